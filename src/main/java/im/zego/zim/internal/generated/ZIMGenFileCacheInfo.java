/*
 * Holds a total file size as a long, so sizes beyond the int range fit; the no-argument
 * constructor leaves it 0.
 */
package im.zego.zim.internal.generated;

final class ZIMGenFileCacheInfo {
    long TotalFileSize;

    public ZIMGenFileCacheInfo() {
    }

    public ZIMGenFileCacheInfo(long totalFileSize) {
        TotalFileSize = totalFileSize;
    }

    public long getTotalFileSize() {
        return TotalFileSize;
    }

    public void setTotalFileSize(long totalFileSize) {
        TotalFileSize = totalFileSize;
    }
}
