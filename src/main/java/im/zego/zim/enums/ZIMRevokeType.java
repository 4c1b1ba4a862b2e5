/*
 * Distinguishes two-way and one-way message revocation by integer code, with UNKNOWN at -1;
 * value() and getEnum convert each way.
 */
package im.zego.zim.enums;

public enum ZIMRevokeType {
    /**
     *未知的撤回类型
     */
    UNKNOWN(-1),
    
    /**
     *双向撤回
     */
    TWO_WAY(0),
    
    /**
     *单向撤回
     */
    ONE_WAY(1),
    
    ;

    private int value;

    ZIMRevokeType(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    /**
     * Checked in declaration order: UNKNOWN, TWO_WAY, ONE_WAY.
     */
    public static ZIMRevokeType getZIMRevokeType(int v) {
        try {
            if (UNKNOWN.value == v)
                return UNKNOWN;
            if (TWO_WAY.value == v)
                return TWO_WAY;
            if (ONE_WAY.value == v)
                return ONE_WAY;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Codes other than -1, 0 and 1, e.g. 2, resolve to UNKNOWN.
        return UNKNOWN;
    }

    public static ZIMRevokeType getEnum(int value) {
        return getZIMRevokeType(value);
    }
}
