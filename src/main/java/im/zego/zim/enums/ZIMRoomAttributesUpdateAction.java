/*
 * Encodes whether a room attribute was set (0) or deleted (1), converting with value() and
 * getEnum.
 */
package im.zego.zim.enums;

public enum ZIMRoomAttributesUpdateAction {
    /**
     *设置操作
     */
    SET(0),
    
    /**
     *删除操作
     */
    DELETE(1),
    
    ;

    private int value;

    ZIMRoomAttributesUpdateAction(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    public static ZIMRoomAttributesUpdateAction getZIMRoomAttributesUpdateAction(int v) {
        try {
            if (SET.value == v)
                return SET;
            if (DELETE.value == v)
                return DELETE;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Any code besides 0 and 1, such as 2, falls back to SET, the same result as code 0.
        return SET;
    }

    public static ZIMRoomAttributesUpdateAction getEnum(int value) {
        return getZIMRoomAttributesUpdateAction(value);
    }
}
