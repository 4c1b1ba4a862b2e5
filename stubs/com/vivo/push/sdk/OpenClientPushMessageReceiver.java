// Stand-in for the vivo push SDK's OpenClientPushMessageReceiver (the SDK is not served here).
// The app's subclass is registered in the manifest for ACTION_RECEIVE; what the push service
// would deliver arrives as an intent (sent by the stand-in PushClient for a new registration id,
// or by anyone standing in for the push server) and is handed to the matching method.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    public static final String EXTRA_COMMAND = "command";
    public static final String EXTRA_REG_ID = "regId";
    public static final String EXTRA_MSG_ID = "msgId";
    public static final int COMMAND_REG_ID = 1;
    public static final int COMMAND_TRANSMISSION = 2;
    public static final int COMMAND_FOREGROUND_NOTIFICATION = 3;
    public static final int COMMAND_NOTIFICATION_CLICKED = 4;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        long msgId = intent.getLongExtra(EXTRA_MSG_ID, 0);
        switch (intent.getIntExtra(EXTRA_COMMAND, 0)) {
            case COMMAND_REG_ID:
                onReceiveRegId(context, intent.getStringExtra(EXTRA_REG_ID));
                break;
            case COMMAND_TRANSMISSION:
                onTransmissionMessage(context, new UnvarnishedMessage(msgId));
                break;
            case COMMAND_FOREGROUND_NOTIFICATION:
                onForegroundMessageArrived(new UPSNotificationMessage(msgId));
                break;
            case COMMAND_NOTIFICATION_CLICKED:
                onNotificationMessageClicked(context, new UPSNotificationMessage(msgId));
                break;
            default:
                break;
        }
    }

    public abstract void onReceiveRegId(Context context, String regId);

    public abstract void onTransmissionMessage(Context context, UnvarnishedMessage message);

    public abstract void onForegroundMessageArrived(UPSNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);
}
