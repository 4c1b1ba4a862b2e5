/*
 * Mutable event describing one conversation's latest state: peer uid, last message text, last time
 * as ready-made text and an integer unread count, each filled through its setter before the event
 * is used.
 */
package com.elvofen.im.event;

/**
 * 某个会话收到新消息：会话列表据此更新最后一条消息、时间和未读数
 */
public class ImUserMsgEvent {

    private String mUid;
    private String mLastMessage;
    private String mLastTime;
    /**
     * Held as an int here, while the total-count event carries its value as text.
     */
    private int mUnReadCount;

    public String getUid() {
        return mUid;
    }

    public void setUid(String uid) {
        mUid = uid;
    }

    public String getLastMessage() {
        return mLastMessage;
    }

    public void setLastMessage(String lastMessage) {
        mLastMessage = lastMessage;
    }

    public String getLastTime() {
        return mLastTime;
    }

    public void setLastTime(String lastTime) {
        mLastTime = lastTime;
    }

    public int getUnReadCount() {
        return mUnReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        mUnReadCount = unReadCount;
    }
}
