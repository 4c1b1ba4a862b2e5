/*
 * Single-method interface delivering community and channel IDs, the channel avatar URL and a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityChannelAvatarUrlUpdatedCallback {
    void onCommunityChannelAvatarUrlUpdated(String communityID, String channelID, String channelAvatarUrl, ZIMError errorInfo);
}
