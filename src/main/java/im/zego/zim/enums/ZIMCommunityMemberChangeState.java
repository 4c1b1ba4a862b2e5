package im.zego.zim.enums;

/** @enum ZIMCommunityMemberChangeState
 * @brief The enumeration of the changed status of the community members.
 */
public enum ZIMCommunityMemberChangeState {
    /// The member has already exited the community.
    EXITED(0),
    ///The member has already joined to the community.
    ENTERED(1);

    /**
     * EXITED is 0, so an unset int reads as exited.
     */
    private int value = 0;

    ZIMCommunityMemberChangeState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Any number other than 1 gives EXITED, so only an exact 1 counts as entered.
     */
    public static ZIMCommunityMemberChangeState getZIMCommunityMemberChangeState(int value) {
        try {
            if (ZIMCommunityMemberChangeState.EXITED.value == value) {
                return ZIMCommunityMemberChangeState.EXITED;
            }
            else if (ZIMCommunityMemberChangeState.ENTERED.value == value) {
                return ZIMCommunityMemberChangeState.ENTERED;
            }
            else {
                return ZIMCommunityMemberChangeState.EXITED;
            }
        }
        catch(Exception e) {
            // The comparisons cannot throw, so this branch is not reached in practice.
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public static ZIMCommunityMemberChangeState getEnum(int value){
        return getZIMCommunityMemberChangeState(value);
    }
}
