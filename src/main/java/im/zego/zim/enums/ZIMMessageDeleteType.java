package im.zego.zim.enums;

/**
 * Type of message deletion.
 */
public enum ZIMMessageDeleteType {

    /**
     * Delete messages in the message list.
     */
    MESSAGE_LIST_DELETED(0),

    /**
     * Delete all history messages under a session.
     */
    CONVERSATION_ALL_MESSAGES_DELETED(1),

    /**
     * Delete all history messages under all sessions.
     */
    ALL_CONVERSATION_MESSAGES_DELETED(2),

    /**
     * Delete destroyed messages.
     */
    MESSAGES_DESTRUCTED(3);


    /**
     * Codes 0 to 3 are contiguous and distinct. The lookup returns the first constant whose code
     * matches.
     */
    private int value;

    private ZIMMessageDeleteType(int value) {
        this.value = value;
    }

    /**
     * Get Value
     */
    public int value() {
        return this.value;
    }

    /**
     * Get enumeration value by int type value.
     */
    public static ZIMMessageDeleteType getZIMMessageDeleteType(int value) {
        // Codes outside 0..3 return MESSAGE_LIST_DELETED, never CONVERSATION_ALL_MESSAGES_DELETED
        // or ALL_CONVERSATION_MESSAGES_DELETED.
        ZIMMessageDeleteType defaultValue = ZIMMessageDeleteType.MESSAGE_LIST_DELETED;
        try {
            if (MESSAGE_LIST_DELETED.value == value) {
                return MESSAGE_LIST_DELETED;
            } else if (CONVERSATION_ALL_MESSAGES_DELETED.value == value) {
                return CONVERSATION_ALL_MESSAGES_DELETED;
            } else if (ALL_CONVERSATION_MESSAGES_DELETED.value == value) {
                return ALL_CONVERSATION_MESSAGES_DELETED;
            } else if (MESSAGES_DESTRUCTED.value == value) {
                return MESSAGES_DESTRUCTED;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMMessageDeleteType#getZIMMessageDeleteType(int value)}.
     */
    public static ZIMMessageDeleteType getEnum(int value) {
        return getZIMMessageDeleteType(value);
    }

}
