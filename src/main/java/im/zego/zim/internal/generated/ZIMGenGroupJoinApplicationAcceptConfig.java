/*
 * Wraps one push config; the reference is stored as given and is null until the constructor or
 * setter sets it.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupJoinApplicationAcceptConfig {
    ZIMGenPushConfig PushConfig;

    public ZIMGenGroupJoinApplicationAcceptConfig() {
    }

    public ZIMGenGroupJoinApplicationAcceptConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public void setPushConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }
}
