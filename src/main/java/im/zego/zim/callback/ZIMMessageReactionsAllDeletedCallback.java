/*
 * Listener receiving only a ZIMError, with no reaction data passed back.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMMessageReactionsAllDeletedCallback {
    void onMessageReactionsAllDeleted(ZIMError errorInfo);
}
