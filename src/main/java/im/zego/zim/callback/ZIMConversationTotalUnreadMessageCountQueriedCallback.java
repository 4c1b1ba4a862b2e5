/*
 * Single-method interface delivering an int unread count and a ZIMError; a lambda fits.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMConversationTotalUnreadMessageCountQueriedCallback {
    void onConversationTotalUnreadMessageCountQueried(int unreadCount, ZIMError errorInfo);
}
