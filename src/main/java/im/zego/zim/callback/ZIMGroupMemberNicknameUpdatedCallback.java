/*
 * Listener receiving a group ID, target user ID, nickname string and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupMemberNicknameUpdatedCallback {
    void onGroupMemberNicknameUpdated(String groupId, String forUserId, String nickName, ZIMError errorInfo);
}
