/*
 * Mutable holder naming one conversation by a ConversationID string and an int ConversationType
 * code, plus an IsNullFromJava flag. Each field has a getter and setter, and classes in this
 * package can also reach the fields directly.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenConversationBaseInfo {
    String ConversationID;
    int ConversationType;
    boolean IsNullFromJava;

    /**
     * ConversationID starts null, ConversationType 0 and IsNullFromJava false.
     */
    public ZIMGenConversationBaseInfo() {
    }

    /**
     * Assigns the three arguments directly with no checks on the ID or type code.
     */
    public ZIMGenConversationBaseInfo(String conversationID, int conversationType, boolean isNullFromJava) {
        ConversationID = conversationID;
        ConversationType = conversationType;
        IsNullFromJava = isNullFromJava;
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

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
