/*
 * Maps friend application state codes to constants. value() returns a constant's code, and getEnum
 * forwards to getZIMFriendApplicationState, which compares the code against each constant in
 * declaration order.
 */
package im.zego.zim.enums;

public enum ZIMFriendApplicationState {


    /**
     * UNKNOWN carries -1 and WAITING starts at 1, so no constant uses 0.
     */
    UNKNOWN(-1),



    WAITING(1),



    ACCEPTED(2),



    REJECTED(3),



    EXPIRED(4),



    DISABLED(5);

    private int value;

    ZIMFriendApplicationState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMFriendApplicationState getZIMFriendApplicationState(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            }
            if (WAITING.value == value) {
                return WAITING;
            }
            if (ACCEPTED.value == value) {
                return ACCEPTED;
            }
            if (REJECTED.value == value) {
                return REJECTED;
            }
            if (EXPIRED.value == value) {
                return EXPIRED;
            }
            if (DISABLED.value == value) {
                return DISABLED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Unmatched codes, including 0 and anything above 5, resolve to UNKNOWN, so
        // getZIMFriendApplicationState(0) returns UNKNOWN.
        return UNKNOWN;
    }

    public static ZIMFriendApplicationState getEnum(int value) {
        return getZIMFriendApplicationState(value);
    }
}
