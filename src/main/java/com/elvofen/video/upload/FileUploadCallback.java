/*
 * Receives the result of a batch upload: the uploaded list, or failure.
 */
package com.elvofen.video.upload;

import java.util.List;

/**
 * 文件上传回调
 */
public interface FileUploadCallback {

    void onSuccess(List<FileUploadBean> list);

    void onFailure();
}
