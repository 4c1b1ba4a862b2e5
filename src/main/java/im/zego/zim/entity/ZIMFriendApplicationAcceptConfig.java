/*
 * Holds the options for accepting a friend application: an alias, an attribute map and an optional
 * push configuration, each with a getter and setter.
 */
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMFriendApplicationAcceptConfig {
    public String friendAlias = ""; 
    public HashMap<String, String> friendAttributes = new HashMap<String, String>(); 
    /**
     * Unlike the other fields, pushConfig starts as null, so readers must handle a missing value,
     * and toString then prints pushConfig=null.
     */
    public ZIMPushConfig pushConfig = null; 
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
        String ret = "ZIMFriendApplicationAcceptConfig{";
        ret += "friendAlias=" + friendAlias;
        ret += ", friendAttributes=" + friendAttributes;
        ret += ", pushConfig=" + pushConfig;
        ret += "}";
        return ret;
    }
}
