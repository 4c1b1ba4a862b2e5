/*
 * Supplies one page of data to a caller through an HTTP callback.
 */
package com.elvofen.video.interfaces;

import com.elvofen.common.http.HttpCallback;

public interface VideoScrollDataHelper {

    void loadData(int page, HttpCallback httpCallback);
}
