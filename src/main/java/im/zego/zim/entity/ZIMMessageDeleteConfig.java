/*
 * Holds one public boolean option that defaults to true and can be read or set either directly or
 * through its getter and setter.
 */
package im.zego.zim.entity;

public class ZIMMessageDeleteConfig {

    /**
     * A new instance has this set to true unless a caller clears it.
     */
    public boolean isAlsoDeleteServerMessage = true;

    public boolean getIsAlsoDeleteServerMessage() {
        return isAlsoDeleteServerMessage;
    }

    public void setIsAlsoDeleteServerMessage(boolean isAlsoDeleteServerMessage) {
        this.isAlsoDeleteServerMessage = isAlsoDeleteServerMessage;
    }

    public ZIMMessageDeleteConfig() {
    }

    @Override
    public String toString() {
        return "ZIMMessageDeleteConfig{" +
                "isAlsoDeleteServerMessage=" + this.isAlsoDeleteServerMessage +
                "}";
    }
}
