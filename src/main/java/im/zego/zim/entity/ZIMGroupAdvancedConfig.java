/*
 * Holds the advanced options for a group: notice text, an attribute map, a maximum member count,
 * and three enum modes for joining, inviting and being invited. All six fields are public with
 * unchecked getters and setters, and toString lists them all.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;

import java.util.HashMap;

public class ZIMGroupAdvancedConfig {
    public String groupNotice = ""; 
    /**
     * A new empty HashMap for each instance. The setter stores the caller's map itself, so later
     * edits to it show through here.
     */
    public HashMap<String, String> groupAttributes = new HashMap<String, String>(); 
    /**
     * Defaults to 0. The setter accepts any int, negative values included, without checking.
     */
    public int maxMemberCount = 0; 
    /**
     * joinMode and inviteMode default to ANY, while beInviteMode defaults to NONE.
     */
    public ZIMGroupJoinMode joinMode = ZIMGroupJoinMode.ANY; 
    public ZIMGroupInviteMode inviteMode = ZIMGroupInviteMode.ANY; 
    public ZIMGroupBeInviteMode beInviteMode = ZIMGroupBeInviteMode.NONE; 
    public String getGroupNotice() {
        return groupNotice;
    }
    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }
    public HashMap<String, String> getGroupAttributes() {
        return groupAttributes;
    }
    public void setGroupAttributes(HashMap<String, String> groupAttributes) {
        this.groupAttributes = groupAttributes;
    }
    public int getMaxMemberCount() {
        return maxMemberCount;
    }
    public void setMaxMemberCount(int maxMemberCount) {
        this.maxMemberCount = maxMemberCount;
    }
    public ZIMGroupJoinMode getJoinMode() {
        return joinMode;
    }
    public void setJoinMode(ZIMGroupJoinMode joinMode) {
        this.joinMode = joinMode;
    }
    public ZIMGroupInviteMode getInviteMode() {
        return inviteMode;
    }
    public void setInviteMode(ZIMGroupInviteMode inviteMode) {
        this.inviteMode = inviteMode;
    }
    public ZIMGroupBeInviteMode getBeInviteMode() {
        return beInviteMode;
    }
    public void setBeInviteMode(ZIMGroupBeInviteMode beInviteMode) {
        this.beInviteMode = beInviteMode;
    }

    @Override
    public String toString() {
        String ret = "ZIMGroupAdvancedConfig{";
        ret += "groupNotice=" + groupNotice;
        ret += ", groupAttributes=" + groupAttributes;
        ret += ", maxMemberCount=" + maxMemberCount;
        ret += ", joinMode=" + joinMode;
        ret += ", inviteMode=" + inviteMode;
        ret += ", beInviteMode=" + beInviteMode;
        ret += "}";
        return ret;
    }
}
