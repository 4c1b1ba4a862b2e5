/*
 * Describes one change to the community list: the action that happened and the community it
 * applied to. The defaults are ADDED and an empty ZIMCommunity, so a freshly built object reads as
 * the addition of a blank community until both fields are set. There is no logic beyond getters,
 * setters and toString.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCommunityListChangeAction;

/**
 * @brief 社区列表改变信息
 */
public class ZIMCommunityChangeInfo {

    /**
     * @brief 社区列表改变动作
     */
    public ZIMCommunityListChangeAction getAction() {
        return action;
    }
    public void setAction(ZIMCommunityListChangeAction action) {
        this.action = action;
    }
    private ZIMCommunityListChangeAction action;
    /**
     * @brief 变化社区信息
     */
    public ZIMCommunity getCommunity() {
        return community;
    }
    public void setCommunity(ZIMCommunity community) {
        this.community = community;
    }
    private ZIMCommunity community;

    public ZIMCommunityChangeInfo() {
        this.action = ZIMCommunityListChangeAction.ADDED;
        this.community = new ZIMCommunity();
    }

    @Override
    public String toString() {
        return "ZIMCommunityChangeInfo{" +
            "action=" + action +
            ", community=" + community +
            "}";
    }
}
