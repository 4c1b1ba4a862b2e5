/*
 * Result holder for a single long total file size, zero by default.
 */
package im.zego.zim.entity;

public class ZIMFileCacheInfo {
    public long totalFileSize = 0L;

    public ZIMFileCacheInfo() {
    }
}
