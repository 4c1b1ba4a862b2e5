/*
 * Wraps one private preferences file on the application context, looked up again on each call.
 * String and boolean reads fall back to "" and false. Writes use apply, so later reads see the new
 * value at once while the disk write happens in the background. The multi-key setter and the
 * remover batch their changes into one editor and one apply.
 */
package com.elvofen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvofen.common.CommonAppContext;

import java.util.Map;

/**
 * SharedPreferences 存取
 */
public class SpUtil {

    private static SpUtil sInstance;

    private SpUtil() {
    }

    /**
     * Checks once without the lock and again inside it, so only one instance is created when
     * threads race on the first call.
     */
    public static SpUtil getInstance() {
        if (sInstance == null) {
            synchronized (SpUtil.class) {
                if (sInstance == null) {
                    sInstance = new SpUtil();
                }
            }
        }
        return sInstance;
    }

    private SharedPreferences sp() {
        return CommonAppContext.sInstance.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
    }

    /**
     * 没有保存过时返回 ""
     */
    public String getStringValue(String key) {
        return sp().getString(key, "");
    }

    public void setStringValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * Values come back in key order, with "" for keys never saved: keys ("a", "b") with only a
     * saved give [a's value, ""].
     */
    public String[] getMultiStringValue(String... keys) {
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            values[i] = getStringValue(keys[i]);
        }
        return values;
    }

    /**
     * A single apply means all entries in the map land together.
     */
    public void setMultiStringValue(Map<String, String> map) {
        SharedPreferences.Editor editor = sp().edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public boolean getBooleanValue(String key) {
        return sp().getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * Called with no keys, it applies an empty edit and changes nothing.
     */
    public void removeValue(String... keys) {
        SharedPreferences.Editor editor = sp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
