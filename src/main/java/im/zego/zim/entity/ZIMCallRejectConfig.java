package im.zego.zim.entity;

/**
 * The relevant configuration information for rejecting a call.
 */
public class ZIMCallRejectConfig {
    /**
     * Callback rejecting call, custom information.
     */
    public String extendedData = "";

    /**
     * Get callback rejecting call, custom information.
     *
     * @return callback rejecting call, custom information.
     */
    public String getExtendedData() {
        return this.extendedData;
    }

    /**
     * Set callback rejecting call, custom information.
     *
     * @param extendedData callback rejecting call, custom information.
     */
    public void setExtendedData(String extendedData) {
        // Stored as given; null replaces the empty default.
        this.extendedData = extendedData;
    }

    @Override
    public String toString() {
        // This is the only field printed; a null value shows as "null".
        return "ZIMCallRejectConfig{" +
                "extendedData=" + extendedData +
                '}';
    }
}
