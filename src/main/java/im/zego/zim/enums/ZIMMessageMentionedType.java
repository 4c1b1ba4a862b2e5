/*
 * Maps mention kinds to int codes 0 to 3 and back; getZIMMessageMentionedType, also reached
 * through getEnum, checks UNKNOWN, MENTION_ME, MENTION_ALL and MENTION_ALL_AND_ME in that order.
 */
package im.zego.zim.enums;

/**
 * Enumeration of message mention types.
 */
public enum ZIMMessageMentionedType {

    /**
     * Code 0 is also the fallback result for any int the lookup does not match.
     */
    UNKNOWN(0),
    /**
     * Mention me.
     */
    MENTION_ME(1),

    /**
     * Mention everyone.
     */
    MENTION_ALL(2),

    /**
     * Mentioned everyone, including me.
     */
    MENTION_ALL_AND_ME(3);


    private int value;

    private ZIMMessageMentionedType(int value) {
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
    public static ZIMMessageMentionedType getZIMMessageMentionedType(int value) {
        // An unmatched code such as 4 or -1 returns UNKNOWN, the same result as passing 0.
        ZIMMessageMentionedType defaultValue = ZIMMessageMentionedType.UNKNOWN;
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (MENTION_ME.value == value) {
                return MENTION_ME;
            } else if (MENTION_ALL.value == value) {
                return MENTION_ALL;
            } else if (MENTION_ALL_AND_ME.value == value) {
                // Matching is by exact equality, so code 3 maps to this single entry and is not
                // split into MENTION_ME and MENTION_ALL.
                return MENTION_ALL_AND_ME;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMMessageMentionedType#getZIMMessageMentionedType(int value)}.
     */
    public static ZIMMessageMentionedType getEnum(int value) {
        return getZIMMessageMentionedType(value);
    }

}
