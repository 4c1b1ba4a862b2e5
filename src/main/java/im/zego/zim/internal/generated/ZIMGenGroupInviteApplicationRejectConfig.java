/*
 * Wraps one push config, shaped exactly like the invite accept config; the reference is null until
 * set.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupInviteApplicationRejectConfig {
    ZIMGenPushConfig PushConfig;

    public ZIMGenGroupInviteApplicationRejectConfig() {
    }

    public ZIMGenGroupInviteApplicationRejectConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public void setPushConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }
}
