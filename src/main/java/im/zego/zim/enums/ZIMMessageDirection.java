/*
 * Pairs message direction with int codes, SEND as 0 and RECEIVE as 1, and converts an int back
 * through getZIMMessageDirection or its alias getEnum, which compare it against each entry's code
 * in turn.
 */
package im.zego.zim.enums;

/**
 * Message direction.
 */
public enum ZIMMessageDirection {

    /**
     * Send.
     */
    SEND(0),

    /**
     * Receive.
     */
    RECEIVE(1);


    private int value;

    private ZIMMessageDirection(int value) {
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
    public static ZIMMessageDirection getZIMMessageDirection(int value) {
        // Codes other than 0 and 1, such as -1 or 2, come back as SEND rather than raising an
        // error.
        ZIMMessageDirection defaultValue = ZIMMessageDirection.SEND;
        try {
            if (SEND.value == value) {
                return SEND;
            } else if (RECEIVE.value == value) {
                return RECEIVE;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMMessageDirection#getZIMMessageDirection(int value)}.
     */
    public static ZIMMessageDirection getEnum(int value) {
        return getZIMMessageDirection(value);
    }

}
