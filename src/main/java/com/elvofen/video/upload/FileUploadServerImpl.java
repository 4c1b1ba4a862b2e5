/*
 * Uploads a list of files one at a time over HTTP and records each file's remote name and access
 * URL on its bean before moving on. upload resets the shared list, index and callback, then
 * uploadNext starts one request. Each success handler increments the index and calls uploadNext
 * again, until the index passes the end of the list and onSuccess receives the same list. A
 * missing file, a bad response or a network error ends the run through failure. The callback is
 * cleared before it is invoked, so one run reports at most one outcome, and cancel clears it so a
 * late response reports nothing.
 */
package com.elvofen.video.upload;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.http.HttpCallback;

import java.util.List;

/**
 * 文件上传
 */
public class FileUploadServerImpl implements FileUploadStrategy {

    private int mIndex;
    private List<FileUploadBean> mList;
    private FileUploadCallback mCallback;

    public FileUploadServerImpl() {
    }

    @Override
    public void upload(List<FileUploadBean> list, FileUploadCallback callback) {
        // An empty or null list fails at once; with a null callback there is no one to tell, so
        // the method just returns.
        if (list == null || list.isEmpty() || callback == null) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        mList = list;
        mIndex = 0;
        mCallback = callback;
        uploadNext();
    }


    /**
     * Requests run strictly in order: for three beans there are three sequential requests, each
     * started only after the previous success raised mIndex, and then onSuccess.
     */
    private void uploadNext() {
        if (mIndex >= mList.size()) {
            if (mCallback != null) {
                FileUploadCallback callback = mCallback;
                mCallback = null;
                callback.onSuccess(mList);
            }
            return;
        }
        final FileUploadBean bean = mList.get(mIndex);
        // A null bean or a missing file stops the whole batch, while beans already uploaded keep
        // their success flag.
        if (bean == null || bean.getOriginFile() == null) {
            failure();
            return;
        }
        CommonHttpUtil.uploadFile(bean.getOriginFile(), "voice", new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length != 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String filepath = obj.getString("filepath");
                    String url = obj.getString("url");

                    // filepath becomes the remote name; url, when present, replaces it only as the
                    // access URL, so the bean can hold both values.
                    if (TextUtils.isEmpty(filepath)) {
                        failure();
                    } else {
                        bean.setRemoteFileName(filepath);
                        // 优先使用服务端返回的访问地址
                        if (!TextUtils.isEmpty(url)) {
                            filepath = url;
                        }
                        bean.setRemoteAccessUrl(filepath);
                        bean.setSuccess(true);
                        mIndex++;
                        uploadNext();
                    }
                } else {
                    failure();
                }
            }

            @Override
            public void onError() {
                failure();
            }
        });
    }

    private void failure() {
        if (mCallback != null) {
            FileUploadCallback callback = mCallback;
            mCallback = null;
            callback.onFailure();
        }
    }


    @Override
    public void cancel() {
        CommonHttpUtil.cancel("uploadFile");
        mCallback = null;
    }
}
