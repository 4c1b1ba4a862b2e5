/*
 * Sends mix-update, cancel-mix, publish and unpublish requests as JSON POSTs to caller-given URLs
 * on one background handler thread, and reports each final outcome through a listener. Every
 * public request method goes through enqueueTask. It marks older pending tasks of the same type as
 * cancelled, records a new TaskInfo in the shared synchronized tasks map, and posts a
 * TranscodeTask. The task checks that map before each attempt, so a newer request of the same type
 * stops an older one at its next check. When a task ends it removes its entry and, unless it was
 * cancelled or its entry is gone, passes the last result to handleResponse, which turns it into a
 * listener call and code.
 */
package com.tencent.liteav.transcoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.TranscodingEvents;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module:   TranscodingHttpManager
 * <p>
 * Function: 实现了mix和cdn请求的提交和回包接收管理。
 */
public class TranscodingHttpManager {
    private static final String TAG = "LiveTranscoding:HTTPMgr";

    /**
     * Request kinds stored in TaskInfo.type; the same value picks the listener method and the
     * error-code offset in handleResponse, and right after an enqueue the new task is the only
     * uncancelled one of its kind.
     */
    private static final int RequestTypeUpdate = 0;
    private static final int RequestTypeCancel = 1;
    private static final int RequestTypePublish = 2;
    private static final int RequestTypeUnPublish = 3;

    /**
     * The holder class is initialised on the first getInstance call, so the manager and its thread
     * are created lazily and only once.
     */
    private static class InstanceHolder {
        public static TranscodingHttpManager instance = new TranscodingHttpManager();
    }

    public static TranscodingHttpManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Per-request bookkeeping kept in tasks; name holds the same key as the map entry, and
     * cancelled is set on the caller's thread by cancelTasksOfType and read by the running task
     * before each attempt.
     */
    private static class TaskInfo {
        public int type;
        public String name;
        public boolean cancelled;

        public TaskInfo(int type, String name, boolean cancelled) {
            this.type = type;
            this.name = name;
            this.cancelled = cancelled;
        }
    }

    /**
     * The map is synchronized because caller threads and the handler thread both touch it; with a
     * single HandlerThread, posted tasks run one after another in post order.
     */
    private TranscodingHttpManager() {
        tasks = Collections.synchronizedMap(new HashMap<String, TaskInfo>());
        HandlerThread handlerThread = new HandlerThread("Transcoding Http Handler Thread"); // 新建一个线程
        handlerThread.start(); // 在使用HandlerThread的getLooper()方法之前，必须先调用start()。
        handler = new Handler(handlerThread.getLooper());
    }

    private Handler handler;
    private Map<String, TaskInfo> tasks;

    /**
     * Fallback listener that only logs each result; it is installed initially and whenever
     * setCallback receives null.
     */
    private static final TranscodingEvents.Listener defaultCallback = new TranscodingEvents.Listener() {
        @Override
        public void onStreamPublished(int error, String errorReason) {
            TXCLog.d(TAG, "onStreamPublished code = " + error + " msg = " + errorReason);
        }

        @Override
        public void onStreamUnpublished(int error, String errorReason) {
            TXCLog.d(TAG, "onStreamUnpublished code = " + error + " msg = " + errorReason);
        }

        @Override
        public void onTranscodingUpdated(int error, String errorReason) {
            TXCLog.d(TAG, "onTranscodingUpdated code = " + error + " msg = " + errorReason);
        }

        @Override
        public void onCancelTranscoding(int error, String errorReason) {
            TXCLog.d(TAG, "onCancelTranscoding code = " + error + " msg = " + errorReason);
        }
    };
    // Java 数据接口
    private TranscodingEvents.Listener callback = defaultCallback;

    public void setCallback(TranscodingEvents.Listener listener) {
        if (listener == null) {
            callback = defaultCallback;
        } else {
            callback = listener;
        }
    }

    /**
     * Quitting the looper lets the handler thread's loop end; any exception or error raised here
     * is swallowed.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        try {
            // 释放线程
            if (handler != null) {
                handler.getLooper().quit();
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    /**
     * Returns at once; the POST happens later on the handler thread, and the result reaches the
     * listener from that thread.
     */
    public synchronized void updateTranscoding(String requestUrl, String requestJson) {
        enqueueTask(RequestTypeUpdate, requestUrl, requestJson);
    }

