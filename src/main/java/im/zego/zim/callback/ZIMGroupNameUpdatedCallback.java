/*
 * Listener receiving a group ID, the group name string and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupNameUpdatedCallback {
    void onGroupNameUpdated(String groupId, String groupName, ZIMError errorInfo);
}
