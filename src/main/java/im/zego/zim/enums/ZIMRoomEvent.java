/*
 * Reports why a room's connection changed, such as success, network loss, creation, entry,
 * kick-out, timeout or switching, each as an integer code from 0 to 12 with no gaps. value()
 * yields the code and getEnum finds the constant by scanning the thirteen values.
 */
package im.zego.zim.enums;

public enum ZIMRoomEvent {
    /**
     *成功进行了房间相关的操作
     */
    SUCCESS(0),
    
    /**
     *因网络问题自动断开了房间相关的连接，正在尝试重新连接
     */
    NETWORK_INTERRUPTED(1),
    
    /**
     *因网络问题自动断开了房间相关的连接
     */
    NETWORK_DISCONNECTED(2),
    
    /**
     *房间不存在
     */
    ROOM_NOT_EXIST(3),
    
    /**
     *主动创建了房间
     */
    ACTIVE_CREATE(4),
    
    /**
     *创建房间失败
     */
    CREATE_FAILED(5),
    
    /**
     *主动登录了房间
     */
    ACTIVE_ENTER(6),
    
    /**
     *登录房间失败
     */
    ENTER_FAILED(7),
    
    /**
     *被踢出房间
     */
    KICKED_OUT(8),
    
    /**
     *连接超时
     */
    CONNECT_TIMEOUT(9),
    
    /**
     *当前设备被其他设备踢出
     */
    KICKED_OUT_BY_OTHER_DEVICE(10),
    
    /**
     *主动切换了房间
     */
    ACTIVE_SWITCH(11),
    
    /**
     *切换房间失败
     */
    SWITCH_FAILED(12),
    
    ;

    private int value;

    ZIMRoomEvent(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    /**
     * Each branch compares one constant's code with v; the first equal one returns, and it is
     * unique because no two constants share a code.
     */
    public static ZIMRoomEvent getZIMRoomEvent(int v) {
        try {
            if (SUCCESS.value == v)
                return SUCCESS;
            if (NETWORK_INTERRUPTED.value == v)
                return NETWORK_INTERRUPTED;
            if (NETWORK_DISCONNECTED.value == v)
                return NETWORK_DISCONNECTED;
            if (ROOM_NOT_EXIST.value == v)
                return ROOM_NOT_EXIST;
            if (ACTIVE_CREATE.value == v)
                return ACTIVE_CREATE;
            if (CREATE_FAILED.value == v)
                return CREATE_FAILED;
            if (ACTIVE_ENTER.value == v)
                return ACTIVE_ENTER;
            if (ENTER_FAILED.value == v)
                return ENTER_FAILED;
            if (KICKED_OUT.value == v)
                return KICKED_OUT;
            if (CONNECT_TIMEOUT.value == v)
                return CONNECT_TIMEOUT;
            if (KICKED_OUT_BY_OTHER_DEVICE.value == v)
                return KICKED_OUT_BY_OTHER_DEVICE;
            if (ACTIVE_SWITCH.value == v)
                return ACTIVE_SWITCH;
            if (SWITCH_FAILED.value == v)
                return SWITCH_FAILED;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Unmatched codes, e.g. 13 or -1, resolve to SUCCESS, so an unknown event reads the same
        // as code 0.
        return SUCCESS;
    }

    /**
     * Gives the same result as getZIMRoomEvent; getEnum is the shorter entry point each of these
     * enums offers.
     */
    public static ZIMRoomEvent getEnum(int value) {
        return getZIMRoomEvent(value);
    }
}
