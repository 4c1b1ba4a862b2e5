/*
 * Holds the options for a conversation search as public fields, each with a matching getter and
 * setter, plus a toString that lists every field. Nothing here checks or combines the values. They
 * are only stored until the object is passed on.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationSearchMode;
import im.zego.zim.enums.ZIMMessageType;

import java.util.ArrayList;

public class ZIMConversationSearchConfig {
    /**
     * Defaults to MATCH_MESSAGE. The setter accepts any value, null included.
     */
    public ZIMConversationSearchMode mode = ZIMConversationSearchMode.MATCH_MESSAGE; 
    /**
     * Starts at 0 and changes only through the setter or a direct field write.
     */
    public int nextFlag = 0; 
    public int totalConversationCount = 0; 
    /**
     * Each list field starts as a new empty list for each instance, so two configs share a list
     * only if a setter assigns the same one to both.
     */
    public ArrayList<String> keywords = new ArrayList<String>(); 
    public int conversationMessageCount = 0; 
    public ArrayList<ZIMMessageType> messageTypes = new ArrayList<ZIMMessageType>(); 
    public ArrayList<Integer> subMessageTypes = new ArrayList<Integer>(); 
    public ArrayList<String> senderUserIDs = new ArrayList<String>(); 
    /**
     * startTime and endTime both default to 0. Nothing ties one to the other, so an endTime below
     * startTime is stored unchanged.
     */
    public long startTime = 0; 
    public long endTime = 0; 
    public ZIMConversationSearchMode getMode() {
        return mode;
    }
    public void setMode(ZIMConversationSearchMode mode) {
        this.mode = mode;
    }
    public int getNextFlag() {
        return nextFlag;
    }
    public void setNextFlag(int nextFlag) {
        this.nextFlag = nextFlag;
    }
    public int getTotalConversationCount() {
        return totalConversationCount;
    }
    public void setTotalConversationCount(int totalConversationCount) {
        this.totalConversationCount = totalConversationCount;
    }
    public ArrayList<String> getKeywords() {
        return keywords;
    }
    /**
     * Setters store the given reference without copying, so later edits to the caller's list show
     * through this config.
     */
    public void setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
    }
    public int getConversationMessageCount() {
        return conversationMessageCount;
    }
    public void setConversationMessageCount(int conversationMessageCount) {
        this.conversationMessageCount = conversationMessageCount;
    }
    public ArrayList<ZIMMessageType> getMessageTypes() {
        return messageTypes;
    }
    public void setMessageTypes(ArrayList<ZIMMessageType> messageTypes) {
        this.messageTypes = messageTypes;
    }
    public ArrayList<Integer> getSubMessageTypes() {
        return subMessageTypes;
    }
    public void setSubMessageTypes(ArrayList<Integer> subMessageTypes) {
        this.subMessageTypes = subMessageTypes;
    }
    public ArrayList<String> getSenderUserIDs() {
        return senderUserIDs;
    }
    public void setSenderUserIDs(ArrayList<String> senderUserIDs) {
        this.senderUserIDs = senderUserIDs;
    }
    public long getStartTime() {
        return startTime;
    }
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    public long getEndTime() {
        return endTime;
    }
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // Builds the text by repeated concatenation. Lists print through ArrayList.toString, so
        // keywords holding "a" and "b" gives keywords=[a, b], and a null field prints as null.
        String ret = "ZIMConversationSearchConfig{";
        ret += "mode=" + mode;
        ret += ", nextFlag=" + nextFlag;
        ret += ", totalConversationCount=" + totalConversationCount;
        ret += ", keywords=" + keywords;
        ret += ", conversationMessageCount=" + conversationMessageCount;
        ret += ", messageTypes=" + messageTypes;
        ret += ", subMessageTypes=" + subMessageTypes;
        ret += ", senderUserIDs=" + senderUserIDs;
        ret += ", startTime=" + startTime;
        ret += ", endTime=" + endTime;
        ret += "}";
        return ret;
    }
}
