/*
 * Tracks one file through an upload. The local file is fixed at construction, while the remote
 * name, access URL and success flag are set afterwards and stay null or false until then.
 */
package com.elvofen.video.upload;

import java.io.File;

/**
 * 待上传的文件及上传结果
 */
public class FileUploadBean {

    /**
     * Final, so a bean always refers to the same local file.
     */
    private final File mOriginFile;
    private String mRemoteFileName;
    private String mRemoteAccessUrl;
    private boolean mSuccess;

    public FileUploadBean(File originFile) {
        mOriginFile = originFile;
    }

    public File getOriginFile() {
        return mOriginFile;
    }

    public String getRemoteFileName() {
        return mRemoteFileName;
    }

    public void setRemoteFileName(String remoteFileName) {
        mRemoteFileName = remoteFileName;
    }

    public String getRemoteAccessUrl() {
        return mRemoteAccessUrl;
    }

    public void setRemoteAccessUrl(String remoteAccessUrl) {
        mRemoteAccessUrl = remoteAccessUrl;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setSuccess(boolean success) {
        mSuccess = success;
    }
}
