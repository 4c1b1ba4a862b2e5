/*
 * Collects the optional settings for creating a community: an announcement text and a
 * string-to-string attribute map. Both default to empty values rather than null.
 * setCommunityAttributes keeps the caller's map object, so later edits to it show through.
 */
package im.zego.zim.entity;

import java.util.HashMap;

/**
 * @brief 创建社区配置
 */
public class ZIMCommunityCreateConfig {

    /**
     * @brief 社区公告内容
     */
    public String getCommunityNotice() {
        return communityNotice;
    }
    public void setCommunityNotice(String communityNotice) {
        this.communityNotice = communityNotice;
    }
    private String communityNotice;
    /**
     * @brief 社区自定义属性
     */
    public HashMap<String, String> getCommunityAttributes() {
        return communityAttributes;
    }
    public void setCommunityAttributes(HashMap<String, String> communityAttributes) {
        this.communityAttributes = communityAttributes;
    }
    private HashMap<String, String> communityAttributes;

    public ZIMCommunityCreateConfig() {
        this.communityNotice = "";
        this.communityAttributes = new HashMap<String, String>();
    }

    @Override
    public String toString() {
        return "ZIMCommunityCreateConfig{" +
            "communityNotice=" + communityNotice +
            ", communityAttributes=" + communityAttributes +
            "}";
    }
}
