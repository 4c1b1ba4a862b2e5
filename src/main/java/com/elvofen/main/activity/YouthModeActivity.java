/*
 * Runs the settings screen for a youth mode protected by a four-digit PIN, and in a second mode
 * acts as a lock screen that offers only leaving the app or entering the PIN. In settings mode the
 * main button reads YouthModeUtil.isEnabled() and starts one of two chains: set the PIN, confirm
 * it, then enable; or verify the current PIN, then disable. The modify button verifies the current
 * PIN and then reruns the set-and-confirm chain. Enabling relaunches this activity in lock mode in
 * a cleared task. A correct PIN on the lock screen disables the mode and opens MainActivity.
 */
package com.elvofen.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.utils.DialogUitl;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.common.utils.YouthModeUtil;
import com.elvofen.main.R;

public class YouthModeActivity extends AbsActivity {

    /**
     * Intent extra key; when it is true, main() shows the lock screen instead of the settings
     * panel.
     */
    private static final String EXTRA_UNLOCK_ONLY = "unlockOnly";

    private TextView mStatus;
    private TextView mAction;
    private TextView mModify;
    /**
     * Read once in main() and checked again by onBackPressed(), so the back key behaves like the
     * exit button in lock mode.
     */
    private boolean mUnlockOnly;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, YouthModeActivity.class));
    }

    public static void forwardForUnlock(Context context) {
        Intent intent = new Intent(context, YouthModeActivity.class);
        intent.putExtra(EXTRA_UNLOCK_ONLY, true);
        // CLEAR_TASK together with NEW_TASK removes every other activity in the task, leaving the
        // lock screen as its only screen; NEW_TASK also allows starting from a non-activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_youth_mode;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.youth_mode_title));
        // Defaults to false, so forward() opens the settings screen.
        mUnlockOnly = getIntent().getBooleanExtra(EXTRA_UNLOCK_ONLY, false);
        mStatus = findViewById(R.id.youth_mode_status);
        mAction = findViewById(R.id.btn_youth_action);
        mModify = findViewById(R.id.btn_youth_modify);

        // The lock branch returns early, so mAction and mModify get no listeners and
        // updateConfigView() never runs in this mode.
        if (mUnlockOnly) {
            findViewById(R.id.youth_mode_config).setVisibility(View.GONE);
            findViewById(R.id.youth_mode_lock).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_youth_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finishAffinity() closes this activity and those below it with the same
                    // affinity, so the user leaves the app instead of returning to a screen behind
                    // the lock.
                    finishAffinity();
                }
            });
            findViewById(R.id.btn_youth_unlock).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUnlockDialog();
                }
            });
            return;
        }

        findViewById(R.id.youth_mode_lock).setVisibility(View.GONE);
        mAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (YouthModeUtil.isEnabled()) {
                    showDisableDialog();
                } else {
                    showSetPasswordDialog();
                }
            }
        });
        mModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVerifyCurrentDialog(true);
            }
        });
        // Syncs the labels with the stored state on the first display.
        updateConfigView();
    }

    private void updateConfigView() {
        boolean enabled = YouthModeUtil.isEnabled();
        mStatus.setText(enabled ? R.string.youth_mode_enabled : R.string.youth_mode_disabled);
        mAction.setText(enabled ? R.string.youth_mode_disable : R.string.youth_mode_enable);
        // Modify is hidden while the mode is off, because changing the PIN first requires
        // verifying an existing one.
        mModify.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void showSetPasswordDialog() {
        // Numeric input limited to four characters; the same limits apply to every PIN dialog
        // here.
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.youth_mode_password_title),
                WordUtil.getString(R.string.youth_mode_password_hint), InputType.TYPE_CLASS_NUMBER, 4,
                new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        // The dialog is dismissed before validation, so an invalid entry ends the
                        // flow and the user must tap again.
                        dialog.dismiss();
                        if (!isValidPassword(content)) {
                            ToastUtil.show(R.string.youth_mode_password_invalid);
                            return;
                        }
                        // The first entry is carried into the confirm step, which compares it with
                        // the second entry.
                        showConfirmPasswordDialog(content);
                    }
                });
    }

    private void showConfirmPasswordDialog(final String password) {
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.youth_mode_password_confirm_title),
                WordUtil.getString(R.string.youth_mode_password_confirm_hint), InputType.TYPE_CLASS_NUMBER, 4,
                new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();
                        if (!isValidPassword(content)) {
                            ToastUtil.show(R.string.youth_mode_password_invalid);
                            return;
                        }
                        // Example: "1234" then "1243" shows the mismatch toast and stores nothing.
                        if (!password.equals(content)) {
                            ToastUtil.show(R.string.youth_mode_password_mismatch);
                            return;
                        }
                        // Also reached from the modify path, where it saves the new PIN and then
                        // sends the user to the lock screen as well.
                        YouthModeUtil.enable(password);
                        ToastUtil.show(R.string.youth_mode_enabled_success);
                        forwardForUnlock(mContext);
                        finish();
                    }
                });
    }

    private void showDisableDialog() {
        showVerifyCurrentDialog(false);
    }

    /**
     * Shared check of the current PIN; true continues into the new-PIN chain, false disables the
     * mode.
     */
    private void showVerifyCurrentDialog(final boolean modifyPassword) {
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.youth_mode_password_verify_title),
                WordUtil.getString(R.string.youth_mode_password_hint), InputType.TYPE_CLASS_NUMBER, 4,
                new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();
                        if (!YouthModeUtil.verify(content)) {
                            ToastUtil.show(R.string.youth_mode_password_error);
                            return;
                        }
                        if (modifyPassword) {
                            showSetPasswordDialog();
                        } else {
                            YouthModeUtil.disable();
                            // The settings screen stays open here, so the labels need refreshing
                            // after the state change.
                            updateConfigView();
                            ToastUtil.show(R.string.youth_mode_disabled_success);
                        }
                    }
                });
    }

    private void showUnlockDialog() {
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.youth_mode_title),
                WordUtil.getString(R.string.youth_mode_password_hint), InputType.TYPE_CLASS_NUMBER, 4,
                new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();
                        if (!YouthModeUtil.verify(content)) {
                            ToastUtil.show(R.string.youth_mode_password_error);
                            return;
                        }
                        // A correct PIN turns youth mode off in storage, not just for this
                        // session.
                        YouthModeUtil.disable();
                        MainActivity.forward(mContext);
                        finish();
                    }
                });
    }

    private boolean isValidPassword(String password) {
        // isEmpty guards against null before matches(); the pattern needs exactly four digits, so
        // "123" and "12a4" both fail.
        return !TextUtils.isEmpty(password) && password.matches("[0-9]{4}");
    }

    @Override
    public void onBackPressed() {
        // On the lock screen the back key exits the app rather than revealing earlier screens.
        if (mUnlockOnly) {
            finishAffinity();
            return;
        }
        super.onBackPressed();
    }
}
