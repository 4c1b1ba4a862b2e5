package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.internal.util.ZIMBundleCodec;

import java.util.ArrayList;

/**
 * ZIMConversation
 * 此实体包含会话信息以及最后一条消息内容。
 */
public class ZIMConversation {

    /**
     * 会话 ID
     *
     * @note 单聊会话 ID 即为对方用户 ID，群聊会话会话 ID 为群 ID。
     */
    public String conversationID = "";
    /**
     * 会话类型。
     */
    public ZIMConversationType type = ZIMConversationType.UNKNOWN;

    /**
     * 会话名称
     */
    public String conversationName = "";
    /**
     * 会话头像 URL。
     */
    public String conversationAvatarUrl = "";
    /**
     * 会话备注
     */
    public String conversationAlias = "";
    /**
     * 会话消息通知状态。
     */
    public ZIMConversationNotificationStatus notificationStatus = ZIMConversationNotificationStatus.NOTIFY;
    /**
     * 会话未读消息数。
     */
    public int unreadMessageCount = 0;
    /**
     * 会话最后一条消息。
     */
    public ZIMMessage lastMessage = null;

    /**
     * 会话排序值。
     */
    public long orderKey = 0;
    /**
     * 是否为置顶会话。
     */
    public boolean isPinned = false;
    /**
     * 置顶会话时间。
     */
    public long pinnedTime = 0;

    /**
     * 消息中提到的用户信息列表。
     */
    public ArrayList<ZIMMessageMentionedInfo> mentionedInfoList = new ArrayList<>();

    /**
     * 会话草稿。
     */
    public String draft = "";

    /**
     * 会话标记。
     */
    public ArrayList<Integer> marks = new ArrayList<>();

    /**
     * 已读消息序号。
     */
    public long readMessageSeq = 0;

    /**
     * 会话是否被封禁。
     * @note 不能向被封禁的会话发送消息。
     */
    public boolean isConversationDisabled = false;
    /**
     *  会话消息免打扰解除时间戳
     *  @note 0 为未设置免打扰，-1 为永久免打扰，其余时间戳为免打扰结束时间，当前时间戳大于免打扰结束时间时，则表示此免打扰已解除。
     */
    public long selfMutedExpiredTime = 0;

    /**
     * 消息阅后即焚的销毁时长。
     * @note 当对端给本地发送阅后即焚消息时，如果此字段不为 0，则表示本地以此会话为维度开启了阅后即焚功能，随后生成的阅后即焚消息的销毁时长即为此字段值。
     */
    public int messageDestructDuration = 0;

    /**
     * Get the conversation ID
     * @return conversation ID (Single chat conversation ID is peer user ID. Group chat conversation ID is group ID)
     */
    public String getConversationID() {
        return conversationID;
    }

    /**
     * Sets the conversation ID
     *
     * @param conversationID conversation ID
     * @note For the single chat conversation ID is peer user ID. For the group chat conversation ID is group ID
     */
    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    /**
     * Gets the conversation type
     *
     * @return conversation type
     */
    public ZIMConversationType getType() {
        return type;
    }

    /**
     * Sets the conversation type
     *
     * @param type conversation type
     */
    public void setType(ZIMConversationType type) {
        this.type = type;
    }

    /**
     * Gets the conversation name
     *
     * @return conversation name
     */
    public String getConversationName() {
        return conversationName;
    }

    /**
     * Sets the conversation name
     *
     * @param conversationName conversation name
     */
    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

    /**
     * Gets the conversation avatar URL
     *
     * @return conversation avatar URL
     */
    public String getConversationAvatarUrl() {
        return conversationAvatarUrl;
    }

    /**
     * Sets the conversation avatar URL
     *
     * @param conversationAvatarUrl conversation avatar URL
     */
    public void setConversationAvatarUrl(String conversationAvatarUrl) {
        this.conversationAvatarUrl = conversationAvatarUrl;
    }

    /**
     * Gets the conversation alias
     *
     * @return conversation alias
     */
    public String getConversationAlias() {
        return conversationAlias;
    }

    /**
     * Sets the conversation alias
     *
     * @param conversationAlias conversation alias
     */
    public void setConversationAlias(String conversationAlias) {
        this.conversationAlias = conversationAlias;
    }

