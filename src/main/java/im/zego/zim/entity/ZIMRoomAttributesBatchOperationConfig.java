package im.zego.zim.entity;

/**
 * @class ZIMRoomAttributesBatchOperationConfig The configurations of room attributes operation.
 */
public class ZIMRoomAttributesBatchOperationConfig {

    /**
     * All three flags default to false. These fields are public and are mirrored by the getters
     * and setters.
     */
    public boolean isForce;
    public boolean isDeleteAfterOwnerLeft;
    public boolean isUpdateOwner;

    /**
     * @detail Gets whether to forcibly set room attributes.
     */
    public boolean getIsForce(){
        return isForce;
    }

    /**
     * @detail Sets whether to forcibly set room attributes.
     */
    public void setIsForce(boolean isForce){
        this.isForce = isForce;
    }

    /**
     * @detail Gets whether the room attributes will be deleted after the owner leaves the room. The default value is false.
     */
    public boolean getIsDeleteAfterOwnerLeft(){
        return isDeleteAfterOwnerLeft;
    }

    /**
     * @detail Sets whether the room attributes will be deleted after the owner leaves the room. The default value is false.
     */
    public void setIsDeleteAfterOwnerLeft(boolean isDeleteAfterOwnerLeft){
        this.isDeleteAfterOwnerLeft = isDeleteAfterOwnerLeft;
    }

    /**
     * @detail Gets whether to update the owner of room attributes. The default value is false.
     */
    public boolean getIsUpdateOwner(){
        return isUpdateOwner;
    }

    /**
     * @detail Sets whether to update the owner of room attributes. The default value is false.
     */
    public void setIsUpdateOwner(boolean isUpdateOwner){
        this.isUpdateOwner = isUpdateOwner;
    }

    /**
     * @detail The ZIMRoomAttributesBatchOperationConfig constructor.
     */
    public ZIMRoomAttributesBatchOperationConfig() {
        // The defaults match the documented false values for the owner-related flags. isForce also
        // starts false.
        isForce = false;
        isDeleteAfterOwnerLeft = false;
        isUpdateOwner = false;
    }

    @Override
    public String toString() {
        // Prints all three flags so a batch call's options can be seen in logs.
        return "ZIMRoomAttributesBatchOperationConfig{" +
                "isForce=" + isForce +
                ", isDeleteAfterOwnerLeft=" + isDeleteAfterOwnerLeft +
                ", isUpdateOwner=" + isUpdateOwner +
                "}";
    }
}
