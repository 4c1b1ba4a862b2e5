/*
 * Holds the three group verification modes as plain public fields with matching getters and
 * setters. They start as join ANY, invite ANY and be-invited NONE. Nothing validates the values,
 * so a setter accepts null and stores it as is.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;

/**
 * The fields are public, so callers can skip the setters; both routes write the same storage.
 */
public class ZIMGroupVerifyInfo {
    //群加入方式
    public ZIMGroupJoinMode joinMode = ZIMGroupJoinMode.ANY;
    //群邀请方式
    public ZIMGroupInviteMode inviteMode = ZIMGroupInviteMode.ANY;
    //群被邀请方式
    public ZIMGroupBeInviteMode beInviteMode = ZIMGroupBeInviteMode.NONE;

    /**
     * 获取群加入方式。
     */
    public ZIMGroupJoinMode getJoinMode() {
        return joinMode;
    }

    /**
     * 设置群加入方式。
     * @param joinMode 群加入方式。
     */
    public void setJoinMode(ZIMGroupJoinMode joinMode) {
        this.joinMode = joinMode;
    }

    /**
     * 获取群邀请方式。
     */
    public ZIMGroupInviteMode getInviteMode() {
        return inviteMode;
    }

    /**
     * 设置群邀请方式。
     * @param inviteMode 群邀请方式。
     */
    public void setInviteMode(ZIMGroupInviteMode inviteMode) {
        this.inviteMode = inviteMode;
    }

    /**
     * 获取群被邀请方式。
     */
    public ZIMGroupBeInviteMode getBeInviteMode() {
        return beInviteMode;
    }

    /**
     * 设置群被邀请方式。
     * @param beInviteMode 群被邀请方式。
     */
    public void setBeInviteMode(ZIMGroupBeInviteMode beInviteMode) {
        this.beInviteMode = beInviteMode;
    }

    /**
     * Prints each mode through its own toString, so a field set to null shows as the text null
     * instead of failing.
     */
    @Override
    public String toString() {
        return "ZIMGroupVerifyInfo{" +
                "joinMode=" + joinMode +
                ", inviteMode=" + inviteMode +
                ", beInviteMode=" + beInviteMode +
                '}';
    }
}
