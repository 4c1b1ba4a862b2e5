/*
 * Package-private holder of one user id string with a getter and setter; it is null until
 * assigned.
 */
package im.zego.zim.internal.generated;

final class ZIMGenRoomOperatedInfo {
    String UserId;

    public ZIMGenRoomOperatedInfo() {
    }

    public ZIMGenRoomOperatedInfo(String userId) {
        UserId = userId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
