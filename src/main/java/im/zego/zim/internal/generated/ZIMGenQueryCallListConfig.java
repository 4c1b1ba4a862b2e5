/*
 * Holds paging input for a call list query: a Count, a long NextFlag and an IsNullFromJava flag,
 * each with plain accessors.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenQueryCallListConfig {
    int Count;
    long NextFlag;
    boolean IsNullFromJava;

    public ZIMGenQueryCallListConfig() {
    }

    /**
     * No value is validated; a no-arg instance has Count 0, NextFlag 0 and the flag false.
     */
    public ZIMGenQueryCallListConfig(int count, long nextFlag, boolean isNullFromJava) {
        Count = count;
        NextFlag = nextFlag;
        IsNullFromJava = isNullFromJava;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public long getNextFlag() {
        return NextFlag;
    }

    public void setNextFlag(long nextFlag) {
        NextFlag = nextFlag;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
