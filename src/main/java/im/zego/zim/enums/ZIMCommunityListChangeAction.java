/*
 * Maps integer codes 0, 1 and 2 to the community added, deleted and updated actions: value()
 * yields a code, and getEnum, through getZIMCommunityListChangeAction, yields a constant.
 */
package im.zego.zim.enums;

/** @enum ZIMCommunityListChangeAction
 * @brief Enumerate the community changed
 */
public enum ZIMCommunityListChangeAction {
    ///Community added.
    ADDED(0),
    ///Community deleted.
    DELETED(1),
    ///Community information updated.
    UPDATED(2);

    private int value = 0;

    /**
     * Stores the code given in the constant's declaration; the codes are distinct, so a constant
     * converted to its code and back comes out unchanged.
     */
    ZIMCommunityListChangeAction(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Any code other than 0 to 2, for example 5, returns ADDED, so after conversion an unknown
     * action cannot be told apart from a real addition.
     */
    public static ZIMCommunityListChangeAction getZIMCommunityListChangeAction(int value) {
        try {
            if (ZIMCommunityListChangeAction.ADDED.value == value) {
                return ZIMCommunityListChangeAction.ADDED;
            }
            else if (ZIMCommunityListChangeAction.DELETED.value == value) {
                return ZIMCommunityListChangeAction.DELETED;
            }
            else if (ZIMCommunityListChangeAction.UPDATED.value == value) {
                return ZIMCommunityListChangeAction.UPDATED;
            }
            else {
                return ZIMCommunityListChangeAction.ADDED;
            }
        }
        catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public static ZIMCommunityListChangeAction getEnum(int value){
        return getZIMCommunityListChangeAction(value);
    }

}
