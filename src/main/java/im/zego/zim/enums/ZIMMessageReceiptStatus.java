/*
 * Describes the receipt state of a message as integer-coded constants; value() gives a constant's
 * code and getEnum, through getZIMMessageReceiptStatus, finds the constant for a code. The codes
 * run from -1 to 5 with no gaps.
 */
package im.zego.zim.enums;

public enum ZIMMessageReceiptStatus {
    /**
     *未知状态
     */
    UNKNOWN(-1),
    
    /**
     *不适用
     */
    NONE(0),
    
    /**
     *正在处理中
     */
    PROCESSING(1),
    
    /**
     *已完成
     */
    DONE(2),
    
    /**
     *已过期
     */
    EXPIRED(3),
    
    /**
     *处理失败
     */
    FAILED(4),
    
    /**
     *已送达
     */
    DELIVERED(5),
    
    ;

    private int value;

    ZIMMessageReceiptStatus(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    /**
     * Compares v against each constant in declaration order and returns the first match; the codes
     * are distinct, so at most one matches.
     */
    public static ZIMMessageReceiptStatus getZIMMessageReceiptStatus(int v) {
        try {
            if (UNKNOWN.value == v)
                return UNKNOWN;
            if (NONE.value == v)
                return NONE;
            if (PROCESSING.value == v)
                return PROCESSING;
            if (DONE.value == v)
                return DONE;
            if (EXPIRED.value == v)
                return EXPIRED;
            if (FAILED.value == v)
                return FAILED;
            if (DELIVERED.value == v)
                return DELIVERED;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Out-of-range codes such as 6 map to UNKNOWN.
        return UNKNOWN;
    }

    public static ZIMMessageReceiptStatus getEnum(int value) {
        return getZIMMessageReceiptStatus(value);
    }
}
