/*
 * Collects the optional settings for creating a channel: an announcement text and a
 * string-to-string attribute map. The defaults are an empty string and an empty map rather than
 * null. setChannelAttributes stores the caller's map itself, so later edits to that map show
 * through this config.
 */
package im.zego.zim.entity;

import java.util.HashMap;

/**
 * @brief 创建频道配置
 */
public class ZIMCommunityChannelCreateConfig {

    /**
     * @brief 频道公告内容
     */
    public String getChannelNotice() {
        return channelNotice;
    }
    public void setChannelNotice(String channelNotice) {
        this.channelNotice = channelNotice;
    }
    private String channelNotice;
    /**
     * @brief 频道自定义属性
     */
    public HashMap<String, String> getChannelAttributes() {
        return channelAttributes;
    }
    public void setChannelAttributes(HashMap<String, String> channelAttributes) {
        this.channelAttributes = channelAttributes;
    }
    private HashMap<String, String> channelAttributes;

    public ZIMCommunityChannelCreateConfig() {
        this.channelNotice = "";
        this.channelAttributes = new HashMap<String, String>();
    }

    @Override
    public String toString() {
        return "ZIMCommunityChannelCreateConfig{" +
            "channelNotice=" + channelNotice +
            ", channelAttributes=" + channelAttributes +
            "}";
    }
}
