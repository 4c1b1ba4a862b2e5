/*
 * Maps friend application list change codes 0 and 1 to ADDED and DELETED. getEnum forwards to the
 * named lookup, which checks each constant's value.
 */
package im.zego.zim.enums;

public enum ZIMFriendApplicationListChangeAction {


    ADDED(0),



    DELETED(1);

    private int value;

    ZIMFriendApplicationListChangeAction(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMFriendApplicationListChangeAction getZIMFriendApplicationListChangeAction(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            }
            if (DELETED.value == value) {
                return DELETED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Other codes, such as 2, resolve to ADDED, the constant for 0.
        return ADDED;
    }

    public static ZIMFriendApplicationListChangeAction getEnum(int value) {
        return getZIMFriendApplicationListChangeAction(value);
    }
}
