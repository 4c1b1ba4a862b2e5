package im.zego.zim.enums;

/**
 * Enumeration of group invitation permission types.
 */
public enum ZIMGroupInviteMode {

    /**
     * All members in the group have permission to invite.
     */
    ANY(0),

    /**
     * Only group owners and administrators have permission to invite.
     */
    ADMIN(1);


    /**
     * Only 0 and 1 are recognized codes. getEnum(m.value()) returns m for both modes.
     */
    private int value;

    private ZIMGroupInviteMode(int value) {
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
    public static ZIMGroupInviteMode getZIMGroupInviteMode(int value) {
        // An unmatched code returns ANY, the mode in which all members may invite. For example,
        // getEnum(7) yields ANY.
        ZIMGroupInviteMode defaultValue = ZIMGroupInviteMode.ANY;
        try {
            if (ANY.value == value) {
                return ANY;
            } else if (ADMIN.value == value) {
                return ADMIN;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMGroupInviteMode#getZIMGroupInviteMode(int value)}.
     */
    public static ZIMGroupInviteMode getEnum(int value) {
        return getZIMGroupInviteMode(value);
    }

}
