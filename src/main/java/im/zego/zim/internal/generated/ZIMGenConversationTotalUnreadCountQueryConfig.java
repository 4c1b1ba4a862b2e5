/*
 * Mutable holder for a total-unread-count query: two lists of boxed Integer values, Marks and
 * ConversationTypes, plus an IsNullFromJava flag. Each field has a getter and setter.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenConversationTotalUnreadCountQueryConfig {
    ArrayList<Integer> Marks;
    ArrayList<Integer> ConversationTypes;
    boolean IsNullFromJava;

    /**
     * Both lists stay null and the flag false until set.
     */
    public ZIMGenConversationTotalUnreadCountQueryConfig() {
    }

    /**
     * Stores both lists by reference; the caller's lists and this object share the same elements
     * afterwards.
     */
    public ZIMGenConversationTotalUnreadCountQueryConfig(ArrayList<Integer> marks, ArrayList<Integer> conversationTypes, boolean isNullFromJava) {
        Marks = marks;
        ConversationTypes = conversationTypes;
        IsNullFromJava = isNullFromJava;
    }

    /**
     * Returns the stored Marks list itself, so edits to it change this config.
     */
    public ArrayList<Integer> getMarks() {
        return Marks;
    }

    public void setMarks(ArrayList<Integer> marks) {
        Marks = marks;
    }

    /**
     * Returns the stored ConversationTypes list itself, not a separate list.
     */
    public ArrayList<Integer> getConversationTypes() {
        return ConversationTypes;
    }

    public void setConversationTypes(ArrayList<Integer> conversationTypes) {
        ConversationTypes = conversationTypes;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
