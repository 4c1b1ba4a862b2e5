// Stand-in for ZIM's native library (libZIM): a Robolectric shadow of ZIMImpl's native create,
// answered by the in-process engine (im.zego.zim.internal.generated.ZIMEngine). The class's static
// initialiser still runs: its System.loadLibrary("ZIM") fails and is only logged, as on a device
// without the library. Registered in robolectric.properties.
package im.zego.zim.internal;

import android.content.Context;

import im.zego.zim.internal.generated.ShadowZIMCppProxy;
import im.zego.zim.internal.generated.ZIMEngine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "im.zego.zim.internal.ZIMImpl", isInAndroidSdk = false)
public class ShadowZIMImpl {

    @Implementation
    protected static long create(long appID, String appSign, Context application) {
        synchronized (ShadowZIMCppProxy.class) {
            return ZIMEngine.create(appID, appSign, application);
        }
    }
}
