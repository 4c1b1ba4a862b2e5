/*
 * Maps conversation search mode codes 0 and 1 to constants and back. getEnum forwards to
 * getZIMConversationSearchMode, which compares the code with each constant's value.
 */
package im.zego.zim.enums;

public enum ZIMConversationSearchMode {

    MATCH_MESSAGE(0), 

    MATCH_CONVERSATION_NAME(1);

    private int value;

    ZIMConversationSearchMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMConversationSearchMode getZIMConversationSearchMode(int value) {
        try {
            if (MATCH_MESSAGE.value == value) {
                return MATCH_MESSAGE;
            }
            if (MATCH_CONVERSATION_NAME.value == value) {
                return MATCH_CONVERSATION_NAME;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Any code other than 0 or 1, such as 2, returns MATCH_MESSAGE, the constant for 0.
        return MATCH_MESSAGE;
    }

    public static ZIMConversationSearchMode getEnum(int value) {
        return getZIMConversationSearchMode(value);
    }
}
