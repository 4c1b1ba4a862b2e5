/*
 * Cache-clearing config holding a single long endTime that defaults to zero.
 */
package im.zego.zim.entity;

public class ZIMFileCacheClearConfig {
    public long endTime = 0L;

    public ZIMFileCacheClearConfig() {
    }
}
