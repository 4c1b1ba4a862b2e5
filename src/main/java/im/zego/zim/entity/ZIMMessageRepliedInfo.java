/*
 * Describes the message that a reply points to: reply state, a lite copy of that message, its
 * sender, send time in milliseconds, and its ID and sequence. toBundle writes these fields into an
 * Android Bundle under fixed keys, and fromBundleData reads the same keys back, with the nested
 * message carried as its own Bundle through ZIMMessageLiteInfo. fromBundle creates a new instance
 * and fills it, so both methods must keep their keys in step.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageRepliedInfoState;

/**
 * Fields are public and also have setters, so either path changes the same state that toBundle
 * reads.
 */
public class ZIMMessageRepliedInfo {
    /** 消息回复的状态 */
    public ZIMMessageRepliedInfoState state = ZIMMessageRepliedInfoState.NORMAL;
    /** 消息回复的消息实体*/
    public ZIMMessageLiteInfo messageInfo = new ZIMMessageLiteInfo();
    /** 消息回复的用户id */
    public String senderUserID = "";
    /** 消息回复的时间 */
    public long sentTime = 0L;
    /** 消息回复对应的消息 ID */
    public long messageID = 0L;
    /** 消息回复对应的消息序号 */
    public long messageSeq = 0L;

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
     * 获取消息回复的消息实体。
     *
     * @return {@link im.zego.zim.entity.ZIMMessageLiteInfo}。
     */
    public ZIMMessageLiteInfo getMessageInfo() {
        return messageInfo;
    }
    /**
     * 设置消息回复的消息实体。
     *
     * @param messageInfo 消息回复的消息实体。
     */
    public void setMessageInfo(ZIMMessageLiteInfo messageInfo) {
        this.messageInfo = messageInfo;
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
     * 获取消息回复对应的消息 ID。
     *
     * @return {@link #messageID}
     */
    public long getMessageID() {
        return messageID;
    }
    /**
     * 设置消息回复对应的消息 ID。
     *
     * @param messageID 消息回复对应的消息 ID。
     */
    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }
    /**
     * 获取消息回复对应的消息序号。
     *
     * @return {@link #messageSeq}
     */
    public long getMessageSeq() {
        return messageSeq;
    }
    /**
     * 设置消息回复对应的消息序号。
     *
     * @param messageSeq 消息回复对应的消息序号。
     */
    public void setMessageSeq(long messageSeq) {
        this.messageSeq = messageSeq;
    }

    /**
     * write to bundle data
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // state is stored as its int value(), so it must be non-null here.
        bundle.putInt("state", state.value());
        // A null messageInfo is written as a null Bundle under the key rather than being skipped.
        bundle.putBundle("messageInfo",  (messageInfo == null ? null : messageInfo.toBundle()));
        bundle.putString("senderUserID", senderUserID);
        bundle.putLong("sentTime", sentTime);
        bundle.putLong("messageID", messageID);
        bundle.putLong("messageSeq", messageSeq);
        return bundle;
    }

    /**
     * Get values from bundle data
     */
    public void fromBundleData(Bundle bundle) {
        // A null Bundle leaves every field as it was.
        if (null == bundle) {
            return;
        }

        // A missing key passes NORMAL's int to getEnum, matching the field's default.
        state = ZIMMessageRepliedInfoState.getEnum(bundle.getInt("state", ZIMMessageRepliedInfoState.NORMAL.value()));
        // getBundle returns null when the key is missing, and that null goes straight to
        // ZIMMessageLiteInfo.fromBundle; whatever it returns replaces the field.
        messageInfo = ZIMMessageLiteInfo.fromBundle(bundle.getBundle("messageInfo"));
        senderUserID = bundle.getString("senderUserID", "");
        sentTime = bundle.getLong("sentTime", 0L);
        messageID = bundle.getLong("messageID", 0L);
        messageSeq = bundle.getLong("messageSeq", 0L);
    }

    /**
     * create a ZIMMessageRepliedInfo from bundle data
     */
    public static ZIMMessageRepliedInfo fromBundle(Bundle bundle) {
        // Always returns a new object; a null Bundle leaves it with its initializer defaults.
        ZIMMessageRepliedInfo object = new ZIMMessageRepliedInfo();
        object.fromBundleData(bundle);
        return object;
    }

    @Override
    public String toString() {
        return "ZIMMessageRepliedInfo{" +
                "state=" + state +
                ", messageInfo=" + messageInfo +
                ", senderUserID=" + senderUserID +
                ", sentTime=" + sentTime +
                ", messageID=" + messageID +
                ", messageSeq=" + messageSeq +
                "}";
    }
}
