/*
 * Single-method interface delivering a community ID, the target user ID and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityOwnerTransferredCallback {
    void onCommunityOwnerTransferred(String communityID, String toUserID, ZIMError errorInfo);
}
