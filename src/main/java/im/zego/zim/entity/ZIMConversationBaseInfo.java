package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

/**
 * ZIMConversationBaseInfo class
 * Contains the base information about a conversation, including the conversation ID and the conversation type.
 */
public class ZIMConversationBaseInfo {
    /**
     * Conversation ID.(Single chat conversation ID is peer user ID. Group chat conversation ID is group ID)
     */
    public String conversationID = "";
    /**
     * Conversation type.
     */
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;

    /**
     * Get the conversation ID
     *
     * @return conversation ID (Single chat conversation ID is peer user ID. Group chat conversation ID is group ID)
     */
    public String getConversationID() {
        return conversationID;
    }

    /**
     * Sets the conversation ID
     *
     * @param conversationID conversation ID
     * @note For the single chat conversation ID is peer user ID. For the group chat conversation ID is group ID
     */
    public void setConversationID(String conversationID) {
        // The ID is the peer user ID for single chat and the group ID for group chat, so it only
        // has meaning together with conversationType.
        this.conversationID = conversationID;
    }

    /**
     * Get the conversation type
     *
     * @return conversation type
     */
    public ZIMConversationType getConversationType() {
        return conversationType;
    }

    /**
     * 设置会话类型
     *
     * @param conversationType conversation type
     */
    public void setConversationType(ZIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    /**
     * For logging only; it prints the fields as they are, without quoting, so an empty ID shows as
     * nothing.
     */
    @Override
    public String toString() {
        return "ZIMConversationBaseInfo{" +
                "conversationID=" + conversationID +
                ", conversationType=" + conversationType +
                '}';
    }
}
