/*
 * Holds an int type code and a boolean flag, shaped exactly like the check config.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenFriendDeleteConfig {
    int Type;
    boolean IsNullFromJava;

    /**
     * Leaves Type 0 and IsNullFromJava false.
     */
    public ZIMGenFriendDeleteConfig() {
    }

    public ZIMGenFriendDeleteConfig(int type, boolean isNullFromJava) {
        Type = type;
        IsNullFromJava = isNullFromJava;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
