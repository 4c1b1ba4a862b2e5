/*
 * Wraps one push config; the reference is stored as given and is null until set.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupInviteApplicationAcceptConfig {
    ZIMGenPushConfig PushConfig;

    public ZIMGenGroupInviteApplicationAcceptConfig() {
    }

    public ZIMGenGroupInviteApplicationAcceptConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public void setPushConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }
}
