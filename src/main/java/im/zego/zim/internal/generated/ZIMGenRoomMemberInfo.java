/*
 * Package-private wrapper around one ZIMGenUserInfo reference, which stays null until it is set
 * through the constructor or the setter.
 */
package im.zego.zim.internal.generated;

final class ZIMGenRoomMemberInfo {
    ZIMGenUserInfo UserInfo;

    public ZIMGenRoomMemberInfo() {
    }

    public ZIMGenRoomMemberInfo(ZIMGenUserInfo userInfo) {
        UserInfo = userInfo;
    }

    public ZIMGenUserInfo getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(ZIMGenUserInfo userInfo) {
        UserInfo = userInfo;
    }
}
