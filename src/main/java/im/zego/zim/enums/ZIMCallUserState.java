package im.zego.zim.enums;

/** @enum ZIMCallUserState
 * @brief The enumeration of the call user state.
 */
public enum ZIMCallUserState {
    /// Unknown
    UNKNOWN(-1),

    /// The user is being invited.
    INVITING(0),

    /// The user has accepted the call invitation.
    ACCEPTED(1),

    /// The user has rejected the call invitation.
    REJECTED(2),

    /// The user has cancelled the call invitation.
    CANCELLED(3),

    /// The user has received the call invitation.
    RECEIVED(5),

    /// The call invitation has timed out.
    TIMEOUT(6),

    /// The user has quit the call.
    QUIT(7),

    /// The call has ended.
    ENDED(8),

    /// The user has not yet received the call invitation.
    NOT_YET_RECEIVED(9),

    /// The call invitation to the user has been cancelled.
    BE_CANCELLED(10);
    /**
     * The values skip 4, so the numbers cannot be used as an index into values().
     */
    private int value = 0;

    ZIMCallUserState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Any number without an entry, 4 for example, maps to UNKNOWN rather than failing; a new state
     * must get its own branch here or it will read as UNKNOWN.
     */
    public static ZIMCallUserState getZIMCallUserState(int value) {
        try {
            if (ZIMCallUserState.UNKNOWN.value == value) {
                return ZIMCallUserState.UNKNOWN;
            }
            else if (ZIMCallUserState.INVITING.value == value) {
                return ZIMCallUserState.INVITING;
            }
            else if (ZIMCallUserState.ACCEPTED.value == value) {
                return ZIMCallUserState.ACCEPTED;
            }
            else if (ZIMCallUserState.REJECTED.value == value) {
                return ZIMCallUserState.REJECTED;
            }
            else if (ZIMCallUserState.CANCELLED.value == value) {
                return ZIMCallUserState.CANCELLED;
            }
            else if (ZIMCallUserState.RECEIVED.value == value) {
                return ZIMCallUserState.RECEIVED;
            }
            else if (ZIMCallUserState.TIMEOUT.value == value) {
                return ZIMCallUserState.TIMEOUT;
            }
            else if (ZIMCallUserState.QUIT.value == value) {
                return ZIMCallUserState.QUIT;
            }
            else if (ZIMCallUserState.ENDED.value == value) {
                return ZIMCallUserState.ENDED;
            }
            else if (ZIMCallUserState.NOT_YET_RECEIVED.value == value) {
                return ZIMCallUserState.NOT_YET_RECEIVED;
            }
            else if (ZIMCallUserState.BE_CANCELLED.value == value) {
                return ZIMCallUserState.BE_CANCELLED;
            }
            else {
                return ZIMCallUserState.UNKNOWN;
            }
        }
        catch(Exception e) {
            // The comparisons cannot throw, so this branch is not reached in practice.
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public static ZIMCallUserState getEnum(int value){
        return getZIMCallUserState(value);
    }
}
