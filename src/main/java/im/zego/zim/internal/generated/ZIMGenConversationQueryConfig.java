/*
 * Mutable holder for conversation query settings: a ZIMGenConversation reference named
 * NextConversation, an int Count and an IsNullFromJava flag, each with a getter and setter.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenConversationQueryConfig {
    ZIMGenConversation NextConversation;
    int Count;
    boolean IsNullFromJava;

    /**
     * NextConversation starts null, Count 0 and IsNullFromJava false.
     */
    public ZIMGenConversationQueryConfig() {
    }

    public ZIMGenConversationQueryConfig(ZIMGenConversation nextConversation, int count, boolean isNullFromJava) {
        NextConversation = nextConversation;
        Count = count;
        IsNullFromJava = isNullFromJava;
    }

    /**
     * Returns the stored conversation object itself, so changes through it affect this config.
     */
    public ZIMGenConversation getNextConversation() {
        return NextConversation;
    }

    public void setNextConversation(ZIMGenConversation nextConversation) {
        NextConversation = nextConversation;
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
