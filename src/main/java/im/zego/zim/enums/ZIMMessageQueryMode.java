package im.zego.zim.enums;

/**
 * Enumeration of message query modes.
 */
public enum ZIMMessageQueryMode {

    /**
     * Universal query.
     */
    GENERAL(0),

    /**
     * Query the server first, then access the local side.
     */
    PREFER_SERVER(1),

    /**
     * Only from the local client.
     */
    ONLY_LOCAL(2);


    /**
     * GENERAL is 0, so a zero code selects the universal query. getEnum(q.value()) returns q for
     * each mode.
     */
    private int value;

    private ZIMMessageQueryMode(int value) {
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
    public static ZIMMessageQueryMode getZIMMessageQueryMode(int value) {
        // Codes outside 0..2 return GENERAL, never PREFER_SERVER or ONLY_LOCAL.
        ZIMMessageQueryMode defaultValue = ZIMMessageQueryMode.GENERAL;
        try {
            if (GENERAL.value == value) {
                return GENERAL;
            } else if (PREFER_SERVER.value == value) {
                return PREFER_SERVER;
            } else if (ONLY_LOCAL.value == value) {
                return ONLY_LOCAL;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMMessageQueryMode#getZIMMessageQueryMode(int value)}.
     */
    public static ZIMMessageQueryMode getEnum(int value) {
        return getZIMMessageQueryMode(value);
    }

}
