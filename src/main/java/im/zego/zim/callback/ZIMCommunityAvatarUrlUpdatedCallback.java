/*
 * Single-method interface delivering a community ID, an avatar URL string and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityAvatarUrlUpdatedCallback {
    void onCommunityAvatarUrlUpdated(String communityID, String avatarUrl, ZIMError errorInfo);
}
