/*
 * Pairs a community's basic info with its total unread message count. The constructor supplies a
 * non-null ZIMCommunityInfo and a count of zero, so a fresh object can be read without a null
 * check on baseInfo. The setters store whatever they are given, so that guarantee holds only until
 * setBaseInfo is called.
 */
package im.zego.zim.entity;

/**
 * @brief 社区
 */
public class ZIMCommunity {

    /**
     * @brief 基础简要信息
     */
    public ZIMCommunityInfo getBaseInfo() {
        return baseInfo;
    }
    public void setBaseInfo(ZIMCommunityInfo baseInfo) {
        this.baseInfo = baseInfo;
    }
    private ZIMCommunityInfo baseInfo;
    /**
     * @brief 社区的消息未读总数
     */
    public int getTotalUnreadMessageCount() {
        return totalUnreadMessageCount;
    }
    public void setTotalUnreadMessageCount(int totalUnreadMessageCount) {
        this.totalUnreadMessageCount = totalUnreadMessageCount;
    }
    private int totalUnreadMessageCount;

    public ZIMCommunity() {
        this.baseInfo = new ZIMCommunityInfo();
        this.totalUnreadMessageCount = 0;
    }

    @Override
    public String toString() {
        return "ZIMCommunity{" +
            "baseInfo=" + baseInfo +
            ", totalUnreadMessageCount=" + totalUnreadMessageCount +
            "}";
    }
}
