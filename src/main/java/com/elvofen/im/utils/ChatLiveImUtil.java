package com.elvofen.im.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.elvofen.im.event.ImLiveMsgEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 直播与通话的自定义消息：群里的直播消息、私聊的通话消息（method = call），
 * 以 {@link ImLiveMsgEvent} 交给订阅者（通话界面由订阅者打开）
 */
public class ChatLiveImUtil {

    /** 通话消息在这段时间内算新的，过时的邀请不再响铃 */
    private static final long CALL_FRESH_TIME = 60 * 1000;
    private static final int MAX_HANDLED = 100;
    private static final Set<String> sHandledCalls = new LinkedHashSet<>();

    /**
     * 收到一条直播/通话自定义消息，uid 为私聊对方，群消息为 null
     */
    public static void onNewMessage(JSONObject json, String uid) {
        if (json == null) {
            return;
        }
        EventBus.getDefault().post(new ImLiveMsgEvent(json, uid));
    }

    /**
     * 收到的通话消息是否派发：离线消息、超时的消息、已处理过的消息都不派发
     */
    public static boolean shouldDispatchIncomingCall(JSONObject json, String conversationUid, long timestampMs, boolean isOffline) {
        if (json == null || TextUtils.isEmpty(conversationUid) || isOffline) {
            return false;
        }
        if (System.currentTimeMillis() - timestampMs > CALL_FRESH_TIME) {
            return false;
        }
        String key = conversationUid + "_" + timestampMs + "_" + json.toJSONString();
        synchronized (sHandledCalls) {
            if (!sHandledCalls.add(key)) {
                return false;
            }
            if (sHandledCalls.size() > MAX_HANDLED) {
                Iterator<String> it = sHandledCalls.iterator();
                it.next();
                it.remove();
            }
        }
        return true;
    }
}
