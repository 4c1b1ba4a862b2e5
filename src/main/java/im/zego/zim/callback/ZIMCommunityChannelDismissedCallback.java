/*
 * Single-method interface delivering community and channel ID strings and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityChannelDismissedCallback {
    void onCommunityChannelDismissed(String communityID, String channelID, ZIMError errorInfo);
}
