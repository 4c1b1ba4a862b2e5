package im.zego.zim.enums;

/**
 * Enumeration of list change methods.
 */
public enum ZIMListChangeAction {

    /**
     * Method of increasing list.
     */
    ADDED(0),

    /**
     * Method for deleting lists.
     */
    DELETED(1);


    /**
     * The code compared by the lookup, with ADDED tested first.
     */
    private int value;

    private ZIMListChangeAction(int value) {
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
    public static ZIMListChangeAction getZIMListChangeAction(int value) {
        // Any code other than 0 or 1 returns ADDED, so an unknown change is treated as an
        // addition, not a deletion.
        ZIMListChangeAction defaultValue = ZIMListChangeAction.ADDED;
        try {
            if (ADDED.value == value) {
                return ADDED;
            } else if (DELETED.value == value) {
                return DELETED;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMListChangeAction#getZIMListChangeAction(int value)}.
     */
    public static ZIMListChangeAction getEnum(int value) {
        return getZIMListChangeAction(value);
    }

}
