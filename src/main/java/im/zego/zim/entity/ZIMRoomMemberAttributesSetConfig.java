package im.zego.zim.entity;

/**
 * @class ZIMRoomMemberAttributesSetConfig The configurations of user attributes operation.
 */
public class ZIMRoomMemberAttributesSetConfig {

    /**
     * Defaults to true, unlike the room attribute configs, where the same flag defaults to false.
     */
    public boolean isDeleteAfterOwnerLeft;

    /**
     * @detail Gets whether the user attributes will be deleted after the owner leaves the room. The default value is true.
     */
    public boolean getIsDeleteAfterOwnerLeft(){
        return isDeleteAfterOwnerLeft;
    }

    /**
     * @detail Sets whether the user attributes will be deleted after the owner leaves the room. The default value is true.
     */
    public void setIsDeleteAfterOwnerLeft(boolean isDeleteAfterOwnerLeft){
        this.isDeleteAfterOwnerLeft = isDeleteAfterOwnerLeft;
    }

    /**
     * @detail The ZIMRoomMemberAttributesSetConfig constructor.
     */
    public ZIMRoomMemberAttributesSetConfig() {
        // The default is true, as the getter's documentation states.
        isDeleteAfterOwnerLeft = true;
    }

    @Override
    public String toString() {
        return "ZIMRoomMemberAttributesSetConfig{" +
                "isDeleteAfterOwnerLeft=" + isDeleteAfterOwnerLeft +
                "}";
    }
}
