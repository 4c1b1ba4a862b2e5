/*
 * Carries options for revoking a message: a push configuration, an extended data string, an
 * offline push switch and an IsNullFromJava flag, each with a getter and setter.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageRevokeConfig {
    /**
     * Held by reference and null until set, independent of EnableOfflinePush; this class does not
     * tie the two together.
     */
    ZIMGenPushConfig PushConfig;
    /**
     * Stored unchanged; null is kept as null.
     */
    String RevokeExtendedData;
    /**
     * False under the no-arg constructor.
     */
    boolean EnableOfflinePush;
    boolean IsNullFromJava;

    public ZIMGenMessageRevokeConfig() {
    }

    public ZIMGenMessageRevokeConfig(ZIMGenPushConfig pushConfig, String revokeExtendedData, boolean enableOfflinePush, boolean isNullFromJava) {
        PushConfig = pushConfig;
        RevokeExtendedData = revokeExtendedData;
        EnableOfflinePush = enableOfflinePush;
        IsNullFromJava = isNullFromJava;
    }

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public void setPushConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }

    public String getRevokeExtendedData() {
        return RevokeExtendedData;
    }

    public void setRevokeExtendedData(String revokeExtendedData) {
        RevokeExtendedData = revokeExtendedData;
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
