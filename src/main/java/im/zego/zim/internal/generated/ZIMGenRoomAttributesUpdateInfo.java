/*
 * Package-private pairing of an int action code with a map of room attribute keys to values. The
 * constructor and accessors store and return the map reference itself, so a change made through
 * either side is shared.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

final class ZIMGenRoomAttributesUpdateInfo {
    int Action;
    HashMap<String, String> RoomAttributes;

    public ZIMGenRoomAttributesUpdateInfo() {
    }

    public ZIMGenRoomAttributesUpdateInfo(int action, HashMap<String, String> roomAttributes) {
        Action = action;
        RoomAttributes = roomAttributes;
    }

    public int getAction() {
        return Action;
    }

    public void setAction(int action) {
        Action = action;
    }

    public HashMap<String, String> getRoomAttributes() {
        return RoomAttributes;
    }

    public void setRoomAttributes(HashMap<String, String> roomAttributes) {
        RoomAttributes = roomAttributes;
    }
}
