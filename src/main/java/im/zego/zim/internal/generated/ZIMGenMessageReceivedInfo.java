/*
 * Carries three facts about a received message: whether it arrived as an offline message, and
 * which conversation it belongs to, given by ID and numeric type.
 */
package im.zego.zim.internal.generated;

// 消息收到的信息
final class ZIMGenMessageReceivedInfo {
    boolean IsOfflineMessage;        // 是否离线消息
    String ConversationID;           // 会话 ID
    int ConversationType;            // 会话类型

    /**
     * A default instance holds IsOfflineMessage=false, ConversationID=null and ConversationType=0
     * until the setters change them.
     */
    public ZIMGenMessageReceivedInfo() {
    }

    public ZIMGenMessageReceivedInfo(boolean isOfflineMessage, String conversationID, int conversationType) {
        IsOfflineMessage = isOfflineMessage;
        ConversationID = conversationID;
        ConversationType = conversationType;
    }

    public boolean getIsOfflineMessage() {
        return IsOfflineMessage;
    }

    public void setIsOfflineMessage(boolean isOfflineMessage) {
        IsOfflineMessage = isOfflineMessage;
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

    @Override
    public String toString() {
        // For example, new ZIMGenMessageReceivedInfo(true, "c1", 0) prints
        // ZIMGenMessageReceivedInfo{IsOfflineMessage=true,ConversationID=c1,ConversationType=0}.
        return "ZIMGenMessageReceivedInfo{" +
            "IsOfflineMessage=" + IsOfflineMessage +
            ",ConversationID=" + ConversationID +
            ",ConversationType=" + ConversationType +
            "}";
    }
}
