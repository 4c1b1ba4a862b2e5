package im.zego.zim.entity;

import im.zego.zim.enums.ZIMRoomAttributesUpdateAction;

import java.util.HashMap;

/**
 * @class ZIMRoomAttributesUpdateInfo The room attributes information that has been updated. Including the updated status of the room attributes and the set of room attributes.
 */
public class ZIMRoomAttributesUpdateInfo {

    /**
     * Public fields, so either can be replaced or set to null without the setters.
     */
    public ZIMRoomAttributesUpdateAction action;
    public HashMap<String, String> roomAttributes;

    /**
     * @detail Gets the operation that is performed.
     */
    public ZIMRoomAttributesUpdateAction getAction(){
        return action;
    }

    /**
     * @detail Sets the operation that is performed.
     */
    public void setAction(ZIMRoomAttributesUpdateAction action){
        this.action = action;
    }

    /**
     * @detail Gets a collection of room information that was updated.
     */
    public HashMap<String, String> getRoomAttributes(){
        // Returns the live map. Edits affect this info object.
        return roomAttributes;
    }

    /**
     * @detail Sets a collection of room information that was updated.
     */
    public void setRoomAttributes(HashMap<String, String> roomAttributes){
        this.roomAttributes = roomAttributes;
    }

    /**
     * @detail The ZIMRoomAttributesUpdateInfo constructor.
     * @note Not recommended for direct use.
     */
    public ZIMRoomAttributesUpdateInfo() {
        // The action defaults to SET and the attributes to an empty map until real values are
        // assigned.
        action = ZIMRoomAttributesUpdateAction.SET;
        roomAttributes = new HashMap<>();
    }

    @Override
    public String toString() {
        return "ZIMRoomAttributesUpdateInfo{" +
                "action=" + action +
                ", roomAttributes=" + roomAttributes +
                "}";
    }
}
