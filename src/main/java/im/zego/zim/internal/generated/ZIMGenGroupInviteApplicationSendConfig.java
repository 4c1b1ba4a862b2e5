/*
 * Holds a push config and a wording string; both are stored as given and stay null after the
 * no-argument constructor.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupInviteApplicationSendConfig {
    ZIMGenPushConfig PushConfig;
    String Wording;

    public ZIMGenGroupInviteApplicationSendConfig() {
    }

    /**
     * Takes the push config first and the wording second.
     */
    public ZIMGenGroupInviteApplicationSendConfig(ZIMGenPushConfig pushConfig, String wording) {
        PushConfig = pushConfig;
        Wording = wording;
    }

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public void setPushConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }

    public String getWording() {
        return Wording;
    }

    public void setWording(String wording) {
        Wording = wording;
    }
}
