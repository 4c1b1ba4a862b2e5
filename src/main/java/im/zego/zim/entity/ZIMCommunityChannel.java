/*
 * Holds one user's view of a community channel: its basic info, conversation ID, custom
 * attributes, notification setting, unread count, last message, mention list, own mute expiry and
 * draft. It is a plain holder with getters and setters and no logic beyond defaults and toString.
 * The constructor gives every field an empty or neutral value.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationNotificationStatus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @brief 频道会话
 */
public class ZIMCommunityChannel {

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
     * @brief 频道会话ID
     */
    public String getConversationID() {
        return conversationID;
    }
    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }
    private String conversationID;
    /**
     * @brief 频道属性
     */
    public HashMap<String, String> getChannelAttributes() {
        // Returns the stored map itself, so edits made through the result change this object.
        return channelAttributes;
    }
    public void setChannelAttributes(HashMap<String, String> channelAttributes) {
        this.channelAttributes = channelAttributes;
    }
    private HashMap<String, String> channelAttributes;
    /**
     * @brief 频道会话消息免打扰状态
     */
    public ZIMConversationNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }
    public void setNotificationStatus(ZIMConversationNotificationStatus notificationStatus) {
        this.notificationStatus = notificationStatus;
    }
    private ZIMConversationNotificationStatus notificationStatus;
    /**
     * @brief 频道会话未读消息数
     */
    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
    private int unreadMessageCount;
    /**
     * @brief 频道会话最后一条消息
     */
    public ZIMMessage getLastMessage() {
        return lastMessage;
    }
    public void setLastMessage(ZIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }
    private ZIMMessage lastMessage;
    /**
     * @brief 频道会话提醒消息信息列表
     */
    public ArrayList<ZIMMessageMentionedInfo> getMentionedInfoList() {
        // Returns the stored list itself; it starts empty, not null.
        return mentionedInfoList;
    }
    public void setMentionedInfoList(ArrayList<ZIMMessageMentionedInfo> mentionedInfoList) {
        this.mentionedInfoList = mentionedInfoList;
    }
    private ArrayList<ZIMMessageMentionedInfo> mentionedInfoList;
    /**
     * @brief 自己在当前频道禁言过期时间
     */
    public long getSelfMutedExpiredTime() {
        return selfMutedExpiredTime;
    }
    public void setSelfMutedExpiredTime(long selfMutedExpiredTime) {
        this.selfMutedExpiredTime = selfMutedExpiredTime;
    }
    private long selfMutedExpiredTime;
    /**
     * @brief 频道会话草稿
     */
    public String getDraft() {
        return draft;
    }
    public void setDraft(String draft) {
        this.draft = draft;
    }
    private String draft;

    /**
     * Every reference field except lastMessage starts non-null, so a default channel can be
     * displayed without null checks on those fields.
     */
    public ZIMCommunityChannel() {
        this.baseInfo = new ZIMCommunityChannelInfo();
        this.conversationID = "";
        this.channelAttributes = new HashMap<String, String>();
        // Notifications default to NOTIFY.
        this.notificationStatus = ZIMConversationNotificationStatus.NOTIFY;
        this.unreadMessageCount = 0;
        // lastMessage is the only field left null by default, so readers must check it before use,
        // for example for a channel with no messages yet.
        this.lastMessage = null;
        this.mentionedInfoList = new ArrayList<ZIMMessageMentionedInfo>();
        // Zero is only the constructor default; this class never compares the expiry with the
        // current time.
        this.selfMutedExpiredTime = 0;
        this.draft = "";
    }

    @Override
    public String toString() {
        return "ZIMCommunityChannel{" +
            "baseInfo=" + baseInfo +
            ", conversationID=" + conversationID +
            ", channelAttributes=" + channelAttributes +
            ", notificationStatus=" + notificationStatus +
            ", unreadMessageCount=" + unreadMessageCount +
            ", lastMessage=" + lastMessage +
            ", mentionedInfoList=" + mentionedInfoList +
            ", selfMutedExpiredTime=" + selfMutedExpiredTime +
            ", draft=" + draft +
            "}";
    }
}
