package im.zego.zim.entity;

/**
 * Options for rejecting a group invite application. pushConfig starts null and is kept exactly as
 * given, with no default of its own.
 */
public class ZIMGroupInviteApplicationRejectConfig {
    /**
     * The configure of push
     */
    public ZIMPushConfig pushConfig = null;
    
    /**
     * The configure of push
     * @return push configure
     */
    public ZIMPushConfig getPushConfig() {return pushConfig;}
    
    /**
     * The configure of push
     * @param pushConfig push configure
     */
    public void setPushConfig(ZIMPushConfig pushConfig) {this.pushConfig = pushConfig;}
    
    @Override
    public String toString() {
        return "ZIMGroupInviteApplicationRejectConfig{" +
                "pushConfig=" + pushConfig +
                '}';
    }
}
