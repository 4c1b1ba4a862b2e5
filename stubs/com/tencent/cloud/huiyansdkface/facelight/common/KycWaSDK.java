// Stand-in for the Tencent face SDK's KycWaSDK event tracker (the SDK and its analytics server
// are not served here): events are written to the SDK log instead of being reported.
package com.tencent.cloud.huiyansdkface.facelight.common;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import java.util.Properties;

public class KycWaSDK {

    private static final KycWaSDK INSTANCE = new KycWaSDK();

    public static KycWaSDK getInstance() {
        return INSTANCE;
    }

    public void trackCustomKVEvent(Context context, String eventId, String label, Properties properties) {
        WLogger.d("KycWaSDK", "event " + eventId + (label == null ? "" : " " + label)
                + (properties == null ? "" : " " + properties));
    }
}
