/*
 * Describes the message a reply points to: a lite message record, the sender's user ID, a sent
 * time, a message ID and sequence, a state code and an IsNullFromJava flag. Class and fields are
 * package-private; the full constructor sets all seven in declaration order, and each setter
 * replaces one field without checks.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageRepliedInfo {
    /**
     * A lite message record rather than a full message, held by reference and null after the
     * no-arg constructor.
     */
    ZIMGenMessageLiteInfo MessageInfo;
    String SenderUserID;
    /**
     * SentTime, MessageID and MessageSeq are three adjacent longs in the constructor, so a
     * misplaced argument compiles without complaint.
     */
    long SentTime;
    long MessageID;
    long MessageSeq;
    /**
     * Raw int code; 0 by default.
     */
    int State;
    boolean IsNullFromJava;

    public ZIMGenMessageRepliedInfo() {
    }

    public ZIMGenMessageRepliedInfo(ZIMGenMessageLiteInfo messageInfo, String senderUserID, long sentTime, long messageID, long messageSeq, int state, boolean isNullFromJava) {
        MessageInfo = messageInfo;
        SenderUserID = senderUserID;
        SentTime = sentTime;
        MessageID = messageID;
        MessageSeq = messageSeq;
        State = state;
        IsNullFromJava = isNullFromJava;
    }

    public ZIMGenMessageLiteInfo getMessageInfo() {
        return MessageInfo;
    }

    public void setMessageInfo(ZIMGenMessageLiteInfo messageInfo) {
        MessageInfo = messageInfo;
    }

    public String getSenderUserID() {
        return SenderUserID;
    }

    public void setSenderUserID(String senderUserID) {
        SenderUserID = senderUserID;
    }

    public long getSentTime() {
        return SentTime;
    }

    public void setSentTime(long sentTime) {
        SentTime = sentTime;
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

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
