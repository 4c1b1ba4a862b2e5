package im.zego.zim.enums;

/**
 * Enumeration of message priorities.
 */
public enum ZIMMessagePriority {

    /**
     * Low priority messages.
     */
    LOW(1),

    /**
     * Middle priority messages.
     */
    MEDIUM(2),

    /**
     * High priority messages.
     */
    HIGH(3);


    /**
     * Codes rise with priority, from LOW at 1 to HIGH at 3, so comparing value() orders
     * priorities.
     */
    private int value;

    private ZIMMessagePriority(int value) {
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
    public static ZIMMessagePriority getZIMMessagePriority(int value) {
        // Codes start at 1. Code 0 and any code past 3 return LOW, the lowest priority.
        ZIMMessagePriority defaultValue = ZIMMessagePriority.LOW;
        try {
            if (LOW.value == value) {
                return LOW;
            } else if (MEDIUM.value == value) {
                return MEDIUM;
            } else if (HIGH.value == value) {
                return HIGH;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMMessagePriority#getZIMMessagePriority(int value)}.
     */
    public static ZIMMessagePriority getEnum(int value) {
        return getZIMMessagePriority(value);
    }

}
