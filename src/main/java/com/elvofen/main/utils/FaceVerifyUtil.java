/*
 * Runs one face verification through the Tencent Cloud face SDK. start builds the input data and a
 * settings bundle, then initialises the SDK, and only after a successful login does it launch
 * verification. The login failure path and the finish path both release the SDK before reporting
 * the outcome through FaceCallback, as a pass/fail flag plus an error description.
 */
package com.elvofen.main.utils;

import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

/**
 * 腾讯云人脸刷脸验证工具类
 */
public class FaceVerifyUtil {

    /**
     * On a pass, success is true and the message is empty; otherwise errMsg holds the SDK's error
     * description or a fixed fallback text.
     */
    public interface FaceCallback {
        void onResult(boolean success, String errMsg);
    }

    public static void start(Context context, String faceId, String orderNo, String appId,
                             String apiVersion, String nonce, String userId, String sign,
                             String keyLicence,
                             FaceCallback callback) {
        // 1. 构造输入数据
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                faceId, orderNo, appId, apiVersion, nonce, userId, sign,
                FaceVerifyStatus.Mode.GRADE, keyLicence);

        // 2. 构造 config bundle
        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", inputData);
        // Chinese interface, white colour scheme, no video upload, voice prompts on, comparison
        // type idCard and SDK logging off.
        bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
        bundle.putString("colorMode", "white");
        bundle.putBoolean("videoUpload", false);
        bundle.putBoolean("playVoice", true);
        bundle.putString("compareType", "idCard");
        bundle.putBoolean("isEnableLog", false);

        // 3. 初始化 + 启动
        WbCloudFaceVerifySdk.getInstance().initSdk(context, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // The SDK is released whether or not the result passed, before the
                        // callback runs.
                        WbCloudFaceVerifySdk.getInstance().release();
                        if (result != null && result.isSuccess()) {
                            callback.onResult(true, "");
                        } else {
                            // A null result, or one without an error, falls back to a fixed
                            // failure message.
                            String errMsg = result != null && result.getError() != null
                                    ? result.getError().getDesc() : "刷脸未通过";
                            callback.onResult(false, errMsg);
                        }
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError wbFaceError) {
                // The login failure path also releases the SDK, and a null error falls back to a
                // fixed initialisation-failure message.
                WbCloudFaceVerifySdk.getInstance().release();
                callback.onResult(false, wbFaceError != null ? wbFaceError.getDesc() : "初始化失败");
            }
        });
    }
}
