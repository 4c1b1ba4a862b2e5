/*
 * Reaction summary in private fields: a reaction type string starting empty and an int sumCount
 * starting at zero, each with a plain getter and setter.
 */
package im.zego.zim.entity;

public class ZIMMessageReactionSimpleInfo {
    private String reactionType = "";
    private int sumCount = 0;

    public ZIMMessageReactionSimpleInfo() {
    }

    public String getReactionType() {
        return reactionType;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public int getSumCount() {
        return sumCount;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }
}
