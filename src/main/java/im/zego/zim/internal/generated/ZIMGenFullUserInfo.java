/*
 * Wraps a single user info object, held by reference and null until the constructor or setter sets
 * it.
 */
package im.zego.zim.internal.generated;

final class ZIMGenFullUserInfo {
    ZIMGenUserInfo BaseInfo;

    public ZIMGenFullUserInfo() {
    }

    public ZIMGenFullUserInfo(ZIMGenUserInfo baseInfo) {
        BaseInfo = baseInfo;
    }

    public ZIMGenUserInfo getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(ZIMGenUserInfo baseInfo) {
        BaseInfo = baseInfo;
    }
}
