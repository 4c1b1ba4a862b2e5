/*
 * Describes how a channel is muted: a mode, an expiry timestamp and a list of role codes. The
 * defaults are mode NONE, an expiry of zero and an empty role list. The class only stores these
 * values and prints them in toString.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCommunityChannelMuteMode;

import java.util.ArrayList;

/**
 * @brief 频道禁言信息
 */
public class ZIMCommunityChannelMuteInfo {

    /**
     * @brief 禁言模式
     */
    public ZIMCommunityChannelMuteMode getMode() {
        return mode;
    }
    public void setMode(ZIMCommunityChannelMuteMode mode) {
        this.mode = mode;
    }
    private ZIMCommunityChannelMuteMode mode;
    /**
     * @brief 禁言过期时间戳
     */
    public long getExpiredTime() {
        return expiredTime;
    }
    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }
    private long expiredTime;
    /**
     * @brief 禁言角色列表
     */
    public ArrayList<Integer> getRoles() {
        // Returns the stored list itself; roles are boxed Integer values and the list starts empty
        // rather than null.
        return roles;
    }
    public void setRoles(ArrayList<Integer> roles) {
        this.roles = roles;
    }
    private ArrayList<Integer> roles;

    public ZIMCommunityChannelMuteInfo() {
        this.mode = ZIMCommunityChannelMuteMode.NONE;
        this.expiredTime = 0;
        this.roles = new ArrayList<Integer>();
    }

    @Override
    public String toString() {
        return "ZIMCommunityChannelMuteInfo{" +
            "mode=" + mode +
            ", expiredTime=" + expiredTime +
            ", roles=" + roles +
            "}";
    }
}
