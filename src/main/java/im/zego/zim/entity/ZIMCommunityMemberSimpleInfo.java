/*
 * Adds only a member role to the inherited user fields. Unlike ZIMCommunityMemberInfo, it passes
 * no user-info type and relies on the superclass no-arg constructor. Its bundle form is the
 * parent's bundle plus one "memberRole" int, which is read back before the parent's own fields.
 */
package im.zego.zim.entity;

import android.os.Bundle;

public class ZIMCommunityMemberSimpleInfo extends ZIMUserInfo {
    /**
     * 社区成员角色
     */
    private int memberRole = 0;


    public int getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putInt("memberRole", memberRole);
        return bundle;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // A null bundle returns at once, so the parent's fields are not read either.
        if (bundle == null) {
            return;
        }
        memberRole = bundle.getInt("memberRole", 0);
        super.fromBundleData(bundle);
    }

    public static ZIMCommunityMemberSimpleInfo fromBundle(Bundle bundle) {
        ZIMCommunityMemberSimpleInfo data = new ZIMCommunityMemberSimpleInfo();
        data.fromBundleData(bundle);
        return data;
    }

    @Override
    public String toString() {
        return "ZIMCommunityMemberSimpleInfo{" +
                "super=" + super.toString() +
                ", memberRole=" + memberRole +
                '}';
    }
}
