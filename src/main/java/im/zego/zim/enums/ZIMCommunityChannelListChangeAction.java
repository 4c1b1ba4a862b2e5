/*
 * Maps integer codes 0, 1 and 2 to the added, deleted and updated actions for channels in a
 * community: value() gives the code, and getEnum, through getZIMCommunityChannelListChangeAction,
 * gives the constant.
 */
package im.zego.zim.enums;

/** @enum ZIMCommunityChannelListChangeAction
 * @brief Enumeration of the channel changed within the community.
 */
public enum ZIMCommunityChannelListChangeAction {
    ///Channels added.
    ADDED(0),
    ///Channels deleted.
    DELETED(1),
    ///Channel information update.
    UPDATED(2);

    private int value = 0;

    ZIMCommunityChannelListChangeAction(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Tests the codes in declaration order; any code outside 0 to 2, for example -1 or 3, is
     * reported as ADDED, so after conversion an unknown action reads like an addition.
     */
    public static ZIMCommunityChannelListChangeAction getZIMCommunityChannelListChangeAction(int value) {
        try {
            if (ZIMCommunityChannelListChangeAction.ADDED.value == value) {
                return ZIMCommunityChannelListChangeAction.ADDED;
            }
            else if (ZIMCommunityChannelListChangeAction.DELETED.value == value) {
                return ZIMCommunityChannelListChangeAction.DELETED;
            }
            else if (ZIMCommunityChannelListChangeAction.UPDATED.value == value) {
                return ZIMCommunityChannelListChangeAction.UPDATED;
            }
            else {
                return ZIMCommunityChannelListChangeAction.ADDED;
            }
        }
        catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Same lookup as getZIMCommunityChannelListChangeAction under the shorter name that the other
     * enums also provide.
     */
    public static ZIMCommunityChannelListChangeAction getEnum(int value){
        return getZIMCommunityChannelListChangeAction(value);
    }

}
