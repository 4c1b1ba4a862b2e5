/*
 * Single-method interface delivering a community ID string and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityDismissedCallback {
    void onCommunityDismissed(String communityID, ZIMError errorInfo);
}
