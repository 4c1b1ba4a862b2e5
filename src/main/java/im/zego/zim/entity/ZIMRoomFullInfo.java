package im.zego.zim.entity;

/**
 * @class ZIMRoomFullInfo The full information of the room.
 */
public class ZIMRoomFullInfo {

    /**
     * Public field, so it can be nulled directly.
     */
    public ZIMRoomInfo baseInfo;

    /**
     * @detail Gets the basic information of the room.
     */
    public ZIMRoomInfo getBaseInfo(){
        return baseInfo;
    }

    /**
     * @detail Sets the basic information of the room.
     */
    public void setBaseInfo(ZIMRoomInfo baseInfo){
        this.baseInfo = baseInfo;
    }

    /**
     * @detail The ZIMRoomFullInfo constructor.
     * @note Not recommended for direct use.
     */
    public ZIMRoomFullInfo() {
        // baseInfo is non-null by default. Only a setter or direct assignment can make it null.
        baseInfo = new ZIMRoomInfo();
    }

    @Override
    public String toString() {
        return "ZIMRoomFullInfo{" +
                "baseInfo=" + baseInfo +
                "}";
    }
}
