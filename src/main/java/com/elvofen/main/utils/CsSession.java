/*
 * Holds a uid and token, given through set(), that take priority over CommonAppConfig's values
 * until clear() is called. Each getter falls back to CommonAppConfig when its held value is null
 * or empty.
 */
package com.elvofen.main.utils;

import android.text.TextUtils;

import com.elvofen.common.CommonAppConfig;

/**
 * 客服会话标识的本地持有者。
 * uid/token 取值时优先读本持有，为空再回落 CommonAppConfig。
 */
public final class CsSession {

    private static String sUid;
    private static String sToken;

    private CsSession() {
    }

    public static void set(String uid, String token) {
        sUid = uid;
        sToken = token;
    }

    public static void clear() {
        sUid = null;
        sToken = null;
    }

    public static String uid() {
        if (!TextUtils.isEmpty(sUid)) {
            return sUid;
        }
        String v = CommonAppConfig.getInstance().getUid();
        // A null uid or "-1" becomes an empty string, so callers never receive "-1".
        return (v == null || "-1".equals(v)) ? "" : v;
    }

    public static String token() {
        if (!TextUtils.isEmpty(sToken)) {
            return sToken;
        }
        String v = CommonAppConfig.getInstance().getToken();
        return v == null ? "" : v;
    }
}
