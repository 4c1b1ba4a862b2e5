/*
 * Sends the trimmed name and ID card number through MainHttpUtil.setRealName, shows the server
 * message, and closes only when the reply code is 0.
 */
package com.elvofen.main.activity;

import android.view.View;
import android.widget.EditText;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;
import com.elvofen.main.http.MainHttpUtil;

/**
 * 实名认证：提交姓名和身份证号
 */
public class RealNameActivity extends AbsActivity {

    private EditText mName;
    private EditText mCardNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.real_name_title));
        mName = findViewById(R.id.edit_name);
        mCardNo = findViewById(R.id.edit_cardno);
    }

    public void realNameClick(View v) {
        // Nothing is checked locally. Empty fields are sent as empty strings and the server
        // decides whether they are valid.
        MainHttpUtil.setRealName(mName.getText().toString().trim(), mCardNo.getText().toString().trim(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The server message is shown on success and on failure. On a nonzero code the
                // screen stays open so the user can correct the input.
                ToastUtil.show(msg);
                if (code == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel("setRealName");
        super.onDestroy();
    }
}
