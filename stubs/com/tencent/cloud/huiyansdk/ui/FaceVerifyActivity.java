// Stand-in for the Tencent face SDK's face screen activity (the SDK is not served here): hosts
// the SDK's FaceFragment; leaving the screen without a result reports "用户取消".
package com.tencent.cloud.huiyansdk.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.cloud.huiyansdk.ui.fragment.FaceFragment;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public class FaceVerifyActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new FaceFragment())
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            WbCloudFaceVerifySdk.getInstance()
                    .finishVerify(new WbFaceVerifyResult(false, new WbFaceError("用户取消")));
        }
    }
}
