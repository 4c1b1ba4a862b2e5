/*
 * Holds the offline push config used when inviting more users into an ongoing call invitation. It
 * stays null unless set, and toString then prints "pushConfig=null".
 */
package im.zego.zim.entity;

/**
 * 邀请中呼叫邀请信息。
 */
public class ZIMCallingInviteConfig {
    /**
     * 离线推送配置。
     */
    public ZIMPushConfig pushConfig = null;

    /**
     * 获取离线推送配置。
     *
     * @return 离线推送配置。
     */
    public ZIMPushConfig getPushConfig() {
        return this.pushConfig;
    }

    /**
     * 设置离线推送配置。
     *
     * @param pushConfig 离线推送配置。
     */
    public void setPushConfig(ZIMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    @Override
    public String toString() {
        return "ZIMCallingInviteConfig{" +
                "pushConfig=" + pushConfig +
                '}';
    }
}
