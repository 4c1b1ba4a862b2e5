/*
 * Static wrappers for the common server calls, all sent through HttpClient with an action name and
 * name/value parameters. The config call parses the first info entry as ConfigBean, caches it in
 * CommonAppConfig and SpUtil, and reports success, a bad reply or a network failure through
 * separate callbacks. getConfig folds both failures into a null result for callers that only need
 * the bean. The payment order call turns a query-style string into the name/value pairs that post
 * takes.
 */
package com.elvofen.common.http;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.bean.ConfigBean;
import com.elvofen.common.interfaces.CommonCallback;
import com.elvofen.common.interfaces.ConfigRequestCallback;
import com.elvofen.common.utils.SpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonHttpUtil {

    /**
     * 不关心结果时使用
     */
    public static final HttpCallback NO_CALLBACK = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
        }
    };

    public static void cancel(String tag) {
        HttpClient.cancel(tag);
    }

    /**
     * 获取后台配置并保存，ZEGO token 存入 SpUtil "zegoToken"；失败时回调 null
     */
    public static void getConfig(final CommonCallback<ConfigBean> callback) {
        // Callers get null for both a bad reply and a network error, so they cannot tell them
        // apart; use getConfigFresh when that matters.
        getConfigFresh(new ConfigRequestCallback() {
            @Override
            public void onSuccess(ConfigBean bean) {
                if (callback != null) {
                    callback.callback(bean);
                }
            }

            @Override
            public void onConfigError() {
                // Calls this wrapper's own onSuccess, so a null callback is still checked for.
                onSuccess(null);
            }

            @Override
            public void onNetworkError() {
                onSuccess(null);
            }
        });
    }

    public static void getConfigFresh(final ConfigRequestCallback callback) {
        HttpClient.post("Config.getConfig", "getConfig", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ConfigBean bean = null;
                // Succeeds only when code is 0 and info has an entry; a parse exception is
                // swallowed and leaves bean null, which is reported as a config error.
                if (code == 0 && info.length > 0) {
                    try {
                        bean = JSON.parseObject(info[0], ConfigBean.class);
                    } catch (Exception ignored) {
                    }
                }
                if (bean == null) {
                    callback.onConfigError();
                    return;
                }
                // Cached before the callback runs, so code inside the callback already sees the
                // new config through CommonAppConfig.
                CommonAppConfig.getInstance().setConfig(bean);
                SpUtil.getInstance().setStringValue("zegoToken", bean.getZegoToken());
                callback.onSuccess(bean);
            }

            @Override
            public void onError() {
                callback.onNetworkError();
            }
        });
    }

    /**
     * 支付宝订单，orderParams 形如 "&money=6&changeid=1"
     */
    public static void getAliOrder(String orderParams, HttpCallback callback) {
        // Example: "&money=6&changeid=1" becomes "?&money=6&changeid=1"; the empty name produced
        // by the leading & is skipped, giving params money, 6, changeid, 1. Each name appears once
        // and takes its first value.
        Uri uri = Uri.parse("?" + orderParams);
        List<String> params = new ArrayList<>();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.isEmpty()) {
                params.add(name);
                params.add(uri.getQueryParameter(name));
            }
        }
        // Passed on as alternating name and value arguments.
        HttpClient.post("Charge.getAliOrder", "getAliOrder", callback, params.toArray(new String[0]));
    }

    /**
     * 上传文件，type 为 video / image / voice
     */
    public static void uploadFile(File file, String type, HttpCallback callback) {
        HttpClient.upload(file, type, "uploadFile", callback);
    }

    public static void reportUser(String toUid, String content, HttpCallback callback) {
        HttpClient.post("User.reportUser", "reportUser", callback, "touid", toUid, "content", content);
    }

    public static void syncVivoPushId(String regId) {
        // The server reply is ignored through NO_CALLBACK.
        HttpClient.post("User.syncVivoPushId", "syncVivoPushId", NO_CALLBACK, "regid", regId);
    }
}
