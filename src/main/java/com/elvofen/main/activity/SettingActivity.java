/*
 * Settings screen. It shows the app version and sends each button, by view id, to change password,
 * change mobile, youth mode, update check or logout. The update check fetches a fresh config. It
 * either shows that the app is up to date or opens the update dialog from VersionUtil.
 */
package com.elvofen.main.activity;

import android.view.View;
import android.widget.TextView;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.bean.ConfigBean;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.interfaces.ConfigRequestCallback;
import com.elvofen.common.utils.RouteUtil;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.VersionUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;

/**
 * 设置：修改密码、更换手机号、青少年模式、检查更新、退出登录
 */
public class SettingActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.setting_title));
        ((TextView) findViewById(R.id.version)).setText(VersionUtil.getVersion());
    }

    public void settingClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_change_pass) {
            ChangePasswordActivity.forward(mContext);
        } else if (i == R.id.btn_change_mobile) {
            ChangeMobileActivity.forward(mContext);
        } else if (i == R.id.btn_youth_mode) {
            YouthModeActivity.forward(mContext);
        } else if (i == R.id.btn_version) {
            checkVersion();
        } else if (i == R.id.btn_logout) {
            // Logout uses the login-invalid route with the logout text as the message, then closes
            // this screen.
            RouteUtil.forwardLoginInvalid(WordUtil.getString(R.string.setting_logout_done));
            finish();
        }
    }

    /**
     * 检查更新：后台版本较新且有下载地址时弹出更新框
     */
    private void checkVersion() {
        CommonHttpUtil.getConfigFresh(new ConfigRequestCallback() {
            @Override
            public void onSuccess(ConfigBean configBean) {
                String downloadUrl = configBean.getDownloadApkUrl();
                // Either condition shows the up-to-date message. A newer server version with an
                // invalid download URL is still reported as up to date.
                if (VersionUtil.isLatest(configBean.getVersion()) || !VersionUtil.isValidDownloadUrl(downloadUrl)) {
                    ToastUtil.show(R.string.setting_version_latest);
                } else {
                    VersionUtil.showDialog(mContext, configBean.getVersion(), configBean.getUpdateDes(), downloadUrl);
                }
            }

            // Config and network errors are ignored. The user sees no message when the check
            // fails.
            @Override
            public void onConfigError() {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending request tagged "getConfig" when the screen closes.
        CommonHttpUtil.cancel("getConfig");
        super.onDestroy();
    }
}
