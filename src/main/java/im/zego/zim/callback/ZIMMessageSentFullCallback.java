/*
 * Four-method listener adding upload progress for ZIMMediaMessage and for ZIMMultipleMessage to
 * the attached and sent callbacks.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMultipleMessage;

public interface ZIMMessageSentFullCallback {
    void onMessageAttached(ZIMMessage message);
    void onMessageSent(ZIMMessage message, ZIMError errorInfo);
    void onMediaUploadingProgress(ZIMMediaMessage message, long currentFileSize, long totalFileSize);
    /**
     * Carries overall sizes, then the index of the current sub-message with its own sizes.
     */
    void onMultipleMediaUploadingProgress(ZIMMultipleMessage message, long progressCurrentFileSize, long progressTotalFileSize, int currentMessageInfosIndex, long currentSubMessageCurrentFileSize, long currentSubMessageTotalFileSize);
}
