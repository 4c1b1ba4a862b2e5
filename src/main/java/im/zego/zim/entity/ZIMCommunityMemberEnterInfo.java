/*
 * Records when and how a member entered a community and which user carried it out, and converts
 * the record to and from an Android Bundle. It has no base class, so toBundle starts from a fresh
 * Bundle. The enum travels as its int code, and fromBundleData maps that code back with getEnum.
 * fromBundle builds a default instance first and then overlays whatever keys the Bundle holds.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMCommunityMemberEnterType;

/**
 * @brief 社区成员加入信息
 */
public class ZIMCommunityMemberEnterInfo {

    /**
     * @brief 成员加入时间戳
     */
    public long getEnterTime() {
        return enterTime;
    }
    public void setEnterTime(long enterTime) {
        this.enterTime = enterTime;
    }
    private long enterTime;
    /**
     * @brief 加入类型
     */
    public ZIMCommunityMemberEnterType getEnterType() {
        return enterType;
    }
    public void setEnterType(ZIMCommunityMemberEnterType enterType) {
        this.enterType = enterType;
    }
    private ZIMCommunityMemberEnterType enterType;
    /**
     * @brief 操作者用户ID
     */
    public String getOperatedUserID() {
        return operatedUserID;
    }
    public void setOperatedUserID(String operatedUserID) {
        this.operatedUserID = operatedUserID;
    }
    private String operatedUserID;

    public ZIMCommunityMemberEnterInfo() {
        this.enterTime = 0;
        this.enterType = ZIMCommunityMemberEnterType.UNKNOWN;
        this.operatedUserID = "";
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("enterTime", enterTime);
        // The enum is stored as its int code so the Bundle holds only primitive values;
        // fromBundleData reverses this with getEnum.
        bundle.putInt("enterType", enterType.value());
        bundle.putString("operatedUserID", operatedUserID);
        return bundle;
    }

    public void fromBundleData(Bundle bundle) {
        // A null Bundle leaves the constructor defaults in place.
        if (null == bundle) return;
        // Missing keys read as 0 here and as an empty string for operatedUserID, the same values
        // the constructor sets.
        this.enterTime = bundle.getLong("enterTime", 0);
        // When the key is absent, UNKNOWN's own code is passed to getEnum.
        this.enterType = ZIMCommunityMemberEnterType.getEnum(bundle.getInt("enterType", ZIMCommunityMemberEnterType.UNKNOWN.value()));
        this.operatedUserID = bundle.getString("operatedUserID", "");
    }

    /**
     * Builds a default instance first, so fields the Bundle lacks keep the constructor values.
     */
    public static ZIMCommunityMemberEnterInfo fromBundle(Bundle bundle) {
        ZIMCommunityMemberEnterInfo instance = new ZIMCommunityMemberEnterInfo();
        instance.fromBundleData(bundle);
        return instance;
    }

    @Override
    public String toString() {
        return "ZIMCommunityMemberEnterInfo{" +
            "enterTime=" + enterTime +
            ", enterType=" + enterType +
            ", operatedUserID=" + operatedUserID +
            "}";
    }
}
