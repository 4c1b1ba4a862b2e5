package im.zego.zim.entity;

/**
 * @class ZIMRoomMemberAttributesUpdateInfo The information of the modified user attributes. Including user ID and user attributes.
 */
public class ZIMRoomMemberAttributesUpdateInfo {

    /**
     * Public field, so it can be nulled directly.
     */
    public ZIMRoomMemberAttributesInfo attributesInfo;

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
     * @detail The ZIMRoomMemberAttributesUpdateInfo constructor.
     * @note Not recommended for direct use.
     */
    public ZIMRoomMemberAttributesUpdateInfo() {
        // attributesInfo is non-null by default. Only a setter or direct assignment can make it
        // null.
        attributesInfo = new ZIMRoomMemberAttributesInfo();
    }

    @Override
    public String toString() {
        return "ZIMRoomMemberAttributesUpdateInfo{" +
                "attributesInfo=" + attributesInfo +
                "}";
    }
}
