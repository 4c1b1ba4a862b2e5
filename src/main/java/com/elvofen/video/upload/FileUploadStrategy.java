/*
 * Uploads a list of files, reports the outcome through a callback, and can be cancelled.
 */
package com.elvofen.video.upload;

import java.util.List;

public interface FileUploadStrategy {
    void upload(List<FileUploadBean> list, FileUploadCallback callback);

    void cancel();
}
