/*
 * Single-method interface delivering a community ID, ZIMCommunityMemberInfo entries, a long
 * nextFlag and a ZIMError; a lambda can implement it.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCommunityMemberInfo;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMCommunityMemberListQueriedCallback {
    void onCommunityMemberListQueried(String communityID, ArrayList<ZIMCommunityMemberInfo> memberList, long nextFlag, ZIMError errorInfo);
}
