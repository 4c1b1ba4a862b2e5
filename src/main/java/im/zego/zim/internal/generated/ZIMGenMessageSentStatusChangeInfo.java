/*
 * Carries a sent status change for one message: the message, a status code and a reason string,
 * all package-visible with plain accessors.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageSentStatusChangeInfo {
    ZIMGenMessage Message;
    int Status;
    /**
     * Stored as given; null after the no-arg constructor.
     */
    String Reason;

    public ZIMGenMessageSentStatusChangeInfo() {
    }

    public ZIMGenMessageSentStatusChangeInfo(ZIMGenMessage message, int status, String reason) {
        Message = message;
        Status = status;
        Reason = reason;
    }

    public ZIMGenMessage getMessage() {
        return Message;
    }

    public void setMessage(ZIMGenMessage message) {
        Message = message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }
}
