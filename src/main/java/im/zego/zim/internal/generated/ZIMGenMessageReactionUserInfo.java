/*
 * Wraps a single user ID string for a message reaction, null until set by the constructor or
 * setter.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageReactionUserInfo {
    String UserID;

    public ZIMGenMessageReactionUserInfo() {
    }

    public ZIMGenMessageReactionUserInfo(String userID) {
        UserID = userID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
