package im.zego.zim.enums;

/**
 * Enumeration of group member events.
 */
public enum ZIMGroupMemberEvent {

    /**
     * Unknown group member event.
     */
    UNKNOWN(-1),

    /**
     * A member joined the group.
     */
    JOINED(3),

    /**
     * A member was invited into the group.
     */
    INVITED(4),

    /**
     * A member left the group.
     */
    LEFT(5),

    /**
     * A member was kicked out of the group.
     */
    KICKED_OUT(6);


    private int value;

    private ZIMGroupMemberEvent(int value) {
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
    public static ZIMGroupMemberEvent getZIMGroupMemberEvent(int value) {
        ZIMGroupMemberEvent defaultValue = ZIMGroupMemberEvent.UNKNOWN;
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (JOINED.value == value) {
                return JOINED;
            } else if (INVITED.value == value) {
                return INVITED;
            } else if (LEFT.value == value) {
                return LEFT;
            } else if (KICKED_OUT.value == value) {
                return KICKED_OUT;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMGroupMemberEvent#getZIMGroupMemberEvent(int value)}.
     */
    public static ZIMGroupMemberEvent getEnum(int value) {
        return getZIMGroupMemberEvent(value);
    }

}
