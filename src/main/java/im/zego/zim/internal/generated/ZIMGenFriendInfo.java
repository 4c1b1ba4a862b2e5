/*
 * Holds nested user info, an alias, an attribute map, a wording string and a creation time. The
 * class and its fields are package-private, so same-package code may set the fields directly
 * instead of through the setters.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

final class ZIMGenFriendInfo {
    ZIMGenUserInfo UserInfo;
    String FriendAlias;
    /**
     * Named Attributes here rather than FriendAttributes as in the config classes; the map is held
     * by reference and is null after the no-argument constructor.
     */
    HashMap<String, String> Attributes;
    String Wording;
    /**
     * Held as a long; 0 after the no-argument constructor.
     */
    long CreateTime;

    public ZIMGenFriendInfo() {
    }

    public ZIMGenFriendInfo(ZIMGenUserInfo userInfo, String friendAlias, HashMap<String, String> attributes, String wording, long createTime) {
        UserInfo = userInfo;
        FriendAlias = friendAlias;
        Attributes = attributes;
        Wording = wording;
        CreateTime = createTime;
    }

    public ZIMGenUserInfo getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(ZIMGenUserInfo userInfo) {
        UserInfo = userInfo;
    }

    public String getFriendAlias() {
        return FriendAlias;
    }

    public void setFriendAlias(String friendAlias) {
        FriendAlias = friendAlias;
    }

    public HashMap<String, String> getAttributes() {
        return Attributes;
    }

    public void setAttributes(HashMap<String, String> attributes) {
        Attributes = attributes;
    }

    public String getWording() {
        return Wording;
    }

    public void setWording(String wording) {
        Wording = wording;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }
}
