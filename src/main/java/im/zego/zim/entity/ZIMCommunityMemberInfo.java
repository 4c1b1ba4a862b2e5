/*
 * Holds a community member's role, entry details and mute details on top of the inherited user
 * fields, and converts them to and from an Android Bundle. toBundle adds three keys to the
 * parent's bundle. fromBundleData reads those keys back and then passes the same bundle to the
 * parent. fromBundle runs that read on a fresh instance.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMUserInfoType;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class ZIMCommunityMemberInfo extends ZIMUserInfo {
    /**
     * 社区成员角色
     */
    private int memberRole = 0;

    /**
     * 社区成员进入信息
     */
    private ZIMCommunityMemberEnterInfo enterInfo = new ZIMCommunityMemberEnterInfo();

    /**
     * 社区成员禁言信息
     */
    private ZIMCommunityMemberMuteInfo muteInfo = new ZIMCommunityMemberMuteInfo();


    public ZIMCommunityMemberInfo() {
        // Every instance is tagged with the COMMUNITY_MEMBER user-info type, including those built
        // by fromBundle.
        super(ZIMUserInfoType.COMMUNITY_MEMBER);
    }

    public int getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public ZIMCommunityMemberEnterInfo getEnterInfo() {
        return enterInfo;
    }

    public void setEnterInfo(ZIMCommunityMemberEnterInfo enterInfo) {
        this.enterInfo = enterInfo;
    }

    public ZIMCommunityMemberMuteInfo getMuteInfo() {
        return muteInfo;
    }

    public void setMuteInfo(ZIMCommunityMemberMuteInfo muteInfo) {
        this.muteInfo = muteInfo;
    }

    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putInt("memberRole", memberRole);
        // A null enterInfo or muteInfo is written as a null nested bundle rather than left out.
        bundle.putBundle("enterInfo", this.enterInfo == null ? null : this.enterInfo.toBundle());
        bundle.putBundle("muteInfo", this.muteInfo == null ? null : this.muteInfo.toBundle());
        return bundle;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // A null bundle returns at once, so neither these fields nor the inherited ones change.
        if (bundle == null) {
            return;
        }
        memberRole = bundle.getInt("memberRole", 0);
        enterInfo = ZIMCommunityMemberEnterInfo.fromBundle(bundle.getBundle("enterInfo"));
        // fromBundle on a null nested bundle returns a default mute info. A member saved with
        // muteInfo null therefore comes back with muteType NONE, channelID "" and muteExpiredTime
        // 0, not null.
        muteInfo = ZIMCommunityMemberMuteInfo.fromBundle(bundle.getBundle("muteInfo"));
        super.fromBundleData(bundle);
    }

    public static ZIMCommunityMemberInfo fromBundle(Bundle bundle) {
        ZIMCommunityMemberInfo data = new ZIMCommunityMemberInfo();
        data.fromBundleData(bundle);
        return data;
    }

    @Override
    public String toString() {
        return "ZIMCommunityMemberInfo{" +
                "super=" + super.toString() +
                ", memberRole=" + memberRole +
                ", enterInfo=" + enterInfo +
                ", muteInfo=" + muteInfo +
                '}';
    }
}
