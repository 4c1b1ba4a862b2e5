/*
 * Shows a message as a toast, or as a warning dialog when DialogUitl recognises it as a ban
 * notice; one of that dialog's actions opens customer service. Each entry point saves any given
 * mobile number under "lastLoginMobile" so that openCustomerService can fall back to it later.
 * openCustomerService uses a CommonAppConfig flag to choose between the in-app service screen and
 * a contact screen.
 */
package com.elvofen.main.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.R;
import com.elvofen.common.utils.DialogUitl;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.activity.CustomerServiceActivity;
import com.elvofen.main.activity.HuaweiCustomerContactActivity;

public final class BanNoticeHelper {

    private BanNoticeHelper() {
    }

    /**
     * A null or empty number is ignored, so an earlier stored number is not overwritten; any other
     * number is trimmed before it is saved.
     */
    public static void rememberMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        SpUtil.getInstance().setStringValue("lastLoginMobile", mobile.trim());
    }

    public static void showOrToast(Context context, String msg) {
        showOrToast(context, msg, null);
    }

    public static void showOrToast(Context context, String msg, String mobile) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        rememberMobile(mobile);
        if (DialogUitl.isBanNotice(msg)) {
            show(context, msg, mobile);
        } else {
            ToastUtil.show(msg);
        }
    }

    public static void show(Context context, String msg, String mobile) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        rememberMobile(mobile);
        // onConfirmClick does nothing here; onCancelClick opens customer service with the same
        // mobile number.
        DialogUitl.showWarmTipDialog(context, msg, WordUtil.getString(R.string.me_customer_service),
                WordUtil.getString(R.string.dialog_i_know), new DialogUitl.SimpleCallback2() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                    }

                    @Override
                    public void onCancelClick() {
                        openCustomerService(context, mobile);
                    }
                });
    }

    public static void openCustomerService(Context context) {
        openCustomerService(context, null);
    }

    public static void openCustomerService(Context context, String mobile) {
        if (context == null) {
            return;
        }
        rememberMobile(mobile);
        // When the flag is off, the contact screen opens with no mobile extra at all.
        if (!CommonAppConfig.getInstance().isInAppCustomerServiceEnabled()) {
            context.startActivity(new Intent(context, HuaweiCustomerContactActivity.class));
            return;
        }
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        // With no number passed, the stored one is used; if neither exists, the intent carries no
        // ban_mobile extra.
        if (TextUtils.isEmpty(mobile)) {
            mobile = SpUtil.getInstance().getStringValue("lastLoginMobile");
        }
        if (!TextUtils.isEmpty(mobile)) {
            intent.putExtra("ban_mobile", mobile);
        }
        context.startActivity(intent);
    }
}
