/*
 * Uploads a video file and then its cover image in two chained HTTP requests, writing each
 * returned path into the same shared bean. upload stores the bean and the callback, and
 * uploadVideo starts the first request. Only a success from that request triggers uploadImage, and
 * onSuccess fires after the image path is set. If either request errors or returns no path, the
 * run ends through failure instead. The callback is cleared before it is invoked, and cancel
 * clears it as well, so one run reports at most one outcome.
 */
package com.elvofen.video.upload;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.http.HttpCallback;

/**
 * 视频上传
 */
public class VideoUploadServerImpl implements VideoUploadStrategy {

    private VideoUploadCallback mCallback;
    private VideoUploadBean mBean;

    public VideoUploadServerImpl() {
    }

    @Override
    public void upload(VideoUploadBean bean, VideoUploadCallback callback) {
        // Null input returns without any callback, unlike a failed upload, which calls onFailure.
        if (bean == null || callback == null) {
            return;
        }
        mBean = bean;
        mCallback = callback;
        uploadVideo();
    }

    private void uploadVideo() {
        CommonHttpUtil.uploadFile(mBean.getVideoFile(), "video", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                String filepath = getFilepath(code, info);
                if (TextUtils.isEmpty(filepath)) {
                    failure();
                } else {
                    mBean.setResultVideoUrl(filepath);
                    uploadImage();
                }
            }

            @Override
            public void onError() {
                failure();
            }
        });
    }

    private void uploadImage() {
        CommonHttpUtil.uploadFile(mBean.getImageFile(), "image", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                String filepath = getFilepath(code, info);
                if (TextUtils.isEmpty(filepath)) {
                    failure();
                } else {
                    mBean.setResultImageUrl(filepath);
                    // After a cancel, mCallback is null here, so a late image response only
                    // updates the bean.
                    if (mCallback != null) {
                        VideoUploadCallback callback = mCallback;
                        mCallback = null;
                        callback.onSuccess(mBean);
                    }
                }
            }

            @Override
            public void onError() {
                failure();
            }
        });
    }

    /**
     * Reads "filepath" from the first info entry only when code is 0 and info is non-empty;
     * otherwise it returns an empty string, which both callers treat as failure.
     */
    private String getFilepath(int code, String[] info) {
        String filepath = "";
        if (code == 0 && info != null && info.length != 0) {
            JSONObject obj = JSON.parseObject(info[0]);
            filepath = obj.getString("filepath");
        }
        return filepath;
    }


    private void failure() {
        if (mCallback != null) {
            VideoUploadCallback callback = mCallback;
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
