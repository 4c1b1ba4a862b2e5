/*
 * Single-method interface delivering a group ID, an inviter user ID and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupInviteApplicationRejectedCallback {
    void onGroupInviteApplicationRejected(String groupID, String inviterUserID, ZIMError errorInfo);
}
