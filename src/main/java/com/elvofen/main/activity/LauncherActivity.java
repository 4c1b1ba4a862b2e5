/*
 * First screen of the app. It requires consent to the current privacy version, loads remote config
 * and initialises the beauty SDK with its key. It then logs into IM when a stored uid and token
 * exist. Finally it routes to the youth-mode unlock, main or login screen, then finishes.
 */
package com.elvofen.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.bean.ConfigBean;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.interfaces.CommonCallback;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.common.utils.YouthModeUtil;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.main.R;
import com.elvofen.phonelive.AppContext;

/**
 * 启动页：隐私政策同意 → 配置 → 青少年模式锁 → 登录或主页
 */
public class LauncherActivity extends AbsActivity {

    /**
     * Compared for equality with the saved value; any change to this string shows the consent
     * dialog to every user again.
     */
    private static final String PRIVACY_VERSION = "2026-08-29";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void main() {
        if (PRIVACY_VERSION.equals(SpUtil.getInstance().getStringValue("privacyConsentVersion"))) {
            loadConfig();
            return;
        }
        // Not cancelable, so the dialog can only end through agree or disagree, and disagreeing
        // closes the launcher.
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_content)
                .setCancelable(false)
                .setNegativeButton(R.string.privacy_disagree, (dialog, which) -> finish())
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> {
                    // Consent is saved before app-level initialisation runs, and config loads only
                    // after both.
                    SpUtil.getInstance().setStringValue("privacyConsentVersion", PRIVACY_VERSION);
                    ((AppContext) getApplication()).initAfterPrivacyConsent();
                    loadConfig();
                })
                .show();
    }

    private void loadConfig() {
        CommonHttpUtil.getConfig(new CommonCallback<ConfigBean>() {
            @Override
            public void callback(ConfigBean bean) {
                // The config callback may arrive after the activity is gone; it then does nothing,
                // including no navigation.
                if (isDestroyed()) {
                    return;
                }
                // A null config skips beauty setup but still navigates.
                if (bean != null) {
                    ((AppContext) getApplication()).initBeautySdk(bean.getBeautyKey());
                }
                forward();
            }
        });
    }

    private void forward() {
        String uid = CommonAppConfig.getInstance().getUid();
        // Both uid and token must be non-empty to count as logged in.
        boolean login = !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(CommonAppConfig.getInstance().getToken());
        if (login) {
            // IM login happens even when youth mode will show its lock first.
            ImMessageUtil.getInstance().loginImClient(uid);
        }
        if (YouthModeUtil.isEnabled()) {
            YouthModeActivity.forwardForUnlock(mContext);
        } else if (login) {
            MainActivity.forward(mContext);
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
        // The launcher finishes on every route, so pressing back does not return to it.
        finish();
    }
}
