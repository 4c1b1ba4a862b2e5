/*
 * Holds the options for sending a friend application: wording, an alias, an attribute map and an
 * optional push configuration.
 */
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMFriendApplicationSendConfig {
    public String wording = ""; 
    public String friendAlias = ""; 
    public HashMap<String, String> friendAttributes = new HashMap<String, String>(); 
    /**
     * pushConfig alone starts as null. The strings begin empty and the map begins as a new empty
     * HashMap.
     */
    public ZIMPushConfig pushConfig = null; 
    public String getWording() {
        return wording;
    }
    public void setWording(String wording) {
        this.wording = wording;
    }
    public String getFriendAlias() {
        return friendAlias;
    }
    public void setFriendAlias(String friendAlias) {
        this.friendAlias = friendAlias;
    }
    public HashMap<String, String> getFriendAttributes() {
        return friendAttributes;
    }
    public void setFriendAttributes(HashMap<String, String> friendAttributes) {
        this.friendAttributes = friendAttributes;
    }
    public ZIMPushConfig getPushConfig() {
        return pushConfig;
    }
    public void setPushConfig(ZIMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    @Override
    public String toString() {
        // Prints in field order, so a config with only wording set to hi gives wording=hi,
        // friendAlias=, friendAttributes={}, pushConfig=null.
        String ret = "ZIMFriendApplicationSendConfig{";
        ret += "wording=" + wording;
        ret += ", friendAlias=" + friendAlias;
        ret += ", friendAttributes=" + friendAttributes;
        ret += ", pushConfig=" + pushConfig;
        ret += "}";
        return ret;
    }
}
