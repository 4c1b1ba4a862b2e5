/*
 * Single-method interface delivering one ZIMCommunityFullInfo and a ZIMError; a lambda fits.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCommunityFullInfo;
import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityCreatedCallback {
    void onCommunityCreated(ZIMCommunityFullInfo communityInfo, ZIMError errorInfo);
}
