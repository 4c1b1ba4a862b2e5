/*
 * Holds options for revoking a message: an optional push config, null when not set, and a revoke
 * extended-data string that defaults to empty, each with a getter and setter.
 */
package im.zego.zim.entity;

public class ZIMMessageRevokeConfig {
    /** 离线推送配置。未设置时为空 */
    public ZIMPushConfig pushConfig = null;

    /** 撤回信息的扩展字段，默认为 “” */
    public String revokeExtendedData = "";

    /**
     * 获取离线推送配置。
     *
     * @return {@link im.zego.zim.entity.ZIMPushConfig}。
     */
    public ZIMPushConfig getPushConfig() {
        return pushConfig;
    }

    /**
     * 设置离线推送配置。
     *
     * @param pushConfig 离线推送配置。
     */
    public void setPushConfig(ZIMPushConfig pushConfig) {
        // null is accepted and restores the unset state the field starts in.
        this.pushConfig = pushConfig;
    }
    /**
     * 获取消息撤回扩展信息。
     *
     * @return {@link #revokeExtendedData}。
     */
    public String getRevokeExtendedData() {
        return revokeExtendedData;
    }

    /**
     * 设置消息撤回扩展信息。
     *
     * @param revokeExtendedData 消息撤回扩展信息。
     */
    public void setRevokeExtendedData(String revokeExtendedData) {
        this.revokeExtendedData = revokeExtendedData;
    }

    @Override
    public String toString() {
        // An unset pushConfig is printed as the text null by string concatenation.
        return "ZIMMessageRevokeConfig{" +
                "pushConfig=" + pushConfig +
                ", revokeExtendedData=" + revokeExtendedData +
                "}";
    }


}
