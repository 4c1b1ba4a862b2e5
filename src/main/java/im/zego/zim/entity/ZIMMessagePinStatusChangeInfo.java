/*
 * Pairs a pin status with the message it applies to; both fields are private, with plain getters
 * and setters.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessagePinStatus;

public class ZIMMessagePinStatusChangeInfo {

    /**
     * A new instance reports NOT_PINNED until the status is set.
     */
    private ZIMMessagePinStatus pinStatus = ZIMMessagePinStatus.NOT_PINNED;
    /**
     * Starts as a fresh default ZIMMessage, so getMessage returns a non-null message unless
     * setMessage is called with null.
     */
    private ZIMMessage message = new ZIMMessage();

    public ZIMMessagePinStatus getPinStatus() {
        return pinStatus;
    }

    public void setPinStatus(ZIMMessagePinStatus pinStatus) {
        this.pinStatus = pinStatus;
    }

    public ZIMMessage getMessage() {
        return message;
    }

    public void setMessage(ZIMMessage message) {
        this.message = message;
    }

    public ZIMMessagePinStatusChangeInfo() {
    }

    @Override
    public String toString() {
        return "ZIMMessagePinStatusChangeInfo{" +
                "pinStatus=" + this.pinStatus +
                ", message=" + this.message +
                "}";
    }
}
