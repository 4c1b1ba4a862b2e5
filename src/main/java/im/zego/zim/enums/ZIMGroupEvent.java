package im.zego.zim.enums;

/**
 * Enumeration of group event types.
 */
public enum ZIMGroupEvent {

    /**
     * Unknown group event.
     */
    UNKNOWN(-1),

    /**
     * Event when a group is created.
     */
    CREATED(1),

    /**
     * Event when a group is disbanded.
     */
    DISMISSED(2),

    /**
     * Event when a new user joins the group.
     */
    JOINED(3),

    /**
     * Event when a user is invited to join a group.
     */
    INVITED(4),

    /**
     * Event when a user leaves the group.
     */
    LEFT(5),

    /**
     * Event when a user is kicked out of the group.
     */
    KICKED_OUT(6);


    /**
     * Codes are -1 for UNKNOWN and 1 to 6 for the other events. The lookup compares each in turn,
     * and the first match wins.
     */
    private int value;

    private ZIMGroupEvent(int value) {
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
    public static ZIMGroupEvent getZIMGroupEvent(int value) {
        // Code 0 and anything past 6 return UNKNOWN, just as -1 does. No event uses 0, so zero
        // never maps to a real event.
        ZIMGroupEvent defaultValue = ZIMGroupEvent.UNKNOWN;
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (CREATED.value == value) {
                return CREATED;
            } else if (DISMISSED.value == value) {
                return DISMISSED;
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
     * Equivalent to {@link ZIMGroupEvent#getZIMGroupEvent(int value)}.
     */
    public static ZIMGroupEvent getEnum(int value) {
        return getZIMGroupEvent(value);
    }

}
