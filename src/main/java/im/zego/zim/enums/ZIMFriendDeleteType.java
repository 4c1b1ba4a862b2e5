/*
 * Maps friend delete type codes 0 and 1 to BOTH and SINGLE. value() returns the code, and getEnum
 * forwards to the named lookup.
 */
package im.zego.zim.enums;

public enum ZIMFriendDeleteType {

    BOTH(0), 

    SINGLE(1);

    private int value;

    ZIMFriendDeleteType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMFriendDeleteType getZIMFriendDeleteType(int value) {
        try {
            if (BOTH.value == value) {
                return BOTH;
            }
            if (SINGLE.value == value) {
                return SINGLE;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Any other code, such as 2, resolves to BOTH, the constant for 0.
        return BOTH;
    }

    public static ZIMFriendDeleteType getEnum(int value) {
        return getZIMFriendDeleteType(value);
    }
}
