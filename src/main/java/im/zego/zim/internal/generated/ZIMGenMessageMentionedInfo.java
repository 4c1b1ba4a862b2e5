/*
 * Describes a mention: a message ID, a message sequence number, the sender's user ID and a type
 * code, all held in package-visible fields.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageMentionedInfo {
    /**
     * ID and sequence are both longs and sit side by side in the constructor, so swapping them
     * compiles without error.
     */
    long MessageID;
    long MessageSeq;
    String FromUserID;
    /**
     * Raw int code, 0 after the no-arg constructor.
     */
    int Type;

    public ZIMGenMessageMentionedInfo() {
    }

    public ZIMGenMessageMentionedInfo(long messageID, long messageSeq, String fromUserID, int type) {
        MessageID = messageID;
        MessageSeq = messageSeq;
        FromUserID = fromUserID;
        Type = type;
    }

    public long getMessageID() {
        return MessageID;
    }

    public void setMessageID(long messageID) {
        MessageID = messageID;
    }

    public long getMessageSeq() {
        return MessageSeq;
    }

    public void setMessageSeq(long messageSeq) {
        MessageSeq = messageSeq;
    }

    public String getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(String fromUserID) {
        FromUserID = fromUserID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
