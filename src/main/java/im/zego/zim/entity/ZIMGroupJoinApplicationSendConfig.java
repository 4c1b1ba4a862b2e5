package im.zego.zim.entity;

/**
 * Options for sending a group join application. wording defaults to an empty string and pushConfig
 * to null. Both are stored as given, so the setter can also put null into wording.
 */
public class ZIMGroupJoinApplicationSendConfig {
    /**
     * The wording carried in the application to join the group
     */
    public String wording = "";
    /**
     * The configure of push
     */
    public ZIMPushConfig pushConfig = null;

    /**
     * The wording carried in the application to join the group
     * @return wording
     */
    public String getWording() { return wording; }

    /**
     * The wording carried in the application to join the group
     * @param wording wording
     */
    public void setWording(String wording) { this.wording = wording; }

    /**
     * The configure of push
     * @return push configure
     */
    public ZIMPushConfig getPushConfig() { return pushConfig; }

    /**
     * The configure of push
     * @param pushConfig push configure
     */
    public void setPushConfig(ZIMPushConfig pushConfig) { this.pushConfig = pushConfig; }

    @Override
    public String toString() {
        return "ZIMGroupJoinApplicationSendConfig{" +
                "wording=" + wording +
                ", pushConfig=" + pushConfig +
                '}';
    }
}
