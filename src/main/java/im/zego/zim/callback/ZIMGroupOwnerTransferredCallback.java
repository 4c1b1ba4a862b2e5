/*
 * Listener receiving a group ID, the target user ID and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupOwnerTransferredCallback {
    void onGroupOwnerTransferred(String groupId, String toUserId, ZIMError errorInfo);
}
