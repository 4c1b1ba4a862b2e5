/*
 * Maps friend application type codes -1 to 3 to constants and back. getEnum is an alias of
 * getZIMFriendApplicationType, which checks each constant's code in turn.
 */
package im.zego.zim.enums;

public enum ZIMFriendApplicationType {

    UNKNOWN(-1), 

    /**
     * NONE holds 0 and is distinct from UNKNOWN at -1, so a lookup of 0 returns NONE, not the
     * fallback.
     */
    NONE(0), 

    RECEIVED(1), 

    SENT(2), 

    BOTH(3);

    private int value;

    ZIMFriendApplicationType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMFriendApplicationType getZIMFriendApplicationType(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            }
            if (NONE.value == value) {
                return NONE;
            }
            if (RECEIVED.value == value) {
                return RECEIVED;
            }
            if (SENT.value == value) {
                return SENT;
            }
            if (BOTH.value == value) {
                return BOTH;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Codes outside -1 to 3, such as 4, resolve to UNKNOWN.
        return UNKNOWN;
    }

    public static ZIMFriendApplicationType getEnum(int value) {
        return getZIMFriendApplicationType(value);
    }
}
