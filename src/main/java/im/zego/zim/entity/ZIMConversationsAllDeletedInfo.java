/*
 * Result holder carrying a single int count, zero by default.
 */
package im.zego.zim.entity;

public class ZIMConversationsAllDeletedInfo {
    public int count = 0;

    public ZIMConversationsAllDeletedInfo() {
    }
}
