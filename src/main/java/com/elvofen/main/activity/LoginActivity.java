/*
 * Signs a user in with mobile number and password and, on success, sets up the session before
 * opening MainActivity. The request goes through MainHttpUtil.login. A reply that is not code 0,
 * or that has no data, goes to BanNoticeHelper with the server message and the mobile number. On
 * success the uid and token are stored, then the user bean, then the IM login starts, and this
 * screen closes. forward opens the screen in a new task and shows the given reason in the tip
 * view.
 */
package com.elvofen.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.bean.UserBean;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.main.R;
import com.elvofen.main.http.MainHttpUtil;
import com.elvofen.main.utils.BanNoticeHelper;

/**
 * 手机号 + 密码登录
 */
public class LoginActivity extends AbsActivity implements View.OnClickListener {

    private EditText mEditMobile;
    private EditText mEditPass;

    /**
     * 登录失效时打开，reason 显示在登录页
     */
    public static void forward(Context context, String reason) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("reason", reason);
        // NEW_TASK lets forward be called from a non-activity Context. CLEAR_TASK removes every
        // other activity in the task, so Back cannot return to screens of the old session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void main() {
        mEditMobile = findViewById(R.id.edit_mobile);
        mEditPass = findViewById(R.id.edit_pass);
        // Prefills the mobile field with the value stored under "lastLoginMobile", so a returning
        // user only types the password.
        mEditMobile.setText(SpUtil.getInstance().getStringValue("lastLoginMobile"));
        ((TextView) findViewById(R.id.tip)).setText(getIntent().getStringExtra("reason"));
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the mobile number is trimmed. The password is sent exactly as typed, so leading or
        // trailing spaces are part of it.
        final String mobile = mEditMobile.getText().toString().trim();
        String pass = mEditPass.getText().toString();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(pass)) {
            ToastUtil.show(R.string.login_input_all);
            return;
        }
        MainHttpUtil.login(mobile, pass, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // info[0] is read only after this check. Without it, an empty info array would
                // throw below instead of showing a notice.
                if (code != 0 || info.length == 0) {
                    BanNoticeHelper.showOrToast(mContext, msg, mobile);
                    return;
                }
                JSONObject obj = JSON.parseObject(info[0]);
                UserBean bean = obj.toJavaObject(UserBean.class);
                CommonAppConfig.getInstance().setLoginInfo(bean.getId(), obj.getString("token"));
                // 推送 id 可能在登录前（同意隐私协议时）就已拿到，此时才能同步给后台
                String pushRegId = SpUtil.getInstance().getStringValue("vivoPushRegId");
                if (!TextUtils.isEmpty(pushRegId)) {
                    CommonHttpUtil.syncVivoPushId(pushRegId);
                }
                CommonAppConfig.getInstance().setUserBean(bean);
                BanNoticeHelper.rememberMobile(mobile);
                // IM 令牌按用户签发：清掉旧的，IM 登录时从配置重新获取
                SpUtil.getInstance().setStringValue("zegoToken", "");
                ImMessageUtil.getInstance().loginImClient(bean.getId());
                MainActivity.forward(mContext);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels by "userLogin", the same tag MainHttpUtil.login posts with, so a late reply
        // cannot act on a destroyed screen.
        MainHttpUtil.cancel("userLogin");
        super.onDestroy();
    }
}
