package im.zego.zim.enums;

/**
 * Enumeration of group banned modes.
 */
public enum ZIMGroupMuteMode {

    /**
     * No banning mode.
     */
    NONE(0),

    /**
     * Conventional banning mode.
     */
    NORMAL(1),

    /**
     * All banning modes.
     */
    ALL(2),

    /**
     * User defined banning mode.
     */
    CUSTOM(3);


    /**
     * Codes 0 to 3 are contiguous, and getEnum(m.value()) returns m for every constant.
     */
    private int value;

    private ZIMGroupMuteMode(int value) {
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
    public static ZIMGroupMuteMode getZIMGroupMuteMode(int value) {
        // Codes outside 0..3 return NONE, so an unrecognized mode reads as no muting rather than
        // an error.
        ZIMGroupMuteMode defaultValue = ZIMGroupMuteMode.NONE;
        try {
            if (NONE.value == value) {
                return NONE;
            } else if (NORMAL.value == value) {
                return NORMAL;
            } else if (ALL.value == value) {
                return ALL;
            } else if (CUSTOM.value == value) {
                return CUSTOM;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMGroupMuteMode#getZIMGroupMuteMode(int value)}.
     */
    public static ZIMGroupMuteMode getEnum(int value) {
        return getZIMGroupMuteMode(value);
    }

}
