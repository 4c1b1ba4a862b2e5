/*
 * Thin wrappers that post post-related service methods through HttpClient, each with a fixed tag
 * that cancel can use to stop it.
 */
package com.elvofen.dynamic.http;

import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.http.HttpClient;

public class DynamicHttpUtil {

    public static void cancel(String tag) {
        HttpClient.cancel(tag);
    }

    /**
     * 举报理由列表
     */
    public static void getDynamicReportList(HttpCallback callback) {
        HttpClient.post("Dynamic.getReport", "Dynamic.getReport", callback);
    }

    /**
     * 用户的动态（按页，每页 20 条）
     */
    public static void getUserDynamics(String touid, int p, HttpCallback callback) {
        // The page number is sent as a string in the form field p.
        HttpClient.post("Dynamic.getUserDynamics", "getUserDynamics", callback, "touid", touid, "p", String.valueOf(p));
    }
}
