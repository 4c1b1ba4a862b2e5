/*
 * Mutable bean filled from JSON through fastjson, with user_nicename mapped to userNiceName,
 * carrying a user's profile plus summary fields for that user's conversation. Fields the JSON
 * leaves out stay at Java defaults: null strings, 0 numbers and false.
 */
package com.elvofen.im.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * IM 用户资料，及其会话的最后一条消息（时间戳为秒）
 */
public class ImUserBean {

    private String id;
    @JSONField(name = "user_nicename")
    private String userNiceName;
    private String avatar;
    private int sex;
    /**
     * False unless set; its getter is named isHasConversation.
     */
    private boolean hasConversation;
    /**
     * The last-message time in two forms: lastTime as text and lastTimeStamp as a number, in
     * seconds per the class note.
     */
    private String lastTime;
    private long lastTimeStamp;
    /**
     * Stays 0 when absent, so a missing count reads as nothing unread.
     */
    private int unReadCount;
    private String lastMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isHasConversation() {
        return hasConversation;
    }

    public void setHasConversation(boolean hasConversation) {
        this.hasConversation = hasConversation;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public long getLastTimeStamp() {
        return lastTimeStamp;
    }

    public void setLastTimeStamp(long lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }
}
