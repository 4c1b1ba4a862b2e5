/*
 * Uploads a video bean, reports the outcome through a callback, and can be cancelled.
 */
package com.elvofen.video.upload;

public interface VideoUploadStrategy {

    void upload(VideoUploadBean videoUploadBean, VideoUploadCallback callback);

    void cancel();
}
