/*
 * Holds one message's receipt data: its status code, message id, conversation ID and type, three
 * group member counts, whether the current user triggered it, and a read time. Values go in
 * through the all-fields constructor or the setters and come back out unchanged through the
 * getters, with no checks or derived values in between. toString prints all nine fields in
 * declaration order for logging.
 */
package im.zego.zim.internal.generated;

// 消息回执信息
final class ZIMGenMessageReceiptInfo {
    /**
     * The fields are package-private, so code in this package can read and write them directly,
     * skipping the getters and setters below; both routes see the same value.
     */
    int Status;                       // 消息状态
    long MessageId;                   // 消息id
    String ConversationID;            // 会话ID
    int ConversationType;             // 会话类型
    /**
     * The read, unread and delivered counts are independent ints, and nothing here keeps them
     * consistent with each other or non-negative.
     */
    int ReadMemberCount;              // 群组消息已读人数
    int UnreadMemberCount;            // 群组消息未读人数
    int DeliveredMemberCount;         // 群组消息已收到人数
    boolean IsSelfOperated;           // 标识用户是否自己触发
    /**
     * Stored as a raw long with no unit conversion or check.
     */
    long ReadTime;                    // 已读时间

    /**
     * Leaves every field at its Java default: 0 for the ints and longs, false for IsSelfOperated
     * and null for ConversationID, until the setters fill them in.
     */
    public ZIMGenMessageReceiptInfo() {
    }

    /**
     * Copies the nine arguments into the fields one to one, in parameter order. conversationType
     * and the three member counts are adjacent ints, so swapping two of them at a call site still
     * compiles.
     */
    public ZIMGenMessageReceiptInfo(int status, long messageId, String conversationID, int conversationType, int readMemberCount, int unreadMemberCount, int deliveredMemberCount, boolean isSelfOperated, long readTime) {
        Status = status;
        MessageId = messageId;
        ConversationID = conversationID;
        ConversationType = conversationType;
        ReadMemberCount = readMemberCount;
        UnreadMemberCount = unreadMemberCount;
        DeliveredMemberCount = deliveredMemberCount;
        IsSelfOperated = isSelfOperated;
        ReadTime = readTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public long getMessageId() {
        return MessageId;
    }

    public void setMessageId(long messageId) {
        MessageId = messageId;
    }

    public String getConversationID() {
        return ConversationID;
    }

    public void setConversationID(String conversationID) {
        ConversationID = conversationID;
    }

    public int getConversationType() {
        return ConversationType;
    }

    public void setConversationType(int conversationType) {
        ConversationType = conversationType;
    }

    public int getReadMemberCount() {
        return ReadMemberCount;
    }

    public void setReadMemberCount(int readMemberCount) {
        ReadMemberCount = readMemberCount;
    }

    public int getUnreadMemberCount() {
        return UnreadMemberCount;
    }

    public void setUnreadMemberCount(int unreadMemberCount) {
        UnreadMemberCount = unreadMemberCount;
    }

    public int getDeliveredMemberCount() {
        return DeliveredMemberCount;
    }

    public void setDeliveredMemberCount(int deliveredMemberCount) {
        DeliveredMemberCount = deliveredMemberCount;
    }

    public boolean getIsSelfOperated() {
        return IsSelfOperated;
    }

    public void setIsSelfOperated(boolean isSelfOperated) {
        IsSelfOperated = isSelfOperated;
    }

    public long getReadTime() {
        return ReadTime;
    }

    public void setReadTime(long readTime) {
        ReadTime = readTime;
    }

    @Override
    public String toString() {
        // Uses plain concatenation with commas and no spaces, so a null ConversationID prints as
        // the word null. A default instance ends with ,IsSelfOperated=false,ReadTime=0}.
        return "ZIMGenMessageReceiptInfo{" +
            "Status=" + Status +
            ",MessageId=" + MessageId +
            ",ConversationID=" + ConversationID +
            ",ConversationType=" + ConversationType +
            ",ReadMemberCount=" + ReadMemberCount +
            ",UnreadMemberCount=" + UnreadMemberCount +
            ",DeliveredMemberCount=" + DeliveredMemberCount +
            ",IsSelfOperated=" + IsSelfOperated +
            ",ReadTime=" + ReadTime +
            "}";
    }
}
