package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMUserInfoType;

/**
 * Reduced member view holding only a nickname and a role on top of ZIMUserInfo. Its bundle keys
 * match those of ZIMGroupMemberInfo.
 */
public class ZIMGroupMemberSimpleInfo extends ZIMUserInfo {
    /**
     * The group nickname of group members
     */
    public String memberNickname = "";
    /**
     * The role of group members
     */
    public int memberRole = 0;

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
     * Tags the base ZIMUserInfo with GROUP_SIMPLE_MEMBER.
     */
    public ZIMGroupMemberSimpleInfo() {
        super(ZIMUserInfoType.GROUP_SIMPLE_MEMBER);
    }

    public Bundle toBundle() {
        Bundle data = super.toBundle();
        data.putString("memberNickname", this.memberNickname);
        data.putInt("memberRole", this.memberRole);
        return data;
    }

    /**
     * A null bundle returns early and leaves the defaults. Missing keys read as an empty nickname
     * and role 0.
     */
    public void fromBundleData(Bundle data) {
        if (data == null) {
            return;
        }
        this.memberNickname = data.getString("memberNickname", "");
        this.memberRole = data.getInt("memberRole", 0);

        super.fromBundleData(data);
    }

    /**
     * Always returns a new instance, even for a null bundle.
     */
    public static ZIMGroupMemberSimpleInfo fromBundle(Bundle data) {
        ZIMGroupMemberSimpleInfo entity = new ZIMGroupMemberSimpleInfo();
        entity.fromBundleData(data);
        return entity;
    }

    @Override
    public String toString() {
        return "ZIMGroupMemberSimpleInfo{" +
                "super=" + super.toString() +
                ", memberNickname=" + memberNickname +
                ", memberRole=" + memberRole +
                '}';
    }

}
