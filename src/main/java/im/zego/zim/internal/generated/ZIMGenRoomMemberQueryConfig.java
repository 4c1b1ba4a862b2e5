/*
 * Mutable paging options for a room-member query, shaped like the member-attribute query config: a
 * string NextFlag, an int Count and a boolean IsNullFromJava.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenRoomMemberQueryConfig {
    String NextFlag;
    /**
     * Count is stored without any bound check; a new empty instance holds 0 here and null in
     * NextFlag.
     */
    int Count;
    boolean IsNullFromJava;

    public ZIMGenRoomMemberQueryConfig() {
    }

    public ZIMGenRoomMemberQueryConfig(String nextFlag, int count, boolean isNullFromJava) {
        NextFlag = nextFlag;
        Count = count;
        IsNullFromJava = isNullFromJava;
    }

    public String getNextFlag() {
        return NextFlag;
    }

    public void setNextFlag(String nextFlag) {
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
