/*
 * Parses a server JSON control message and handles only the force-logout method. The message must
 * carry the logged-in uid and a session hash equal to the SHA-256 hex of the current token. If so,
 * it routes to the login-invalid screen on the main thread, at most once per session hash. handle
 * returns true for every message with that method, matched or not, so callers can treat it as
 * consumed; false means empty, unparsable or some other method.
 */
package com.elvofen.im.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.utils.L;
import com.elvofen.common.utils.RouteUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 服务端账号控制消息，处理强制下线。
 */
final class AccountControlMessage {

    private static final String METHOD_FORCE_LOGOUT = "account_force_logout";
    private static final String TAG = "AccountControl";
    /**
     * The last session hash acted on, guarded by the class lock, so repeated deliveries of the
     * same force-logout cause only one redirect.
     */
    private static String sHandledSessionHash;

    private AccountControlMessage() {
    }

    static boolean handle(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        JSONObject json;
        try {
            json = JSON.parseObject(content);
        } catch (Exception ignored) {
            return false;
        }
        if (json == null || !METHOD_FORCE_LOGOUT.equals(json.getString("method"))) {
            return false;
        }

        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String senderUid = json.getString("uid");
        String sessionHash = json.getString("session_hash");
        // A message naming another user or another token is logged and consumed, but it does not
        // log the user out.
        if (TextUtils.isEmpty(uid)
                || TextUtils.isEmpty(token)
                || !uid.equals(senderUid)
                || TextUtils.isEmpty(sessionHash)
                || !constantTimeEquals(sessionHash, sha256(token))) {
            L.e(TAG, "忽略与当前登录会话不匹配的账号控制消息");
            return true;
        }
        synchronized (AccountControlMessage.class) {
            if (sessionHash.equals(sHandledSessionHash)) {
                return true;
            }
            sHandledSessionHash = sessionHash;
        }

        String reason = json.getString("reason");
        if (TextUtils.isEmpty(reason)) {
            reason = "登录状态已失效，请重新登录";
        }
        final String displayReason = reason;
        // Posting to the main looper lets handle run on any thread, because routing to the login
        // screen is UI work.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RouteUtil.forwardLoginInvalid(displayReason);
            }
        });
        return true;
    }

    /**
     * Produces lowercase hex, two characters per byte, so a SHA-256 digest gives 64 characters;
     * value & 0xFF turns byte -1 into "ff" rather than a sign-extended value.
     */
    private static String sha256(String raw) {
        try {
            byte[] bytes = MessageDigest.getInstance("SHA-256")
                    .digest(raw.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte value : bytes) {
                builder.append(String.format("%02x", value & 0xFF));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * After the null and length checks, every character pair is XORed into diff, so the loop
     * always runs the full length wherever the first mismatch is.
     */
    private static boolean constantTimeEquals(String first, String second) {
        if (first == null || second == null || first.length() != second.length()) {
            return false;
        }
        int diff = 0;
        for (int i = 0; i < first.length(); i++) {
            diff |= first.charAt(i) ^ second.charAt(i);
        }
        return diff == 0;
    }
}
