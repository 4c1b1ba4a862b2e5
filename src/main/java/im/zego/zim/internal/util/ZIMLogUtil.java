/*
 * Stores one static Android Context; each call to setContext replaces the previous one.
 */
package im.zego.zim.internal.util;

import android.content.Context;

public class ZIMLogUtil {

    private static Context context;

    public static void setContext(Context context) {
        ZIMLogUtil.context = context;
    }
}
