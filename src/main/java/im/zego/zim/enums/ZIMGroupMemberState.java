package im.zego.zim.enums;

/**
 * Enumeration of group member states.
 */
public enum ZIMGroupMemberState {

    /**
     * No joined or exit members.
     */
    QUIT(0),

    /**
     * Entered.
     */
    ENTER(1);


    /**
     * Uses the same 0/1 codes as ZIMGroupState.
     */
    private int value;

    private ZIMGroupMemberState(int value) {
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
    public static ZIMGroupMemberState getZIMGroupMemberState(int value) {
        // Any code besides 0 and 1 returns QUIT, so an unknown state reads as not joined.
        ZIMGroupMemberState defaultValue = ZIMGroupMemberState.QUIT;
        try {
            if (QUIT.value == value) {
                return QUIT;
            } else if (ENTER.value == value) {
                return ENTER;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMGroupMemberState#getZIMGroupMemberState(int value)}.
     */
    public static ZIMGroupMemberState getEnum(int value) {
        return getZIMGroupMemberState(value);
    }

}
