/*
 * Carries the position from which a community list query resumes. nextFlag starts at 0, and this
 * class only stores and prints it.
 */
package im.zego.zim.entity;

/**
 * @brief 社区列表查询配置
 */
public class ZIMCommunityListQueryConfig {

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

    public ZIMCommunityListQueryConfig() {
        this.nextFlag = 0;
    }

    @Override
    public String toString() {
        return "ZIMCommunityListQueryConfig{" +
            "nextFlag=" + nextFlag +
            "}";
    }
}
