/*
 * Collects one community channel together with its conversation state: base channel info, a
 * string-to-string attribute map, the conversation ID, notification status, unread count, last
 * message, mentioned-info list, draft text and a mute expiry time. It is a mutable record whose
 * all-field constructor and setters store references as given. The HashMap and ArrayList therefore
 * stay shared with the caller and are neither copied nor checked for null. The no-argument
 * constructor leaves object fields null and numbers 0.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * [ZIMGenCommunityChannel] 频道与会话（针对社区）信息.
 */
final class ZIMGenCommunityChannel {

    ZIMGenCommunityChannelInfo BaseInfo;
    /**
     * Held by reference, so adding or removing entries through the map returned by
     * getChannelAttributes changes this record. The same happens if the caller who passed the map
     * in edits it later.
     */
    HashMap<String,String> ChannelAttributes;
    String ConversationID;
    /**
     * A plain int code with no range check here, and 0 when unset.
     */
    int NotificationStatus;
    int UnreadMessageCount;
    ZIMGenMessage LastMessage;
    /**
     * May be null or empty; toString prints these two cases as null and [] respectively.
     */
    ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList;
    String Draft;
    /**
     * Stored as a long and 0 by default; this class applies no unit or conversion, so the code
     * that writes it and the code that reads it must agree on one.
     */
    long MutedExpiredTime;

    public ZIMGenCommunityChannel(){

    }

    public ZIMGenCommunityChannel(ZIMGenCommunityChannelInfo BaseInfo, HashMap<String,String> ChannelAttributes, String ConversationID, int NotificationStatus, int UnreadMessageCount, ZIMGenMessage LastMessage, ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList, String Draft, long MutedExpiredTime){
        this.BaseInfo = BaseInfo;
        this.ChannelAttributes = ChannelAttributes;
        this.ConversationID = ConversationID;
        this.NotificationStatus = NotificationStatus;
        this.UnreadMessageCount = UnreadMessageCount;
        this.LastMessage = LastMessage;
        this.MentionedInfoList = MentionedInfoList;
        this.Draft = Draft;
        this.MutedExpiredTime = MutedExpiredTime;
    }

    public ZIMGenCommunityChannelInfo getBaseInfo() {
        return this.BaseInfo;
    }

    public void setBaseInfo(ZIMGenCommunityChannelInfo BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    public HashMap<String,String> getChannelAttributes() {
        return this.ChannelAttributes;
    }

    public void setChannelAttributes(HashMap<String,String> ChannelAttributes) {
        this.ChannelAttributes = ChannelAttributes;
    }

    public String getConversationID() {
        return this.ConversationID;
    }

    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    public int getNotificationStatus() {
        return this.NotificationStatus;
    }

    public void setNotificationStatus(int NotificationStatus) {
        this.NotificationStatus = NotificationStatus;
    }

    public int getUnreadMessageCount() {
        return this.UnreadMessageCount;
    }

    public void setUnreadMessageCount(int UnreadMessageCount) {
        this.UnreadMessageCount = UnreadMessageCount;
    }

    public ZIMGenMessage getLastMessage() {
        return this.LastMessage;
    }

    public void setLastMessage(ZIMGenMessage LastMessage) {
        this.LastMessage = LastMessage;
    }

    public ArrayList<ZIMGenMessageMentionedInfo> getMentionedInfoList() {
        return this.MentionedInfoList;
    }

    public void setMentionedInfoList(ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList) {
        this.MentionedInfoList = MentionedInfoList;
    }

    public String getDraft() {
        return this.Draft;
    }

    public void setDraft(String Draft) {
        this.Draft = Draft;
    }

    public long getMutedExpiredTime() {
        return this.MutedExpiredTime;
    }

    public void setMutedExpiredTime(long MutedExpiredTime) {
        this.MutedExpiredTime = MutedExpiredTime;
    }

    /**
     * Prints every field in declaration order. Nested objects such as LastMessage add whatever
     * their own toString returns, and null fields appear as the word null.
     */
    @Override
    public String toString() {
        return "ZIMGenCommunityChannel"
             + "{" 
             + "BaseInfo=" + String.valueOf(BaseInfo)
             + ",ChannelAttributes=" + String.valueOf(ChannelAttributes)
             + ",ConversationID=" + String.valueOf(ConversationID)
             + ",NotificationStatus=" + String.valueOf(NotificationStatus)
             + ",UnreadMessageCount=" + String.valueOf(UnreadMessageCount)
             + ",LastMessage=" + String.valueOf(LastMessage)
             + ",MentionedInfoList=" + String.valueOf(MentionedInfoList)
             + ",Draft=" + String.valueOf(Draft)
             + ",MutedExpiredTime=" + String.valueOf(MutedExpiredTime)
             + "}";
    }

}
