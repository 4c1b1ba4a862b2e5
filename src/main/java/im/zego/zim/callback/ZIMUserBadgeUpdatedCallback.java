/*
 * Listener receiving only a ZIMError, with no badge value passed back.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMUserBadgeUpdatedCallback {
    void onUserBadgeUpdated(ZIMError errorInfo);
}
