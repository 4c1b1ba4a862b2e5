package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * One search result: a group plus a member list. userList starts empty, and getUserList returns
 * the stored list itself, so changes made through it affect this object.
 */
public class ZIMGroupSearchInfo {

    /**
     * Group base information
     */
    public ZIMGroupInfo groupInfo = new ZIMGroupInfo();
    /**
     * The member list in the group
     */
    public ArrayList<ZIMGroupMemberInfo> userList = new ArrayList<>();

    /**
     * Group base information
     * @return group information
     */
    public ZIMGroupInfo getGroupInfo() { return groupInfo; }

    /**
     * Group base information
     * @param groupInfo group information
     */
    public void setGroupInfo(ZIMGroupInfo groupInfo) { this.groupInfo = groupInfo; }

    /**
     * The member list in the group
     * @return member information
     */
    public ArrayList<ZIMGroupMemberInfo> getUserList() { return userList; }

    /**
     * The member list in the group
     * @param userList member information
     */
    public void setUserList(ArrayList<ZIMGroupMemberInfo> userList) { this.userList = userList; }

    @Override
    public String toString() {
        return "ZIMGroupSearchInfo{" +
                "groupInfo=" + groupInfo +
                ", userList=" + userList +
                '}';
    }
}
