/*
 * Sets up vivo push once per process and passes each registration id to local storage and the
 * server. initialize configures the client with privacy agreement and, on a supported device,
 * turns push on; state 0 from that callback starts an async regId query whose success calls
 * onRegistrationId. The receiver's callback reaches that same public method.
 */
package com.elvofen.phonelive.push;

import android.content.Context;
import android.text.TextUtils;

import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.utils.L;
import com.elvofen.common.utils.SpUtil;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

/**
 * vivo 系统推送接入。
 */
public final class VivoPushManager {

    private static final String TAG = "VivoPush";
    private static final VivoPushManager INSTANCE = new VivoPushManager();

    /**
     * Read and written only inside the synchronized initialize; only a failed client initialize
     * leaves it false, so a later call can retry.
     */
    private boolean initialized;

    private VivoPushManager() {
    }

    public static VivoPushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        if (initialized || context == null) {
            return;
        }
        // The application context is what the async callback below keeps, rather than the caller's
        // context.
        Context appContext = context.getApplicationContext();
        PushClient pushClient = PushClient.getInstance(appContext);

        try {
            pushClient.initialize(new PushConfig.Builder().agreePrivacyStatement(true).build());
        } catch (VivoPushException e) {
            L.e(TAG, "initialize failed, code=" + e.getCode());
            return;
        }

        // Set before the support check, so an unsupported device is not checked again on later
        // calls.
        initialized = true;
        if (!pushClient.isSupport()) {
            L.e(TAG, "vivo Push is not supported on this device");
            return;
        }
        pushClient.turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                // Zero counts as success; any other state is only logged and no id is queried.
                if (state == 0) {
                    queryRegistrationId(appContext);
                } else {
                    L.e(TAG, "turnOnPush failed, state=" + state);
                }
            }
        });
    }

    private void queryRegistrationId(Context context) {
        PushClient.getInstance(context).getRegId(new IPushQueryActionListener() {
            @Override
            public void onSuccess(String regId) {
                onRegistrationId(regId);
            }

            @Override
            public void onFail(Integer code) {
                L.e(TAG, "getRegId failed, code=" + code);
            }
        });
    }

    public void onRegistrationId(String regId) {
        // Null or empty ids are dropped; an id delivered twice, by the query and by the receiver,
        // is saved and synced twice.
        if (TextUtils.isEmpty(regId)) {
            return;
        }
        SpUtil.getInstance().setStringValue("vivoPushRegId", regId);
        CommonHttpUtil.syncVivoPushId(regId);
        L.e(TAG, "RegID received and synchronized");
    }
}
