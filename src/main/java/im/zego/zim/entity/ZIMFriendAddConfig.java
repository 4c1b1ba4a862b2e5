/*
 * Holds the options for adding a friend: an alias, a string-to-string attribute map and a wording
 * text. Each defaults to empty and is exposed through a getter and setter.
 */
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMFriendAddConfig {
    public String friendAlias = ""; 
    /**
     * A new empty HashMap for each instance. setFriendAttributes swaps the map reference instead
     * of copying entries.
     */
    public HashMap<String, String> friendAttributes = new HashMap<String, String>(); 
    public String wording = ""; 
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
    public String getWording() {
        return wording;
    }
    public void setWording(String wording) {
        this.wording = wording;
    }

    @Override
    public String toString() {
        // The map prints as {key=value, ...}, with HashMap's iteration order rather than insertion
        // order.
        String ret = "ZIMFriendAddConfig{";
        ret += "friendAlias=" + friendAlias;
        ret += ", friendAttributes=" + friendAttributes;
        ret += ", wording=" + wording;
        ret += "}";
        return ret;
    }
}
