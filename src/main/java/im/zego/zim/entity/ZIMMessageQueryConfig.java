/*
 * Bundles the settings for a message query in public fields that also have accessors. A new
 * instance has no next message, a count of 0, reverse set to false and the GENERAL mode. toString
 * embeds the full ZIMMessage text of nextMessage, or "null" when it is unset.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageQueryMode;

public class ZIMMessageQueryConfig {

    /**
     * Null by default; the config stores the caller's message reference, so later changes to that
     * message are visible through this config.
     */
    public ZIMMessage nextMessage = null;
    public int count = 0;
    public boolean reverse = false;
    public ZIMMessageQueryMode mode = ZIMMessageQueryMode.GENERAL;

    public ZIMMessage getNextMessage() {
        return nextMessage;
    }

    public void setNextMessage(ZIMMessage nextMessage) {
        this.nextMessage = nextMessage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public ZIMMessageQueryMode getMode() {
        return mode;
    }

    public void setMode(ZIMMessageQueryMode mode) {
        this.mode = mode;
    }

    public ZIMMessageQueryConfig() {
    }

    @Override
    public String toString() {
        return "ZIMMessageQueryConfig{" +
                "nextMessage=" + this.nextMessage +
                ", count=" + this.count +
                ", reverse=" + this.reverse +
                ", mode=" + this.mode +
                "}";
    }
}
