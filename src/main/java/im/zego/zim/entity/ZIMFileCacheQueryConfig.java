/*
 * Cache query config holding a single long endTime that defaults to zero.
 */
package im.zego.zim.entity;

public class ZIMFileCacheQueryConfig {
    public long endTime = 0L;

    public ZIMFileCacheQueryConfig() {
    }
}
