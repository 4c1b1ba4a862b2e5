// Stand-in for the Tencent face SDK's UI configuration (the SDK is not served here): the texts
// its face screen (FaceFragment) shows, in Chinese as the app asks (WBFaceVerifyLanguage_zh_cn).
package com.tencent.cloud.huiyansdkface.facelight.common;

public class KycConfig {

    private static final KycConfig INSTANCE = new KycConfig();

    private final Strings mStrings = new Strings();

    public static KycConfig getInstance() {
        return INSTANCE;
    }

    public Strings getStrings() {
        return mStrings;
    }

    public static class Strings {
        public String kyc_internet_error = "网络异常";
        public String kyc_try_again = "重试";
        public String kyc_no_more = "放弃";
        public String kyc_loading = "正在加载活体检测资源…";
        public String kyc_no_camera = "未检测到摄像头，活体检测资源加载失败";
        public String kyc_res_failed = "活体检测资源加载失败";
    }
}
