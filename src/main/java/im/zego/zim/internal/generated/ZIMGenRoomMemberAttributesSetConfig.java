/*
 * Mutable holder of two boolean options used when setting member attributes. Its plain getters and
 * setters do no checks.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenRoomMemberAttributesSetConfig {
    boolean IsDeleteAfterOwnerLeft;
    boolean IsNullFromJava;

    /**
     * Without arguments both flags stay false; the two-argument constructor sets them in the order
     * they are declared.
     */
    public ZIMGenRoomMemberAttributesSetConfig() {
    }

    public ZIMGenRoomMemberAttributesSetConfig(boolean isDeleteAfterOwnerLeft, boolean isNullFromJava) {
        IsDeleteAfterOwnerLeft = isDeleteAfterOwnerLeft;
        IsNullFromJava = isNullFromJava;
    }

    public boolean getIsDeleteAfterOwnerLeft() {
        return IsDeleteAfterOwnerLeft;
    }

    public void setIsDeleteAfterOwnerLeft(boolean isDeleteAfterOwnerLeft) {
        IsDeleteAfterOwnerLeft = isDeleteAfterOwnerLeft;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
