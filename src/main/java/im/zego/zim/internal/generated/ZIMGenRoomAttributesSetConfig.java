/*
 * Mutable holder of four boolean options for setting room attributes. Its fields and accessors
 * match the batch-operation config field for field, and no method here validates or combines the
 * flags.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenRoomAttributesSetConfig {
    /**
     * Package access lets same-package code read the flags directly, bypassing the getters.
     */
    boolean IsForce;
    boolean IsDeleteAfterOwnerLeft;
    boolean IsUpdateOwner;
    boolean IsNullFromJava;

    /**
     * The empty constructor leaves all four flags false, which is Java's default for boolean
     * fields.
     */
    public ZIMGenRoomAttributesSetConfig() {
    }

    public ZIMGenRoomAttributesSetConfig(boolean isForce, boolean isDeleteAfterOwnerLeft, boolean isUpdateOwner, boolean isNullFromJava) {
        IsForce = isForce;
        IsDeleteAfterOwnerLeft = isDeleteAfterOwnerLeft;
        IsUpdateOwner = isUpdateOwner;
        IsNullFromJava = isNullFromJava;
    }

    public boolean getIsForce() {
        return IsForce;
    }

    public void setIsForce(boolean isForce) {
        IsForce = isForce;
    }

    public boolean getIsDeleteAfterOwnerLeft() {
        return IsDeleteAfterOwnerLeft;
    }

    public void setIsDeleteAfterOwnerLeft(boolean isDeleteAfterOwnerLeft) {
        IsDeleteAfterOwnerLeft = isDeleteAfterOwnerLeft;
    }

    public boolean getIsUpdateOwner() {
        return IsUpdateOwner;
    }

    public void setIsUpdateOwner(boolean isUpdateOwner) {
        IsUpdateOwner = isUpdateOwner;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
