/*
 * Reports a reply count for one root message: conversation ID, conversation type code, message ID
 * and the count, each with plain accessors.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageRootRepliedCountInfo {
    String ConversationID;
    int ConversationType;
    long MessageID;
    /**
     * An int, so counts are limited to the int range; 0 after the no-arg constructor.
     */
    int Count;

    public ZIMGenMessageRootRepliedCountInfo() {
    }

    /**
     * The two int arguments, conversation type and count, are separated by the long message ID, so
     * swapping the two ints still compiles.
     */
    public ZIMGenMessageRootRepliedCountInfo(String conversationID, int conversationType, long messageID, int count) {
        ConversationID = conversationID;
        ConversationType = conversationType;
        MessageID = messageID;
        Count = count;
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

    public long getMessageID() {
        return MessageID;
    }

    public void setMessageID(long messageID) {
        MessageID = messageID;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
