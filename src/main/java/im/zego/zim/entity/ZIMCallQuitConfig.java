package im.zego.zim.entity;

/**
 * The relevant configuration of exiting the call.
 */
public class ZIMCallQuitConfig {
    /**
     * Callback for exiting call, custom information.
     */
    public String extendedData = "";

    /**
     * Get callback for exiting call, custom information.
     *
     * @return callback for exiting call, custom information.
     */
    public String getExtendedData() {
        return this.extendedData;
    }

    /**
     * Set callback for exiting call, custom information.
     *
     * @param extendedData callback for exiting call, custom information.
     */
    public void setExtendedData(String extendedData) {
        // Stored as given; null replaces the empty default.
        this.extendedData = extendedData;
    }

    /**
     * Stays null unless set.
     */
    public ZIMPushConfig pushConfig = null;

    /**
     * Get the Offline push config of exiting call.
     *
     * @return the Offline push config of exiting call.
     */
    public ZIMPushConfig getPushConfig() {
        return this.pushConfig;
    }

    /**
     * Set the Offline push config of exiting call.
     *
     * @param pushConfig the Offline push config of exiting call.
     */
    public void setPushConfig(ZIMPushConfig pushConfig) {
        // Stores the reference itself, not a copy.
        this.pushConfig = pushConfig;
    }

    @Override
    public String toString() {
        // A null pushConfig prints as "null".
        return "ZIMCallQuitConfig{" +
                "extendedData=" + extendedData +
                ", pushConfig=" + pushConfig +
                '}';
    }
}
