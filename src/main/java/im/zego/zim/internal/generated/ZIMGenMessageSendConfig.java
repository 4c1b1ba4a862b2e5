/*
 * Bundles the options for sending a message: a priority, switches for offline push, read receipt,
 * mention notification, retry, unread counting and partial failure of multiple messages, plus a
 * nested ZIMGenPushConfig. The class is public, but the push config type it holds is
 * package-private, so code outside this package cannot name that type directly. The object only
 * stores values, and the getters return exactly what the constructor or setters put in.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageSendConfig {
    /**
     * Any int is accepted, and no range check is made here.
     */
    int Priority;                            // 消息优先级
    boolean EnableOfflinePush;               // 是否启用离线推送
    boolean HasReadReceipt;                  // 是否有已读回执
    boolean IsNotifyMentionedUsers;          // 是否通知提及的用户
    boolean IsRetrySendMessage;              // 是否重试发送消息
    /**
     * Held by reference: the constructor and setPushConfig store the caller's object, so later
     * changes to that ZIMGenPushConfig show through this config. The field stays null after the
     * no-argument constructor.
     */
    ZIMGenPushConfig PushConfig;             // 推送配置
    /**
     * Here this is just another stored flag. Nothing in this class sets or reads it on its own, so
     * whoever builds the config decides its value.
     */
    boolean IsNullFromJava;                  // 是否为 Java 空结构体
    boolean DisableUnreadMessageCount;       // 是否禁用未读消息计数
    boolean IsAllowMultipleMessagePartialFailed;  // 是否允许多条消息部分失败

    public ZIMGenMessageSendConfig() {
    }

    /**
     * Takes nine positional arguments, seven of them booleans. Because a swapped pair still
     * compiles, the call order must match the fields above.
     */
    public ZIMGenMessageSendConfig(int priority, boolean enableOfflinePush, boolean hasReadReceipt, boolean isNotifyMentionedUsers, boolean isRetrySendMessage, ZIMGenPushConfig pushConfig, boolean isNullFromJava, boolean disableUnreadMessageCount, boolean isAllowMultipleMessagePartialFailed) {
        Priority = priority;
        EnableOfflinePush = enableOfflinePush;
        HasReadReceipt = hasReadReceipt;
        IsNotifyMentionedUsers = isNotifyMentionedUsers;
        IsRetrySendMessage = isRetrySendMessage;
        PushConfig = pushConfig;
        IsNullFromJava = isNullFromJava;
        DisableUnreadMessageCount = disableUnreadMessageCount;
        IsAllowMultipleMessagePartialFailed = isAllowMultipleMessagePartialFailed;
    }

    public int getPriority() {
        return Priority;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public boolean getEnableOfflinePush() {
        return EnableOfflinePush;
    }

    public void setEnableOfflinePush(boolean enableOfflinePush) {
        EnableOfflinePush = enableOfflinePush;
    }

    public boolean getHasReadReceipt() {
        return HasReadReceipt;
    }

    public void setHasReadReceipt(boolean hasReadReceipt) {
        HasReadReceipt = hasReadReceipt;
    }

    public boolean getIsNotifyMentionedUsers() {
        return IsNotifyMentionedUsers;
    }

    public void setIsNotifyMentionedUsers(boolean isNotifyMentionedUsers) {
        IsNotifyMentionedUsers = isNotifyMentionedUsers;
    }

    public boolean getIsRetrySendMessage() {
        return IsRetrySendMessage;
    }

    public void setIsRetrySendMessage(boolean isRetrySendMessage) {
        IsRetrySendMessage = isRetrySendMessage;
    }

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public void setPushConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }

    public boolean getDisableUnreadMessageCount() {
        return DisableUnreadMessageCount;
    }

    public void setDisableUnreadMessageCount(boolean disableUnreadMessageCount) {
        DisableUnreadMessageCount = disableUnreadMessageCount;
    }

    public boolean getIsAllowMultipleMessagePartialFailed() {
        return IsAllowMultipleMessagePartialFailed;
    }

    public void setIsAllowMultipleMessagePartialFailed(boolean isAllowMultipleMessagePartialFailed) {
        IsAllowMultipleMessagePartialFailed = isAllowMultipleMessagePartialFailed;
    }

    @Override
    public String toString() {
        // PushConfig is rendered through its own toString, which nests ZIMGenPushConfig{...}
        // inside this string, or prints null when it is unset.
        return "ZIMGenMessageSendConfig{" +
            "Priority=" + Priority +
            ",EnableOfflinePush=" + EnableOfflinePush +
            ",HasReadReceipt=" + HasReadReceipt +
            ",IsNotifyMentionedUsers=" + IsNotifyMentionedUsers +
            ",IsRetrySendMessage=" + IsRetrySendMessage +
            ",PushConfig=" + PushConfig +
            ",IsNullFromJava=" + IsNullFromJava +
            ",DisableUnreadMessageCount=" + DisableUnreadMessageCount +
            ",IsAllowMultipleMessagePartialFailed=" + IsAllowMultipleMessagePartialFailed +
            "}";
    }
}
