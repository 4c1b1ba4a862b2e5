package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageRepliedInfoState;

/**
 * Describes the root message of a reply thread. Unlike ZIMMessageRepliedInfo, message starts as
 * null, so readers must check it for null.
 */
public class ZIMMessageRootRepliedInfo {
    /** 消息回复的状态 */
    public ZIMMessageRepliedInfoState state = ZIMMessageRepliedInfoState.NORMAL;
    /** 消息回复的根消息 */
    public ZIMMessage message = null;
    /** 消息回复的用户 ID */
    public String senderUserID = "";
    /** 消息回复的时间 */
    public long sentTime = 0L;
    /** 消息回复的条数 */
    public int repliedCount = 0;

    /**
     * 获取消息回复的状态。
     *
     * @return {@link im.zego.zim.enums.ZIMMessageRepliedInfoState}。
     */
    public ZIMMessageRepliedInfoState getState() {
        return state;
    }
    /**
     * 设置消息回复的状态。
     *
     * @param state 消息回复的状态。
     */
    public void setState(ZIMMessageRepliedInfoState state) {
        this.state = state;
    }
    /**
     * 获取消息回复的根消息实体。
     *
     * @return {@link im.zego.zim.entity.ZIMMessage}。
     */
    public ZIMMessage getMessage() {
        return message;
    }
    /**
     * 设置消息回复的根消息实体。
     *
     * @param message 消息回复的根消息实体。
     */
    public void setMessage(ZIMMessage message) {
        this.message = message;
    }
    /**
     * 获取消息回复的用户 ID。
     *
     * @return {@link #senderUserID}
     */
    public String getSenderUserID() {
        return senderUserID;
    }
    /**
     * 设置消息回复的用户 ID。
     *
     * @param senderUserID 消息回复的用户 ID。
     */
    public void setSenderUserID(String senderUserID) {
        this.senderUserID = senderUserID;
    }
    /**
     * 获取消息回复发起的时间戳，单位毫秒。
     *
     * @return {@link #sentTime}
     */
    public long getSentTime() {
        return sentTime;
    }
    /**
     * 设置消息回复发起的时间戳，单位毫秒。
     *
     * @param sentTime 消息回复发起的时间戳，单位毫秒。
     */
    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }
    /**
     * 获取消息回复的条数。
     *
     * @return {@link #repliedCount}
     */
    public int getRepliedCount() {
        return repliedCount;
    }
    /**
     * 设置消息回复的条数。
     *
     * @param repliedCount 消息回复的条数。
     */
    public void setRepliedCount(int repliedCount) {
        // The count of replies under the root message; it starts at 0.
        this.repliedCount = repliedCount;
    }
    @Override
    public String toString() {
        return "ZIMMessageRootRepliedInfo{" +
                "state=" + state +
                ", message=" + message +
                ", senderUserID=" + senderUserID +
                ", sentTime=" + sentTime +
                ", repliedCount=" + repliedCount +
                "}";
    }
}