    public synchronized void cancelTranscoding(String requestUrl, String requestJson) {
        enqueueTask(RequestTypeCancel, requestUrl, requestJson);
    }

    public synchronized void publishStream(String requestUrl, String requestJson) {
        enqueueTask(RequestTypePublish, requestUrl, requestJson);
    }

    public void unpublishStream(String requestUrl, String requestJson) {
        enqueueTask(RequestTypeUnPublish, requestUrl, requestJson);
    }

    /**
     * The nanoTime string is the map key and task id; the entry is inserted before the post, so
     * the task finds it on its first check.
     */
    private synchronized void enqueueTask(int type, String requestUrl, String requestJson) {
        cancelTasksOfType(type);
        String key = String.valueOf(System.nanoTime());
        tasks.put(key, new TaskInfo(type, key, false));
        handler.post(new TranscodeTask(key, requestUrl, requestJson));
    }

    /**
     * Entries are only flagged here, not removed; each task removes its own entry when it
     * finishes, and a flagged task stops at its next pre-attempt check.
     */
    private void cancelTasksOfType(int type) {
        // 遍历同步Map时需持有其锁
        synchronized (tasks) {
            for (String key : tasks.keySet()) {
                TaskInfo task = tasks.get(key);
                if (task.type == type) {
                    task.cancelled = true;
                }
            }
        }
    }

    /**
     * 处理服务器返回的数据
     */
    private int handleResponse(int errorCode, String responseBodyStr, int requestType) {
        // errorCode 0 means the task got an HTTP 200 body, which is parsed here; any other value
        // means transport failure, handled in the final else. Listener calls go out on the handler
        // thread, and the returned code is not used by TranscodeTask.
        TXCLog.i(TAG, "callbackDelegate->onResponse: " + errorCode + "|" + responseBodyStr);
        if (errorCode == 0) {
            try {
                JSONObject responseJson = new JSONObject(responseBodyStr);
                // optInt and optString yield 0 and an empty string for missing keys, so a JSON
                // body without these fields counts as success.
                int errorCodeFromServer = responseJson.optInt("code");
                int systemCodeFromServer = responseJson.optInt("ErrorCode");
                String errorMessageFromServer = responseJson.optString("message");
                String errorPhraseFromServer = responseJson.optString("ErrorInfo");
                if (errorCodeFromServer == 0 && systemCodeFromServer == 0) {
                    // 进入 触发成功回调
                    if (callback == null) {
                    } else {
                        if (requestType == RequestTypeUpdate) {
                            callback.onTranscodingUpdated(0, "");
                        } else if (requestType == RequestTypePublish) {
                            callback.onStreamPublished(0, "");
                        } else if (requestType == RequestTypeUnPublish) {
                            callback.onStreamUnpublished(0, "");
                        } else if (requestType == RequestTypeCancel) {
                            callback.onCancelTranscoding(0, "");
                        }
                    }
                    TXCLog.i(TAG, "callbackDelegate: success!");
                    return 0;
                } else {
                    // 优先 errorMessageFromServer， 其次再errorPhraseFromServer
                    String errorMessage = TextUtils.isEmpty(errorMessageFromServer) ? errorPhraseFromServer : errorMessageFromServer;
                    // The non-zero "code" wins over "ErrorCode" and is negated; e.g. code 505
                    // gives -505, while code 0 with ErrorCode 60008 gives -60008.
                    errorCode = errorCodeFromServer == 0 ? -systemCodeFromServer : -errorCodeFromServer;
                    int callbackCode = errorCode;
                    // Update and cancel add -300000 and publish and unpublish add -200000; e.g. a
                    // publish with ErrorCode 60008 reports -260008 to the listener, while this
                    // method still returns -60008.
                    if (requestType == RequestTypeUpdate) {
                        callbackCode = -300000 + errorCode;
                    } else if (requestType == RequestTypePublish) {
                        callbackCode = -200000 + errorCode;
                    } else if (requestType == RequestTypeUnPublish) {
                        callbackCode = -200000 + errorCode;
                    } else if (requestType == RequestTypeCancel) {
                        callbackCode = -300000 + errorCode;
                    }
                    // 事件通知 上层向导使用
                    if (callback == null) {
                    } else {
                        if (requestType == RequestTypeUpdate) {
                            callback.onTranscodingUpdated(callbackCode, errorMessage);
                        } else if (requestType == RequestTypePublish) {
                            callback.onStreamPublished(callbackCode, errorMessage);
                        } else if (requestType == RequestTypeUnPublish) {
                            callback.onStreamUnpublished(callbackCode, errorMessage);
                        } else if (requestType == RequestTypeCancel) {
                            callback.onCancelTranscoding(callbackCode, errorMessage);
                        }
                    }
                    TXCLog.e(TAG, "error: code = " + errorCode + " msg = " + errorMessage);
                    return errorCode;
                }
            } catch (JSONException e) {
                // 事件通知 上层向导使用
                if (callback == null) {
                } else {
                    // The body was not valid JSON: mix requests report -3324 and stream requests
                    // -3323, with the raw body as the message.
                    if (requestType == RequestTypeUpdate) {
                        callback.onTranscodingUpdated(-3324, "" + responseBodyStr);
                    } else if (requestType == RequestTypePublish) {
                        callback.onStreamPublished(-3323, "" + responseBodyStr);
                    } else if (requestType == RequestTypeUnPublish) {
                        callback.onStreamUnpublished(-3323, "" + responseBodyStr);
                    } else if (requestType == RequestTypeCancel) {
                        callback.onCancelTranscoding(-3324, "" + responseBodyStr);
                    }
                }
                TXCLog.e(TAG, "error: server error. return json = " + responseBodyStr);
                return -80001;
            }
        } else {
            // 事件通知 上层向导使用
            if (callback == null) {
            } else {
                // Reached with errorCode -1 after all attempts failed at the transport or
                // HTTP-status level: mix requests report -3322 and stream requests -3321.
                if (requestType == RequestTypeUpdate) {
                    callback.onTranscodingUpdated(-3322, "");
                } else if (requestType == RequestTypePublish) {
                    callback.onStreamPublished(-3321, "");
                } else if (requestType == RequestTypeUnPublish) {
                    callback.onStreamUnpublished(-3321, "");
                } else if (requestType == RequestTypeCancel) {
                    callback.onCancelTranscoding(-3322, "");
                }
            }
            TXCLog.e(TAG, "error: http error. return json = " + responseBodyStr);
        }
        return -80000;

    }

