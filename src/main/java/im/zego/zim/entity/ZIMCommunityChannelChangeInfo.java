/*
 * Describes one change to a channel conversation list: the action taken and the channel it applied
 * to. The defaults are ADDED and a blank ZIMCommunityChannel, whose own lastMessage is still null,
 * so a fresh object reads as the addition of an empty channel until both fields are set.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCommunityChannelListChangeAction;

/**
 * @brief 频道会话列表改变信息
 */
public class ZIMCommunityChannelChangeInfo {

    /**
     * @brief 频道会话列表改变动作
     */
    public ZIMCommunityChannelListChangeAction getAction() {
        return action;
    }
    public void setAction(ZIMCommunityChannelListChangeAction action) {
        this.action = action;
    }
    private ZIMCommunityChannelListChangeAction action;
    /**
     * @brief 变化频道会话信息
     */
    public ZIMCommunityChannel getChannel() {
        return channel;
    }
    public void setChannel(ZIMCommunityChannel channel) {
        this.channel = channel;
    }
    private ZIMCommunityChannel channel;

    public ZIMCommunityChannelChangeInfo() {
        this.action = ZIMCommunityChannelListChangeAction.ADDED;
        this.channel = new ZIMCommunityChannel();
    }

    @Override
    public String toString() {
        return "ZIMCommunityChannelChangeInfo{" +
            "action=" + action +
            ", channel=" + channel +
            "}";
    }
}
