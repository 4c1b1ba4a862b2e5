/*
 * Holds three mode codes for a group, join, invite and be-invite, each an int with a getter and
 * setter.
 */
package im.zego.zim.internal.generated;

final class ZIMGenGroupVerifyInfo {
    int JoinMode;
    int InviteMode;
    int BeInviteMode;

    public ZIMGenGroupVerifyInfo() {
    }

    /**
     * Arguments are taken in join, invite, be-invite order; all are ints, so a misordered call
     * compiles, and each code is stored unchecked. The no-arg constructor leaves all three at 0.
     */
    public ZIMGenGroupVerifyInfo(int joinMode, int inviteMode, int beInviteMode) {
        JoinMode = joinMode;
        InviteMode = inviteMode;
        BeInviteMode = beInviteMode;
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
}
