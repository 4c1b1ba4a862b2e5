/*
 * Maps relation check type codes 0 and 1 to BOTH and SINGLE. getEnum forwards to
 * getZIMFriendRelationCheckType.
 */
package im.zego.zim.enums;

public enum ZIMFriendRelationCheckType {


    BOTH(0),



    SINGLE(1);

    private int value;

    ZIMFriendRelationCheckType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMFriendRelationCheckType getZIMFriendRelationCheckType(int value) {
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
        // Codes other than 0 or 1, such as 2 or -1, resolve to BOTH.
        return BOTH;
    }

    public static ZIMFriendRelationCheckType getEnum(int value) {
        return getZIMFriendRelationCheckType(value);
    }
}
