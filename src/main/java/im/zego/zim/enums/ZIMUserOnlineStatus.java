/*
 * Maps the integer status codes 0, 1, 2 and 99 to enum constants and back: value() gives a
 * constant's code, and getEnum or getZIMUserOnlineStatus turn a code into a constant.
 */
package im.zego.zim.enums;

public enum ZIMUserOnlineStatus {
    // Online
    ONLINE(0),
    // Offline
    OFFLINE(1),
    // Logout
    LOGOUT(2),
    // Unknown
    UNKNOWN(99);

    private int value;
    ZIMUserOnlineStatus(int value) {
        this.value = value;
    }

    public int value(){
        return value;
    }

    /**
     * Checks each constant in turn; a code that matches none, such as 5, returns UNKNOWN instead
     * of failing.
     */
    public static ZIMUserOnlineStatus getZIMUserOnlineStatus(int value){
        try {
            if(ONLINE.value == value)
                return ONLINE;
            if(OFFLINE.value == value)
                return OFFLINE;
            if(LOGOUT.value == value)
                return LOGOUT;
            if(UNKNOWN.value == value)
                return UNKNOWN;
        }catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
  
        return UNKNOWN;
    }

    public static ZIMUserOnlineStatus getEnum(int value) {
        return getZIMUserOnlineStatus(value);
    }
}
