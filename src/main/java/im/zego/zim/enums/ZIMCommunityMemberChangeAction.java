package im.zego.zim.enums;

/** @enum ZIMCommunityMemberChangeAction
 * members related operation enumerators in the community.
 */
public enum ZIMCommunityMemberChangeAction {
    ///Unknown operation.
    UNKNOWN(0),
    ///The member has joined the community.
    JOINED(1),
    ///The member has been invited into the community.
    INVITED(2),
    ///The member has left the community.
    LEFT(3),
    ///The member has been kicked out of the community.
    KICKED_OUT(4);

    /**
     * Here UNKNOWN is 0, unlike several sibling enums that use -1.
     */
    private int value = 0;

    ZIMCommunityMemberChangeAction(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Numbers outside 0 to 4 map to UNKNOWN, the same result as an explicit 0.
     */
    public static ZIMCommunityMemberChangeAction getZIMCommunityMemberChangeAction(int value) {
        try {
            if (ZIMCommunityMemberChangeAction.UNKNOWN.value == value) {
                return ZIMCommunityMemberChangeAction.UNKNOWN;
            }
            else if (ZIMCommunityMemberChangeAction.JOINED.value == value) {
                return ZIMCommunityMemberChangeAction.JOINED;
            }
            else if (ZIMCommunityMemberChangeAction.INVITED.value == value) {
                return ZIMCommunityMemberChangeAction.INVITED;
            }
            else if (ZIMCommunityMemberChangeAction.LEFT.value == value) {
                return ZIMCommunityMemberChangeAction.LEFT;
            }
            else if (ZIMCommunityMemberChangeAction.KICKED_OUT.value == value) {
                return ZIMCommunityMemberChangeAction.KICKED_OUT;
            }
            else {
                return ZIMCommunityMemberChangeAction.UNKNOWN;
            }
        }
        catch(Exception e) {
            // The comparisons cannot throw, so this branch is not reached in practice.
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public static ZIMCommunityMemberChangeAction getEnum(int value){
        return getZIMCommunityMemberChangeAction(value);
    }
}
