package im.zego.zim.enums;

/**
 * Enumeration of group login status.
 */
public enum ZIMGroupState {

    /**
     * Not in the group or left the group.
     */
    QUIT(0),

    /**
     * Entered the group.
     */
    ENTER(1);


    /**
     * Codes mirror ZIMGroupMemberState: 0 is QUIT and 1 is ENTER.
     */
    private int value;

    private ZIMGroupState(int value) {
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
    public static ZIMGroupState getZIMGroupState(int value) {
        // Unmatched codes return QUIT. For example, getEnum(2) reads as not in the group.
        ZIMGroupState defaultValue = ZIMGroupState.QUIT;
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
     * Equivalent to {@link ZIMGroupState#getZIMGroupState(int value)}.
     */
    public static ZIMGroupState getEnum(int value) {
        return getZIMGroupState(value);
    }

}
