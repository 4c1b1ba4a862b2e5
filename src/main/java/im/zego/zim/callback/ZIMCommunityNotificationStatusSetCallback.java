/*
 * Single-method interface delivering a community ID string and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMCommunityNotificationStatusSetCallback {
    void onCommunityNotificationStatusSet(String communityID, ZIMError errorInfo);
}
