package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

/**
 * Describes where a received message came from; conversationType starts as UNKNOWN until it is
 * filled in.
 */
public class ZIMMessageReceivedInfo {
    /**
     * 会话 ID。
     */
    public String conversationID = "";
    /**
     * 会话类型，参考 {@link im.zego.zim.enums.ZIMConversationType}。
     */
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    /**
     * 当前消息是否为离线消息。
     */
    public boolean isOfflineMessage = false;

    /**
     * 获取会话 ID。
     *
     * @return {@link #conversationID}。
     */
    public String getConversationID() {
        return conversationID;
    }

    /**
     * 设置会话 ID。
     *
     * @param conversationID 会话 ID。
     */
    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    /**
     * 获取会话类型，参考 {@link im.zego.zim.enums.ZIMConversationType}。
     *
     * @return {@link #conversationType}。
     */
    public ZIMConversationType getConversationType() {
        return conversationType;
    }

    /**
     * 设置会话类型。
     *
     * @param conversationType 会话类型。
     */
    public void setConversationType(ZIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    /**
     * 当前消息是否为离线消息。
     *
     * @return {@link #isOfflineMessage}
     */
    public boolean getIsOfflineMessage() {
        return isOfflineMessage;
    }

    /**
     * 设置当前消息是否为离线消息。
     *
     * @param isOfflineMessage 当前消息是否为离线消息。
     */
    public void setIsOfflineMessage(boolean isOfflineMessage) {
        // Flags whether the message was delivered as offline rather than in real time.
        this.isOfflineMessage = isOfflineMessage;
    }
    @Override
    public String toString() {
        return "ZIMMessageReceivedInfo{" +
                "conversationID=" + conversationID +
                ", conversationType=" + conversationType +
                ", isOfflineMessage=" + isOfflineMessage +
                "}";
    }
}
