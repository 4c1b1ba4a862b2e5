/*
 * Carries the position from which a channel list query resumes. nextFlag starts at 0, and this
 * class only stores and prints it.
 */
package im.zego.zim.entity;

/**
 * @brief 频道列表查询配置
 */
public class ZIMCommunityChannelListQueryConfig {

    /**
     * @brief 从哪里开始查询
     */
    public long getNextFlag() {
        return nextFlag;
    }
    public void setNextFlag(long nextFlag) {
        this.nextFlag = nextFlag;
    }
    private long nextFlag;

    public ZIMCommunityChannelListQueryConfig() {
        this.nextFlag = 0;
    }

    @Override
    public String toString() {
        return "ZIMCommunityChannelListQueryConfig{" +
            "nextFlag=" + nextFlag +
            "}";
    }
}
