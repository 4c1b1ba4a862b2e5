/*
 * Process-wide entry point for IM. It implements the client contract by forwarding every call,
 * unchanged, to one backend instance created in the private constructor. Callers reach it through
 * getInstance, which creates the singleton lazily. Because each method only delegates, behaviour,
 * threading and callback timing all come from the backend class.
 */
package com.elvofen.im.utils;

import android.content.Context;

import com.elvofen.common.interfaces.CommonCallback;
import com.elvofen.im.bean.ImMessageBean;
import com.elvofen.im.bean.ImMsgLocationBean;
import com.elvofen.im.bean.ImUserBean;
import com.elvofen.im.interfaces.ImClient;
import com.elvofen.im.interfaces.SendMsgResultCallback;

import java.io.File;
import java.util.List;

/**
 * IM 入口，全部交给 ZEGO ZIM 实现 {@link ZegoImMessageUtil}
 */
public class ImMessageUtil implements ImClient {

    private static ImMessageUtil sInstance;
    /**
     * The single backend that every override below delegates to; it is final, so it cannot be
     * replaced after construction.
     */
    private final ImClient mImClient;

    private ImMessageUtil() {
        mImClient = new ZegoImMessageUtil();
    }

    public static ImMessageUtil getInstance() {
        // The first check skips locking once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from building two instances.
        if (sInstance == null) {
            synchronized (ImMessageUtil.class) {
                if (sInstance == null) {
                    sInstance = new ImMessageUtil();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void init() {
        // Passes straight through with no state of its own, so any setup order the backend needs
        // applies unchanged.
        mImClient.init();
    }

    @Override
    public void loginImClient(String uid) {
        // LauncherActivity calls this with the stored uid when both a uid and a token are present.
        mImClient.loginImClient(uid);
    }

    @Override
    public void logoutImClient() {
        mImClient.logoutImClient();
    }

    @Override
    public String getConversationUids() {
        return mImClient.getConversationUids();
    }

    @Override
    public List<ImUserBean> getLastMsgInfoList(List<ImUserBean> userList) {
        return mImClient.getLastMsgInfoList(userList);
    }

    @Override
    public void getChatMessageList(String uid, CommonCallback<List<ImMessageBean>> callback) {
        mImClient.getChatMessageList(uid, callback);
    }

    @Override
    public int getUnReadMsgCount(String uid) {
        return mImClient.getUnReadMsgCount(uid);
    }

    @Override
    public void refreshAllUnReadMsgCount() {
        mImClient.refreshAllUnReadMsgCount();
    }

    @Override
    public String getAllUnReadMsgCount() {
        // Returns the backend's text form of the total unread count as-is.
        return mImClient.getAllUnReadMsgCount();
    }

    @Override
    public void markAllMessagesAsRead(String uid, boolean refresh) {
        // The refresh flag is handed over untouched; its effect is decided by the backend.
        mImClient.markAllMessagesAsRead(uid, refresh);
    }

    @Override
    public void markAllConversationAsRead() {
        mImClient.markAllConversationAsRead();
    }

    @Override
    public ImMessageBean createTextMessage(String uid, String content) {
        return mImClient.createTextMessage(uid, content);
    }

    @Override
    public ImMessageBean createImageMessage(String uid, String path) {
        return mImClient.createImageMessage(uid, path);
    }

    @Override
    public ImMessageBean createLocationMessage(String uid, double lat, double lng, int radius, String address) {
        return mImClient.createLocationMessage(uid, lat, lng, radius, address);
    }

    @Override
    public ImMessageBean createVoiceMessage(String uid, File file, long duration) {
        return mImClient.createVoiceMessage(uid, file, duration);
    }

    @Override
    public void sendCustomMessage(String uid, String customData, boolean save) {
        mImClient.sendCustomMessage(uid, customData, save);
    }

    @Override
    public void sendMessage(String uid, ImMessageBean messageBean, SendMsgResultCallback callback) {
        // Takes a bean from one of the create methods; the outcome reaches the caller only through
        // the callback.
        mImClient.sendMessage(uid, messageBean, callback);
    }

    @Override
    public void removeMessage(String uid, ImMessageBean messageBean) {
        mImClient.removeMessage(uid, messageBean);
    }

    @Override
    public void revokeMessage(ImMessageBean message, CommonCallback<Boolean> callback) {
        mImClient.revokeMessage(message, callback);
    }

    @Override
    public void forwardMessage(String uid, ImMessageBean message, CommonCallback<Boolean> callback) {
        mImClient.forwardMessage(uid, message, callback);
    }

    @Override
    public void removeAllConversation() {
        mImClient.removeAllConversation();
    }

    @Override
    public void removeAllMessage(String uid) {
        mImClient.removeAllMessage(uid);
    }

    @Override
    public void removeConversation(String uid) {
        mImClient.removeConversation(uid);
    }

    @Override
    public void refreshLastMessage(String uid, ImMessageBean messageBean) {
        mImClient.refreshLastMessage(uid, messageBean);
    }

    @Override
    public void setVoiceMsgHasRead(ImMessageBean message, Runnable runnable) {
        // The Runnable is handed to the backend, which decides when it runs.
        mImClient.setVoiceMsgHasRead(message, runnable);
    }

    @Override
    public String getMessageText(ImMessageBean msg) {
        return mImClient.getMessageText(msg);
    }

    @Override
    public ImMsgLocationBean getMessageLocation(ImMessageBean msg) {
        return mImClient.getMessageLocation(msg);
    }

    @Override
    public void displayImageFile(Context context, ImMessageBean message, CommonCallback<File> callback) {
        mImClient.displayImageFile(context, message, callback);
    }

    @Override
    public void getVoiceFile(ImMessageBean message, CommonCallback<File> callback) {
        mImClient.getVoiceFile(message, callback);
    }

    @Override
    public void setOpenChatActivity(boolean openChatActivity) {
        mImClient.setOpenChatActivity(openChatActivity);
    }

    @Override
    public void setCloseChatMusic(boolean isClose) {
        mImClient.setCloseChatMusic(isClose);
    }
}
