/*
 * Holds the filters for a total unread message count query: a list of conversation types and a
 * list of integer marks. Both start empty, and each setter replaces the list reference.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

public class ZIMConversationTotalUnreadMessageCountQueryConfig {
    public ArrayList<ZIMConversationType> conversationTypes = new ArrayList<ZIMConversationType>(); 
    public ArrayList<Integer> marks = new ArrayList<Integer>(); 
    public ArrayList<ZIMConversationType> getConversationTypes() {
        return conversationTypes;
    }
    public void setConversationTypes(ArrayList<ZIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
    }
    public ArrayList<Integer> getMarks() {
        return marks;
    }
    public void setMarks(ArrayList<Integer> marks) {
        this.marks = marks;
    }

    @Override
    public String toString() {
        // Prints both lists through ArrayList.toString, so a fresh object gives
        // conversationTypes=[], marks=[].
        String ret = "ZIMConversationTotalUnreadMessageCountQueryConfig{";
        ret += "conversationTypes=" + conversationTypes;
        ret += ", marks=" + marks;
        ret += "}";
        return ret;
    }
}
