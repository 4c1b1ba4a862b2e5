/*
 * Pairs a ReactionType string with an int ReactionSumCount in a package-private mutable holder.
 * The no-argument constructor leaves the string null and the count 0.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageReactionSimpleInfo {

    String ReactionType;

    /**
     * Nothing here keeps the count non-negative.
     */
    int ReactionSumCount;

    public ZIMGenMessageReactionSimpleInfo() {
        this.ReactionSumCount = 0;
    }

    public ZIMGenMessageReactionSimpleInfo(String ReactionType, int ReactionSumCount) {
        this.ReactionType = ReactionType;
        this.ReactionSumCount = ReactionSumCount;
    }

    public String getReactionType() {
        return this.ReactionType;
    }

    public void setReactionType(String ReactionType) {
       this.ReactionType = ReactionType;
    }

    public int getReactionSumCount() {
        return this.ReactionSumCount;
    }

    public void setReactionSumCount(int ReactionSumCount) {
       this.ReactionSumCount = ReactionSumCount;
    }

    /**
     * With ReactionType=like and ReactionSumCount=2, this returns
     * ZIMGenMessageReactionSimpleInfo{ReactionType=like,ReactionSumCount=2}.
     */
    @Override
    public String toString() {
        String result ="ZIMGenMessageReactionSimpleInfo{" + 
        "ReactionType=" + ReactionType + 
        ",ReactionSumCount=" + ReactionSumCount + 

        "}";
        return result;
    }
}
