/*
 * Log config holding a path string and a long log size.
 */
package im.zego.zim.entity;

public class ZIMLogConfig {
    public String logPath = "";
    public long logSize = 0;

    public ZIMLogConfig() {
    }
}
