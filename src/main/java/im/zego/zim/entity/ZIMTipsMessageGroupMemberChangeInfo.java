/*
 * Change payload for a group-member tips message: the member's role as a plain int, a mute expiry
 * value, and an optional new owner. Its keys share one flat bundle with the inherited "type" key.
 * Reading follows the same pattern as the other change infos: subclass keys first, then the base
 * type.
 */
package im.zego.zim.entity;

import android.os.Bundle;

public class ZIMTipsMessageGroupMemberChangeInfo extends ZIMTipsMessageChangeInfo {

    /**
     * The role of the group member.
     *
     * @see ZIMGroupMemberRole
     */
    public int memberRole = 0;

    public int getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }


    /**
     * The mute expired time of the group member.
     */
    public long muteExpiredTime = 0;

    public long getMuteExpiredTime() {
        return muteExpiredTime;
    }

    public void setMuteExpiredTime(long muteExpiredTime) {
        this.muteExpiredTime = muteExpiredTime;
    }

    /**
     * Group new owner information of the group member.
     */
    public ZIMGroupMemberSimpleInfo groupNewOwner = null;

    public ZIMGroupMemberSimpleInfo getGroupNewOwner() {
        return groupNewOwner;
    }

    public void setGroupNewOwner(ZIMGroupMemberSimpleInfo groupNewOwner) {
        this.groupNewOwner = groupNewOwner;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putInt("memberRole", this.memberRole);
        // Written with putLong, so it must be read with getLong under the same key, as
        // fromBundleData does; an int getter would not find it.
        bundle.putLong("muteExpiredTime", this.muteExpiredTime);
        // A null new owner becomes a null nested bundle under "groupNewOwner".
        bundle.putBundle("groupNewOwner", null == this.groupNewOwner ? null : this.groupNewOwner.toBundle());
        return bundle;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        if (null == bundle) {
            return;
        }
        // A missing key falls back to 0, the same as the field's initializer.
        this.memberRole = bundle.getInt("memberRole", 0);
        this.muteExpiredTime = bundle.getLong("muteExpiredTime", 0);
        // The result of ZIMGroupMemberSimpleInfo.fromBundle replaces the field even when the
        // nested bundle is absent.
        this.groupNewOwner = ZIMGroupMemberSimpleInfo.fromBundle(bundle.getBundle("groupNewOwner"));

        super.fromBundleData(bundle);
    }

    /**
     * Constructs this subclass directly and fills it; a null bundle leaves memberRole and
     * muteExpiredTime at 0 and groupNewOwner null.
     */
    public static ZIMTipsMessageGroupMemberChangeInfo fromBundle(Bundle bundle) {
        ZIMTipsMessageGroupMemberChangeInfo obj = new ZIMTipsMessageGroupMemberChangeInfo();
        obj.fromBundleData(bundle);
        return obj;
    }

    @Override
    public String toString() {
        return "ZIMTipsMessageGroupMemberChangeInfo{" +
                "super=" + super.toString() +
                ", memberRole=" + memberRole +
                ", muteExpiredTime=" + muteExpiredTime +
                ", groupNewOwner=" + groupNewOwner +
                '}';
    }

}
