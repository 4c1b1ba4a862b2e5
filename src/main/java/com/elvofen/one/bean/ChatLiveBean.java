/*
 * Data holder for one recommended user on the home list, filled by fastjson from the hot-list
 * response. The home tab reads uid, nickname and thumb to open a chat room, and uid to track
 * greetings.
 */
package com.elvofen.one.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 首页推荐用户
 */
public class ChatLiveBean {

    private String uid;
    private String thumb;
    /**
     * The nickname comes from the user_nicename JSON key, mapped by this annotation.
     */
    @JSONField(name = "user_nicename")
    private String userNiceName;
    /**
     * Sex is kept as an int code, and nothing in this class interprets its values.
     */
    private int sex;
    /**
     * Read from the isrealname key and kept as an int.
     */
    @JSONField(name = "isrealname")
    private int isRealName;
    private String signature;
    private String city;
    /**
     * Age, job and height are held as strings, so loading does no numeric parsing.
     */
    private String age;
    private String job;
    private String height;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
