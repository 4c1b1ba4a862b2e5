/*
 * Single-method interface delivering a community ID, ZIMErrorUserInfo entries and a ZIMError; a
 * lambda can implement it.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;

import java.util.ArrayList;

public interface ZIMCommunityUsersInvitedCallback {
    void onCommunityUsersInvited(String communityID, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
