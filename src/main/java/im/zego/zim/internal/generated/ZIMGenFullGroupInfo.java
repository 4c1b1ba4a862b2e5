/*
 * Gathers a base group info, a notice, an attribute map, a notification status, nested mute and
 * verify details, an alias, a creation time and a member cap. It nests other holder types rather
 * than repeating their fields, so the group id is reached through getBaseInfo. The class is
 * package-private, and its nine-argument constructor takes the values in field order.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

final class ZIMGenFullGroupInfo {
    /**
     * Null after the no-argument constructor, so getBaseInfo().getGroupId() throws
     * NullPointerException until it is set.
     */
    ZIMGenGroupInfo BaseInfo;
    String GroupNotice;
    /**
     * The map is held by reference; edits to it after construction show through
     * getGroupAttributes.
     */
    HashMap<String, String> GroupAttributes;
    int NotificationStatus;
    /**
     * Both nested objects are kept by reference and default to null.
     */
    ZIMGenGroupMuteInfo MuteInfo;
    ZIMGenGroupVerifyInfo VerifyInfo;
    String GroupAlias;
    long CreateTime;
    /**
     * An int with no range check; 0 after the no-argument constructor.
     */
    int MaxMemberCount;

    public ZIMGenFullGroupInfo() {
    }

    public ZIMGenFullGroupInfo(ZIMGenGroupInfo baseInfo, String groupNotice, HashMap<String, String> groupAttributes, int notificationStatus, ZIMGenGroupMuteInfo muteInfo, ZIMGenGroupVerifyInfo verifyInfo, String groupAlias, long createTime, int maxMemberCount) {
        BaseInfo = baseInfo;
        GroupNotice = groupNotice;
        GroupAttributes = groupAttributes;
        NotificationStatus = notificationStatus;
        MuteInfo = muteInfo;
        VerifyInfo = verifyInfo;
        GroupAlias = groupAlias;
        CreateTime = createTime;
        MaxMemberCount = maxMemberCount;
    }

    public ZIMGenGroupInfo getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(ZIMGenGroupInfo baseInfo) {
        BaseInfo = baseInfo;
    }

    public String getGroupNotice() {
        return GroupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        GroupNotice = groupNotice;
    }

    public HashMap<String, String> getGroupAttributes() {
        return GroupAttributes;
    }

    public void setGroupAttributes(HashMap<String, String> groupAttributes) {
        GroupAttributes = groupAttributes;
    }

    public int getNotificationStatus() {
        return NotificationStatus;
    }

    public void setNotificationStatus(int notificationStatus) {
        NotificationStatus = notificationStatus;
    }

    public ZIMGenGroupMuteInfo getMuteInfo() {
        return MuteInfo;
    }

    public void setMuteInfo(ZIMGenGroupMuteInfo muteInfo) {
        MuteInfo = muteInfo;
    }

    public ZIMGenGroupVerifyInfo getVerifyInfo() {
        return VerifyInfo;
    }

    public void setVerifyInfo(ZIMGenGroupVerifyInfo verifyInfo) {
        VerifyInfo = verifyInfo;
    }

    public String getGroupAlias() {
        return GroupAlias;
    }

    public void setGroupAlias(String groupAlias) {
        GroupAlias = groupAlias;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public int getMaxMemberCount() {
        return MaxMemberCount;
    }

    public void setMaxMemberCount(int maxMemberCount) {
        MaxMemberCount = maxMemberCount;
    }
}
