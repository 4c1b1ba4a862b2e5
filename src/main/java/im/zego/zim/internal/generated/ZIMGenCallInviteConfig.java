/*
 * Mutable holder for call-invite options: an int Timeout, an ExtendedData string, an int Mode, a
 * nested ZIMGenPushConfig and three flags, EnableOfflinePush, IsNullFromJava and
 * EnableNotReceivedCheck. Each field has its own getter and setter, and classes in this package
 * can also reach the fields directly.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallInviteConfig {
    int Timeout;
    String ExtendedData;
    int Mode;
    ZIMGenPushConfig PushConfig;
    boolean EnableOfflinePush;
    boolean IsNullFromJava;
    boolean EnableNotReceivedCheck;

    /**
     * Leaves ExtendedData and PushConfig null, Timeout and Mode at 0 and all three flags false.
     */
    public ZIMGenCallInviteConfig() {
    }

    /**
     * Arguments follow field order; the three trailing booleans share a type, so passing
     * isNullFromJava and enableNotReceivedCheck in swapped order compiles silently.
     */
    public ZIMGenCallInviteConfig(int timeout, String extendedData, int mode, ZIMGenPushConfig pushConfig, boolean enableOfflinePush, boolean isNullFromJava, boolean enableNotReceivedCheck) {
        Timeout = timeout;
        ExtendedData = extendedData;
        Mode = mode;
        PushConfig = pushConfig;
        EnableOfflinePush = enableOfflinePush;
        IsNullFromJava = isNullFromJava;
        EnableNotReceivedCheck = enableNotReceivedCheck;
    }

    public int getTimeout() {
        return Timeout;
    }

    public void setTimeout(int timeout) {
        Timeout = timeout;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String extendedData) {
        ExtendedData = extendedData;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    /**
     * Returns the stored push config object itself, so changes through it affect this config.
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

    public boolean getEnableNotReceivedCheck() {
        return EnableNotReceivedCheck;
    }

    public void setEnableNotReceivedCheck(boolean enableNotReceivedCheck) {
        EnableNotReceivedCheck = enableNotReceivedCheck;
    }
}
