/*
 * Callback contract the chat room UI uses to report user actions to its host, such as media, gift,
 * call and close taps, popup height changes and voice-record permission requests.
 */
package com.elvofen.im.interfaces;

import android.view.ViewGroup;

import com.elvofen.common.interfaces.CommonCallback;

public interface ChatRoomActionListener {

    void onCameraClick();

    void onChooseImageClick();

    void onVoiceInputClick();

    void onLocationClick();

    void onGiftClick();

    void onCloseClick();

    void onPopupWindowChanged(int height);

    ViewGroup getImageParentView();

    void onReportClick();

    void onVoiceClick();

    void onVoiceChatClick();

    void onVideoChatClick();

    void onCallClick(int position);

    /**
     * The permission result comes back later through the callback, not as a return value.
     */
    void onVoiceRecordPermissionRequest(CommonCallback<Boolean> callback);
}
