/*
 * Single-method interface delivering a group ID, its avatar URL and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupAvatarUrlUpdatedCallback {
    void onGroupAvatarUrlUpdated(String groupId, String groupAvatarUrl, ZIMError errorInfo);
}
