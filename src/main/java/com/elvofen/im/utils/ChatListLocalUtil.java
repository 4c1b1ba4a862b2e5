/*
 * Keeps per-user sets of pinned and hidden conversation IDs in shared preferences. Each set is
 * stored as one comma-joined string under a prefix plus the current uid, so each account on the
 * device has its own lists. Every query and update reloads the stored string, so a change is seen
 * at once. The LinkedHashSet drops duplicates and keeps insertion order. Empty IDs are ignored on
 * both reads and writes.
 */
package com.elvofen.im.utils;

import android.text.TextUtils;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.utils.SpUtil;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 对话列表：本地置顶 / 隐藏，按当前用户在本机持久化。
 */
public class ChatListLocalUtil {

    private static final String KEY_PIN = "chatPinned_";
    private static final String KEY_HIDE = "chatHidden_";

    private static String myUid() {
        return CommonAppConfig.getInstance().getUid();
    }

    /**
     * A missing or empty stored value gives an empty set; an ID that contains a comma would be
     * split into two entries.
     */
    private static Set<String> load(String keyPrefix) {
        Set<String> set = new LinkedHashSet<>();
        String raw = SpUtil.getInstance().getStringValue(keyPrefix + myUid());
        if (!TextUtils.isEmpty(raw)) {
            set.addAll(Arrays.asList(raw.split(",")));
        }
        return set;
    }

    private static void save(String keyPrefix, Set<String> set) {
        SpUtil.getInstance().setStringValue(keyPrefix + myUid(), TextUtils.join(",", set));
    }

    public static boolean isPinned(String conversationId) {
        return !TextUtils.isEmpty(conversationId) && load(KEY_PIN).contains(conversationId);
    }

    /**
     * Re-pinning a pinned ID or unpinning an absent one still writes back the same string.
     */
    public static void setPinned(String conversationId, boolean pinned) {
        if (TextUtils.isEmpty(conversationId)) {
            return;
        }
        Set<String> set = load(KEY_PIN);
        if (pinned) {
            set.add(conversationId);
        } else {
            set.remove(conversationId);
        }
        save(KEY_PIN, set);
    }

    public static boolean isHidden(String conversationId) {
        return !TextUtils.isEmpty(conversationId) && load(KEY_HIDE).contains(conversationId);
    }

    public static void setHidden(String conversationId, boolean hidden) {
        if (TextUtils.isEmpty(conversationId)) {
            return;
        }
        // Hiding always saves, even when the ID is already in the set.
        Set<String> set = load(KEY_HIDE);
        if (hidden) {
            set.add(conversationId);
            save(KEY_HIDE, set);
            return;
        }
        // 未隐藏过则无需写回
        if (!set.remove(conversationId)) {
            return;
        }
        save(KEY_HIDE, set);
    }
}
