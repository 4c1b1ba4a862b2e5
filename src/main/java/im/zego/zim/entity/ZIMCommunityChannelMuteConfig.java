/*
 * Mute settings held in private fields: a ZIMCommunityChannelMuteMode starting at NONE, a role
 * list and an int duration starting at zero.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCommunityChannelMuteMode;

import java.util.ArrayList;

public class ZIMCommunityChannelMuteConfig {
    private ZIMCommunityChannelMuteMode mode = ZIMCommunityChannelMuteMode.NONE;
    private ArrayList<Integer> roles = new ArrayList<>();
    private int duration = 0;

    public ZIMCommunityChannelMuteConfig() {
    }

    public ZIMCommunityChannelMuteMode getMode() {
        return mode;
    }

    public void setMode(ZIMCommunityChannelMuteMode mode) {
        this.mode = mode;
    }

    /**
     * Returns the held list itself, and setRoles keeps the caller's list by reference, so outside
     * edits change this config.
     */
    public ArrayList<Integer> getRoles() {
        return roles;
    }

    public void setRoles(ArrayList<Integer> roles) {
        this.roles = roles;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
