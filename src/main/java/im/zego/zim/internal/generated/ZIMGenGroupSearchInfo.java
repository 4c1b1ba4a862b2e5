/*
 * Pairs one group record with a list of group member records, held in package-private fields with
 * plain accessors.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenGroupSearchInfo {
    ZIMGenGroupInfo GroupInfo;
    /**
     * Held by reference and null until set; its elements are full member info objects, not the
     * short form.
     */
    ArrayList<ZIMGenGroupMemberInfo> UserList;

    public ZIMGenGroupSearchInfo() {
    }

    public ZIMGenGroupSearchInfo(ZIMGenGroupInfo groupInfo, ArrayList<ZIMGenGroupMemberInfo> userList) {
        GroupInfo = groupInfo;
        UserList = userList;
    }

    public ZIMGenGroupInfo getGroupInfo() {
        return GroupInfo;
    }

    public void setGroupInfo(ZIMGenGroupInfo groupInfo) {
        GroupInfo = groupInfo;
    }

    public ArrayList<ZIMGenGroupMemberInfo> getUserList() {
        return UserList;
    }

    public void setUserList(ArrayList<ZIMGenGroupMemberInfo> userList) {
        UserList = userList;
    }
}
