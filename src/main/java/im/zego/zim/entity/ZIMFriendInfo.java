/*
 * Extends ZIMUserInfo with friend data: an alias, an attribute map, a creation time and wording,
 * all under the FRIEND user-info type. toBundle adds friendAlias, createTime and wording to the
 * superclass bundle. fromBundleData reads those three back before passing the bundle up, and
 * fromBundle wraps both steps around a new object.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMUserInfoType;

import java.util.HashMap;

public class ZIMFriendInfo extends ZIMUserInfo {
    public String friendAlias = ""; 
    public HashMap<String, String> friendAttributes = new HashMap<String, String>(); 
    public long createTime = 0; 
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
    public long getCreateTime() {
        return createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public String getWording() {
        return wording;
    }
    public void setWording(String wording) {
        this.wording = wording;
    }

    public ZIMFriendInfo() {
        // Hands FRIEND to the superclass, so every instance carries that type before any bundle
        // data is read, including those built by fromBundle.
        super(ZIMUserInfoType.FRIEND);
    }

    public Bundle toBundle() {
        Bundle ret = super.toBundle();
        ret.putString("friendAlias", friendAlias);
        ret.putLong("createTime", createTime);
        ret.putString("wording", wording);
        return ret;
    }

    public void fromBundleData(Bundle data) {
        // A null bundle returns at once and changes nothing, inherited fields included.
        if (data == null) return;
        friendAlias = data.getString("friendAlias", "");
        // A missing createTime reads as 0 and missing strings read as empty, the same as the field
        // defaults.
        createTime = data.getLong("createTime", 0);
        wording = data.getString("wording", "");

        super.fromBundleData(data);
    }

    public static ZIMFriendInfo fromBundle(Bundle data) {
        ZIMFriendInfo ret = new ZIMFriendInfo();
        ret.fromBundleData(data);
        return ret;
    }

    public String toString() {
        String ret = "ZIMFriendInfo{";
        ret += "super=" + super.toString();
        ret += ", friendAlias=" + friendAlias;
        ret += ", friendAttributes=" + friendAttributes;
        ret += ", createTime=" + createTime;
        ret += ", wording=" + wording;
        ret += "}";
        return ret;
    }
}
