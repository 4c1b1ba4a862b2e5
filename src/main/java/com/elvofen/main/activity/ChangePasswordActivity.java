/*
 * Checks a new login password locally (6 to 20 characters after trimming, and equal to its
 * confirmation), then sends both values through MainHttpUtil.changeLoginPass. The mSubmitting flag
 * allows one request at a time until a callback clears it, a result code of 0 closes the screen,
 * and onDestroy cancels the pending request.
 */
package com.elvofen.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;
import com.elvofen.main.http.MainHttpUtil;

/**
 * 修改登录密码：
 *   新密码 + 确认密码 → 提交。两次不一致前端直接拦截。
 */
public class ChangePasswordActivity extends AbsActivity {

    private EditText mEditPass;
    private EditText mEditPassConfirm;
    /**
     * Set just before the request is sent and cleared in both callbacks, so a stuck request only
     * blocks further submits until it answers.
     */
    private boolean mSubmitting;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.change_password_title));
        mEditPass = findViewById(R.id.edit_pass);
        mEditPassConfirm = findViewById(R.id.edit_pass_confirm);
    }

    public void changePasswordClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            submit();
        }
    }

    private void submit() {
        if (mSubmitting) {
            return;
        }
        String pass = mEditPass.getText().toString().trim();
        // Bounds are inclusive: 6 and 20 characters pass, 5 or 21 fail; trimming means surrounding
        // spaces are not counted.
        if (pass.length() < 6 || pass.length() > 20) {
            mEditPass.setError(WordUtil.getString(R.string.reset_login_pass_new));
            mEditPass.requestFocus();
            return;
        }
        String confirm = mEditPassConfirm.getText().toString().trim();
        // Only reached after the length check passes, so a matching confirmation is also within 6
        // to 20 characters.
        if (!pass.equals(confirm)) {
            mEditPassConfirm.setError(WordUtil.getString(R.string.reset_login_pass_mismatch));
            mEditPassConfirm.requestFocus();
            return;
        }
        mSubmitting = true;
        MainHttpUtil.changeLoginPass(pass, confirm, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Cleared before the result code is checked, so after a non-zero code the user can
                // correct the input and submit again.
                mSubmitting = false;
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
                if (code == 0) {
                    finish();
                }
            }

            @Override
            public void onError() {
                mSubmitting = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel("changeLoginPass");
        super.onDestroy();
    }
}
