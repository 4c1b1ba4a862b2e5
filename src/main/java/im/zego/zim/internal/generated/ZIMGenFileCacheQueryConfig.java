/*
 * Holds a long end time and a boolean flag, matching the clear config field for field but as a
 * separate public type.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenFileCacheQueryConfig {
    long EndTime;
    boolean IsNullFromJava;

    /**
     * Leaves EndTime 0 and IsNullFromJava false.
     */
    public ZIMGenFileCacheQueryConfig() {
    }

    public ZIMGenFileCacheQueryConfig(long endTime, boolean isNullFromJava) {
        EndTime = endTime;
        IsNullFromJava = isNullFromJava;
    }

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long endTime) {
        EndTime = endTime;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
