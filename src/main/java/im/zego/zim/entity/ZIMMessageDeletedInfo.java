/*
 * Groups a conversation's ID and type, a delete type and a list of ZIMMessage objects into one
 * mutable record. The fields are public and also have matching accessors, so they can be set
 * either way, and toString prints each message through ZIMMessage.toString.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDeleteType;

import java.util.ArrayList;

public class ZIMMessageDeletedInfo {

    public String conversationID = "";
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    /**
     * A new instance reports MESSAGE_LIST_DELETED until another type is set.
     */
    public ZIMMessageDeleteType messageDeleteType = ZIMMessageDeleteType.MESSAGE_LIST_DELETED;
    /**
     * Starts as an empty list. The getter returns this same list and the setter stores the
     * caller's reference, so changes on either side are shared.
     */
    public ArrayList<ZIMMessage> messageList = new ArrayList<>();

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

    public ZIMMessageDeleteType getMessageDeleteType() {
        return messageDeleteType;
    }

    public void setMessageDeleteType(ZIMMessageDeleteType messageDeleteType) {
        this.messageDeleteType = messageDeleteType;
    }

    public ArrayList<ZIMMessage> getMessageList() {
        return messageList;
    }

    public void setMessageList(ArrayList<ZIMMessage> messageList) {
        this.messageList = messageList;
    }

    public ZIMMessageDeletedInfo() {
    }

    @Override
    public String toString() {
        return "ZIMMessageDeletedInfo{" +
                "conversationID=" + this.conversationID +
                ", conversationType=" + this.conversationType +
                ", messageDeleteType=" + this.messageDeleteType +
                ", messageList=" + this.messageList +
                "}";
    }
}
