/*
 * Single-method interface delivering a community ID, its notice and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityNoticeUpdatedCallback {
    void onCommunityNoticeUpdated(String communityID, String communityNotice, ZIMError errorInfo);
}
