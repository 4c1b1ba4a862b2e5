package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * @class ZIMRoomMemberAttributesOperatedInfo Information about the success of setting user attributes. Including user ID, attribute key-value pairs, and information on the failure of setting user attributes.
 */
public class ZIMRoomMemberAttributesOperatedInfo {

    /**
     * Public fields. The setters store references as given, and null is accepted.
     */
    public ZIMRoomMemberAttributesInfo attributesInfo;
    public ArrayList<String> errorKeys;

    /**
     * @detail Gets the set of member attributes.
     */
    public ZIMRoomMemberAttributesInfo getAttributesInfo(){
        return attributesInfo;
    }

    /**
     * @detail Sets the set of member attributes.
     */
    public void setAttributesInfo(ZIMRoomMemberAttributesInfo attributesInfo){
        this.attributesInfo = attributesInfo;
    }

    /**
     * @detail Gets a set of user attribute items that failed to be set.
     */
    public ArrayList<String> getErrorKeys(){
        // Returns the live list. An empty list means no failed keys were recorded.
        return errorKeys;
    }

    /**
     * @detail Sets a set of user attribute items that failed to be set.
     */
    public void setErrorKeys(ArrayList<String> errorKeys){
        this.errorKeys = errorKeys;
    }

    /**
     * @detail The ZIMRoomMemberAttributesOperatedInfo constructor.
     * @note Not recommended for direct use.
     */
    public ZIMRoomMemberAttributesOperatedInfo() {
        // Both fields start non-null: an empty attributes info and an empty error list.
        attributesInfo = new ZIMRoomMemberAttributesInfo();
        errorKeys = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "ZIMRoomMemberAttributesOperatedInfo{" +
                "attributesInfo=" + attributesInfo +
                ", errorKeys=" + errorKeys +
                "}";
    }
}
