/*
 * Single-method interface delivering a community ID, its name and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityNameUpdatedCallback {
    void onCommunityNameUpdated(String communityID, String communityName, ZIMError errorInfo);
}
