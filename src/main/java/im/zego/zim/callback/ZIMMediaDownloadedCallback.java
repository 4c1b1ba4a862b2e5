/*
 * Two-method listener: one passes the ZIMMessage and a ZIMError, the other current and total file
 * sizes.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;

public interface ZIMMediaDownloadedCallback {
    void onMediaDownloaded(ZIMMessage message, ZIMError errorInfo);
    void onMediaDownloadingProgress(ZIMMessage message, long currentFileSize, long totalFileSize);
}
