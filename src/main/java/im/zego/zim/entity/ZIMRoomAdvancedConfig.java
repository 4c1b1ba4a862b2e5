package im.zego.zim.entity;

import java.util.HashMap;

/**
 * @class ZIMRoomAdvancedConfig Advanced room information.
 */
public class ZIMRoomAdvancedConfig {

    /**
     * Public fields, so the setters can be bypassed and null assigned directly.
     */
    public HashMap<String, String> roomAttributes;
    public int roomDestroyDelayTime;

    /**
     * @detail Gets the set of room attributes.
     */
    public HashMap<String, String> getRoomAttributes(){
        // Returns the live map. Edits affect this config.
        return roomAttributes;
    }

    /**
     * @detail Sets the set of room attributes.
     */
    public void setRoomAttributes(HashMap<String, String> roomAttributes){
        this.roomAttributes = roomAttributes;
    }

    /**
     * @detail Gets the delay destruction time of the room.
     */
    public int getRoomDestroyDelayTime(){
        return roomDestroyDelayTime;
    }

    /**
     * @detail Set the delay destruction time of the room.
     */
    public void setRoomDestroyDelayTime(int roomDestroyDelayTime){
        // Stored as given. There is no range check on zero or negative values.
        this.roomDestroyDelayTime = roomDestroyDelayTime;
    }

    /**
     * @detail The ZIMRoomAdvancedConfig constructor.
     */
    public ZIMRoomAdvancedConfig() {
        // Attributes start as an empty map and the delay starts at 0.
        roomAttributes = new HashMap<>();
        roomDestroyDelayTime = 0;
    }

    @Override
    public String toString() {
        return "ZIMRoomAdvancedConfig{" +
                "roomAttributes=" + roomAttributes +
                ", roomDestroyDelayTime=" + roomDestroyDelayTime +
                "}";
    }
}
