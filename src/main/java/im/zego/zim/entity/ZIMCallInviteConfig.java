package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

/**
 * 呼叫邀请配置。
 */
public class ZIMCallInviteConfig {
    /**
     * 呼叫超时时间。
     * <p>
     * 默认值为 90。
     */
    public int timeout = 90;

    /**
     * 获取呼叫超时时间。
     *
     * @return 呼叫超时时间。
     */
    public int getTimeout() {
        return this.timeout;
    }

    /**
     * 设置呼叫超时时间。
     *
     * @param timeout 呼叫超时时间。
     */
    public void setTimeout(int timeout) {
        // No range check; any int, including 0 or a negative value, replaces the default of 90.
        this.timeout = timeout;
    }

    /**
     * 呼叫邀请的方式。
     * <p>
     * 默认为呼叫邀请方式为 {@link ZIMCallInvitationMode#GENERAL}。
     */
    public ZIMCallInvitationMode mode = ZIMCallInvitationMode.GENERAL;

    /**
     * 获取呼叫邀请方式。
     *
     * @return 呼叫邀请方式。
     */
    public ZIMCallInvitationMode getMode() {
        // Defaults to GENERAL, whereas the call info classes default mode to UNKNOWN.
        return this.mode;
    }

    /**
     * 设置呼叫邀请方式
     *
     * @param mode  呼叫邀请方式。
     */
    public void setMode(ZIMCallInvitationMode mode) {
        // null is accepted as is.
        this.mode = mode;
    }

    /**
     * 呼叫邀请扩展信息。
     */
    public String extendedData = "";

    /**
     * 获取呼叫邀请扩展信息。
     *
     * @return  呼叫邀请扩展信息。
     */
    public String getExtendedData() {
        return this.extendedData;
    }

    /**
     * 呼叫邀请扩展信息。
     * 此项为可选设置项。
     * @param extendedData       呼叫邀请扩展信息。
     */
    public void setExtendedData(String extendedData) {
        // Optional; the empty default stays unless replaced.
        this.extendedData = extendedData;
    }

    /**
     * 是否开启未接通检查。
     * <p>
     * 默认值为 false。
     */
    public boolean enableNotReceivedCheck = false;

    /**
     * 获取是否开启未接通检查。
     *
     * @return 是否开启未接通检查。
     */
    public boolean getEnableNotReceivedCheck() {
        return this.enableNotReceivedCheck;
    }

    /**
     * 设置是否开启未接通检查。
     * <p>
     * 默认值为 false。
     *
     * @param enableNotReceivedCheck 是否开启未接通检查
     */
    public void setEnableNotReceivedCheck(boolean enableNotReceivedCheck) {
        this.enableNotReceivedCheck = enableNotReceivedCheck;
    }

    /**
     * 呼叫邀请离线推送配置。
     */
    public ZIMPushConfig pushConfig = null;

    /**
     * 呼叫邀请离线推送配置。
     * <p>
     * 默认不设置。
     *
     * @return 呼叫邀请离线推送配置
     */
    public ZIMPushConfig getPushConfig() {
        return this.pushConfig;
    }

    /**
     * 呼叫邀请离线推送配置。
     *
     * @param pushConfig 离线推送配置。
     */
    public void setPushConfig(ZIMPushConfig pushConfig) {
        // Keeps the reference, so later edits to that config show through.
        this.pushConfig = pushConfig;
    }

    @Override
    public String toString() {
        // pushConfig prints through its own toString, or as "null" when unset.
        return "ZIMCallInviteConfig{" +
                "timeout=" + timeout +
                ", mode=" + mode +
                ", extendedData=" + extendedData +
                ", enableNotReceivedCheck=" + enableNotReceivedCheck +
                ", pushConfig=" + pushConfig +
                '}';
    }
}
