/*
 * Lets the user enter a new phone number, request a verification code for it and submit that code
 * to change the account's mobile number. getCode validates the number, records it with
 * BanNoticeHelper, starts a 60-second countdown on the code button and sends the request. The
 * countdown is driven by mHandler re-posting message 0 every second, and it is reset if the send
 * fails. submit uses the mSubmitting flag so only one change request is pending at a time, and a
 * result code of 0 closes the screen. onDestroy stops the ticks and cancels both requests.
 */
package com.elvofen.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.ValidatePhoneUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;
import com.elvofen.main.http.MainHttpUtil;
import com.elvofen.main.utils.BanNoticeHelper;

/**
 * 修改手机号：
 *   输入新手机号 → 发送验证码 → 提交验证码更新。
 *   发送验证码时记住该号码。
 */
public class ChangeMobileActivity extends AbsActivity {

    /**
     * Countdown length in seconds; each tick is one message delayed 1000 ms, so 60 ticks take
     * about a minute.
     */
    private static final int TOTAL = 60;

    private EditText mEditPhone;
    private EditText mEditCode;
    private TextView mBtnCode;

    private Handler mHandler;
    /**
     * Seconds left on the code button; set back to TOTAL whenever a countdown starts, ends or is
     * cancelled, so each run starts from 60.
     */
    private int mCount = TOTAL;
    /**
     * True while a change request is pending; blocks repeated taps until either callback clears
     * it.
     */
    private boolean mSubmitting;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, ChangeMobileActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.change_mobile_title));
        mEditPhone = findViewById(R.id.edit_phone);
        mEditCode = findViewById(R.id.edit_code);
        mBtnCode = findViewById(R.id.btn_get_code);

        // Each tick decrements mCount, shows e.g. "59s" and posts the next tick; at 0 it restores
        // the label and re-enables the button. The null check stops re-posting once onDestroy has
        // nulled the handler.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mCount--;
                if (mCount > 0) {
                    mBtnCode.setText(mCount + "s");
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    mBtnCode.setText(R.string.login_get_code_again);
                    mCount = TOTAL;
                    mBtnCode.setEnabled(true);
                }
            }
        };
    }

    public void changeMobileClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_get_code) {
            getCode();
        } else if (id == R.id.btn_submit) {
            submit();
        }
    }

    /**
     * Returns the trimmed number, or null after putting an error on the field; the empty check
     * comes first so a blank field gets its own message rather than the format error.
     */
    private String getValidPhone() {
        String phone = mEditPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            mEditPhone.setError(WordUtil.getString(R.string.change_mobile_input));
            mEditPhone.requestFocus();
            return null;
        }
        if (!ValidatePhoneUtil.validateMobileNumber(phone)) {
            mEditPhone.setError(WordUtil.getString(R.string.login_phone_error));
            mEditPhone.requestFocus();
            return null;
        }
        return phone;
    }

    private void getCode() {
        String phone = getValidPhone();
        if (phone == null) {
            return;
        }
        // The number is recorded before the request is sent, so it is kept even if sending fails.
        BanNoticeHelper.rememberMobile(phone);
        mEditCode.requestFocus();
        // The countdown starts before any response so the button is disabled at once, preventing
        // duplicate sends; the callbacks undo it on failure.
        startCountdown();
        MainHttpUtil.changeMobileCode(phone, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // 非 0 返回但消息中带有验证码时也视为发送成功
                boolean ok = code == 0 || (!TextUtils.isEmpty(msg) && msg.contains("验证码为："));
                // A rejected send re-enables the button immediately; the server message is still
                // shown either way.
                if (!ok) {
                    resetCountdown();
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError() {
                resetCountdown();
            }
        });
    }

    private void submit() {
        if (mSubmitting) {
            return;
        }
        String phone = getValidPhone();
        if (phone == null) {
            return;
        }
        String code = mEditCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            mEditCode.setError(WordUtil.getString(R.string.login_input_code));
            mEditCode.requestFocus();
            return;
        }
        mSubmitting = true;
        MainHttpUtil.changeMobile(phone, code, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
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

    private void startCountdown() {
        if (mHandler == null) {
            return;
        }
        // Dropping any pending tick first keeps two tick chains from running at once, which would
        // count down twice per second.
        mHandler.removeMessages(0);
        mCount = TOTAL;
        mBtnCode.setEnabled(false);
        mBtnCode.setText(mCount + "s");
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    private void resetCountdown() {
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
        mCount = TOTAL;
        mBtnCode.setText(R.string.login_get_code_again);
        mBtnCode.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Clearing the queue stops pending ticks, and nulling the field makes handleMessage
            // and startCountdown skip their work afterwards.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Cancels, by tag, the two requests this screen can start.
        MainHttpUtil.cancel("changeMobileCode");
        MainHttpUtil.cancel("changeMobile");
        super.onDestroy();
    }
}
