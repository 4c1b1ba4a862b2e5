/*
 * Holds the complete description of a community: its basic info, announcement, custom attributes,
 * creation time, creator, member count and message notification status. It is a plain holder with
 * getters, setters and toString only. The constructor gives every field an empty, zero or NOTIFY
 * default, so no reference field is null on a fresh instance.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCommunityMessageNotificationStatus;

import java.util.HashMap;

/**
 * @brief 社区完整信息
 */
public class ZIMCommunityFullInfo {

    /**
     * @brief 基础简要信息
     */
    public ZIMCommunityInfo getBaseInfo() {
        return baseInfo;
    }
    public void setBaseInfo(ZIMCommunityInfo baseInfo) {
        this.baseInfo = baseInfo;
    }
    private ZIMCommunityInfo baseInfo;
    /**
     * @brief 社区公告内容
     */
    public String getCommunityNotice() {
        return communityNotice;
    }
    public void setCommunityNotice(String communityNotice) {
        this.communityNotice = communityNotice;
    }
    private String communityNotice;
    /**
     * @brief 社区自定义属性
     */
    public HashMap<String, String> getCommunityAttributes() {
        // Returns the stored map itself, so callers editing it change this object.
        return communityAttributes;
    }
    public void setCommunityAttributes(HashMap<String, String> communityAttributes) {
        this.communityAttributes = communityAttributes;
    }
    private HashMap<String, String> communityAttributes;
    /**
     * @brief 社区创建时间戳
     */
    public long getCreateTime() {
        return createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    private long createTime;
    /**
     * @brief 社区创建者用户ID
     */
    public String getCreatorUserID() {
        return creatorUserID;
    }
    public void setCreatorUserID(String creatorUserID) {
        this.creatorUserID = creatorUserID;
    }
    private String creatorUserID;
    /**
     * @brief 当前社区内成员数量
     */
    public int getCurrentMemberCount() {
        return currentMemberCount;
    }
    public void setCurrentMemberCount(int currentMemberCount) {
        this.currentMemberCount = currentMemberCount;
    }
    private int currentMemberCount;
    /**
     * @brief 社区消息免打扰状态
     */
    public ZIMCommunityMessageNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }
    public void setNotificationStatus(ZIMCommunityMessageNotificationStatus notificationStatus) {
        this.notificationStatus = notificationStatus;
    }
    private ZIMCommunityMessageNotificationStatus notificationStatus;

    public ZIMCommunityFullInfo() {
        this.baseInfo = new ZIMCommunityInfo();
        this.communityNotice = "";
        this.communityAttributes = new HashMap<String, String>();
        // Zero here is a default, not a real creation timestamp.
        this.createTime = 0;
        this.creatorUserID = "";
        // Zero until a real count is set; the class never checks for negative values.
        this.currentMemberCount = 0;
        // This uses ZIMCommunityMessageNotificationStatus, a different enum from the one channels
        // use for their own notification status.
        this.notificationStatus = ZIMCommunityMessageNotificationStatus.NOTIFY;
    }

    @Override
    public String toString() {
        return "ZIMCommunityFullInfo{" +
            "baseInfo=" + baseInfo +
            ", communityNotice=" + communityNotice +
            ", communityAttributes=" + communityAttributes +
            ", createTime=" + createTime +
            ", creatorUserID=" + creatorUserID +
            ", currentMemberCount=" + currentMemberCount +
            ", notificationStatus=" + notificationStatus +
            "}";
    }
}
