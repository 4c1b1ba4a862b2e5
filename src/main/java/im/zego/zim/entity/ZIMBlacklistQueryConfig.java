/*
 * Mutable page request: an int count and int nextFlag, both starting at zero.
 */
package im.zego.zim.entity;

public class ZIMBlacklistQueryConfig {
    public int count = 0;
    public int nextFlag = 0;

    public ZIMBlacklistQueryConfig() {
    }
}
