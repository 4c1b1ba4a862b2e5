package im.zego.zim.enums;

/**
 * Enumeration of group reception mode.
 */
public enum ZIMGroupBeInviteMode {

    /**
     * No need for invitee agreement mode.
     */
    NONE(0),

    /**
     * Require invitee agreement mode.
     */
    AUTH(1);


    /**
     * Each constant's code is fixed at construction and never reassigned in this class.
     */
    private int value;

    private ZIMGroupBeInviteMode(int value) {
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
    public static ZIMGroupBeInviteMode getZIMGroupBeInviteMode(int value) {
        // Unmatched codes return NONE, the mode needing no invitee agreement. For example,
        // getEnum(5) yields NONE.
        ZIMGroupBeInviteMode defaultValue = ZIMGroupBeInviteMode.NONE;
        try {
            if (NONE.value == value) {
                return NONE;
            } else if (AUTH.value == value) {
                return AUTH;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMGroupBeInviteMode#getZIMGroupBeInviteMode(int value)}.
     */
    public static ZIMGroupBeInviteMode getEnum(int value) {
        return getZIMGroupBeInviteMode(value);
    }

}
