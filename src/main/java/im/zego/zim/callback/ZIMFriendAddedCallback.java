/*
 * Single-method interface delivering one ZIMFriendInfo and a ZIMError; a lambda fits.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendInfo;

public interface ZIMFriendAddedCallback {
    void onFriendAdded(ZIMFriendInfo friendInfo, ZIMError errorInfo);
}
