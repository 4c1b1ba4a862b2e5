/*
 * Collects the offline push settings for a message. These are title, content, extended data,
 * resource ID and thread ID strings, a badge increment with its enable switch, and two nested
 * objects (a VoIP config and a private message template), each paired with an enable flag.
 * ZIMGenMessageSendConfig holds one of these in its PushConfig field, and this object in turn
 * holds the template, forming a chain of plain holders. Nothing here ties a switch to its data:
 * the flags and the objects they name are set independently.
 */
package im.zego.zim.internal.generated;

final class ZIMGenPushConfig {
    String OfflinePushTitle;                                 // 离线推送标题
    String OfflinePushContent;                               // 离线推送内容
    String OfflineExtendedData;                              // 离线推送扩展数据
    String OfflinePushResourceId;                            // 离线推送资源ID
    String ThreadId;                                         // 线程 ID
    /**
     * Stored by reference and may stay null. EnableVoIPPush is a separate field, so setting one
     * does not set the other.
     */
    ZIMGenVoIPConfig OfflinePushVoIPConfig;                  // 离线推送VoIP配置
    /**
     * Also stored by reference and independent of EnablePrivateMessageTemplate; either can be set
     * without the other.
     */
    ZIMGenOfflinePushPrivateMessageTemplate PrivateMessageTemplate;  // 私聊模版消息
    /**
     * EnableBadgeIncrement and BadgeIncrement are independent. BadgeIncrement keeps whatever int
     * it is given, including zero or negative values, whatever the switch says.
     */
    boolean EnableBadgeIncrement;                            // 启用徽章增加
    int BadgeIncrement;                                      // 徽章增量
    boolean EnableVoIPPush;                                  // 启用VoIP推送
    boolean EnablePrivateMessageTemplate;                    // 启用私聊模版消息
    boolean IsNullFromJava;                                  // 是否为 Java 空结构体

    /**
     * Leaves all five strings and both nested objects null, BadgeIncrement at 0 and every flag
     * false.
     */
    public ZIMGenPushConfig() {
    }

    /**
     * Takes twelve positional arguments: five strings in a row, two objects, then a boolean, an
     * int and three more booleans. Adjacent strings or booleans can be swapped at a call site
     * without a compile error.
     */
    public ZIMGenPushConfig(String offlinePushTitle, String offlinePushContent, String offlineExtendedData, String offlinePushResourceId, String threadId, ZIMGenVoIPConfig offlinePushVoIPConfig, ZIMGenOfflinePushPrivateMessageTemplate privateMessageTemplate, boolean enableBadgeIncrement, int badgeIncrement, boolean enableVoIPPush, boolean enablePrivateMessageTemplate, boolean isNullFromJava) {
        OfflinePushTitle = offlinePushTitle;
        OfflinePushContent = offlinePushContent;
        OfflineExtendedData = offlineExtendedData;
        OfflinePushResourceId = offlinePushResourceId;
        ThreadId = threadId;
        OfflinePushVoIPConfig = offlinePushVoIPConfig;
        PrivateMessageTemplate = privateMessageTemplate;
        EnableBadgeIncrement = enableBadgeIncrement;
        BadgeIncrement = badgeIncrement;
        EnableVoIPPush = enableVoIPPush;
        EnablePrivateMessageTemplate = enablePrivateMessageTemplate;
        IsNullFromJava = isNullFromJava;
    }

    public String getOfflinePushTitle() {
        return OfflinePushTitle;
    }

    public void setOfflinePushTitle(String offlinePushTitle) {
        OfflinePushTitle = offlinePushTitle;
    }

    public String getOfflinePushContent() {
        return OfflinePushContent;
    }

    public void setOfflinePushContent(String offlinePushContent) {
        OfflinePushContent = offlinePushContent;
    }

    public String getOfflineExtendedData() {
        return OfflineExtendedData;
    }

    public void setOfflineExtendedData(String offlineExtendedData) {
        OfflineExtendedData = offlineExtendedData;
    }

    public String getOfflinePushResourceId() {
        return OfflinePushResourceId;
    }

    public void setOfflinePushResourceId(String offlinePushResourceId) {
        OfflinePushResourceId = offlinePushResourceId;
    }

    public String getThreadId() {
        return ThreadId;
    }

    public void setThreadId(String threadId) {
        ThreadId = threadId;
    }

    public ZIMGenVoIPConfig getOfflinePushVoIPConfig() {
        return OfflinePushVoIPConfig;
    }

    public void setOfflinePushVoIPConfig(ZIMGenVoIPConfig offlinePushVoIPConfig) {
        OfflinePushVoIPConfig = offlinePushVoIPConfig;
    }

    public ZIMGenOfflinePushPrivateMessageTemplate getPrivateMessageTemplate() {
        return PrivateMessageTemplate;
    }

    public void setPrivateMessageTemplate(ZIMGenOfflinePushPrivateMessageTemplate privateMessageTemplate) {
        PrivateMessageTemplate = privateMessageTemplate;
    }

    public boolean getEnableBadgeIncrement() {
        return EnableBadgeIncrement;
    }

    public void setEnableBadgeIncrement(boolean enableBadgeIncrement) {
        EnableBadgeIncrement = enableBadgeIncrement;
    }

    public int getBadgeIncrement() {
        return BadgeIncrement;
    }

    public void setBadgeIncrement(int badgeIncrement) {
        BadgeIncrement = badgeIncrement;
    }

    public boolean getEnableVoIPPush() {
        return EnableVoIPPush;
    }

    public void setEnableVoIPPush(boolean enableVoIPPush) {
        EnableVoIPPush = enableVoIPPush;
    }

    public boolean getEnablePrivateMessageTemplate() {
        return EnablePrivateMessageTemplate;
    }

    public void setEnablePrivateMessageTemplate(boolean enablePrivateMessageTemplate) {
        EnablePrivateMessageTemplate = enablePrivateMessageTemplate;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so this string includes the full VoIP
        // config and template text, or null for either when unset.
        return "ZIMGenPushConfig{" +
            "OfflinePushTitle=" + OfflinePushTitle +
            ",OfflinePushContent=" + OfflinePushContent +
            ",OfflineExtendedData=" + OfflineExtendedData +
            ",OfflinePushResourceId=" + OfflinePushResourceId +
            ",ThreadId=" + ThreadId +
            ",OfflinePushVoIPConfig=" + OfflinePushVoIPConfig +
            ",PrivateMessageTemplate=" + PrivateMessageTemplate +
            ",EnableBadgeIncrement=" + EnableBadgeIncrement +
            ",BadgeIncrement=" + BadgeIncrement +
            ",EnableVoIPPush=" + EnableVoIPPush +
            ",EnablePrivateMessageTemplate=" + EnablePrivateMessageTemplate +
            ",IsNullFromJava=" + IsNullFromJava +
            "}";
    }
}
