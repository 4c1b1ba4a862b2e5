/*
 * Tracks which user ids the current user has greeted. The ids are stored in SpUtil as a
 * comma-joined string under a key that ends with the logged-in uid. getSet keeps an in-memory copy
 * and rebuilds it from storage whenever the uid changes, so the records of different accounts stay
 * separate.
 */
package com.elvofen.main.utils;

import android.text.TextUtils;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.utils.SpUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * 记录"已经打过招呼"的用户 id（按当前登录用户隔离）
 */
public class GreetRecordUtil {

    private static final String KEY_PREFIX = "homeGreeted_";
    private static Set<String> sCache;
    private static String sCacheUid;

    private static String getKey() {
        return KEY_PREFIX + CommonAppConfig.getInstance().getUid();
    }

    private static Set<String> getSet() {
        String uid = CommonAppConfig.getInstance().getUid();
        if (sCache == null || !TextUtils.equals(sCacheUid, uid)) {
            sCache = new HashSet<>();
            sCacheUid = uid;
            String val = SpUtil.getInstance().getStringValue(KEY_PREFIX + uid);
            if (!TextUtils.isEmpty(val)) {
                for (String s : val.split(",")) {
                    sCache.add(s);
                }
            }
        }
        return sCache;
    }

    public static boolean isGreeted(String toUid) {
        if (TextUtils.isEmpty(toUid)) return false;
        return getSet().contains(toUid);
    }

    public static void markGreeted(String toUid) {
        if (TextUtils.isEmpty(toUid)) return;
        Set<String> set = getSet();
        // Saves only when the id is new, rewriting the whole set; for example, the set {a} plus b
        // is stored as "a" and "b" joined by a comma, in HashSet order.
        if (set.add(toUid)) {
            SpUtil.getInstance().setStringValue(getKey(), TextUtils.join(",", set));
        }
    }
}
