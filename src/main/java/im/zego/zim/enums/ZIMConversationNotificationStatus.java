/*
 * Maps the codes 1 and 2 to conversation notification statuses. value() returns a constant's code,
 * and getEnum forwards to the named lookup.
 */
package im.zego.zim.enums;

public enum ZIMConversationNotificationStatus {

    NOTIFY(1), 

    DO_NOT_DISTURB(2);

    private int value;

    ZIMConversationNotificationStatus(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMConversationNotificationStatus getZIMConversationNotificationStatus(int value) {
        try {
            if (NOTIFY.value == value) {
                return NOTIFY;
            }
            if (DO_NOT_DISTURB.value == value) {
                return DO_NOT_DISTURB;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Code 0 has no constant, so it and every other unmatched code, such as 5, yield NOTIFY.
        return NOTIFY;
    }

    public static ZIMConversationNotificationStatus getEnum(int value) {
        return getZIMConversationNotificationStatus(value);
    }
}
