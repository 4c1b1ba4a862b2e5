package im.zego.zim.enums;

/**
 * Enumerating ways to join groups.
 */
public enum ZIMGroupEnterType {

    /**
     * Unknown way to join the group.
     */
    UNKNOWN(0),

    /**
     * Group creator method.
     */
    CREATED(1),

    /**
     * Request to join the group.
     */
    JOIN_APPLY(2),

    /**
     * Direct join method.
     */
    JOINED(3),

    /**
     * Invitee method.
     */
    INVITED(4),

    /**
     * Invite application method.
     */
    INVITE_APPLY(5);


    /**
     * Codes run from 0 to 5 with no gaps. The lookup tests them in declaration order and returns
     * the first match.
     */
    private int value;

    private ZIMGroupEnterType(int value) {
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
    public static ZIMGroupEnterType getZIMGroupEnterType(int value) {
        // Codes outside 0..5 map to UNKNOWN, the same result as code 0. A negative code or one
        // past INVITE_APPLY is therefore not rejected.
        ZIMGroupEnterType defaultValue = ZIMGroupEnterType.UNKNOWN;
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (CREATED.value == value) {
                return CREATED;
            } else if (JOIN_APPLY.value == value) {
                return JOIN_APPLY;
            } else if (JOINED.value == value) {
                return JOINED;
            } else if (INVITED.value == value) {
                return INVITED;
            } else if (INVITE_APPLY.value == value) {
                return INVITE_APPLY;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMGroupEnterType#getZIMGroupEnterType(int value)}.
     */
    public static ZIMGroupEnterType getEnum(int value) {
        return getZIMGroupEnterType(value);
    }

}
