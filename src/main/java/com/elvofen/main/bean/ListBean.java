/*
 * Holds only the avatar thumbnail of a rank-list user.
 */
package com.elvofen.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 排行榜用户
 */
public class ListBean {

    /**
     * Maps the JSON key avatar_thumb to this camelCase field.
     */
    @JSONField(name = "avatar_thumb")
    private String avatarThumb;

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }
}
