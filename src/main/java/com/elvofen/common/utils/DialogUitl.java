/*
 * Builds the app's small dialogs: a progress dialog that can't be dismissed by the user, a
 * confirm/cancel box, a one-field input box and a non-cancelable tip with two custom buttons. Each
 * button handler checks its callback for null before calling it, so a null callback only closes
 * the dialog. The message passed to a confirm callback is null except in the input dialog. A
 * string helper tests a server message for a fixed phrase.
 */
package com.elvofen.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.elvofen.common.R;

public class DialogUitl {

    /**
     * 加载中
     */
    public static Dialog loadingDialog(Context context) {
        // The content is only a spinner. Neither back nor an outside touch closes it, so whoever
        // shows it must dismiss it, as HttpClient.deliver does.
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 确认/取消
     */
    public static void showSimpleDialog(Context context, String content, final SimpleCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage(content)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    if (callback != null) {
                        callback.onConfirmClick((Dialog) dialog, null);
                    }
                })
                .show();
    }

    /**
     * 带输入框，确认时回调输入的内容；输入框 id 为 android.R.id.edit
     */
    public static void showSimpleInputDialog(Context context, String title, String hint, int inputType, int length, final SimpleCallback callback) {
        final EditText editText = new EditText(context);
        // The fixed id lets code that holds only the dialog find the field again.
        editText.setId(android.R.id.edit);
        editText.setHint(hint);
        editText.setInputType(inputType);
        // setFilters replaces the field's filters with a single length cap: with length 20 a 21st
        // character is not accepted.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    if (callback != null) {
                        // Surrounding spaces are trimmed, and all-space input arrives as an empty
                        // string for the callback to judge.
                        callback.onConfirmClick((Dialog) dialog, editText.getText().toString().trim());
                    }
                })
                .show();
    }

    /**
     * 温馨提示：cancelText 按钮回调 onCancelClick，confirmText 按钮回调 onConfirmClick
     */
    public static void showWarmTipDialog(Context context, String content, String cancelText, String confirmText, final SimpleCallback2 callback) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_warm_tip)
                .setMessage(content)
                .setCancelable(false)
                .setNegativeButton(cancelText, (dialog, which) -> {
                    if (callback != null) {
                        callback.onCancelClick();
                    }
                })
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (callback != null) {
                        callback.onConfirmClick((Dialog) dialog, null);
                    }
                })
                .show();
    }

    /**
     * 后台返回的是否为封禁提示
     */
    public static boolean isBanNotice(String msg) {
        // Substring match anywhere in the message; null gives false.
        return msg != null && msg.contains("封禁");
    }

    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }

    /**
     * Adds a cancel hook for dialogs whose negative button must be reported, as in the tip dialog.
     */
    public interface SimpleCallback2 {
        void onConfirmClick(Dialog dialog, String content);

        void onCancelClick();
    }
}
