/*
 * Profile of the logged-in user. CommonAppConfig keeps one in memory and stores it as fastjson
 * JSON under "userInfo", so field names and @JSONField keys decide both how server data is read
 * and what format is saved. Renaming or removing a field means JSON already saved no longer fills
 * it.
 */
package com.elvofen.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserBean {

    private String id;
    /**
     * Read and written under the JSON key user_nicename; changing that name breaks reading of JSON
     * saved earlier.
     */
    @JSONField(name = "user_nicename")
    private String userNiceName;
    private String avatar;
    @JSONField(name = "avatar_thumb")
    private String avatarThumb;
    private int sex;
    private int level;
    private boolean vip;
    /**
     * Coin balance is kept as a string and must be parsed before doing arithmetic with it.
     */
    private String coin;
    /**
     * Follow and fan counts use long, so large counts parse without overflowing.
     */
    private long follows;
    private long fans;
    /**
     * Stored under the key isrealname as an int rather than a boolean.
     */
    @JSONField(name = "isrealname")
    private int isRealName;
    private int auth;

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

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public long getFollows() {
        return follows;
    }

    public void setFollows(long follows) {
        this.follows = follows;
    }

    public long getFans() {
        return fans;
    }

    public void setFans(long fans) {
        this.fans = fans;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }
}
