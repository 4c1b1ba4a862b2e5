/*
 * Listener receiving group ID, target user ID, int role and ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupMemberRoleUpdatedCallback {
    void onGroupMemberRoleUpdated(String groupId, String forUserId, int role, ZIMError errorInfo);
}
