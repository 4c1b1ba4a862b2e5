package im.zego.zim.enums;

/**
 * Enumeration of message pinning status.
 */
public enum ZIMMessagePinStatus {

    /**
     * Not pinned status.
     */
    NOT_PINNED(0),

    /**
     * Have already been pinned.
     */
    PINNED(1),

    /**
     * Update certain properties of the top message.
     */
    UPDATED(2);


    /**
     * Codes 0 to 2 are contiguous, and getEnum(s.value()) returns s for each status.
     */
    private int value;

    private ZIMMessagePinStatus(int value) {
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
    public static ZIMMessagePinStatus getZIMMessagePinStatus(int value) {
        // Codes outside 0..2 return NOT_PINNED, so an unknown status never reads as pinned or
        // updated.
        ZIMMessagePinStatus defaultValue = ZIMMessagePinStatus.NOT_PINNED;
        try {
            if (NOT_PINNED.value == value) {
                return NOT_PINNED;
            } else if (PINNED.value == value) {
                return PINNED;
            } else if (UPDATED.value == value) {
                return UPDATED;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMMessagePinStatus#getZIMMessagePinStatus(int value)}.
     */
    public static ZIMMessagePinStatus getEnum(int value) {
        return getZIMMessagePinStatus(value);
    }

}
