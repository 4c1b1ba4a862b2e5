/*
 * Package-private record of one user id and that user's map of string keys to string values. The
 * constructor and setter keep the given map reference, so later edits to that map show through the
 * getter.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

final class ZIMGenRoomMemberAttributesInfo {
    String UserId;
    HashMap<String, String> Attributes;

    public ZIMGenRoomMemberAttributesInfo() {
    }

    public ZIMGenRoomMemberAttributesInfo(String userId, HashMap<String, String> attributes) {
        UserId = userId;
        Attributes = attributes;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public HashMap<String, String> getAttributes() {
        return Attributes;
    }

    public void setAttributes(HashMap<String, String> attributes) {
        Attributes = attributes;
    }
}
