/*
 * Maps integer codes 1 to 3 to handle types; ZIMVoIPConfig stores one in iOSVoIPHandleType,
 * defaulting to GENERIC, and getEnum turns a code back into a constant.
 */
package im.zego.zim.enums;

public enum ZIMCXHandleType {
    /// 通用
    GENERIC(1),
    /// 电话号码
    PHONE_NUMBER(2),
    /// 邮箱地址
    EMAIL_ADDRESS(3);

    private int value = 0;

    ZIMCXHandleType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Codes start at 1, so 0 or any other unmatched code, such as 4, comes back as GENERIC, the
     * same constant as code 1.
     */
    public static ZIMCXHandleType getZIMCXHandleType(int value) {
        try {
            if (ZIMCXHandleType.GENERIC.value == value) {
                return ZIMCXHandleType.GENERIC;
            }
            else if (ZIMCXHandleType.PHONE_NUMBER.value == value) {
                return ZIMCXHandleType.PHONE_NUMBER;
            }
            else if (ZIMCXHandleType.EMAIL_ADDRESS.value == value) {
                return ZIMCXHandleType.EMAIL_ADDRESS;
            }
            else {
                return ZIMCXHandleType.GENERIC;
            }
        }
        catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public static ZIMCXHandleType getEnum(int value){
        return getZIMCXHandleType(value);
    }
}
