/*
 * Settings for querying call records: count is the largest number of records to fetch, and
 * nextFlag is the query marker. Both start at 0 and can be read as public fields or through the
 * getters and setters.
 */
package im.zego.zim.entity;

/**
 * 查询呼叫记录的配置。
 */
public class ZIMCallInvitationQueryConfig {
    /**
     * 查询呼叫记录的最大条数。
     */
    public int count = 0;
    /**
     * 查询标识。
     */
    public long nextFlag = 0;

    /**
     * 获取查询呼叫记录的最大条数。
     *
     * @return 查询呼叫记录的最大条数。
     */
    public int getCount() {
        return this.count;
    }

    /**
     * 配置查询呼叫记录的最大条数。
     *
     * @param count 查询呼叫记录的最大条数。
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 获取查询标识。
     *
     * @return 查询标识。
     */
    public long getNextFlag() {
        return this.nextFlag;
    }

    /**
     * 设置查询标识。
     *
     * @param nextFlag 查询标识。
     */
    public void setNextFlag(long nextFlag) {
        this.nextFlag = nextFlag;
    }

    @Override
    public String toString() {
        // Prints both values so a query can be checked in logs.
        return "ZIMCallInvitationQueryConfig{" +
                "count=" + count +
                ", nextFlag=" + nextFlag +
                '}';
    }
}
