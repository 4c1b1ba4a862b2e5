/*
 * Holds the complete description of a channel: its basic info, creation time, creator,
 * announcement, custom attributes, current member count and mute settings. It is a plain holder
 * whose only logic is the constructor's defaults and toString. Every reference field starts
 * non-null, so nested objects can be read straight away on a fresh instance.
 */
package im.zego.zim.entity;

import java.util.HashMap;

/**
 * @brief 频道完整信息
 */
public class ZIMCommunityChannelFullInfo {

    /**
     * @brief 基础简要信息
     */
    public ZIMCommunityChannelInfo getBaseInfo() {
        return baseInfo;
    }
    public void setBaseInfo(ZIMCommunityChannelInfo baseInfo) {
        this.baseInfo = baseInfo;
    }
    private ZIMCommunityChannelInfo baseInfo;
    /**
     * @brief 创建时间
     */
    public long getCreateTime() {
        return createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    private long createTime;
    /**
     * @brief 创建者用户ID
     */
    public String getCreatorUserID() {
        return creatorUserID;
    }
    public void setCreatorUserID(String creatorUserID) {
        this.creatorUserID = creatorUserID;
    }
    private String creatorUserID;
    /**
     * @brief 公告内容
     */
    public String getChannelNotice() {
        return channelNotice;
    }
    public void setChannelNotice(String channelNotice) {
        this.channelNotice = channelNotice;
    }
    private String channelNotice;
    /**
     * @brief 自定义属性
     */
    public HashMap<String, String> getChannelAttributes() {
        // Returns the live map, not a copy, so changes made through it alter this object.
        return channelAttributes;
    }
    public void setChannelAttributes(HashMap<String, String> channelAttributes) {
        this.channelAttributes = channelAttributes;
    }
    private HashMap<String, String> channelAttributes;
    /**
     * @brief 当前成员总数
     */
    public int getCurrentMemberCount() {
        return currentMemberCount;
    }
    public void setCurrentMemberCount(int currentMemberCount) {
        this.currentMemberCount = currentMemberCount;
    }
    private int currentMemberCount;
    /**
     * @brief 频道禁言信息
     */
    public ZIMCommunityChannelMuteInfo getMuteInfo() {
        return muteInfo;
    }
    public void setMuteInfo(ZIMCommunityChannelMuteInfo muteInfo) {
        this.muteInfo = muteInfo;
    }
    private ZIMCommunityChannelMuteInfo muteInfo;

    public ZIMCommunityChannelFullInfo() {
        this.baseInfo = new ZIMCommunityChannelInfo();
        // Zero is only a placeholder default; the class does not interpret it as a real creation
        // time.
        this.createTime = 0;
        this.creatorUserID = "";
        this.channelNotice = "";
        this.channelAttributes = new HashMap<String, String>();
        // Zero is the default member count until a real count is set.
        this.currentMemberCount = 0;
        // The default mute info has mode NONE, an expiry of zero and an empty role list, as set by
        // its own constructor.
        this.muteInfo = new ZIMCommunityChannelMuteInfo();
    }

    @Override
    public String toString() {
        return "ZIMCommunityChannelFullInfo{" +
            "baseInfo=" + baseInfo +
            ", createTime=" + createTime +
            ", creatorUserID=" + creatorUserID +
            ", channelNotice=" + channelNotice +
            ", channelAttributes=" + channelAttributes +
            ", currentMemberCount=" + currentMemberCount +
            ", muteInfo=" + muteInfo +
            "}";
    }
}
