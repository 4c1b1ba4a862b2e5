/*
 * Holds one member's state change: the resulting state, the action behind it and a short member
 * record. It has no Bundle conversion, and its setters store values unchecked.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCommunityMemberChangeAction;
import im.zego.zim.enums.ZIMCommunityMemberChangeState;

public class ZIMCommunityMemberStateChangeInfo {

    /**
     * 社区成员状态
     */
    private ZIMCommunityMemberChangeState state = ZIMCommunityMemberChangeState.EXITED;

    /**
     * 社区成员变更操作
     */
    private ZIMCommunityMemberChangeAction action = ZIMCommunityMemberChangeAction.UNKNOWN;

    /**
     * 被修改状态的社区成员的信息
     */
    private ZIMCommunityMemberSimpleInfo memberInfo = new ZIMCommunityMemberSimpleInfo();


    public ZIMCommunityMemberChangeState getState() {
        return state;
    }

    public void setState(ZIMCommunityMemberChangeState state) {
        this.state = state;
    }

    public ZIMCommunityMemberChangeAction getAction() {
        return action;
    }

    public void setAction(ZIMCommunityMemberChangeAction action) {
        this.action = action;
    }

    /**
     * Returns the object held in the field itself, so changes made through it show up in this
     * change record.
     */
    public ZIMCommunityMemberSimpleInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(ZIMCommunityMemberSimpleInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    @Override
    public String toString() {
        // When nothing was set, this prints state EXITED, action UNKNOWN and an empty member
        // record.
        return "ZIMCommunityMemberStateChangeInfo{" +
                "state=" + state +
                ", action=" + action +
                ", memberInfo=" + memberInfo +
                '}';
    }
}
