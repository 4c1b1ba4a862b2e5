// Stand-in for the Tencent face SDK's CustomDialog (the SDK is not served here): a title, a
// message and up to two buttons (a button shows once its text is set); the buttons only call
// the listener, which decides whether to dismiss. Not cancelable by back.
package com.tencent.cloud.huiyansdkface.facelight.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.facelivesdk.R;

public class CustomDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mMessage;
    private final Button mConfirm;
    private final Button mCancel;
    private OnDialogListener mListener;

    public CustomDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wbcf_custom_dialog);
        setCancelable(false);
        mTitle = findViewById(R.id.wbcf_dialog_title);
        mMessage = findViewById(R.id.wbcf_dialog_message);
        mConfirm = findViewById(R.id.wbcf_dialog_confirm);
        mCancel = findViewById(R.id.wbcf_dialog_cancel);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
    }

    public CustomDialog setTitle(String title) {
        return setText(mTitle, title);
    }

    public CustomDialog setMessage(String message) {
        return setText(mMessage, message);
    }

    public CustomDialog setConfirmText(String text) {
        return setText(mConfirm, text);
    }

    public CustomDialog setCancelText(String text) {
        return setText(mCancel, text);
    }

    public void setOnDialogListener(OnDialogListener listener) {
        mListener = listener;
    }

    private CustomDialog setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public interface OnDialogListener {
        void onCancel();

        void onConfirm();
    }
}
