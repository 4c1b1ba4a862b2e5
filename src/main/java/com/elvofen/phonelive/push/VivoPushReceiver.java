/*
 * Receives vivo push callbacks: a new regId goes to VivoPushManager for storage and server sync,
 * pass-through and foreground messages are only logged by id, and a notification click opens the
 * app's launch activity.
 */
package com.elvofen.phonelive.push;

import android.content.Context;
import android.content.Intent;

import com.elvofen.common.utils.L;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * vivo 推送消息由 OpenClientPushMessageReceiver 的固定回调接口接收。
 * 透传和前台通知只记录消息 id；点击通知时拉起应用。
 */
public class VivoPushReceiver extends OpenClientPushMessageReceiver {

    private static final String TAG = "VivoPush";

    @Override
    public void onReceiveRegId(Context context, String regId) {
        VivoPushManager.getInstance().onRegistrationId(regId);
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
        // A null message logs id 0 instead of throwing.
        L.e(TAG, "transmission message received, messageId="
                + (message == null ? 0 : message.getMsgId()));
    }

    @Override
    public void onForegroundMessageArrived(UPSNotificationMessage message) {
        // 前台通知到达时只记录消息 id
        L.e(TAG, "foreground notification received, messageId="
                + (message == null ? 0 : message.getMsgId()));
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        // Resolves this package's own launch activity; when there is none, the click does nothing.
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TOP with
        // SINGLE_TOP reuses a running launch activity and drops the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
