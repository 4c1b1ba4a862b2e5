/*
 * Holds a nested push config, an offline-push switch and a boolean flag: the same push pair as the
 * accept config, without the alias or attributes.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenFriendApplicationRejectConfig {
    /**
     * Null after the no-argument constructor, so code that reads it through getPushConfig must
     * allow for that before dereferencing.
     */
    ZIMGenPushConfig PushConfig;
    boolean EnableOfflinePush;
    boolean IsNullFromJava;

    public ZIMGenFriendApplicationRejectConfig() {
    }

    public ZIMGenFriendApplicationRejectConfig(ZIMGenPushConfig pushConfig, boolean enableOfflinePush, boolean isNullFromJava) {
        PushConfig = pushConfig;
        EnableOfflinePush = enableOfflinePush;
        IsNullFromJava = isNullFromJava;
    }

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public void setPushConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }

    public boolean getEnableOfflinePush() {
        return EnableOfflinePush;
    }

    public void setEnableOfflinePush(boolean enableOfflinePush) {
        EnableOfflinePush = enableOfflinePush;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
