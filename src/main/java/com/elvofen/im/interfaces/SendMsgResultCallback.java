/*
 * Callback that reports whether sending a message succeeded.
 */
package com.elvofen.im.interfaces;

public interface SendMsgResultCallback {
    void onSendFinish(boolean success);
}
