/*
 * Carries one conversation's search result: its ID and type, a conversation object, a message
 * count and a message list. Each is readable and writable through a getter and setter, and
 * toString joins all five for logging.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

public class ZIMConversationSearchInfo {
    public String conversationID = ""; 
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN; 
    /**
     * Starts as a new empty ZIMConversation rather than null, so reading it on a fresh object
     * gives an object.
     */
    public ZIMConversation conversation = new ZIMConversation(); 
    /**
     * Kept as its own int and not derived from messageList.size(), so the two values can differ.
     */
    public int totalMessageCount = 0; 
    public ArrayList<ZIMMessage> messageList = new ArrayList<ZIMMessage>(); 
    public String getConversationID() {
        return conversationID;
    }
    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }
    public ZIMConversationType getConversationType() {
        return conversationType;
    }
    public void setConversationType(ZIMConversationType conversationType) {
        this.conversationType = conversationType;
    }
    public ZIMConversation getConversation() {
        return conversation;
    }
    public void setConversation(ZIMConversation conversation) {
        this.conversation = conversation;
    }
    public int getTotalMessageCount() {
        return totalMessageCount;
    }
    public void setTotalMessageCount(int totalMessageCount) {
        this.totalMessageCount = totalMessageCount;
    }
    public ArrayList<ZIMMessage> getMessageList() {
        return messageList;
    }
    public void setMessageList(ArrayList<ZIMMessage> messageList) {
        this.messageList = messageList;
    }

    @Override
    public String toString() {
        String ret = "ZIMConversationSearchInfo{";
        ret += "conversationID=" + conversationID;
        ret += ", conversationType=" + conversationType;
        ret += ", conversation=" + conversation;
        ret += ", totalMessageCount=" + totalMessageCount;
        ret += ", messageList=" + messageList;
        ret += "}";
        return ret;
    }
}
