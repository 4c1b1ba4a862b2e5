/*
 * Single-method interface delivering community and channel IDs, the channel notice and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityChannelNoticeUpdatedCallback {
    void onCommunityChannelNoticeUpdated(String communityID, String channelID, String channelNotice, ZIMError errorInfo);
}
