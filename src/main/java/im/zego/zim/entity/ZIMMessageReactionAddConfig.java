/*
 * Holds a single int increase count for adding a reaction, default 0, with a getter, a setter and
 * a toString for logging.
 */
package im.zego.zim.entity;

public class ZIMMessageReactionAddConfig {
    /**
     * 表情绑定的增量。
     */
    private int increaseCount = 0;

    /**
     * 获取表情绑定的增量。<br/>
     * 默认为 0。
     *
     * @return {@link #increaseCount}。
     */
    public int getIncreaseCount() {
        return increaseCount;
    }

    /**
     * 设置表情绑定的增量。
     *
     * @param increaseCount 表情绑定的增量，默认为 0。
     */
    public void setIncreaseCount(int increaseCount) {
        this.increaseCount = increaseCount;
    }

    @Override
    public String toString() {
        return "ZIMMessageReactionAddConfig{" +
                "increaseCount=" + increaseCount +
                "}";
    }


}
