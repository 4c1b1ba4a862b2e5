/*
 * Contract for the IM backend that screens call into: logging in and out, conversation and
 * unread-count queries, building and sending messages, and deleting, revoking, forwarding or
 * reading stored messages. Most operations are keyed by the peer uid of a private conversation.
 * The create methods return a message bean of the type that sendMessage, removeMessage and
 * refreshLastMessage accept. Fetching history, revoking, forwarding and loading image or voice
 * files report through callbacks rather than return values.
 */
package com.elvofen.im.interfaces;

import android.content.Context;

import com.elvofen.common.interfaces.CommonCallback;
import com.elvofen.im.bean.ImMessageBean;
import com.elvofen.im.bean.ImMsgLocationBean;
import com.elvofen.im.bean.ImUserBean;

import java.io.File;
import java.util.List;

/**
 * IM 客户端：会话、消息的收发与本地管理
 */
public interface ImClient {

    void init();

    void loginImClient(String uid);

    void logoutImClient();

    /** 私聊会话的对方 uid，逗号分隔 */
    String getConversationUids();

    /** 给用户列表填上会话的最后一条消息、时间和未读数 */
    List<ImUserBean> getLastMsgInfoList(List<ImUserBean> userList);

    void getChatMessageList(String uid, CommonCallback<List<ImMessageBean>> callback);

    int getUnReadMsgCount(String uid);

    void refreshAllUnReadMsgCount();

    /**
     * Returns the total as a String, unlike the int returned per uid by getUnReadMsgCount.
     */
    String getAllUnReadMsgCount();

    void markAllMessagesAsRead(String uid, boolean refresh);

    void markAllConversationAsRead();

    ImMessageBean createTextMessage(String uid, String content);

    ImMessageBean createImageMessage(String uid, String path);

    ImMessageBean createLocationMessage(String uid, double lat, double lng, int radius, String address);

    ImMessageBean createVoiceMessage(String uid, File file, long duration);

    void sendCustomMessage(String uid, String customData, boolean save);

    /**
     * The outcome is delivered to SendMsgResultCallback instead of being returned.
     */
    void sendMessage(String uid, ImMessageBean messageBean, SendMsgResultCallback callback);

    void removeMessage(String uid, ImMessageBean messageBean);

    void revokeMessage(ImMessageBean message, CommonCallback<Boolean> callback);

    void forwardMessage(String uid, ImMessageBean message, CommonCallback<Boolean> callback);

    void removeAllConversation();

    void removeAllMessage(String uid);

    void removeConversation(String uid);

    void refreshLastMessage(String uid, ImMessageBean messageBean);

    void setVoiceMsgHasRead(ImMessageBean message, Runnable runnable);

    String getMessageText(ImMessageBean msg);

    ImMsgLocationBean getMessageLocation(ImMessageBean msg);

    void displayImageFile(Context context, ImMessageBean message, CommonCallback<File> callback);

    void getVoiceFile(ImMessageBean message, CommonCallback<File> callback);

    void setOpenChatActivity(boolean openChatActivity);

    void setCloseChatMusic(boolean isClose);
}
