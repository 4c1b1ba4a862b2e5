/*
 * Shows a centered dialog with the conversation peer's avatar and name and five action buttons:
 * pin, hide, delete, clear and read. One shared click listener dismisses the dialog and then
 * dispatches on the tapped view's id to the matching `Listener` method. `pinned` only picks the
 * pin button's label; the pin toggle itself is the caller's work in `onPin`.
 */
package com.elvofen.im.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvofen.common.glide.ImgLoader;
import com.elvofen.im.R;
import com.elvofen.im.bean.ImUserBean;

/**
 * IM聊天菜单对话框
 */
public class ImChatMenuDialog {

    /**
     * @param pinned 当前会话是否已置顶，用于切换"置顶/取消置顶"文案
     */
    public static void show(Context context, ImUserBean toUser, boolean pinned, final Listener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        View v = View.inflate(context, R.layout.dialog_im_chat_menu, null);
        dialog.setContentView(v);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        ImageView avatar = (ImageView) v.findViewById(R.id.avatar);
        TextView name = (TextView) v.findViewById(R.id.name);
        // With a null `toUser`, the avatar and name keep whatever the layout supplies.
        if (toUser != null) {
            ImgLoader.display(context, toUser.getAvatar(), avatar);
            name.setText(toUser.getUserNiceName());
        }

        TextView btnPin = (TextView) v.findViewById(R.id.btn_pin);
        // Only the label changes; `onPin` is called in both states, so the caller decides from its
        // own state whether to pin or unpin.
        btnPin.setText(pinned ? R.string.im_chat_menu_unpin : R.string.im_chat_menu_pin);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes on any button even when no listener is given.
                dialog.dismiss();
                if (listener == null) {
                    return;
                }
                // The ids checked here must match the five views registered below; a view with any
                // other id would only close the dialog.
                int id = view.getId();
                if (id == R.id.btn_pin) {
                    listener.onPin();
                } else if (id == R.id.btn_hide) {
                    listener.onHide();
                } else if (id == R.id.btn_delete) {
                    listener.onDelete();
                } else if (id == R.id.btn_clear) {
                    listener.onClearAll();
                } else if (id == R.id.btn_read) {
                    listener.onClearUnread();
                }
            }
        };
        btnPin.setOnClickListener(clickListener);
        v.findViewById(R.id.btn_hide).setOnClickListener(clickListener);
        v.findViewById(R.id.btn_delete).setOnClickListener(clickListener);
        v.findViewById(R.id.btn_clear).setOnClickListener(clickListener);
        v.findViewById(R.id.btn_read).setOnClickListener(clickListener);

        dialog.show();
    }

    /**
     * One callback per button; all are invoked after the dialog is dismissed.
     */
    public interface Listener {

        void onPin();

        void onHide();

        void onDelete();

        void onClearAll();

        void onClearUnread();
    }
}