    /**
     * Maps the number of attempts already made to a wait in milliseconds. From run it receives 1
     * to 9, giving waits of 1,1,2,2,2,5,5,5,5 seconds, which is 28 seconds before the tenth
     * attempt.
     */
    public int getRetryDelay(int retry) {
        switch (retry) {
            case 0:
            case 1:
            case 2:
                return 1000;
            case 3:
            case 4:
            case 5:
                return 2000;
            default:
                return 5000;
        }
    }

    /**
     * Runs on the handler thread and performs one request, with retries, for the TaskInfo stored
     * under taskId.
     */
    private class TranscodeTask implements Runnable {
        private String taskId;
        private String url;
        private String requestBody;
        /**
         * Counts attempts already started; it is incremented before each request and caps the loop
         * at ten.
         */
        private int retryCount;

        public TranscodeTask(String taskId, String url, String requestBody) {
            this.taskId = taskId;
            this.url = url;
            this.requestBody = requestBody;
            retryCount = 0;
        }

        @Override
        public void run() {
            // errorCode ends as 0 for an HTTP 200 with a body, -1 for failure or a missing entry,
            // and -2 for cancellation; responseBodyStr keeps the last body read.
            int errorCode = -1;
            String responseBodyStr = "";

            // 处理这个事件
            boolean done = false;
            while (!done) {
                // 最多请求10次
                if (retryCount >= 10) {
                    break;
                }
                // No delay before the first attempt; an interrupted sleep is only logged and the
                // attempt still goes ahead.
                if (retryCount > 0) {
                    try {
                        int delay = getRetryDelay(retryCount);
                        TXCLog.d(TAG, "run: task will retry again，delay = " + delay);
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                retryCount++;
                // The check happens before every attempt, so cancelling a queued or retrying task
                // takes effect at the next attempt, never during a request already in flight.
                TaskInfo task = tasks.get(taskId);
                if (task == null) {
                    TXCLog.d(TAG, "run: task queue, can't find task.");
                    errorCode = -1;
                    responseBodyStr = "";
                    break;
                }
                if (task.cancelled == true) {
                    TXCLog.d(TAG, "run: task cancelled by myself,  task type = " + task.type + " name = " + task.name);
                    errorCode = -2;
                    responseBodyStr = "";
                    break;// 主动取消了
                }
                // 提交连接
                HttpURLConnection conn = null;
                BufferedReader reader = null;
                try {
                    URL requestUrl = new URL(this.url);
                    conn = (HttpURLConnection) requestUrl.openConnection();
                    conn.setConnectTimeout(10000);// 设置连接超时为10秒
                    conn.setReadTimeout(10000); // 设置读取超时为10秒
                    conn.setRequestMethod("POST");// 设置获取信息方式
                    conn.addRequestProperty("Content-Type", "application/json; charset=utf-8");// utf-8
                    conn.setDoInput(true);// true表示可以从服务器交互获取数据，false不可以
                    conn.setDoOutput(true);// true表示可用于写数据,false不可用时写数据
                    conn.connect();
                    OutputStream os = conn.getOutputStream();
                    os.write(requestBody.getBytes());
                    os.flush();
                    os.close();
                    // Only status 200 reads the body; any other status falls through to a retry.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = conn.getInputStream();
                        // 获取服务器返回的数据
                        reader = new BufferedReader(new InputStreamReader(inputStream));
                        String line = null;
                        StringBuilder responseBuilder = new StringBuilder();
                        while ((line = reader.readLine()) != null) {
                            responseBuilder.append(line);
                        }
                        responseBodyStr = responseBuilder.toString();
                        errorCode = 0;
                        TXCLog.d(TAG, "Server Response: " + responseBodyStr);
                        // A body that is not JSON throws here and is caught by the generic handler
                        // below, becoming errorCode -1 and another attempt.
                        JSONObject responseJson = new JSONObject(responseBodyStr);
                        int errorCodeFromServer = responseJson.optInt("code");
                        // Retry rules: ErrorCode ±60008 or ±60014 for every type, code ±505 or ±3
                        // only for updates, and code ±1 only for publishes; e.g. code 505 on a
                        // publish ends the loop and is reported as an error.
                        int systemCodeFromServer = responseJson.optInt("ErrorCode");
                        // 针对特定错误码，重试请求
                        if (Math.abs(systemCodeFromServer) == 60008 || Math.abs(systemCodeFromServer) == 60014) {
                            TXCLog.d(TAG, "run: task.taskType " + task.type + " server return code = " + systemCodeFromServer + ", service timeout, try again.");
                            done = false;
                        } else if (task.type == RequestTypeUpdate && (Math.abs(errorCodeFromServer) == 505 || Math.abs(errorCodeFromServer) == 3)) {
                            TXCLog.d(TAG, "run: mix server return code = " + 505 + ", can't find stream, try again." + task.type);
                            done = false;
                        } else if (task.type == RequestTypePublish && Math.abs(errorCodeFromServer) == 1) {
                            TXCLog.d(TAG, "run: cdn server return code = " + 1 + ", can't find stream, try again." + task.type);
                            done = false;
                        } else {
                            done = true;
                        }
                    } else {
                        // HTTP错误都需要重试
                        errorCode = -1;
                        // Clearing the body means an exhausted run of non-200 replies reaches
                        // handleResponse as a transport failure.
                        responseBodyStr = "";
                        done = false;
                    }
                } catch (IOException e) {
                    // done stays false in both catch blocks, so the loop tries again until the
                    // attempt limit.
                    e.printStackTrace();
                    errorCode = -1;
                    responseBodyStr = "";
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCode = -1;
                    responseBodyStr = "";
                } finally {
                    // Runs for every attempt, including retries, so each attempt's reader and
                    // connection are released before the next one opens.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }// 关闭http请求connection连接
                }
            }
            // The entry is flagged and then removed, so later cancelTasksOfType calls no longer
            // see this task.
            TaskInfo task = tasks.get(taskId);
            if (task != null) {
                task.cancelled = true;
            }
            tasks.remove(taskId);
            // Results go to handleResponse only when the entry still existed. A cancelled task
            // (-2) is just logged, and a missing entry (-1 with task null) falls into the error
            // log without any listener call.
            if (task != null && (errorCode == -1 || errorCode == 0)) {
                TXCLog.i(TAG, "run: task complete. resCode = " + errorCode);
                handleResponse(errorCode, responseBodyStr, task.type);
            } else if (errorCode == -2) {
                TXCLog.i(TAG, "run: task cancel.");
            } else {
                TXCLog.e(TAG, "run: Error! may be something wrong.");
            }
        }
    }
}
