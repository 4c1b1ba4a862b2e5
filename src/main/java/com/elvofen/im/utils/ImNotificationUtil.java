/*
 * Posts a chat notification for one sender. On Android 8 and later it first creates a
 * high-importance channel. It then builds the notification from the sender's nickname and the
 * message text, and attaches a PendingIntent that relaunches the app's launcher activity. The
 * notification id comes from the sender id, so later messages from the same user replace the
 * earlier notification.
 */
package com.elvofen.im.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.elvofen.im.R;
import com.elvofen.im.bean.ImUserBean;

/**
 * 应用在后台时收到私信，在通知栏提示，点击打开应用
 */
public class ImNotificationUtil {

    private static final String CHANNEL_ID = "im_msg";

    public static void showMsgNotification(Context context, ImUserBean user, String msgText) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not add a second one, so repeating this
            // on every message leaves one channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.im_notification_channel), NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        // Falls back to a system chat icon when the application declares no icon (id 0), because a
        // notification needs a small icon.
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(user.getUserNiceName())
                .setContentText(msgText)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Request code 0 with FLAG_UPDATE_CURRENT means these notifications share one
            // PendingIntent; FLAG_IMMUTABLE satisfies newer Android versions, which require a
            // mutability flag.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // A sender with a null id uses notification id 0.
        manager.notify(user.getId() == null ? 0 : user.getId().hashCode(), builder.build());
    }
}
