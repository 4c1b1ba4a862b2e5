package im.zego.zim.entity;

/**
 * The relevant configuration information for accepting a call invitation.
 */
public class ZIMCallAcceptConfig {
    /**
     * Callback for accepting a call invitation, custom information.
     */
    public String extendedData = "";

    /**
     * Get callback for accepting a call invitation, custom information.
     *
     * @return callback for accepting a call invitation, custom information.
     */
    public String getExtendedData() {
        return this.extendedData;
    }

    /**
     * Set callback for accepting a call invitation, custom information.
     *
     * @param extendedData callback for accepting a call invitation, custom information.
     */
    public void setExtendedData(String extendedData) {
        // Stored as given; null is not turned back into the empty default.
        this.extendedData = extendedData;
    }

    @Override
    public String toString() {
        // A null extendedData prints as "null" here.
        return "ZIMCallAcceptConfig{" +
                "extendedData=" + extendedData +
                '}';
    }
}
