/*
 * Holds paging input for listing users of a message reaction: a long NextFlag cursor, a reaction
 * type string, a Count and an IsNullFromJava flag, each with plain getters and setters.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageReactionUserQueryConfig {
    long NextFlag;
    /**
     * Stored as given; null or empty strings pass through unchanged.
     */
    String ReactionType;
    int Count;
    boolean IsNullFromJava;

    public ZIMGenMessageReactionUserQueryConfig() {
    }

    /**
     * Cursor comes first and Count third here; no argument is checked.
     */
    public ZIMGenMessageReactionUserQueryConfig(long nextFlag, String reactionType, int count, boolean isNullFromJava) {
        NextFlag = nextFlag;
        ReactionType = reactionType;
        Count = count;
        IsNullFromJava = isNullFromJava;
    }

    public long getNextFlag() {
        return NextFlag;
    }

    public void setNextFlag(long nextFlag) {
        NextFlag = nextFlag;
    }

    public String getReactionType() {
        return ReactionType;
    }

    public void setReactionType(String reactionType) {
        ReactionType = reactionType;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
