// Stand-in for MobSDK (the real SDK is not served here): keeps the app key and secret it is
// initialised with and the user's answer to the privacy policy, and answers the grant callback.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context sContext;
    private static String sAppKey;
    private static String sAppSecret;
    private static boolean sPolicyGranted;

    public static synchronized void init(Context context, String appKey, String appSecret) {
        sContext = context.getApplicationContext();
        sAppKey = appKey;
        sAppSecret = appSecret;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        synchronized (MobSDK.class) {
            sPolicyGranted = granted;
        }
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
