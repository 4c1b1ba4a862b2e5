package im.zego.zim.internal.generated;

/**
 * Pairs a conversation with raw Event and Action codes from native code.
 */
final class ZIMGenConversationChangeInfo {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    ZIMGenConversation Conversation;
    int Event;
    int Action;

    // Method which will be called from JNI code
    public ZIMGenConversationChangeInfo() {
    }

    // Method which will be called from JNI code
    public ZIMGenConversationChangeInfo(ZIMGenConversation conversation, int event, int action) {
        this.Conversation = conversation;
        this.Event = event;
        this.Action = action;
    }

    public ZIMGenConversation getConversation() {
        return this.Conversation;
    }

    public void setConversation(ZIMGenConversation value) {
        this.Conversation = value;
    }

    public int getEvent() {
        return this.Event;
    }

    public void setEvent(int value) {
        this.Event = value;
    }

    public int getAction() {
        return this.Action;
    }

    public void setAction(int value) {
        this.Action = value;
    }

    @Override
    public String toString() {
        // The nested conversation prints its full field list within this output.
        return "ZIMGenConversationChangeInfo{" +
                "Conversation=" + Conversation +
                "," + "Event=" + Event +
                "," + "Action=" + Action +
                "}";
    }

}
