package im.zego.zim.entity;

/**
 * Options for ending a call, with the same shape as ZIMCallCancelConfig: custom text and an
 * optional push config.
 */
public class ZIMCallEndConfig {
    /**
     * Empty rather than null by default.
     */
    public String extendedData = "";

    /**
     * Get callback for ending a call, custom information.
     *
     * @return callback for ending a call, custom information.
     */
    public String getExtendedData() {
        return this.extendedData;
    }

    /**
     * Set callback for ending a call, custom information.
     *
     * @param extendedData callback for ending a call, custom information.
     */
    public void setExtendedData(String extendedData) {
        this.extendedData = extendedData;
    }

    /**
     * Stays null unless set.
     */
    public ZIMPushConfig pushConfig = null;

    /**
     * Get the Offline push config of end call.
     *
     * @return the Offline push config of end call.
     */
    public ZIMPushConfig getPushConfig() {
        return this.pushConfig;
    }

    /**
     * Set the Offline push config of end call.
     *
     * @param pushConfig the Offline push config of end call.
     */
    public void setPushConfig(ZIMPushConfig pushConfig) {
        // Stores the reference itself, not a copy.
        this.pushConfig = pushConfig;
    }

    @Override
    public String toString() {
        return "ZIMCallEndConfig{" +
                "extendedData=" + extendedData +
                ", pushConfig=" + pushConfig +
                '}';
    }
}
