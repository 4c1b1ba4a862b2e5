package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageReceiptStatus;

/**
 * Read-receipt state of one message. The member counts default to 0 and readTime to 0L until they
 * are set; the class itself does not check that the counts add up.
 */
public class ZIMMessageReceiptInfo {
    /** 消息回执状态 */
    public ZIMMessageReceiptStatus status = ZIMMessageReceiptStatus.UNKNOWN;
    /** 消息 ID */
    public long messageID = 0L;
    /** 会话 ID */
    public String conversationID = "";
    /** 会话类型 */
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    /** 已读成员个数 */
    public int readMemberCount = 0;
    /** 未读成员个数 */
    public int unreadMemberCount = 0;
    /** 已投递成功的成员数量 */
    public int deliveredMemberCount = 0;
    /** 是否是自己进行的操作 */
    public boolean isSelfOperated = false;
    /** 消息已读时间 */
    public long readTime = 0L;

    /**
     * 获取消息回执状态。
     *
     * @return {@link im.zego.zim.enums.ZIMMessageReceiptStatus}。
     */
    public ZIMMessageReceiptStatus getStatus() {
        // Defaults to UNKNOWN, so callers can tell "no status given" apart from a real receipt
        // status.
        return status;
    }
    /**
     * 设置消息回执状态。
     *
     * @param status 消息回执状态。
     */
    public void setStatus(ZIMMessageReceiptStatus status) {
        this.status = status;
    }
    /**
     * 获取消息的消息 ID。
     *
     * @return {@link #messageID}
     */
    public long getMessageID() {
        return messageID;
    }
    /**
     * 设置消息的消息 ID。
     *
     * @param messageID 消息的消息 ID。
     */
    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }
    /**
     * 获取消息的会话 ID。
     *
     * @return {@link #conversationID}
     */
    public String getConversationID() {
        return conversationID;
    }
    /**
     * 设置消息的会话 ID。
     *
     * @param conversationID 消息的会话 ID。
     */
    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }
    /**
     * 获取消息的会话类型。
     *
     * @return {@link im.zego.zim.enums.ZIMConversationType}。
     */
    public ZIMConversationType getConversationType() {
        return conversationType;
    }
    /**
     * 设置消息的会话类型。
     *
     * @param conversationType 会话类型。
     */
    public void setConversationType(ZIMConversationType conversationType) {
        this.conversationType = conversationType;
    }
    /**
     * 获取已读成员个数。
     *
     * @return {@link #readMemberCount}
     */
    public int getReadMemberCount() {
        return readMemberCount;
    }
    /**
     * 设置已读成员个数。
     *
     * @param readMemberCount 已读成员个数。
     */
    public void setReadMemberCount(int readMemberCount) {
        this.readMemberCount = readMemberCount;
    }
    /**
     * 获取未读成员个数。
     *
     * @return {@link #unreadMemberCount}
     */
    public int getUnreadMemberCount() {
        return unreadMemberCount;
    }
    /**
     * 设置未读成员个数。
     *
     * @param unreadMemberCount 未读成员个数。
     */
    public void setUnreadMemberCount(int unreadMemberCount) {
        this.unreadMemberCount = unreadMemberCount;
    }
    /**
     * 获取消息已投递成员个数。
     *
     * @return {@link #deliveredMemberCount}
     */
    public int getDeliveredMemberCount() {
        return deliveredMemberCount;
    }
    /**
     * 设置消息已投递成员个数。
     *
     * @param deliveredMemberCount 消息已投递成员个数。
     */
    public void setDeliveredMemberCount(int deliveredMemberCount) {
        this.deliveredMemberCount = deliveredMemberCount;
    }
    /**
     * 获取是否是自己进行的操作。
     *
     * @return {@link #isSelfOperated}
     */
    public boolean getIsSelfOperated() {
        return isSelfOperated;
    }
    /**
     * 设置是否是自己进行的操作。
     *
     * @param isSelfOperated 是否是自己进行的操作。
     */
    public void setIsSelfOperated(boolean isSelfOperated) {
        // Marks whether the current user performed the operation rather than another member.
        this.isSelfOperated = isSelfOperated;
    }
    /**
     * 获取消息已读时间。
     *
     * @return {@link #readTime}
     */
    public long getReadTime() {
        return readTime;
    }
    /**
     * 设置消息已读时间。
     *
     * @param readTime 消息已读时间。
     */
    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    @Override
    public String toString() {
        return "ZIMMessageReceiptInfo{" +
                "status=" + status +
                ", messageID=" + messageID +
                ", conversationID=" + conversationID +
                ", conversationType=" + conversationType +
                ", readMemberCount=" + readMemberCount +
                ", unreadMemberCount=" + unreadMemberCount +
                ", deliveredMemberCount=" + deliveredMemberCount +
                ", isSelfOperated=" + isSelfOperated +
                ", readTime=" + readTime +
                "}";
    }
}
