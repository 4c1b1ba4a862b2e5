/*
 * Mutable holder of two flags for deleting a conversation, IsAlsoDeleteServerConversation and
 * IsNullFromJava, each with a getter and setter.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenConversationDeleteConfig {
    boolean IsAlsoDeleteServerConversation;
    boolean IsNullFromJava;

    /**
     * Both flags start false until set.
     */
    public ZIMGenConversationDeleteConfig() {
    }

    /**
     * Both parameters are boolean, so passing them in swapped order compiles silently;
     * isAlsoDeleteServerConversation comes first.
     */
    public ZIMGenConversationDeleteConfig(boolean isAlsoDeleteServerConversation, boolean isNullFromJava) {
        IsAlsoDeleteServerConversation = isAlsoDeleteServerConversation;
        IsNullFromJava = isNullFromJava;
    }

    public boolean getIsAlsoDeleteServerConversation() {
        return IsAlsoDeleteServerConversation;
    }

    public void setIsAlsoDeleteServerConversation(boolean isAlsoDeleteServerConversation) {
        IsAlsoDeleteServerConversation = isAlsoDeleteServerConversation;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
