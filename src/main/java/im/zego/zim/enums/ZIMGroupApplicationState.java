/*
 * Maps group application state codes to constants. value() returns a constant's code, and getEnum
 * forwards to getZIMGroupApplicationState, which compares the code against each constant in
 * declaration order.
 */
package im.zego.zim.enums;

public enum ZIMGroupApplicationState {

    /**
     * UNKNOWN holds -1 and the other states run from 1 to 5, which leaves 0 without a constant.
     */
    UNKNOWN(-1), 

    WAITING(1), 

    ACCEPTED(2), 

    REJECTED(3), 

    EXPIRED(4), 

    DISABLED(5);

    private int value;

    ZIMGroupApplicationState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMGroupApplicationState getZIMGroupApplicationState(int value) {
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
        // Unmatched codes, including 0 and 6, resolve to UNKNOWN, the same as -1.
        return UNKNOWN;
    }

    public static ZIMGroupApplicationState getEnum(int value) {
        return getZIMGroupApplicationState(value);
    }
}
