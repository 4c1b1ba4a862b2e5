package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMGroupEnterType;

/**
 * Records when and how a member entered a group. operatedUser starts as null, while enterType
 * starts at UNKNOWN.
 */
public class ZIMGroupEnterInfo {

    /**
     * The timestamp the user entered the group
     */
    public long enterTime = 0;

    /**
     * The type of entry into the group
     */
    public ZIMGroupEnterType enterType = ZIMGroupEnterType.UNKNOWN;

    /**
     * User who completed approval
     */
    public ZIMGroupMemberSimpleInfo operatedUser = null;

    /**
     * The timestamp the user entered the group
     * @return enter time
     */
    public long getEnterTime() { return enterTime; }

    /**
     * The timestamp the user entered the group
     * @param enterTime enter time
     */
    public void setEnterTime(long enterTime) { this.enterTime = enterTime; }

    /**
     * The type of entry into the group
     * @return enter type
     */
    public ZIMGroupEnterType getEnterType() { return enterType; }

    /**
     * The type of entry into the group
     * @param enterType enter type
     */
    public void setEnterType(ZIMGroupEnterType enterType) { this.enterType = enterType; }

    /**
     * User who completed approval
     * @return operated user
     */
    public ZIMGroupMemberSimpleInfo getOperatedUser() { return operatedUser; }

    /**
     * User who completed approval
     * @param operatedUser operated user
     */
    public void setOperatedUser(ZIMGroupMemberSimpleInfo operatedUser) { this.operatedUser = operatedUser; }

    public Bundle toBundle() {
        Bundle data = new Bundle();
        data.putLong("enterTime", this.enterTime);
        // enterType must not be null here, since its value() is called. It is stored as that
        // integer.
        data.putInt("enterType", this.enterType.value());
        // A null operatedUser is written as a null nested bundle.
        data.putBundle("operatedUser", this.operatedUser == null ? null : this.operatedUser.toBundle());
        return data;
    }

    public void fromBundleData(Bundle data) {
        if (data == null) {
            return;
        }
        this.enterTime = data.getLong("enterTime", 0);
        this.enterType = ZIMGroupEnterType.getEnum(data.getInt("enterType", ZIMGroupEnterType.UNKNOWN.value()));
        // With no nested bundle, fromBundle still returns a new default ZIMGroupMemberSimpleInfo.
        // So a null operatedUser comes back as an empty object, not null.
        this.operatedUser = ZIMGroupMemberSimpleInfo.fromBundle(data.getBundle("operatedUser"));
    }

    /**
     * Always returns a new instance; for a null bundle its fields keep their defaults.
     */
    public static ZIMGroupEnterInfo fromBundle(Bundle data) {
        ZIMGroupEnterInfo entity = new ZIMGroupEnterInfo();
        entity.fromBundleData(data);
        return entity;
    }

    @Override
    public String toString() {
        return "ZIMGroupEnterInfo{" +
                "enterTime=" + enterTime +
                ", enterType=" + enterType +
                ", operatedUser=" + operatedUser +
                '}';
    }

}
