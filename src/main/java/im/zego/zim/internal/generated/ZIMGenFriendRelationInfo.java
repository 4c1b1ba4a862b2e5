/*
 * Pairs an int relation type with a user id string.
 */
package im.zego.zim.internal.generated;

final class ZIMGenFriendRelationInfo {
    int Type;
    /**
     * Spelled UserID with a capital D, unlike the UserId field of the error user info.
     */
    String UserID;

    public ZIMGenFriendRelationInfo() {
    }

    public ZIMGenFriendRelationInfo(int type, String userID) {
        Type = type;
        UserID = userID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