    /**
     * Get conversation notification status.
     *
     * @return {@link ZIMConversationNotificationStatus}
     */
    public ZIMConversationNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }

    /**
     * Sets the conversation notification status
     *
     * @param notificationStatus {@link ZIMConversationNotificationStatus}
     */
    public void setNotificationStatus(ZIMConversationNotificationStatus notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    /**
     * Gets the number of unread new messages
     *
     * @return Number of unread new messages
     */
    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /**
     * Sets the number of unread new messages
     *
     * @param unreadMessageCount Number of unread new messages
     */
    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /**
     * Gets the last message
     *
     * @return last message
     */
    public ZIMMessage getLastMessage() {
        return lastMessage;
    }

    /**
     * Sets the last message.
     *
     * @param lastMessage last message
     */
    public void setLastMessage(ZIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * Get the conversation sorting value.
     *
     * @return conversation sorting value
     */
    public long getOrderKey() {
        return orderKey;
    }

    /**
     * Set the conversation sort value
     *
     * @param orderKey Conversation sort value
     */
    public void setOrderKey(long orderKey) {
        this.orderKey = orderKey;
    }

    /**
     * Get whether the conversation is top message
     *
     * @return Is it a top message?
     */
    public boolean getIsPinned() {
        return isPinned;
    }

    /**
     * Sets whether this conversation is a top message
     *
     * @param pinned Is it a top message?
     */
    public void setIsPinned(boolean pinned) {
        this.isPinned = pinned;
    }

    /**
     * Get the pinned time for the conversation.
     *
     * @return The pinned time.
     */
    public long getPinnedTime() {
        return pinnedTime;
    }

    /**
     * Set the pinned time for the conversation.
     *
     * @param pinnedTime The pinned time.
     */
    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    /**
     * Get the list of mentioned users in the message.
     *
     * @return The list of mentioned users in the message.
     */
    public ArrayList<ZIMMessageMentionedInfo> getMentionedInfoList() {
        return mentionedInfoList;
    }

    /**
     * Set the list of mentioned users in the message.
     *
     * @param mentionedInfoList The list of mentioned users in the message.
     */
    public void setMentionedInfoList(ArrayList<ZIMMessageMentionedInfo> mentionedInfoList) {

        this.mentionedInfoList = mentionedInfoList;
    }

    /**
     * Get the draft message of the conversation.
     *
     * @return The draft message.
     */
    public String getDraft() {
        return draft;
    }

    /**
     * Set the draft message of the conversation.
     *
     * @param draft The draft message.
     */
    public void setDraft(String draft) {
        this.draft = draft;
    }

    /**
     * Get the marks of the conversation.
     *
     * @return The marks.
     */
    public ArrayList<Integer> getMarks() {
        return marks;
    }

    /**
     * Set the marks of the conversation.
     *
     * @param marks Marks of the conversation to set.
     */
    public void setMarks(ArrayList<Integer> marks) {
        this.marks = marks;
    }

    /**
     * Get message read cursor.
     *
     * @return Indicates the message read cursor.
     */
    public long getReadMessageSeq() {
        return readMessageSeq;
    }

    /**
     * Set message read cursor
     *
     * @param readMessageSeq The message read cursor.
     */
    public void setReadMessageSeq(long readMessageSeq) {
        this.readMessageSeq = readMessageSeq;
    }

    /**
     * Get whether the conversation is disabled
     *
     * @return Whether the conversation is disabled; messages cannot be sent to a disabled conversation.
     */
    public boolean getIsConversationDisabled() {
        return isConversationDisabled;
    }

    /**
     * Sets whether the conversation is disabled
     *
     * @param isConversationDisabled Whether the conversation is disabled.
     */
    public void setIsConversationDisabled(boolean isConversationDisabled) {
        this.isConversationDisabled = isConversationDisabled;
    }

    /**
     * Get conversation message do not disturb unlinking timestamp
     *
     * @return 0 indicates that no do not disturb is set, -1 indicates permanent do not disturb, and other timestamps indicate the end time of do not disturb. When the current timestamp is greater than the end time of do not disturb, it indicates that the do not disturb has been removed.
     */
    public long getSelfMutedExpiredTime() {
        return selfMutedExpiredTime;
    }

    /**
     * Set conversation message not to disturb unbinding timestamp
     *
     * @param selfMutedExpiredTime 0 indicates that no do not disturb is set, -1 indicates permanent do not disturb, and other timestamps indicate the end time of do not disturb. When the current timestamp is greater than the end time of do not disturb, it indicates that the do not disturb has been removed.
     */
    public void setSelfMutedExpiredTime(long selfMutedExpiredTime) {
        this.selfMutedExpiredTime = selfMutedExpiredTime;
    }

    /**
     * Get the destruction duration of disappear after reading.
     *
     * @return The destruction duration.
     * @note If this field is not 0, it indicates that the destruction function of the conversation dimension is enabled for the conversation.
     */
    public int getMessageDestructDuration() {
        return messageDestructDuration;
    }

    /**
     * Sets the message destruction duration of the conversation
     *
     * @param messageDestructDuration The message destruction duration.
     */
    public void setMessageDestructDuration(int messageDestructDuration) {
        this.messageDestructDuration = messageDestructDuration;
    }

    /**
     * Enum fields go in as ints via value(); type and notificationStatus must be non-null or this
     * throws.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("conversationID", conversationID);
        bundle.putInt("type", type.value());
        bundle.putString("conversationName", conversationName);
        bundle.putString("conversationAvatarUrl", conversationAvatarUrl);
        bundle.putString("conversationAlias", conversationAlias);
        bundle.putInt("notificationStatus", notificationStatus.value());
        bundle.putInt("unreadMessageCount", unreadMessageCount);
        // A null lastMessage is stored as a null Bundle; fromBundleData then passes that null to
        // ZIMMessage.fromBundle.
        bundle.putBundle("lastMessage", this.lastMessage == null ? null : this.lastMessage.toBundle());
        bundle.putLong("orderKey", orderKey);
        bundle.putBoolean("isPinned", isPinned);
        bundle.putLong("pinnedTime", pinnedTime);
        // Each mention is nested as its own Bundle through the codec helper, using the key read
        // back in fromBundleData.
        ZIMBundleCodec.putBundleArrayList(bundle, "mentionedInfoList", mentionedInfoList, item -> item.toBundle());
        bundle.putString("draft", draft);
        bundle.putIntegerArrayList("marks", marks);
        bundle.putLong("readMessageSeq", readMessageSeq);
        bundle.putBoolean("isConversationDisabled", isConversationDisabled);
        // 0 means no do-not-disturb, -1 permanent, any other value is the end timestamp, as the
        // field note states.
        bundle.putLong("selfMutedExpiredTime", selfMutedExpiredTime);
        bundle.putInt("messageDestructDuration", messageDestructDuration);
        return bundle;
    }

    /**
     * Overwrites every field from the Bundle; missing keys fall back to the same defaults the
     * fields start with.
     */
    public void fromBundleData(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        this.conversationID = bundle.getString("conversationID", "");
        // An unknown or missing int maps through getEnum, with UNKNOWN's value as the fallback
        // input.
        this.type = ZIMConversationType.getEnum(bundle.getInt("type", ZIMConversationType.UNKNOWN.value()));
        this.conversationName = bundle.getString("conversationName", "");
        this.conversationAvatarUrl = bundle.getString("conversationAvatarUrl", "");
        this.conversationAlias = bundle.getString("conversationAlias", "");
        this.notificationStatus = ZIMConversationNotificationStatus.getEnum(bundle.getInt("notificationStatus", ZIMConversationNotificationStatus.NOTIFY.value()));
        this.unreadMessageCount = bundle.getInt("unreadMessageCount", 0);
        this.lastMessage = ZIMMessage.fromBundle(bundle.getBundle("lastMessage"));
        this.orderKey = bundle.getLong("orderKey", 0);
        this.isPinned = bundle.getBoolean("isPinned", false);
        this.pinnedTime = bundle.getLong("pinnedTime", 0);
        this.mentionedInfoList = ZIMBundleCodec.getBundleArrayList(bundle, "mentionedInfoList", item -> ZIMMessageMentionedInfo.fromBundle(item));
        this.draft = bundle.getString("draft", "");
        // Unlike the other fields this has no default, so a missing key leaves marks null instead
        // of an empty list.
        this.marks = bundle.getIntegerArrayList("marks");
        this.readMessageSeq = bundle.getLong("readMessageSeq", 0);
        this.isConversationDisabled = bundle.getBoolean("isConversationDisabled", false);
        this.selfMutedExpiredTime = bundle.getLong("selfMutedExpiredTime", 0);
        this.messageDestructDuration = bundle.getInt("messageDestructDuration", 0);
    }

    /**
     * Decoding is delegated to the codec helper rather than calling fromBundleData directly.
     */
    public static ZIMConversation fromBundle(Bundle bundle) {
        return ZIMBundleCodec.parseZIMConversationFromBundle(bundle);
    }

    @Override
    public String toString() {
        return "ZIMConversation{" +
                "conversationID=" + conversationID +
                ", type=" + type +
                ", conversationName=" + conversationName +
                ", conversationAvatarUrl=" + conversationAvatarUrl +
                ", conversationAlias=" + conversationAlias +
                ", notificationStatus=" + notificationStatus +
                ", unreadMessageCount=" + unreadMessageCount +
                ", lastMessage=" + lastMessage +
                ", orderKey=" + orderKey +
                ", isPinned=" + isPinned +
                ", pinnedTime=" + pinnedTime +
                ", mentionedInfoList=" + mentionedInfoList +
                ", draft=" + draft +
                ", marks=" + marks +
                ", readMessageSeq=" + readMessageSeq +
                ", isConversationDisabled=" + isConversationDisabled +
                ", selfMutedExpiredTime=" + selfMutedExpiredTime +
                ", messageDestructDuration=" + messageDestructDuration +
                '}';
    }
}
