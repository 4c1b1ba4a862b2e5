/*
 * Holds advanced room settings: a string-to-string attribute map and a room destroy delay time,
 * each with a getter and setter.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

public final class ZIMGenRoomAdvancedConfig {
    /**
     * Shared by reference with the caller and null until set, so changes to the passed HashMap
     * show through getRoomAttributes.
     */
    HashMap<String, String> RoomAttributes;
    /**
     * An int with no range check; 0 under the no-arg constructor.
     */
    int RoomDestroyDelayTime;

    public ZIMGenRoomAdvancedConfig() {
    }

    public ZIMGenRoomAdvancedConfig(HashMap<String, String> roomAttributes, int roomDestroyDelayTime) {
        RoomAttributes = roomAttributes;
        RoomDestroyDelayTime = roomDestroyDelayTime;
    }

    public HashMap<String, String> getRoomAttributes() {
        return RoomAttributes;
    }

    public void setRoomAttributes(HashMap<String, String> roomAttributes) {
        RoomAttributes = roomAttributes;
    }

    public int getRoomDestroyDelayTime() {
        return RoomDestroyDelayTime;
    }

    public void setRoomDestroyDelayTime(int roomDestroyDelayTime) {
        RoomDestroyDelayTime = roomDestroyDelayTime;
    }
}
