/*
 * Holds paging input for a group member query: an int NextFlag, a Count and an IsNullFromJava
 * flag, all package-visible and exposed through getters and setters.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupMemberQueryConfig {
    /**
     * An int, so a cursor coming from a long source must fit 32 bits or be narrowed by the caller.
     */
    int NextFlag;
    int Count;
    boolean IsNullFromJava;

    public ZIMGenGroupMemberQueryConfig() {
    }

    /**
     * Values are stored unchecked; no-arg construction leaves all three at 0 or false.
     */
    public ZIMGenGroupMemberQueryConfig(int nextFlag, int count, boolean isNullFromJava) {
        NextFlag = nextFlag;
        Count = count;
        IsNullFromJava = isNullFromJava;
    }

    public int getNextFlag() {
        return NextFlag;
    }

    public void setNextFlag(int nextFlag) {
        NextFlag = nextFlag;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
