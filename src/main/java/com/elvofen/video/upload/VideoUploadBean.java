/*
 * Pairs a video file with its cover image for upload. Both files are fixed at construction, and
 * the two result URLs start null and are filled in through setters.
 */
package com.elvofen.video.upload;

import java.io.File;

/**
 * 待上传的视频和封面，及上传后的文件路径
 */
public class VideoUploadBean {

    private final File mVideoFile;
    private final File mImageFile;
    /**
     * Both result URLs stay null until their setters run.
     */
    private String mResultVideoUrl;
    private String mResultImageUrl;

    public VideoUploadBean(File videoFile, File imageFile) {
        mVideoFile = videoFile;
        mImageFile = imageFile;
    }

    public File getVideoFile() {
        return mVideoFile;
    }

    public File getImageFile() {
        return mImageFile;
    }

    public String getResultVideoUrl() {
        return mResultVideoUrl;
    }

    public void setResultVideoUrl(String resultVideoUrl) {
        mResultVideoUrl = resultVideoUrl;
    }

    public String getResultImageUrl() {
        return mResultImageUrl;
    }

    public void setResultImageUrl(String resultImageUrl) {
        mResultImageUrl = resultImageUrl;
    }
}
