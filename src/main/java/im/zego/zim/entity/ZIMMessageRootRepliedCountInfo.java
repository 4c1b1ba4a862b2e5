/*
 * Holds the reply count for one message in one conversation; fields start empty, UNKNOWN or zero
 * until filled in.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

public class ZIMMessageRootRepliedCountInfo {
    public String conversationID = "";
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    public long messageID = 0;
    public int count = 0;

    public ZIMMessageRootRepliedCountInfo() {
    }
}
