package im.zego.zim.entity;

/**
 * Options sent with a call invitation cancellation: custom text plus an optional offline push
 * config.
 */
public class ZIMCallCancelConfig {
    public String extendedData = "";

    /**
     * Callback for sending call invitation cancellation, custom information.
     *
     * @return callback for sending call invitation cancellation, custom information.
     */
    public String getExtendedData() {
        return this.extendedData;
    }

    /**
     * Set callback for sending call invitation cancellation, custom information.
     *
     * @param extendedData callback for sending call invitation cancellation, custom information.
     */
    public void setExtendedData(String extendedData) {
        this.extendedData = extendedData;
    }

    /**
     * Stays null unless set.
     */
    public ZIMPushConfig pushConfig = null;

    /**
     * Get the Offline push config of cancel call invitation.
     *
     * @return the Offline push config of cancel call invitation.
     */
    public ZIMPushConfig getPushConfig() {
        return this.pushConfig;
    }

    /**
     * Set the Offline push config of cancel call invitation.
     *
     * @param pushConfig the Offline push config of cancel call invitation.
     */
    public void setPushConfig(ZIMPushConfig pushConfig) {
        // Keeps the reference, so later changes to the passed config show through here.
        this.pushConfig = pushConfig;
    }

    @Override
    public String toString() {
        // A null pushConfig prints as "null".
        return "ZIMCallCancelConfig{" +
                "extendedData=" + extendedData +
                ", pushConfig=" + pushConfig +
                '}';
    }
}
