package im.zego.zim.enums;

/**
 * Enumeration of group application types.
 */
public enum ZIMGroupApplicationType {

    /**
     * Unknown group application type.
     */
    UNKNOWN(-1),

    /**
     * No application type.
     */
    NONE(0),

    /**
     * Join the group application type.
     */
    JOIN(1),

    /**
     * Invite to join the group application type.
     */
    INVITE(2),

    /**
     * Receive group invitation type, wait for user to agree to join.
     */
    BE_INVITE(3);


    /**
     * The code matched by getZIMGroupApplicationType. Codes must stay distinct, because the lookup
     * returns the first constant whose code matches.
     */
    private int value;

    private ZIMGroupApplicationType(int value) {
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
    public static ZIMGroupApplicationType getZIMGroupApplicationType(int value) {
        // Codes outside -1..3 fall back to UNKNOWN. This is the same constant returned for -1
        // itself, so a caller cannot tell an unrecognized code from -1.
        ZIMGroupApplicationType defaultValue = ZIMGroupApplicationType.UNKNOWN;
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (NONE.value == value) {
                return NONE;
            } else if (JOIN.value == value) {
                return JOIN;
            } else if (INVITE.value == value) {
                return INVITE;
            } else if (BE_INVITE.value == value) {
                return BE_INVITE;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMGroupApplicationType#getZIMGroupApplicationType(int value)}.
     */
    public static ZIMGroupApplicationType getEnum(int value) {
        return getZIMGroupApplicationType(value);
    }

}
