// Stand-in for the Tencent face SDK's WLogger (the SDK is not served here): writes to logcat.
package com.tencent.cloud.huiyansdkface.normal.tools;

import android.util.Log;

public class WLogger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
