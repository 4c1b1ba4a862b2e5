// Stand-in for the Tencent face SDK's WbFaceVerifyResult (the SDK is not served here).
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {

    private final boolean mSuccess;
    private final WbFaceError mError;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        mSuccess = success;
        mError = error;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public WbFaceError getError() {
        return mError;
    }
}
