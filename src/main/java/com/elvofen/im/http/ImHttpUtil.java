/*
 * Static wrappers that post IM requests through the shared HTTP client; each passes a server
 * action name, a tag equal to the method name, the callback, then alternating parameter names and
 * values.
 */
package com.elvofen.im.http;

import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.http.HttpClient;

public class ImHttpUtil {

    /**
     * Pass a tag used below, such as getImUserInfo, to abort that pending request.
     */
    public static void cancel(String tag) {
        HttpClient.cancel(tag);
    }

    /**
     * 用户资料，uids 为逗号分隔的多个 uid
     */
    public static void getImUserInfo(String uids, HttpCallback callback) {
        HttpClient.post("Im.getImUserInfo", "getImUserInfo", callback, "uids", uids);
    }

    /**
     * 系统通知列表（按页，新的在前）
     */
    public static void getSystemMessageList(int p, HttpCallback callback) {
        // Page numbers and ids are sent as strings, since every parameter value here is a String.
        HttpClient.post("Im.getSystemMessageList", "getSystemMessageList", callback, "p", String.valueOf(p));
    }

    public static void markSystemMessageRead(int id, HttpCallback callback) {
        HttpClient.post("Im.markSystemMessageRead", "markSystemMessageRead", callback, "id", String.valueOf(id));
    }
}
