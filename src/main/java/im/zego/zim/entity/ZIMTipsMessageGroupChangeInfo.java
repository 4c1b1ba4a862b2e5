/*
 * Change payload for a group-attribute tips message, carrying a flag, the group's name, notice and
 * avatar URL, and optional mute info. toBundle starts from the base bundle, which holds the type,
 * and adds these keys. fromBundleData reads them and then calls the base class to read the type.
 * Nothing in this class sets the type, so it stays UNKNOWN unless a setter or a bundle supplies
 * it.
 */
package im.zego.zim.entity;

import android.os.Bundle;

public class ZIMTipsMessageGroupChangeInfo extends ZIMTipsMessageChangeInfo {

    /**
     * Indicates the type of group attribute information.
     */
    public int groupDataFlag = 0;

    public int getGroupDataFlag() {
        return groupDataFlag;
    }

    public void setGroupDataFlag(int groupDataFlag) {
        this.groupDataFlag = groupDataFlag;
    }

    /***
     * Group name.
     */
    public String groupName = "";

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Group notice.
     */
    public String groupNotice = "";

    public String getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    /**
     * Group avatar URL.
     */
    public String groupAvatarUrl = "";

    public String getGroupAvatarUrl() {
        return groupAvatarUrl;
    }

    public void setGroupAvatarUrl(String groupAvatarUrl) {
        this.groupAvatarUrl = groupAvatarUrl;
    }

    /**
     * Group mute infomation.
     */
    public ZIMGroupMuteInfo groupMutedInfo = null;

    public ZIMGroupMuteInfo getGroupMutedInfo() {
        return groupMutedInfo;
    }

    public void setGroupMutedInfo(ZIMGroupMuteInfo groupMutedInfo) {
        this.groupMutedInfo = groupMutedInfo;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putInt("groupDataFlag", this.groupDataFlag);
        bundle.putString("groupName", this.groupName);
        bundle.putString("groupNotice", this.groupNotice);
        bundle.putString("groupAvatarUrl", this.groupAvatarUrl);
        // Mute info is null by default and is then stored as a null nested bundle.
        bundle.putBundle("groupMutedInfo", null == this.groupMutedInfo ? null : this.groupMutedInfo.toBundle());
        return bundle;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // A null bundle leaves every field, the inherited type included, at its current value.
        if (null == bundle) {
            return;
        }
        // Each fallback equals the field's initializer, so a missing key restores the default
        // instead of keeping an earlier value.
        this.groupDataFlag = bundle.getInt("groupDataFlag", 0);
        this.groupName = bundle.getString("groupName", "");
        this.groupNotice = bundle.getString("groupNotice", "");
        this.groupAvatarUrl = bundle.getString("groupAvatarUrl", "");
        // The field takes whatever ZIMGroupMuteInfo.fromBundle returns, and the nested bundle may
        // be null when the key is absent.
        this.groupMutedInfo = ZIMGroupMuteInfo.fromBundle(bundle.getBundle("groupMutedInfo"));

        // The base class reads "type" last, from the same flat bundle these keys share.
        super.fromBundleData(bundle);
    }

    /**
     * Builds a fresh instance directly, without going through ZIMBundleCodec, and fills it; a null
     * bundle gives all defaults.
     */
    public static ZIMTipsMessageGroupChangeInfo fromBundle(Bundle bundle) {
        ZIMTipsMessageGroupChangeInfo obj = new ZIMTipsMessageGroupChangeInfo();
        obj.fromBundleData(bundle);
        return obj;
    }

    @Override
    public String toString() {
        return "ZIMTipsMessageGroupChangeInfo{" +
                "super=" + super.toString() +
                ", groupDataFlag=" + groupDataFlag +
                ", groupName=" + groupName +
                ", groupNotice=" + groupNotice +
                ", groupAvatarUrl=" + groupAvatarUrl +
                ", groupMutedInfo=" + groupMutedInfo +
                '}';
    }
}
