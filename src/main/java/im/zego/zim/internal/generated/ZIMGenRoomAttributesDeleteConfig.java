/*
 * Mutable holder of two boolean options for deleting room attributes, read and written through
 * plain getters and setters that do no checks.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenRoomAttributesDeleteConfig {
    boolean IsForce;
    boolean IsNullFromJava;

    /**
     * With no arguments, both flags keep Java's default of false.
     */
    public ZIMGenRoomAttributesDeleteConfig() {
    }

    public ZIMGenRoomAttributesDeleteConfig(boolean isForce, boolean isNullFromJava) {
        IsForce = isForce;
        IsNullFromJava = isNullFromJava;
    }

    public boolean getIsForce() {
        return IsForce;
    }

    public void setIsForce(boolean isForce) {
        IsForce = isForce;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
