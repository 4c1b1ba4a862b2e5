package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMGroupMuteMode;

import java.util.ArrayList;

/**
 * Group mute settings. Defaults are mode NONE, expiredTime 0 and an empty roles list.
 */
public class ZIMGroupMuteInfo {
    /**
     * The mute mode of group
     */
    public ZIMGroupMuteMode mode = ZIMGroupMuteMode.NONE;

    /**
     * Mute expiration timestamp
     */
    public long expiredTime = 0;

    /**
     * Set the role to mute
     */
    public ArrayList<Integer> roles = new ArrayList<>();

    /**
     * The mute mode of group
     * @return the mute mode
     */
    public ZIMGroupMuteMode getMode() { return mode; }

    /**
     * The mute mode of group
     * @param mode the mute mode
     */
    public void setMode(ZIMGroupMuteMode mode) { this.mode = mode; }

    /**
     * Mute expiration timestamp
     * @return expiration time
     */
    public long getExpiredTime() { return expiredTime; }

    /**
     * Mute expiration timestamp
     * @param expiredTime expiration time
     */
    public void setExpiredTime(long expiredTime) { this.expiredTime = expiredTime; }

    /**
     * Set the role to mute
     * @return the mute roles
     */
    public ArrayList<Integer> getRoles() { return roles; }

    /**
     * Set the role to mute
     * @param roles the mute roles
     */
    public void setRoles(ArrayList<Integer> roles) { this.roles = roles; }

    public Bundle toBundle() {
        Bundle data = new Bundle();
        // mode must not be null here, since its value() is called.
        data.putInt("mode", this.mode.value());
        data.putLong("expiredTime", this.expiredTime);
        // A null roles list is stored under the key as null.
        data.putIntegerArrayList("roles", this.roles);
        return data;
    }

    public void fromBundleData(Bundle data) {
        if (data == null) {
            return;
        }
        this.mode = ZIMGroupMuteMode.getEnum(data.getInt("mode", ZIMGroupMuteMode.NONE.value()));
        this.expiredTime = data.getLong("expiredTime", 0);
        // roles takes whatever the bundle holds under this key. Bundle returns null for a missing
        // key, so roles can become null here.
        this.roles = data.getIntegerArrayList("roles");
    }

    /**
     * Always returns a new instance; for a null bundle its fields keep their defaults.
     */
    public static ZIMGroupMuteInfo fromBundle(Bundle data) {
        ZIMGroupMuteInfo entity = new ZIMGroupMuteInfo();
        entity.fromBundleData(data);
        return entity;
    }

    @Override
    public String toString() {
        return "ZIMGroupMuteInfo{" +
                "mode=" + mode +
                ", expiredTime=" + expiredTime +
                ", roles=" + roles +
                '}';
    }
}
