package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupMessageNotificationStatus;

import java.util.HashMap;

/**
 * Full description of one group as a mutable holder. Every object field starts non-null: baseInfo,
 * mutedInfo and verifyInfo start as fresh default objects, groupAttributes as an empty map,
 * groupNotice and groupAlias as empty strings, and notificationStatus as NOTIFY. createTime and
 * maxMemberCount start at 0. The setters store whatever they are given, including null. The
 * getters return the stored objects themselves, so changing the returned map or a nested object
 * changes this instance.
 */
public class ZIMGroupFullInfo {
    
    /**
     * Basic group information
     */
    public ZIMGroupInfo baseInfo = new ZIMGroupInfo();
    
    /**
     * The group announcement
     */
    public String groupNotice = "";
    /**
     * The group attributes
     */
    public HashMap<String, String> groupAttributes = new HashMap<>();
    /**
     * The group alias
     */
    public String groupAlias = "";
    /**
     * The type of group message notification status
     */
    public ZIMGroupMessageNotificationStatus notificationStatus = ZIMGroupMessageNotificationStatus.NOTIFY;
    /**
     * Group mute information
     */
    public ZIMGroupMuteInfo mutedInfo = new ZIMGroupMuteInfo();


    /**
     * The group creation timestamp
     */
    public long createTime = 0;
    /**
     * The maximum number of group members
     */
    public int maxMemberCount = 0;
    /**
     * Group verification information
     */
    public ZIMGroupVerifyInfo verifyInfo = new ZIMGroupVerifyInfo();
    
    /**
     * Basic group information
     * @return base information
     */
    public ZIMGroupInfo getBaseInfo() { return baseInfo; }
    
    /**
     * Basic group information
     * @param baseInfo base information
     */
    public void setBaseInfo(ZIMGroupInfo baseInfo) { this.baseInfo = baseInfo; }
    
    /**
     * The group announcement
     * @return notice
     */
    public String getGroupNotice() { return groupNotice; }
    
    /**
     * The group announcement
     * @param groupNotice notice
     */
    public void setGroupNotice(String groupNotice) { this.groupNotice = groupNotice; }
    
    /**
     * The group attributes
     * @return group attributes
     */
    public HashMap<String, String> getGroupAttributes() { return groupAttributes; }
    
    /**
     * The group attributes
     * @param groupAttributes group attributes
     */
    public void setGroupAttributes(HashMap<String, String> groupAttributes) { this.groupAttributes = groupAttributes; }
    
    /**
     * The group alias
     * @return group alias
     */
    public String getGroupAlias() { return groupAlias; }
    
    /**
     * The group alias
     * @param groupAlias group alias
     */
    public void setGroupAlias(String groupAlias) { this.groupAlias = groupAlias; }
    
    /**
     * The type of group message notification status
     * @return notification status
     */
    public ZIMGroupMessageNotificationStatus getNotificationStatus() { return notificationStatus; }
    
    /**
     * The type of group message notification status
     * @param notificationStatus notification status
     */
    public void setNotificationStatus(ZIMGroupMessageNotificationStatus notificationStatus) { this.notificationStatus = notificationStatus; }
    
    /**
     * Group mute information
     * @return mute information
     */
    public ZIMGroupMuteInfo getMutedInfo() { return mutedInfo; }
    
    /**
     * Group mute information
     * @param mutedInfo mute information
     */
    public void setMutedInfo(ZIMGroupMuteInfo mutedInfo) { this.mutedInfo = mutedInfo; }
    
    /**
     * The group creation timestamp
     * @return create time
     */
    public long getCreateTime() { return createTime; }
    
    /**
     * The group creation timestamp
     * @param createTime create time
     */
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    
    /**
     * The maximum number of group members
     * @return max member count
     */
    public int getMaxMemberCount() { return maxMemberCount; }
    
    /**
     * The maximum number of group members
     * @param maxMemberCount max member count
     */
    public void setMaxMemberCount(int maxMemberCount) { this.maxMemberCount = maxMemberCount; }
    
    /**
     * Group verification information
     * @return verification information
     */
    public ZIMGroupVerifyInfo getVerifyInfo() { return verifyInfo; }
    
    /**
     * Group verification information
     * @param verifyInfo verification information
     */
    public void setVerifyInfo(ZIMGroupVerifyInfo verifyInfo) { this.verifyInfo = verifyInfo; }
    
    /**
     * Nested infos print through their own toString, and any field set to null prints as the text
     * null.
     */
    @Override
    public String toString() {
        // Strings are printed unquoted, so an empty notice or alias shows as nothing after the
        // equals sign.
        return "ZIMGroupFullInfo{" +
                "baseInfo=" + baseInfo +
                ", groupNotice=" + groupNotice +
                ", groupAttributes=" + groupAttributes +
                ", groupAlias=" + groupAlias +
                ", notificationStatus=" + notificationStatus +
                ", mutedInfo=" + mutedInfo +
                ", createTime=" + createTime +
                ", maxMemberCount=" + maxMemberCount +
                ", verifyInfo=" + verifyInfo +
                '}';
    }
    
}
