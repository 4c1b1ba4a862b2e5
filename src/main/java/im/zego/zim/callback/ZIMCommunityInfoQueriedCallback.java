/*
 * Single-method interface delivering one ZIMCommunityFullInfo and a ZIMError, the same shape as
 * the created callback.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCommunityFullInfo;
import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityInfoQueriedCallback {
    void onCommunityInfoQueried(ZIMCommunityFullInfo communityInfo, ZIMError errorInfo);
}
