package im.zego.zim.enums;

/**
 * The ordering of the retrieved messages.
 */
public enum ZIMMessageOrder {

    /**
     * Retrieve messages according to the latest time order.
     */
    DESCENDING(0),

    /**
     * Order of retrieving messages from past to present.
     */
    ASCENDING(1);


    /**
     * DESCENDING is 0, so a zero code maps to newest-first order.
     */
    private int value;

    private ZIMMessageOrder(int value) {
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
    public static ZIMMessageOrder getZIMMessageOrder(int value) {
        // Any code other than 0 or 1 returns DESCENDING, which retrieves the latest messages
        // first.
        ZIMMessageOrder defaultValue = ZIMMessageOrder.DESCENDING;
        try {
            if (DESCENDING.value == value) {
                return DESCENDING;
            } else if (ASCENDING.value == value) {
                return ASCENDING;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMMessageOrder#getZIMMessageOrder(int value)}.
     */
    public static ZIMMessageOrder getEnum(int value) {
        return getZIMMessageOrder(value);
    }

}
