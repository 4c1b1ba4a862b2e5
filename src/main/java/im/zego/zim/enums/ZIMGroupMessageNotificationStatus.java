package im.zego.zim.enums;

/**
 * Enumeration of group message prompt switch status.
 */
public enum ZIMGroupMessageNotificationStatus {

    /**
     * Group message prompt status opened.
     */
    NOTIFY(1),

    /**
     * Does not disturb the group message prompt status.
     */
    DO_NOT_DISTURB(2);


    /**
     * The code passed through value(). getEnum(s.value()) returns s for both statuses.
     */
    private int value;

    private ZIMGroupMessageNotificationStatus(int value) {
        this.value = value;
    }

    /**
     * Get Value
     */
    public int value() {
        return this.value;
    }

    /**
     * Get enumeration value by int type value.
     */
    public static ZIMGroupMessageNotificationStatus getZIMGroupMessageNotificationStatus(int value) {
        // Codes start at 1, so 0 and any other unmatched code return NOTIFY, meaning prompts stay
        // on.
        ZIMGroupMessageNotificationStatus defaultValue = ZIMGroupMessageNotificationStatus.NOTIFY;
        try {
            if (NOTIFY.value == value) {
                return NOTIFY;
            } else if (DO_NOT_DISTURB.value == value) {
                return DO_NOT_DISTURB;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMGroupMessageNotificationStatus#getZIMGroupMessageNotificationStatus(int value)}.
     */
    public static ZIMGroupMessageNotificationStatus getEnum(int value) {
        return getZIMGroupMessageNotificationStatus(value);
    }

}
