// Stand-in for Mob ShareSDK's ShareSDK (the real SDK is not served here): keeps each
// platform's developer info (app id/key, enabled flag) as the app sets it.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, HashMap<String, Object>> sDevInfo = new HashMap<>();

    public static synchronized void setPlatformDevInfo(String platform, HashMap<String, Object> info) {
        sDevInfo.put(platform, new HashMap<>(info));
    }
}
