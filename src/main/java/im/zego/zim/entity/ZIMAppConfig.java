/*
 * Mutable holder for a long app ID and an app sign string.
 */
package im.zego.zim.entity;

public class ZIMAppConfig {
    public long appID = 0;
    public String appSign = "";

    public ZIMAppConfig() {
    }
}
