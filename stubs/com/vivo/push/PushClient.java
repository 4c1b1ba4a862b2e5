// Stand-in for the vivo push SDK's PushClient (the SDK and the vivo push service are not
// served here). The stand-in service lives in this process: once initialised (privacy statement
// agreed) push is supported; turning push on issues a registration id once, keeps it in the
// stand-in's own SharedPreferences and hands it to the app's OpenClientPushMessageReceiver by a
// broadcast, as the service does. Answers are posted on the main looper.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;

import java.security.SecureRandom;

public class PushClient {

    private static final String PREFS = "vivo_push_stand_in";
    private static final String KEY_REG_ID = "regId";
    private static final int CODE_PRIVACY_NOT_AGREED = 10001;
    private static final int CODE_NOT_INITIALIZED = 10002;
    private static final int CODE_NOT_REGISTERED = 10003;

    private static PushClient sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mInitialized;

    private PushClient(Context context) {
        mContext = context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient(context.getApplicationContext());
        }
        return sInstance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null || !config.agreePrivacyStatement) {
            throw new VivoPushException(CODE_PRIVACY_NOT_AGREED, "privacy statement not agreed");
        }
        mInitialized = true;
    }

    /**
     * In this stub the answer is only whether initialize succeeded. The real isSupport reports
     * whether the phone and its system support vivo push, whatever the initialisation state.
     */
    public boolean isSupport() {
        return mInitialized;
    }

    public void turnOnPush(final IPushActionListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mInitialized) {
                    listener.onStateChanged(CODE_NOT_INITIALIZED);
                    return;
                }
                SharedPreferences sp = prefs();
                if (sp.getString(KEY_REG_ID, null) == null) {
                    String regId = newRegId();
                    sp.edit().putString(KEY_REG_ID, regId).apply();
                    mContext.sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE)
                            .setPackage(mContext.getPackageName())
                            .putExtra(OpenClientPushMessageReceiver.EXTRA_COMMAND,
                                    OpenClientPushMessageReceiver.COMMAND_REG_ID)
                            .putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, regId));
                }
                listener.onStateChanged(0);
            }
        });
    }

    public void getRegId(final IPushQueryActionListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String regId = mInitialized ? prefs().getString(KEY_REG_ID, null) : null;
                if (regId == null) {
                    listener.onFail(mInitialized ? CODE_NOT_REGISTERED : CODE_NOT_INITIALIZED);
                } else {
                    listener.onSuccess(regId);
                }
            }
        });
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Sixteen random bytes become 32 lowercase hex digits, made on the device. The real
     * registration id is assigned by the vivo push service.
     */
    private static String newRegId() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
