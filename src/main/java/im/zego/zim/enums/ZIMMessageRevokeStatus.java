/*
 * Lists the ways a message's revocation can be attributed, each tied to an integer code from -1 to
 * 5. value() exposes the code and getEnum maps a code back, delegating to
 * getZIMMessageRevokeStatus.
 */
package im.zego.zim.enums;

public enum ZIMMessageRevokeStatus {
    /**
     * -1 is the fallback for codes that match nothing; the other constants use 0 to 5.
     */
    UNKNOWN(-1),
    
    SELF_REVOKE(0),
    
    SYSTEM_REVOKE(1),
    
    SERVER_API_REVOKE(2),
    
    GROUP_ADMIN_REVOKE(3),
    
    GROUP_OWNER_REVOKE(4),
    
    AUDIT_REJECT_REVOKE(5),
    
    ;

    private int value;

    ZIMMessageRevokeStatus(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    public static ZIMMessageRevokeStatus getZIMMessageRevokeStatus(int v) {
        try {
            if (UNKNOWN.value == v)
                return UNKNOWN;
            if (SELF_REVOKE.value == v)
                return SELF_REVOKE;
            if (SYSTEM_REVOKE.value == v)
                return SYSTEM_REVOKE;
            if (SERVER_API_REVOKE.value == v)
                return SERVER_API_REVOKE;
            if (GROUP_ADMIN_REVOKE.value == v)
                return GROUP_ADMIN_REVOKE;
            if (GROUP_OWNER_REVOKE.value == v)
                return GROUP_OWNER_REVOKE;
            if (AUDIT_REJECT_REVOKE.value == v)
                return AUDIT_REJECT_REVOKE;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // For example, getEnum(6) walks all seven checks without a match and returns UNKNOWN.
        return UNKNOWN;
    }

    public static ZIMMessageRevokeStatus getEnum(int value) {
        return getZIMMessageRevokeStatus(value);
    }
}
