/*
 * Single-method interface delivering one ZIMCommunityFullInfo and a ZIMError; a lambda fits.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCommunityFullInfo;
import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityJoinedCallback {
    void onCommunityJoined(ZIMCommunityFullInfo communityInfo, ZIMError errorInfo);
}
