/*
 * Listener receiving a group ID, then a long nextFlag placed before the ZIMGroupMemberInfo list,
 * and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupMemberInfo;

import java.util.ArrayList;

public interface ZIMGroupMemberMutedListQueriedCallback {
    void onGroupMemberMutedListQueried(String groupID, long nextFlag, ArrayList<ZIMGroupMemberInfo> userList, ZIMError errorInfo);
}
