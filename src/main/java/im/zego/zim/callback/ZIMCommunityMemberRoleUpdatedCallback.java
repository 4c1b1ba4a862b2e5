/*
 * Single-method interface delivering community and user IDs, an int memberRole and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityMemberRoleUpdatedCallback {
    void onCommunityMemberRoleUpdated(String communityID, String forUserID, int memberRole, ZIMError errorInfo);
}
