/*
 * Builds a floating row of icon-and-label buttons for one chat message and places it centered over
 * the message view, or below it when there is no room above. `show` chooses the actions from the
 * message type and `isRevocable()`. `addItem` builds each button and wires it to close the popup
 * and report its action constant and the message to the `Listener`. The row is measured before
 * positioning because its size drives where it goes.
 */
package com.elvofen.im.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvofen.common.utils.DpUtil;
import com.elvofen.im.R;
import com.elvofen.im.bean.ImMessageBean;

/**
 * 消息操作弹出菜单
 */
public class ChatMsgMenuPopup {

    /**
     * Action codes passed to `Listener.onMenuAction`; `addItem` hands each one through unchanged,
     * so the caller switches on these values.
     */
    public static final int ACTION_COPY    = 1;
    public static final int ACTION_REPLY   = 2;
    public static final int ACTION_FORWARD = 3;
    public static final int ACTION_REVOKE  = 4;
    public static final int ACTION_DELETE  = 5;

    public interface Listener {
        void onMenuAction(int action, ImMessageBean msg);
    }

    public static void show(Context context, View anchor, ImMessageBean msg, Listener listener) {
        // Missing arguments show nothing; a null listener is allowed and only makes the buttons
        // close the popup.
        if (context == null || anchor == null || msg == null) return;

        LinearLayout menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        menuLayout.setBackgroundResource(R.drawable.bg_chat_msg_menu);
        int pad4 = DpUtil.dp2px(4);
        int pad6 = DpUtil.dp2px(6);
        menuLayout.setPadding(pad4, pad6, pad4, pad6);

        final PopupWindow popup = new PopupWindow(menuLayout,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The background drawable together with outside-touchable and the focusable flag lets a
        // tap outside or the back key dismiss the popup.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);

        int type = msg.getType();

        // Copy appears only for type 1, Reply and Forward for types 1 to 3, and Revoke follows the
        // message's own flag. For example, a non-revocable type 2 message gets Reply, Forward and
        // Delete.
        boolean showCopy    = (type == 1);
        boolean showReply   = (type == 1 || type == 2 || type == 3);
        boolean showForward = (type == 1 || type == 2 || type == 3);
        boolean showRevoke  = msg.isRevocable();

        // The order of these calls is the left-to-right order of the buttons.
        if (showCopy) addItem(context, menuLayout, R.drawable.ic_msg_menu_copy,
                R.string.im_msg_menu_copy, ACTION_COPY, msg, popup, listener);
        if (showReply) addItem(context, menuLayout, R.drawable.ic_msg_menu_reply,
                R.string.im_msg_menu_reply, ACTION_REPLY, msg, popup, listener);
        if (showForward) addItem(context, menuLayout, R.drawable.ic_msg_menu_forward,
                R.string.im_msg_menu_forward, ACTION_FORWARD, msg, popup, listener);
        if (showRevoke) addItem(context, menuLayout, R.drawable.ic_msg_menu_revoke,
                R.string.im_msg_menu_revoke, ACTION_REVOKE, msg, popup, listener);
        // Delete is added unconditionally, so the menu always has at least one button.
        addItem(context, menuLayout, R.drawable.ic_msg_menu_delete,
                R.string.im_msg_menu_delete, ACTION_DELETE, msg, popup, listener);

        // The popup is not laid out yet, so an unconstrained measure gives its natural size for
        // the position math.
        menuLayout.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int menuW = menuLayout.getMeasuredWidth();
        int menuH = menuLayout.getMeasuredHeight();

        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        // The menu is centered on the anchor, then clamped to keep a margin from both screen
        // edges. With screenW 1080, margin 24, menuW 300 and centerX 1000, left is 850; 850+300
        // exceeds 1056, so left becomes 756.
        int centerX = loc[0] + anchor.getWidth() / 2;
        int left    = centerX - menuW / 2;
        int screenW = context.getResources().getDisplayMetrics().widthPixels;
        int margin  = DpUtil.dp2px(8);
        if (left < margin) left = margin;
        else if (left + menuW > screenW - margin) left = screenW - margin - menuW;

        int gap = DpUtil.dp2px(6);
        // This puts the menu's bottom edge `gap` pixels above the anchor's top.
        int top = loc[1] - menuH - gap;

        int statusBarH = 0;
        // The status bar height is read from the system dimension resource and stays 0 if that
        // resource is not found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) statusBarH = context.getResources().getDimensionPixelSize(resId);
        int actionBarH = DpUtil.dp2px(54);
        // `minTop` is the status bar plus a fixed 54dp band plus the gap; a top at or above this
        // line moves the menu below the message.
        int minTop = statusBarH + actionBarH + gap;

        // 上方空间不足时显示在消息下方
        if (top <= minTop) top = loc[1] + anchor.getHeight() + gap;

        // With NO_GRAVITY, `left` and `top` are taken as offsets from the window's top-left.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, left, top);
    }

    /**
     * Builds one vertical icon-over-label cell and appends it to `parent`.
     */
    private static void addItem(Context context, LinearLayout parent, int iconRes, int textRes,
            int action, ImMessageBean msg, PopupWindow popup, Listener listener) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        int hPad = DpUtil.dp2px(12);
        int vPad = DpUtil.dp2px(6);
        item.setPadding(hPad, vPad, hPad, vPad);
        item.setClickable(true);

        ImageView iv = new ImageView(context);
        int iconSize = DpUtil.dp2px(22);
        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iv.setLayoutParams(ivParams);
        iv.setImageResource(iconRes);
        item.addView(iv);

        TextView tv = new TextView(context);
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams.topMargin = DpUtil.dp2px(4);
        tv.setLayoutParams(tvParams);
        tv.setText(textRes);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(11);
        item.addView(tv);

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the listener runs, and it closes even when the listener
                // is null.
                popup.dismiss();
                if (listener != null) listener.onMenuAction(action, msg);
            }
        });
        parent.addView(item);
    }
}
