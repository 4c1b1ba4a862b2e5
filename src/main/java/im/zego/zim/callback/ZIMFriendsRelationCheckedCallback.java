/*
 * Single-method interface delivering ZIMFriendRelationInfo entries, a separate ZIMErrorUserInfo
 * list and a ZIMError, so results and failures arrive in one call.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMFriendRelationInfo;

import java.util.ArrayList;

public interface ZIMFriendsRelationCheckedCallback {
    void onFriendsRelationChecked(ArrayList<ZIMFriendRelationInfo> friendRelationInfoList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
