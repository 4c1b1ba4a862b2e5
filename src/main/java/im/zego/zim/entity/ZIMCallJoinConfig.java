package im.zego.zim.entity;

/**
 * The relevant configuration information when joining an existing call.
 */
public class ZIMCallJoinConfig {
    /**
     * Callback for joining a call, custom information.
     */
    public String extendedData = "";

    /**
     * Get callback for joining a call, custom information.
     *
     * @return callback for joining a call, custom information.
     */
    public String getExtendedData() {
        return this.extendedData;
    }

    /**
     * Set callback for joining a call, custom information.
     *
     * @param extendedData callback for joining a call, custom information.
     */
    public void setExtendedData(String extendedData) {
        // Stored as given; null replaces the empty default.
        this.extendedData = extendedData;
    }

    @Override
    public String toString() {
        // This is the only field printed; a null value shows as "null".
        return "ZIMCallJoinConfig{" +
                "extendedData=" + extendedData +
                '}';
    }
}
