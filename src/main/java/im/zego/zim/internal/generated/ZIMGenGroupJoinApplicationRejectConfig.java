/*
 * Carries a single push configuration for rejecting a group join application, readable and
 * writable through one getter and setter pair.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupJoinApplicationRejectConfig {
    /**
     * Null until assigned; stored by reference, so later changes to the passed object show through
     * the getter.
     */
    ZIMGenPushConfig PushConfig;

    public ZIMGenGroupJoinApplicationRejectConfig() {
    }

    public ZIMGenGroupJoinApplicationRejectConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public void setPushConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }
}
