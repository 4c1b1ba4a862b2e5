// Stand-in for the Tencent face SDK's entry point WbCloudFaceVerifySdk (the SDK and its
// verification server are not served here). initSdk checks that the caller passed its
// InputData and answers login success; startWbFaceVerifySdk opens the SDK's face screen
// (FaceVerifyActivity with FaceFragment), which hands its result back through finishVerify.
// Answers are posted on the main looper.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdk.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private InputData mInputData;
    private WbCloudFaceVerifyResultListener mResultListener;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, final WbCloudFaceVerifyLoginListener listener) {
        final Serializable input = data == null ? null : data.getSerializable("inputData");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only the type of inputData and a non-empty faceId are checked here. The sign,
                // nonce, licence and ids are never sent anywhere, whereas the real SDK logs in to
                // its server with them and can fail on a bad signature or a network error.
                if (!(input instanceof InputData) || TextUtils.isEmpty(((InputData) input).faceId)) {
                    listener.onLoginFailed(new WbFaceError("传入参数有误"));
                    return;
                }
                mInputData = (InputData) input;
                listener.onLoginSuccess();
            }
        });
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (mInputData == null) {
            listener.onFinish(new WbFaceVerifyResult(false, new WbFaceError("SDK 未初始化")));
            return;
        }
        mResultListener = listener;
        Intent intent = new Intent(context, FaceVerifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The face screen's result, handed to the caller once. */
    public void finishVerify(WbFaceVerifyResult result) {
        WbCloudFaceVerifyResultListener listener = mResultListener;
        mResultListener = null;
        if (listener != null) {
            listener.onFinish(result);
        }
    }

    public void release() {
        mInputData = null;
        mResultListener = null;
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String apiVersion;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode mode;
        public final String keyLicence;

        public InputData(String faceId, String orderNo, String appId, String apiVersion, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode mode, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.apiVersion = apiVersion;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.keyLicence = keyLicence;
        }
    }
}
