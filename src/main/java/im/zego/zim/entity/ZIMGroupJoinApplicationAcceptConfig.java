package im.zego.zim.entity;

/**
 * Options for accepting a group join application. pushConfig starts null and is kept exactly as
 * given, with no default of its own.
 */
public class ZIMGroupJoinApplicationAcceptConfig {
    /**
     * The configure of push
     */
    public ZIMPushConfig pushConfig = null;

    /**
     * The configure of push
     * @return push configure
     */
    public ZIMPushConfig getPushConfig() { return pushConfig; }

    /**
     * The configure of push
     * @param pushConfig push configure
     */
    public void setPushConfig(ZIMPushConfig pushConfig) { this.pushConfig = pushConfig; }

    @Override
    public String toString() {
        return "ZIMGroupJoinApplicationAcceptConfig{" +
                "pushConfig=" + pushConfig +
                '}';
    }
}
