package im.zego.zim.entity;

/**
 * The default true means deleting a local conversation also deletes it on the server unless a
 * caller sets false.
 */
public class ZIMConversationDeleteConfig {

    /**
     * 删除本地会话的同时，是否删除服务端会话
     */
    public boolean isAlsoDeleteServerConversation = true;

    /**
     * Whether to delete server conversation while deleting local conversation.
     *
     * @return Whether the server conversation is also deleted.
     */
    public boolean getIsAlsoDeleteServerConversation() {
        return isAlsoDeleteServerConversation;
    }

    /**
     * Whether to delete server conversation while deleting local conversation.
     * Defaults to true, which also deletes the server-side conversation.
     *
     * @param alsoDeleteServerConversation Set to false if you do not want to delete the server conversation.
     */
    public void setIsAlsoDeleteServerConversation(boolean alsoDeleteServerConversation) {
        // Pass false to delete only the local copy.
        this.isAlsoDeleteServerConversation = alsoDeleteServerConversation;
    }

    @Override
    public String toString() {
        return "ZIMConversationDeleteConfig{" +
                "isAlsoDeleteServerConversation=" + isAlsoDeleteServerConversation +
                '}';
    }
}
