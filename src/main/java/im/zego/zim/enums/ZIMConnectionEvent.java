/*
 * Translates connection event codes 0 through 6 to constants and back. The lookup walks the
 * constants in declaration order with one equality check each, and getEnum is a shorter alias for
 * it.
 */
package im.zego.zim.enums;

public enum ZIMConnectionEvent {


    SUCCESS(0),



    ACTIVE_LOGIN(1),



    LOGIN_TIMEOUT(2),



    LOGIN_INTERRUPTED(3),



    KICKED_OUT(4),



    TOKEN_EXPIRED(5),



    UNREGISTERED(6);

    /**
     * Holds the code each constant carries. The constructor sets it once, and it follows
     * declaration order, so SUCCESS is 0 and UNREGISTERED is 6.
     */
    private int value;

    ZIMConnectionEvent(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMConnectionEvent getZIMConnectionEvent(int value) {
        try {
            if (SUCCESS.value == value) {
                return SUCCESS;
            }
            if (ACTIVE_LOGIN.value == value) {
                return ACTIVE_LOGIN;
            }
            if (LOGIN_TIMEOUT.value == value) {
                return LOGIN_TIMEOUT;
            }
            if (LOGIN_INTERRUPTED.value == value) {
                return LOGIN_INTERRUPTED;
            }
            if (KICKED_OUT.value == value) {
                return KICKED_OUT;
            }
            if (TOKEN_EXPIRED.value == value) {
                return TOKEN_EXPIRED;
            }
            if (UNREGISTERED.value == value) {
                return UNREGISTERED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Unmatched codes come back as SUCCESS, so a code of 7 yields the same constant as code 0.
        return SUCCESS;
    }

    public static ZIMConnectionEvent getEnum(int value) {
        return getZIMConnectionEvent(value);
    }
}
