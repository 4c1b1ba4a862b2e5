/*
 * Mutable holder for call-quit options: an ExtendedData string, a nested ZIMGenPushConfig and two
 * flags, EnableOfflinePush and IsNullFromJava. Each field has a plain getter and setter.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallQuitConfig {
    String ExtendedData;
    ZIMGenPushConfig PushConfig;
    boolean EnableOfflinePush;
    boolean IsNullFromJava;

    /**
     * Leaves both references null and both flags false, so PushConfig reads as null until set.
     */
    public ZIMGenCallQuitConfig() {
    }

    /**
     * Assigns arguments in field order; the two trailing booleans share a type, so passing them
     * swapped still compiles.
     */
    public ZIMGenCallQuitConfig(String extendedData, ZIMGenPushConfig pushConfig, boolean enableOfflinePush, boolean isNullFromJava) {
        ExtendedData = extendedData;
        PushConfig = pushConfig;
        EnableOfflinePush = enableOfflinePush;
        IsNullFromJava = isNullFromJava;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String extendedData) {
        ExtendedData = extendedData;
    }

    /**
     * Hands back the same push config instance that was stored.
     */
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
