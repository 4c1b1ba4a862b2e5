/*
 * Holds an int page count, an int next-page marker and a boolean flag.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenFriendApplicationListQueryConfig {
    int Count;
    /**
     * Kept as an int exactly as passed; the no-argument constructor leaves it, and Count, at 0.
     */
    int NextFlag;
    boolean IsNullFromJava;

    public ZIMGenFriendApplicationListQueryConfig() {
    }

    public ZIMGenFriendApplicationListQueryConfig(int count, int nextFlag, boolean isNullFromJava) {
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

    public int getNextFlag() {
        return NextFlag;
    }

    public void setNextFlag(int nextFlag) {
        NextFlag = nextFlag;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
