package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageSentStatus;

/**
 * Reports a change in a message's send status; status starts as SENDING and message starts as an
 * empty, non-null message.
 */
public class ZIMMessageSentStatusChangeInfo {
    /**
     * 消息的发送状态，参考 {@link im.zego.zim.enums.ZIMMessageSentStatus}。
     */
    public ZIMMessageSentStatus status = ZIMMessageSentStatus.SENDING;
    /**
     * 消息实体，参考 {@link im.zego.zim.entity.ZIMMessage}。
     */
    public ZIMMessage message = new ZIMMessage();
    /**
     * 消息状态的修改原因。
     */
    public String reason = "";

    /**
     * 获取该条消息的消息发送状态，参考 {@link im.zego.zim.enums.ZIMMessageSentStatus}。
     *
     * @return {@link im.zego.zim.enums.ZIMMessageSentStatus}。
     */
    public ZIMMessageSentStatus getStatus() {
        return status;
    }

    /**
     * 设置该条消息的消息发送状态，参考 {@link im.zego.zim.enums.ZIMMessageSentStatus}。
     *
     * @param status 该条消息的消息发送状态。
     */
    public void setStatus(ZIMMessageSentStatus status) {
        this.status = status;
    }

    /**
     * 获取消息实体，参考 {@link im.zego.zim.entity.ZIMMessage}。
     *
     * @return 相关联的 {@link im.zego.zim.entity.ZIMMessage}。
     */
    public ZIMMessage getMessage() {
        return message;
    }

    /**
     * 设置消息实体，参考 {@link im.zego.zim.entity.ZIMMessage}。
     *
     * @param message 消息实体。
     */
    public void setMessage(ZIMMessage message) {
        this.message = message;
    }

    /**
     * 获取消息状态的修改原因。
     *
     * @return {@link #reason}。
     */
    public String getReason() {
        return reason;
    }

    /**
     * 设置消息状态的修改原因。
     *
     * @param reason 消息状态的修改原因。
     */
    public void setReason(String reason) {
        // reason defaults to "" rather than null, so callers can read it without a null check.
        this.reason = reason;
    }
    @Override
    public String toString() {
        return "ZIMMessageSentStatusChangeInfo{" +
                "status=" + status +
                ", message=" + message +
                ", reason=" + reason +
                "}";
    }
}
