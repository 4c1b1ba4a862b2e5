/*
 * Gives the state of a replied-to message's information as constants with integer codes 0 to 2,
 * converted with value() one way and getEnum the other.
 */
package im.zego.zim.enums;

public enum ZIMMessageRepliedInfoState {
    /**
     *Replied message information of normal status
     */
    NORMAL(0),
    
    /**
     *Replied message information of deleted message
     */
    DELETED(1),
    
    /**
     *Replied Message information of not found messages
     */
    NOT_FOUND(2),
    
    ;

    private int value;

    ZIMMessageRepliedInfoState(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    /**
     * Checks NORMAL, DELETED and NOT_FOUND in turn against v.
     */
    public static ZIMMessageRepliedInfoState getZIMMessageRepliedInfoState(int v) {
        try {
            if (NORMAL.value == v)
                return NORMAL;
            if (DELETED.value == v)
                return DELETED;
            if (NOT_FOUND.value == v)
                return NOT_FOUND;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // A code outside 0 to 2, e.g. 7, is reported as NORMAL, which makes the result
        // indistinguishable from a real code 0.
        return NORMAL;
    }

    public static ZIMMessageRepliedInfoState getEnum(int value) {
        return getZIMMessageRepliedInfoState(value);
    }
}
