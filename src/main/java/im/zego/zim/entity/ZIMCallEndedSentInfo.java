/*
 * Mutable holder for long create, accept and end times, all zero initially.
 */
package im.zego.zim.entity;

public class ZIMCallEndedSentInfo {
    public long createTime = 0L;
    public long acceptTime = 0L;
    public long endTime = 0L;

    public ZIMCallEndedSentInfo() {
    }
}
