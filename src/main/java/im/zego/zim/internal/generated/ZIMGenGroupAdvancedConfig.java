/*
 * Holds a notice, an attribute map, a member cap, three int mode codes and a boolean flag. The
 * class is public, and the seven-argument constructor takes the values in field order.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

public final class ZIMGenGroupAdvancedConfig {
    String GroupNotice;
    /**
     * Held by reference, so later edits to the caller's map show through.
     */
    HashMap<String, String> GroupAttributes;
    /**
     * Stored as given with no range check; 0 after the no-argument constructor.
     */
    int MaxMemberCount;
    /**
     * JoinMode, InviteMode and BeInviteMode are three ints in a row, so the compiler will not
     * catch two of them swapped in a constructor call.
     */
    int JoinMode;
    int InviteMode;
    int BeInviteMode;
    boolean IsNullFromJava;

    public ZIMGenGroupAdvancedConfig() {
    }

    public ZIMGenGroupAdvancedConfig(String groupNotice, HashMap<String, String> groupAttributes, int maxMemberCount, int joinMode, int inviteMode, int beInviteMode, boolean isNullFromJava) {
        GroupNotice = groupNotice;
        GroupAttributes = groupAttributes;
        MaxMemberCount = maxMemberCount;
        JoinMode = joinMode;
        InviteMode = inviteMode;
        BeInviteMode = beInviteMode;
        IsNullFromJava = isNullFromJava;
    }

    public String getGroupNotice() {
        return GroupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        GroupNotice = groupNotice;
    }

    public HashMap<String, String> getGroupAttributes() {
        return GroupAttributes;
    }

    public void setGroupAttributes(HashMap<String, String> groupAttributes) {
        GroupAttributes = groupAttributes;
    }

    public int getMaxMemberCount() {
        return MaxMemberCount;
    }

    public void setMaxMemberCount(int maxMemberCount) {
        MaxMemberCount = maxMemberCount;
    }

    public int getJoinMode() {
        return JoinMode;
    }

    public void setJoinMode(int joinMode) {
        JoinMode = joinMode;
    }

    public int getInviteMode() {
        return InviteMode;
    }

    public void setInviteMode(int inviteMode) {
        InviteMode = inviteMode;
    }

    public int getBeInviteMode() {
        return BeInviteMode;
    }

    public void setBeInviteMode(int beInviteMode) {
        BeInviteMode = beInviteMode;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
