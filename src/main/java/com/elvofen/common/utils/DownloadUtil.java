/*
 * Streams a URL into a file through the OkHttp client shared with HttpClient and reports progress,
 * success or failure on the main thread through a handler. The request carries the caller's tag,
 * so HttpClient.cancel with that tag also reaches a download. Because there is no cancel check
 * here, a cancelled download ends in onError. The target directory is created when it is missing.
 */
package com.elvofen.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.elvofen.common.http.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载文件，回调在主线程
 */
public class DownloadUtil {

    /**
     * Each instance has its own main-looper handler, and every callback below is posted through
     * it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void download(String tag, final File fileDir, final String fileName, String url, final Callback callback) {
        Request request = new Request.Builder().url(url).tag(tag).build();
        HttpClient.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body is raised as an IOException, so it ends
                    // in the same onError path as a network failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // mkdirs runs only when the directory is missing, and failing to create it is
                    // also reported through onError.
                    if (!fileDir.exists() && !fileDir.mkdirs()) {
                        throw new IOException("can't create " + fileDir);
                    }
                    File file = new File(fileDir, fileName);
                    // OkHttp gives -1 here when the server sends no length.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            // Whole percent, rounded down: 8192 of 200000 bytes gives 4. With an
                            // unknown or zero length it stays 0 and is never posted, because
                            // lastProgress starts at 0.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posting only on change keeps it to at most about 100 progress posts
                            // however many chunks arrive.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mHandler.post(() -> callback.onProgress(progress));
                            }
                        }
                    }
                    // Posted after the inner try has closed both streams, so the file is complete
                    // when onSuccess sees it.
                    mHandler.post(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    mHandler.post(() -> callback.onError(e));
                }
            }
        });
    }

    public interface Callback {
        void onSuccess(File file);

        void onProgress(int progress);

        void onError(Throwable e);
    }
}
