/*
 * Event that hands a custom message's JSON on to live or call handling, together with the peer
 * uid, which is null for group messages.
 */
package com.elvofen.im.event;

import com.alibaba.fastjson.JSONObject;

/**
 * 交给直播/通话逻辑的自定义消息：uid 为私聊对方（如 method = call 的通话消息），群消息为 null
 */
public class ImLiveMsgEvent {

    private final JSONObject mJson;
    private final String mUid;

    public ImLiveMsgEvent(JSONObject json, String uid) {
        mJson = json;
        mUid = uid;
    }

    public JSONObject getJson() {
        return mJson;
    }

    public String getUid() {
        return mUid;
    }
}
