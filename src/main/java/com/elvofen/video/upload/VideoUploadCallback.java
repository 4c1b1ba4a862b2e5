/*
 * Receives the uploaded video bean on success, or a failure notice.
 */
package com.elvofen.video.upload;

/**
 * 视频文件上传回调
 */
public interface VideoUploadCallback {

    void onSuccess(VideoUploadBean videoUploadBean);

    void onFailure();
}
