package im.zego.zim.enums;

/**
 * Enumeration of group attributes update methods.
 */
public enum ZIMGroupAttributesUpdateAction {

    /**
     * Set group attributes update method.
     */
    SET(0),

    /**
     * Delete group attributes update method.
     */
    DELETE(1);


    /**
     * The code read by value() and compared by the lookup. SET is tested first, so a second
     * constant with code 0 would never be returned.
     */
    private int value;

    private ZIMGroupAttributesUpdateAction(int value) {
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
    public static ZIMGroupAttributesUpdateAction getZIMGroupAttributesUpdateAction(int value) {
        // Any code other than 0 or 1 returns SET, so an unrecognized action reads as a set, not as
        // a delete or a failure.
        ZIMGroupAttributesUpdateAction defaultValue = ZIMGroupAttributesUpdateAction.SET;
        try {
            if (SET.value == value) {
                return SET;
            } else if (DELETE.value == value) {
                return DELETE;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMGroupAttributesUpdateAction#getZIMGroupAttributesUpdateAction(int value)}.
     */
    public static ZIMGroupAttributesUpdateAction getEnum(int value) {
        return getZIMGroupAttributesUpdateAction(value);
    }

}
