/*
 * Pairs one userID with a map of string attributes; the map starts empty.
 */
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMRoomMemberAttributesInfo {
    public String userID = "";
    public HashMap<String, String> attributes = new HashMap<>();

    public ZIMRoomMemberAttributesInfo() {
    }
}
