/*
 * Models a room connection as disconnected, connecting or connected, coded 0, 1 and 2 for value()
 * and getEnum.
 */
package im.zego.zim.enums;

public enum ZIMRoomState {
    /**
     *无房间连接
     */
    DISCONNECTED(0),
    
    /**
     *正在连接房间
     */
    CONNECTING(1),
    
    /**
     *已连接上房间
     */
    CONNECTED(2),
    
    ;

    private int value;

    ZIMRoomState(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    /**
     * Tests DISCONNECTED, CONNECTING and CONNECTED against v in that order.
     */
    public static ZIMRoomState getZIMRoomState(int v) {
        try {
            if (DISCONNECTED.value == v)
                return DISCONNECTED;
            if (CONNECTING.value == v)
                return CONNECTING;
            if (CONNECTED.value == v)
                return CONNECTED;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Any other code, e.g. 3, reads as DISCONNECTED, the same as code 0.
        return DISCONNECTED;
    }

    public static ZIMRoomState getEnum(int value) {
        return getZIMRoomState(value);
    }
}
