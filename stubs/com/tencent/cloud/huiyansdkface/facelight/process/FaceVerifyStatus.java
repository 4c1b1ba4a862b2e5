// Stand-in for the Tencent face SDK's FaceVerifyStatus (the SDK is not served here): the
// verification mode, and the stage the face screen (FaceFragment) is in.
package com.tencent.cloud.huiyansdkface.facelight.process;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

public class FaceVerifyStatus {

    public enum Mode {
        GRADE
    }

    /** screen open, nothing started */
    public static final int IDLE = 1;
    /** loading the liveness resources */
    public static final int PREPARE = 2;
    /** failed, error shown */
    public static final int ERROR = 3;
    /** result handed back */
    public static final int FINISHED = 4;

    private int mStatus = IDLE;

    public void updateStatus(int status) {
        WLogger.d("FaceVerifyStatus", mStatus + " -> " + status);
        mStatus = status;
    }

    public int getStatus() {
        return mStatus;
    }
}
