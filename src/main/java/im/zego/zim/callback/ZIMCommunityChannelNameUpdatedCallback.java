/*
 * Single-method interface delivering community and channel IDs, the channel name and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityChannelNameUpdatedCallback {
    void onCommunityChannelNameUpdated(String communityID, String channelID, String channelName, ZIMError errorInfo);
}
