// Stand-in for the Tencent face SDK's WbFaceError (the SDK is not served here).
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceError {

    private final String mDesc;

    public WbFaceError(String desc) {
        mDesc = desc;
    }

    public String getDesc() {
        return mDesc;
    }
}
