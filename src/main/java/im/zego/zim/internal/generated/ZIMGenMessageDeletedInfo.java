/*
 * Describes messages deleted from one conversation: conversation ID, conversation type code,
 * delete type code and the list of affected messages. The class is package-private and every
 * setter replaces its field without copying or checking.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenMessageDeletedInfo {
    String ConversationID;
    int ConversationType;
    int MessageDeleteType;
    /**
     * Shared by reference with whoever supplied it; null when built with the no-arg constructor,
     * so readers must allow for that.
     */
    ArrayList<ZIMGenMessage> MessageList;

    public ZIMGenMessageDeletedInfo() {
    }

    /**
     * Fields are filled in declaration order; the two int codes are adjacent, so their order must
     * match.
     */
    public ZIMGenMessageDeletedInfo(String conversationID, int conversationType, int messageDeleteType, ArrayList<ZIMGenMessage> messageList) {
        ConversationID = conversationID;
        ConversationType = conversationType;
        MessageDeleteType = messageDeleteType;
        MessageList = messageList;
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

    public int getMessageDeleteType() {
        return MessageDeleteType;
    }

    public void setMessageDeleteType(int messageDeleteType) {
        MessageDeleteType = messageDeleteType;
    }

    public ArrayList<ZIMGenMessage> getMessageList() {
        return MessageList;
    }

    public void setMessageList(ArrayList<ZIMGenMessage> messageList) {
        MessageList = messageList;
    }
}
