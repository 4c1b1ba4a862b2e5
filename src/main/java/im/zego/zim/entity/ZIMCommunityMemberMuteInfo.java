/*
 * Describes one member's mute state (type, channel and expiry) and round-trips it through an
 * Android Bundle under the keys muteType, channelID and muteExpiredTime. Reading falls back to
 * NONE, "" and 0 for absent keys. A bundle missing all three keys therefore yields the same state
 * as a new instance.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMCommunityMemberMuteType;

public class ZIMCommunityMemberMuteInfo {
    /**
     * 禁言信息类型
     */
    private ZIMCommunityMemberMuteType muteType = ZIMCommunityMemberMuteType.NONE;

    /**
     * 频道 ID
     */
    private String channelID = "";

    /**
     * 禁言到期时间
     */
    private long muteExpiredTime = 0;


    public ZIMCommunityMemberMuteType getMuteType() {
        return muteType;
    }

    public void setMuteType(ZIMCommunityMemberMuteType muteType) {
        this.muteType = muteType;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelId) {
        this.channelID = channelId;
    }

    public long getMuteExpiredTime() {
        return muteExpiredTime;
    }

    public void setMuteExpiredTime(long muteExpiredTime) {
        this.muteExpiredTime = muteExpiredTime;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The enum travels as its int value and is turned back into the enum by getEnum when read.
        bundle.putInt("muteType", muteType.value());
        bundle.putString("channelID", channelID);
        bundle.putLong("muteExpiredTime", muteExpiredTime);
        return bundle;
    }

    public void fromBundleData(Bundle bundle) {
        // A null bundle keeps the current values, so fromBundle(null) returns an instance in its
        // default state.
        if (bundle == null) {
            return;
        }
        muteType = ZIMCommunityMemberMuteType.getEnum(bundle.getInt("muteType", ZIMCommunityMemberMuteType.NONE.value()));
        // Bundle.getString with a default also returns "" when the key maps to null, so channelID
        // is read back non-null.
        channelID = bundle.getString("channelID", "");
        muteExpiredTime = bundle.getLong("muteExpiredTime", 0);
    }

    public static ZIMCommunityMemberMuteInfo fromBundle(Bundle bundle) {
        ZIMCommunityMemberMuteInfo data = new ZIMCommunityMemberMuteInfo();
        data.fromBundleData(bundle);
        return data;
    }

    @Override
    public String toString() {
        return "ZIMCommunityMemberMuteInfo{" +
                "muteType=" + muteType +
                ", channelID=" + channelID +
                ", muteExpiredTime=" + muteExpiredTime +
                '}';
    }
}
