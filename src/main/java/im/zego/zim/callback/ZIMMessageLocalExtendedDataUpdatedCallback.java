/*
 * Listener receiving the affected ZIMMessage together with a ZIMError for the update.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;

public interface ZIMMessageLocalExtendedDataUpdatedCallback {
    void onMessageLocalExtendedDataUpdated(ZIMMessage message, ZIMError errorInfo);
}
