/*
 * Holds a single room member attribute update action, SET with code 0, plus value() and getEnum
 * for code conversion.
 */
package im.zego.zim.enums;

public enum ZIMRoomMemberAttributesUpdateAction {
    /**
     *设置操作
     */
    SET(0),
    
    ;

    private int value;

    ZIMRoomMemberAttributesUpdateAction(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    public static ZIMRoomMemberAttributesUpdateAction getZIMRoomMemberAttributesUpdateAction(int v) {
        try {
            if (SET.value == v)
                return SET;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // With SET the only constant, every input, matching or not, returns SET; e.g. getEnum(3)
        // gives SET.
        return SET;
    }

    public static ZIMRoomMemberAttributesUpdateAction getEnum(int value) {
        return getZIMRoomMemberAttributesUpdateAction(value);
    }
}
