/*
 * Converts conversation event codes 0 to 3 into constants, and value() turns them back into codes.
 * getEnum is an alias of the named lookup, which compares the code against each constant in
 * declaration order.
 */
package im.zego.zim.enums;

public enum ZIMConversationEvent {


    ADDED(0),



    UPDATED(1),



    DISABLED(2),



    DELETED(3);

    private int value;

    ZIMConversationEvent(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMConversationEvent getZIMConversationEvent(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            }
            if (UPDATED.value == value) {
                return UPDATED;
            }
            if (DISABLED.value == value) {
                return DISABLED;
            }
            if (DELETED.value == value) {
                return DELETED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Any other code, such as 9, returns ADDED, the same as code 0.
        return ADDED;
    }

    public static ZIMConversationEvent getEnum(int value) {
        return getZIMConversationEvent(value);
    }
}
