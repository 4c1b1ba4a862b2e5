/*
 * Stores and checks a youth-mode switch and password in SpUtil preferences, keeping only a SHA-256
 * hex digest of the password. The mode counts as on only while the flag is set and a hash exists.
 * enable writes the hash before it sets the flag, while disable clears only the flag, so the old
 * hash stays and hasPassword remains true.
 */
package com.elvofen.common.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 青少年模式工具。
 *
 * 本地化保存：
 *   · SpUtil 键 youthModeEnabled（boolean，开关）
 *   · SpUtil 键 youthModePasswordHash（String，密码 SHA-256 十六进制）
 */
public final class YouthModeUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private YouthModeUtil() {
    }

    /**
     * 判断青少年模式是否开启。
     * 只有同时"开关为开 + 已设密码"才视为开启。
     */
    public static boolean isEnabled() {
        return SpUtil.getInstance().getBooleanValue("youthModeEnabled") && hasPassword();
    }

    /**
     * 是否已设置过密码。
     */
    public static boolean hasPassword() {
        return !SpUtil.getInstance().getStringValue("youthModePasswordHash").isEmpty();
    }

    /**
     * 开启青少年模式并保存密码的哈希。
     */
    public static void enable(String password) {
        SpUtil.getInstance().setStringValue("youthModePasswordHash", hashPassword(password));
        SpUtil.getInstance().setBooleanValue("youthModeEnabled", true);
    }

    /**
     * 关闭青少年模式。
     */
    public static void disable() {
        SpUtil.getInstance().setBooleanValue("youthModeEnabled", false);
    }

    /**
     * 校验输入的密码是否与已保存的哈希一致。
     */
    public static boolean verify(String password) {
        // Null or empty input, or no stored hash, fails before any hashing, so an empty password
        // never matches even though hashPassword accepts it.
        if (password == null || password.length() == 0 || !hasPassword()) {
            return false;
        }
        return hashPassword(password).equals(SpUtil.getInstance()
                .getStringValue("youthModePasswordHash"));
    }

    /**
     * 密码哈希：SHA-256 十六进制。
     */
    public static String hashPassword(String password) {
        try {
            if (password == null) {
                // Null is hashed as the empty string instead of throwing.
                password = "";
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(password.getBytes(UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking with 0xff turns a signed byte such as -1 into 255, printed as "ff"; two
                // digits per byte give 64 characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to support SHA-256, so this path is not expected to
            // run.
            throw new IllegalStateException("SHA-256 unavailable", e);
        }
    }
}
