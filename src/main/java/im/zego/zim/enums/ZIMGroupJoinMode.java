package im.zego.zim.enums;

/**
 * Enumeration of ways to join a group.
 */
public enum ZIMGroupJoinMode {

    /**
     * Anyone can join the group directly.
     */
    ANY(0),

    /**
     * Joining the group requires approval.
     */
    AUTH(1),

    /**
     * Joining freely is forbidden; members can only join through invitations.
     */
    FORBID(2);


    /**
     * The code read by value() and matched in declaration order by getZIMGroupJoinMode.
     */
    private int value;

    private ZIMGroupJoinMode(int value) {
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
    public static ZIMGroupJoinMode getZIMGroupJoinMode(int value) {
        // Codes other than 0, 1 and 2 return ANY, so an unrecognized mode reads as direct joining
        // rather than AUTH or FORBID.
        ZIMGroupJoinMode defaultValue = ZIMGroupJoinMode.ANY;
        try {
            if (ANY.value == value) {
                return ANY;
            } else if (AUTH.value == value) {
                return AUTH;
            } else if (FORBID.value == value) {
                return FORBID;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMGroupJoinMode#getZIMGroupJoinMode(int value)}.
     */
    public static ZIMGroupJoinMode getEnum(int value) {
        return getZIMGroupJoinMode(value);
    }

}
