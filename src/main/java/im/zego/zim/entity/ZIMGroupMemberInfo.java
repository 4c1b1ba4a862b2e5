package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMUserInfoType;

/**
 * Group member details on top of ZIMUserInfo. memberRole is a plain int, 0 by default, and this
 * class gives its values no meaning. groupEnterInfo starts as a default object.
 */
public class ZIMGroupMemberInfo extends ZIMUserInfo {
    /**
     * The group nickname of group members
     */
    public String memberNickname = "";
    /**
     * The role of group members
     */
    public int memberRole = 0;
    /**
     * Mute expiration timestamp
     */
    public long muteExpiredTime = 0;
    /**
     * Group entry information
     */
    public ZIMGroupEnterInfo groupEnterInfo = new ZIMGroupEnterInfo();

    /**
     * The group nickname of group members
     * @return member nickname
     */
    public String getMemberNickname() { return memberNickname; }

    /**
     * The group nickname of group members
     * @param memberNickname member nickname
     */
    public void setMemberNickname(String memberNickname) { this.memberNickname = memberNickname; }

    /**
     * The role of group members
     * @return member role
     */
    public int getMemberRole() { return memberRole; }

    /**
     * The role of group members
     * @param memberRole member role
     */
    public void setMemberRole(int memberRole) { this.memberRole = memberRole; }

    /**
     * Mute expiration timestamp
     * @return mute expiration timestamp
     */
    public long getMuteExpiredTime() { return muteExpiredTime; }

    /**
     * Mute expiration timestamp
     * @param muteExpiredTime mute expiration timestamp
     */
    public void setMuteExpiredTime(long muteExpiredTime) { this.muteExpiredTime = muteExpiredTime; }

    /**
     * Group entry information
     * @return group entry information
     */
    public ZIMGroupEnterInfo getGroupEnterInfo() { return groupEnterInfo; }

    /**
     * Group entry information
     * @param groupEnterInfo group entry information
     */
    public void setGroupEnterInfo(ZIMGroupEnterInfo groupEnterInfo) { this.groupEnterInfo = groupEnterInfo; }

    /**
     * Passes GROUP_MEMBER to ZIMUserInfo. ZIMGroupMemberSimpleInfo writes the same nickname and
     * role keys but passes GROUP_SIMPLE_MEMBER instead.
     */
    public ZIMGroupMemberInfo() {
        super(ZIMUserInfoType.GROUP_MEMBER);
    }

    /**
     * Starts from the base bundle and adds the member keys. fromBundleData must read the same
     * names.
     */
    public Bundle toBundle() {
        Bundle data = super.toBundle();
        data.putString("memberNickname", this.memberNickname);
        data.putInt("memberRole", this.memberRole);
        data.putLong("muteExpiredTime", this.muteExpiredTime);
        // A null groupEnterInfo is written as a null nested bundle.
        data.putBundle("groupEnterInfo", this.groupEnterInfo == null ? null : this.groupEnterInfo.toBundle());
        return data;
    }

    public void fromBundleData(Bundle data) {
        if (data == null) {
            return;
        }
        this.memberNickname = data.getString("memberNickname", "");
        this.memberRole = data.getInt("memberRole", 0);
        this.muteExpiredTime = data.getLong("muteExpiredTime", 0);
        // Even with no nested bundle this yields a default ZIMGroupEnterInfo. So after reading a
        // non-null bundle, groupEnterInfo is never null.
        this.groupEnterInfo = ZIMGroupEnterInfo.fromBundle(data.getBundle("groupEnterInfo"));

        // Inherited fields are read last, from the same bundle.
        super.fromBundleData(data);
    }

    public static ZIMGroupMemberInfo fromBundle(Bundle data) {
        ZIMGroupMemberInfo entity = new ZIMGroupMemberInfo();
        entity.fromBundleData(data);
        return entity;
    }

    @Override
    public String toString() {
        return "ZIMGroupMemberInfo{" +
                "super=" + super.toString() +
                ", memberNickname=" + memberNickname +
                ", memberRole=" + memberRole +
                ", muteExpiredTime=" + muteExpiredTime +
                ", groupEnterInfo=" + groupEnterInfo +
                '}';
    }

}
