/*
 * Mutable holder for long create, accept and quit times, all zero initially.
 */
package im.zego.zim.entity;

public class ZIMCallQuitSentInfo {
    public long createTime = 0L;
    public long acceptTime = 0L;
    public long quitTime = 0L;

    public ZIMCallQuitSentInfo() {
    }
}
