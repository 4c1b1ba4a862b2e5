/*
 * Single-method interface delivering one ZIMCommunityChannelFullInfo and a ZIMError; a lambda can
 * implement it.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCommunityChannelFullInfo;
import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityChannelCreatedCallback {
    void onCommunityChannelCreated(ZIMCommunityChannelFullInfo channelInfo, ZIMError errorInfo);
}
