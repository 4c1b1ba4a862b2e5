/*
 * Holds paging input for a muted group member list query: a long NextFlag cursor, a Count and an
 * IsNullFromJava flag, each with plain accessors.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupMemberMutedListQueryConfig {
    /**
     * A long here, unlike the int NextFlag of the group member query config, so cursor values
     * wider than 32 bits are kept intact.
     */
    long NextFlag;
    /**
     * Not clamped; 0 is what the no-arg constructor leaves.
     */
    int Count;
    boolean IsNullFromJava;

    public ZIMGenGroupMemberMutedListQueryConfig() {
    }

    public ZIMGenGroupMemberMutedListQueryConfig(long nextFlag, int count, boolean isNullFromJava) {
        NextFlag = nextFlag;
        Count = count;
        IsNullFromJava = isNullFromJava;
    }

    public long getNextFlag() {
        return NextFlag;
    }

    public void setNextFlag(long nextFlag) {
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
