/*
 * Sends backend calls as a POST to HOST + "/api/" + the service method. A call is either a form
 * with uid, token and version first, or a multipart upload with uid, token, type and the file.
 * execute shows an optional loading dialog, queues the request on one shared OkHttp client and
 * parses a successful body as a JSON object off the main thread. deliver then moves to the main
 * thread, closes the dialog and drops cancelled calls. It turns the reply into onError, a
 * login-invalid redirect or onSuccess, then calls onFinish. The request tag is the key that cancel
 * matches on.
 */
package com.elvofen.common.http;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.utils.L;
import com.elvofen.common.utils.RouteUtil;
import com.elvofen.common.utils.VersionUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求后台：POST {HOST}/api/{Service.method}，带 uid、token、version；回复交给主线程
 */
public class HttpClient {

    private static final String TAG = "HttpClient";
    /**
     * A reply whose code field equals this goes to RouteUtil.forwardLoginInvalid instead of
     * onSuccess; onFinish still runs.
     */
    private static final int CODE_LOGIN_INVALID = 700;
    /**
     * Created on first use by getOkHttpClient and shared with DownloadUtil, so one dispatcher
     * holds every tagged call that cancel can find.
     */
    private static OkHttpClient sOkHttpClient;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * synchronized so that two threads calling at once can't build two clients; timeouts are 10 s
     * to connect and 30 s per read or write.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return sOkHttpClient;
    }

    /**
     * 表单请求，params 为参数名、参数值交替
     */
    public static void post(String serviceMethod, String tag, HttpCallback callback, String... params) {
        // uid, token and version are always the first three fields, and a null value is sent as an
        // empty string.
        FormBody.Builder builder = new FormBody.Builder()
                .add("uid", nonNull(CommonAppConfig.getInstance().getUid()))
                .add("token", nonNull(CommonAppConfig.getInstance().getToken()))
                .add("version", nonNull(VersionUtil.getVersion()));
        // Reads params as name/value pairs, and a trailing name without a value is dropped:
        // ("touid", "5", "p") adds only touid=5. A pair named uid is added as a second field and
        // doesn't replace the first.
        for (int i = 0; i + 1 < params.length; i += 2) {
            builder.add(params[i], nonNull(params[i + 1]));
        }
        execute(serviceMethod, tag, builder.build(), callback);
    }

    /**
     * 上传文件：multipart 的 uid、token、type、file
     */
    public static void upload(File file, String type, String tag, HttpCallback callback) {
        // Unlike post, no version field is sent; the file part takes the file's own name and a
        // generic binary media type.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uid", nonNull(CommonAppConfig.getInstance().getUid()))
                .addFormDataPart("token", nonNull(CommonAppConfig.getInstance().getToken()))
                .addFormDataPart("type", type)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        execute("Upload.uploadFile", tag, body, callback);
    }

    private static void execute(String serviceMethod, String tag, RequestBody body, final HttpCallback callback) {
        Request request = new Request.Builder()
                .url(CommonAppConfig.HOST + "/api/" + serviceMethod)
                .tag(tag)
                .post(body)
                .build();
        // The dialog is created and shown on the calling thread before the request starts, so a
        // caller that asks for one must be on the UI thread. A null dialog is skipped.
        final Dialog loading = callback.showLoadingDialog() ? callback.createLoadingDialog() : null;
        if (loading != null) {
            loading.show();
        }
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancellation all arrive here and are delivered
                // as a null reply.
                L.e(TAG, serviceMethod + " " + e);
                deliver(call, loading, callback, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Stays null for a non-2xx status, a missing body or a body that fastjson can't
                // read as an object; deliver turns null into onError.
                JSONObject reply = null;
                // try-with-resources closes the body whether or not parsing succeeds.
                try (ResponseBody responseBody = response.body()) {
                    if (response.isSuccessful() && responseBody != null) {
                        reply = JSON.parseObject(responseBody.string());
                    }
                } catch (Exception e) {
                    L.e(TAG, serviceMethod + " " + e);
                }
                deliver(call, loading, callback, reply);
            }
        });
    }

    private static void deliver(final Call call, final Dialog loading, final HttpCallback callback, final JSONObject reply) {
        sHandler.post(() -> {
            // The dialog is dismissed before the cancel check, so it also closes for cancelled
            // calls.
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
            // A cancelled call gets no callback at all, not even onFinish.
            if (call.isCanceled()) {
                return;
            }
            if (reply == null) {
                callback.onError();
            } else {
                // getIntValue reads a missing code as 0, and such a reply then goes to onSuccess.
                int code = reply.getIntValue("code");
                String msg = reply.getString("msg");
                if (code == CODE_LOGIN_INVALID) {
                    RouteUtil.forwardLoginInvalid(msg);
                } else {
                    callback.onSuccess(code, msg, toInfo(reply.getJSONArray("info")));
                }
            }
            callback.onFinish();
        });
    }

    /**
     * Null info becomes an empty array. A string item is kept as it is and any other item is
     * written back as JSON text, so [{"id":1},"ok"] gives {"id":1} and ok.
     */
    private static String[] toInfo(JSONArray array) {
        if (array == null) {
            return new String[0];
        }
        String[] info = new String[array.size()];
        for (int i = 0; i < info.length; i++) {
            Object item = array.get(i);
            info[i] = item instanceof String ? (String) item : JSON.toJSONString(item);
        }
        return info;
    }

    /**
     * 取消 tag 相同的请求，它们不再回调
     */
    public static void cancel(String tag) {
        // Both lists are scanned because a call is either still waiting or already running. The
        // tag is matched with equals, so any equal string works.
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
