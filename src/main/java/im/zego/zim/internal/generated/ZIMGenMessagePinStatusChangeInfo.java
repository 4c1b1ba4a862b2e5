/*
 * Pairs a ZIMGenMessage reference with an int PinStatus in a package-private mutable holder. The
 * no-argument constructor leaves Message null and PinStatus 0, and toString embeds the message's
 * own toString text.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessagePinStatusChangeInfo {

    /**
     * Stored by reference, so later changes to that message object show through here.
     */
    ZIMGenMessage Message;

    int PinStatus;

    public ZIMGenMessagePinStatusChangeInfo() {
        this.PinStatus = 0;
    }

    public ZIMGenMessagePinStatusChangeInfo(ZIMGenMessage Message, int PinStatus) {
        this.Message = Message;
        this.PinStatus = PinStatus;
    }

    public ZIMGenMessage getMessage() {
        return this.Message;
    }

    public void setMessage(ZIMGenMessage Message) {
       this.Message = Message;
    }

    public int getPinStatus() {
        return this.PinStatus;
    }

    public void setPinStatus(int PinStatus) {
       this.PinStatus = PinStatus;
    }

    @Override
    public String toString() {
        String result ="ZIMGenMessagePinStatusChangeInfo{" + 
        "Message=" + Message + 
        ",PinStatus=" + PinStatus + 

        "}";
        return result;
    }
}
