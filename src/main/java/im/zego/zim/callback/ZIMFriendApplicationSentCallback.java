/*
 * Single-method interface delivering one ZIMFriendApplicationInfo and a ZIMError; a lambda can
 * implement it.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendApplicationInfo;

public interface ZIMFriendApplicationSentCallback {
    void onFriendApplicationSent(ZIMFriendApplicationInfo application, ZIMError errorInfo);
}
