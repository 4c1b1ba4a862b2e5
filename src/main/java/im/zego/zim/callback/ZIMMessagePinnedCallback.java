/*
 * Listener receiving only a ZIMError, with no message data passed back.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMMessagePinnedCallback {
    void onMessagePinned(ZIMError errorInfo);
}
