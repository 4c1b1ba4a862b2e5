/*
 * Wraps a ZIM message with the owner uid, a numeric type code and whether the user sent it, plus
 * gift or call payloads that are set after construction. getTime supplies a time even before the
 * raw message carries one. isRevocable and compareTimeline both build on getTime.
 */
package com.elvofen.im.bean;

import com.elvofen.common.bean.ChatReceiveGiftBean;

import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.enums.ZIMMessageSentStatus;

/**
 * 聊天消息：ZIM 原始消息加上消息类型。
 * 类型：1 文字，2 图片，3 语音，4 位置，5 礼物，6 通话记录
 */
public class ImMessageBean {

    /** 自己发出的消息在这段时间内可撤回 */
    private static final long REVOKE_TIME_LIMIT = 2 * 60 * 1000;

    private String mUid;
    private ZIMMessage mZegoRawMessage;
    private int mType;
    private boolean mIsSelf;
    private long mCreateTime;
    private ChatReceiveGiftBean mGiftBean;
    private ChatInfoBean mChatInfoBean;

    public ImMessageBean(String uid, ZIMMessage msg, int type, boolean isSelf) {
        mUid = uid;
        mZegoRawMessage = msg;
        mType = type;
        mIsSelf = isSelf;
        // Fallback time for getTime while the raw message has no timestamp yet.
        mCreateTime = System.currentTimeMillis();
    }

    public String getUid() {
        return mUid;
    }

    public ZIMMessage getZegoRawMessage() {
        return mZegoRawMessage;
    }

    public int getType() {
        return mType;
    }

    public boolean isFromSelf() {
        return mIsSelf;
    }

    /**
     * 消息时间（毫秒）；还没发出的消息用创建时间
     */
    public long getTime() {
        // A null raw message and a timestamp of 0 or below both fall back to the creation time.
        long timestamp = mZegoRawMessage == null ? 0 : mZegoRawMessage.getTimestamp();
        return timestamp > 0 ? timestamp : mCreateTime;
    }

    /**
     * 自己发送成功、未超过撤回时限的文字、图片、语音、位置消息可撤回
     */
    public boolean isRevocable() {
        // Example: a successfully sent text from 119 s ago gives 119000 ≤ 120000 and is revocable;
        // at 121 s it is not. Types 5 and 6 never are.
        return mIsSelf && mType >= 1 && mType <= 4
                && mZegoRawMessage != null
                && mZegoRawMessage.getSentStatus() == ZIMMessageSentStatus.SUCCESS
                && System.currentTimeMillis() - getTime() <= REVOKE_TIME_LIMIT;
    }

    public ChatReceiveGiftBean getGiftBean() {
        return mGiftBean;
    }

    public void setGiftBean(ChatReceiveGiftBean giftBean) {
        mGiftBean = giftBean;
    }

    public ChatInfoBean getChatInfoBean() {
        return mChatInfoBean;
    }

    public void setChatInfoBean(ChatInfoBean chatInfoBean) {
        mChatInfoBean = chatInfoBean;
    }

    /**
     * 时间线排序，旧的在前：先比时间，同一毫秒再比会话内顺序和消息 id
     */
    public int compareTimeline(ImMessageBean other) {
        int c = Long.compare(getTime(), other.getTime());
        // If either raw message is missing, equal times return 0, so such messages tie.
        if (c != 0 || mZegoRawMessage == null || other.mZegoRawMessage == null) {
            return c;
        }
        // Within the same millisecond, orderKey decides first and the message ID breaks any
        // remaining tie.
        c = Long.compare(mZegoRawMessage.getOrderKey(), other.mZegoRawMessage.getOrderKey());
        return c != 0 ? c : Long.compare(mZegoRawMessage.getMessageID(), other.mZegoRawMessage.getMessageID());
    }
}
