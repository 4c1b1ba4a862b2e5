/*
 * Wraps the one optional push configuration for rejecting a friend application. It stays null
 * unless set.
 */
package im.zego.zim.entity;

public class ZIMFriendApplicationRejectConfig {
    public ZIMPushConfig pushConfig = null; 
    public ZIMPushConfig getPushConfig() {
        return pushConfig;
    }
    public void setPushConfig(ZIMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    @Override
    public String toString() {
        String ret = "ZIMFriendApplicationRejectConfig{";
        ret += "pushConfig=" + pushConfig;
        ret += "}";
        return ret;
    }
}
