package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessagePriority;

/**
 * The advanced configuration information for the message.
 */
public class ZIMMessageSendConfig {
    /** 离线推送配置。未设置时为空 */
    public ZIMPushConfig pushConfig = null;
    /** 消息优先级，默认为 LOW */
    public ZIMMessagePriority priority = ZIMMessagePriority.LOW;
    /** 是否需要已读回执 */
    public boolean hasReceipt = false;
    /** 默认 true，群聊@指定成员时，表示发消息时需要通知对方 */
    public boolean isNotifyMentionedUsers = true;
    /** 默认 false，是否是重发消息 */
    public boolean isRetrySend = false;
    /** 为 true 时不累加未读消息数 */
    public boolean disableUnreadMessageCount = false;
    /** 为 true，多条消息，可以部分成功，部分失败 */
    public boolean isAllowMultipleMessagePartialFailed = false;
    /**
     * 获取离线推送配置。
     *
     * @return {@link im.zego.zim.entity.ZIMPushConfig}。
     */
    public ZIMPushConfig getPushConfig() {
        return pushConfig;
    }

    /**
     * 设置离线推送配置。
     *
     * @param pushConfig 离线推送配置。
     */
    public void setPushConfig(ZIMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }
    /**
     * 获取消息优先级。
     *
     * @return {@link im.zego.zim.enums.ZIMMessagePriority}。
     */
    public ZIMMessagePriority getPriority() {
        return priority;
    }

    /**
     * 设置消息优先级。
     *
     * @param priority 消息优先级。
     */
    public void setPriority(ZIMMessagePriority priority) {
        this.priority = priority;
    }
    /**
     * 获取是否需要回执。
     *
     * @return {@link #hasReceipt}。
     */
    public boolean getHasReceipt() {
        return hasReceipt;
    }

    /**
     * 设置是否需要回执。
     *
     * @param hasReceipt 是否需要回执。
     */
    public void setHasReceipt(boolean hasReceipt) {
        this.hasReceipt = hasReceipt;
    }
    /**
     * 获取群聊@指定成员时，表示发消息时是否需要通知对方。
     *
     * @return {@link #isNotifyMentionedUsers}。
     */
    public boolean getIsNotifyMentionedUsers() {
        return isNotifyMentionedUsers;
    }

    /**
     * 设置群聊@指定成员时，表示发消息时是否需要通知对方。
     *
     * @param isNotifyMentionedUsers 群聊@指定成员时，表示发消息时是否需要通知对方。
     */
    public void setIsNotifyMentionedUsers(boolean isNotifyMentionedUsers) {
        this.isNotifyMentionedUsers = isNotifyMentionedUsers;
    }
    /**
     * 获取是否是重发消息。
     *
     * @return {@link #isRetrySend}。
     */
    public boolean getIsRetrySend() {
        return isRetrySend;
    }

    /**
     * 设置是否是重发消息。
     *
     * @param isRetrySend 是否是重发消息。
     */
    public void setIsRetrySend(boolean isRetrySend) {
        this.isRetrySend = isRetrySend;
    }
    /**
     * 获取是否需要禁用未读数的累加。
     *
     * @return {@link #disableUnreadMessageCount}。
     */
    public boolean getDisableUnreadMessageCount() {
        return disableUnreadMessageCount;
    }

    /**
     * 设置是否需要禁用未读数的累加。
     *
     * @param disableUnreadMessageCount 是否需要禁用未读数的累加。
     */
    public void setDisableUnreadMessageCount(boolean disableUnreadMessageCount) {
        this.disableUnreadMessageCount = disableUnreadMessageCount;
    }
    /**
     * 获取是否允许多条消息发送部分成功，部分失败。<br>
     * 当为`true`时，表示允许多条消息发送部分成功，部分失败；<br>
     * 当为`false`时，表示不允许多条消息发送部分成功，部分失败。
     *
     * @return {@link #isAllowMultipleMessagePartialFailed}。
     */
    public boolean getIsAllowMultipleMessagePartialFailed() {
        return isAllowMultipleMessagePartialFailed;
    }

    /**
     * 设置是否允许多条消息发送部分成功，部分失败。
     *
     * @param isAllowMultipleMessagePartialFailed 是否允许多条消息发送部分成功，部分失败。<br>
     * 当为`true`时，表示允许多条消息发送部分成功，部分失败；<br>
     * 当为`false`时，表示不允许多条消息发送部分成功，部分失败。
     */
    public void setIsAllowMultipleMessagePartialFailed(boolean isAllowMultipleMessagePartialFailed) {
        this.isAllowMultipleMessagePartialFailed = isAllowMultipleMessagePartialFailed;
    }
    @Override
    public String toString() {
        return "ZIMMessageSendConfig{" +
                "pushConfig=" + pushConfig +
                ", priority=" + priority +
                ", hasReceipt=" + hasReceipt +
                ", isNotifyMentionedUsers=" + isNotifyMentionedUsers +
                ", isRetrySend=" + isRetrySend +
                ", disableUnreadMessageCount=" + disableUnreadMessageCount +
                ", isAllowMultipleMessagePartialFailed=" + isAllowMultipleMessagePartialFailed +
                "}";
    }
}
