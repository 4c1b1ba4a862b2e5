/*
 * Holds a long end time and a boolean flag. The class is public, so code outside the package can
 * build and fill it.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenFileCacheClearConfig {
    long EndTime;
    /**
     * Only stored and returned here; nothing in this class reads it to change behaviour.
     */
    boolean IsNullFromJava;

    public ZIMGenFileCacheClearConfig() {
    }

    public ZIMGenFileCacheClearConfig(long endTime, boolean isNullFromJava) {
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
