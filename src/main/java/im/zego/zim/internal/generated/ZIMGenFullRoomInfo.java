/*
 * Wraps a single room info object, held by reference and null until the constructor or setter sets
 * it.
 */
package im.zego.zim.internal.generated;

final class ZIMGenFullRoomInfo {
    ZIMGenRoomInfo BaseInfo;

    public ZIMGenFullRoomInfo() {
    }

    public ZIMGenFullRoomInfo(ZIMGenRoomInfo baseInfo) {
        BaseInfo = baseInfo;
    }

    public ZIMGenRoomInfo getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(ZIMGenRoomInfo baseInfo) {
        BaseInfo = baseInfo;
    }
}
