/*
 * Maps the codes 1 and 2 to community message notification statuses. value() reads a constant's
 * code, and getEnum delegates to the named lookup, which checks each constant in turn.
 */
package im.zego.zim.enums;

public enum ZIMCommunityMessageNotificationStatus {

    NOTIFY(1), 

    DO_NOT_DISTURB(2);

    private int value;

    ZIMCommunityMessageNotificationStatus(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMCommunityMessageNotificationStatus getZIMCommunityMessageNotificationStatus(int value) {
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
        // No constant has code 0, so 0 and any other unmatched code, such as 3, yield NOTIFY
        // rather than an error.
        return NOTIFY;
    }

    public static ZIMCommunityMessageNotificationStatus getEnum(int value) {
        return getZIMCommunityMessageNotificationStatus(value);
    }
}
