// Stand-in for the TiSDK beauty engine (not served here): keeps the licence key and context it
// is initialised with; it renders nothing.
package cn.tillusory.sdk;

import android.content.Context;

public class TiSDK {

    private static String sKey;
    private static Context sContext;

    public static synchronized void init(String key, Context context) {
        sKey = key;
        sContext = context.getApplicationContext();
    }
}
