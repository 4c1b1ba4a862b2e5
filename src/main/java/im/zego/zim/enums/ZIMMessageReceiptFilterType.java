/*
 * Names which receipt member list is wanted (read, unread or delivered) and converts between these
 * constants and their integer codes 0, 1 and 2 through value() and getEnum.
 */
package im.zego.zim.enums;

public enum ZIMMessageReceiptFilterType {
    /**
     *已读成员列表
     */
    READ(0),
    
    /**
     *未读成员列表
     */
    UNREAD(1),
    
    /**
     *已送达成员列表
     */
    DELIVERED(2),
    
    ;

    private int value;

    ZIMMessageReceiptFilterType(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    public static ZIMMessageReceiptFilterType getZIMMessageReceiptFilterType(int v) {
        try {
            if (READ.value == v)
                return READ;
            if (UNREAD.value == v)
                return UNREAD;
            if (DELIVERED.value == v)
                return DELIVERED;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Any other code, such as 3 or -1, falls back to READ instead of raising an error.
        return READ;
    }

    public static ZIMMessageReceiptFilterType getEnum(int value) {
        return getZIMMessageReceiptFilterType(value);
    }
}
