/*
 * Single-method interface delivering a community ID, ZIMCommunityMemberInfo entries, a separate
 * ZIMErrorUserInfo list and a ZIMError; a lambda can implement it.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCommunityMemberInfo;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;

import java.util.ArrayList;

public interface ZIMCommunityMembersQueriedCallback {
    void onCommunityMembersQueried(String communityID, ArrayList<ZIMCommunityMemberInfo> memberList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
