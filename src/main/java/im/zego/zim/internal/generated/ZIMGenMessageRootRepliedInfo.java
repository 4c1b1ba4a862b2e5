/*
 * Describes a root message of a reply chain: a state code, the full message, the sender's user ID,
 * a sent time and a replied count. The class is package-private and each setter replaces one field
 * by reference or value.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageRootRepliedInfo {
    int State;
    /**
     * A full message record, unlike the lite record in the replied info class; null after the
     * no-arg constructor.
     */
    ZIMGenMessage Message;
    String SenderUserID;
    long SentTime;
    int RepliedCount;

    public ZIMGenMessageRootRepliedInfo() {
    }

    /**
     * State comes first here, while the replied info class puts its state code near the end.
     */
    public ZIMGenMessageRootRepliedInfo(int state, ZIMGenMessage message, String senderUserID, long sentTime, int repliedCount) {
        State = state;
        Message = message;
        SenderUserID = senderUserID;
        SentTime = sentTime;
        RepliedCount = repliedCount;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public ZIMGenMessage getMessage() {
        return Message;
    }

    public void setMessage(ZIMGenMessage message) {
        Message = message;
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

    public int getRepliedCount() {
        return RepliedCount;
    }

    public void setRepliedCount(int repliedCount) {
        RepliedCount = repliedCount;
    }
}
