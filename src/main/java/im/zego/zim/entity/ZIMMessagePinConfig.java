/*
 * Holds one public boolean option that defaults to false and can be accessed directly or through
 * its getter and setter.
 */
package im.zego.zim.entity;

public class ZIMMessagePinConfig {

    /**
     * Stays false unless a caller sets it.
     */
    public boolean disableAutoReplace = false;

    public boolean getDisableAutoReplace() {
        return disableAutoReplace;
    }

    public void setDisableAutoReplace(boolean disableAutoReplace) {
        this.disableAutoReplace = disableAutoReplace;
    }

    public ZIMMessagePinConfig() {
    }

    @Override
    public String toString() {
        return "ZIMMessagePinConfig{" +
                "disableAutoReplace=" + this.disableAutoReplace +
                "}";
    }
}
