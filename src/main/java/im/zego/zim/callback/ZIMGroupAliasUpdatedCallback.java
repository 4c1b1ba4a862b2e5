/*
 * Single-method interface delivering a group ID, its alias and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupAliasUpdatedCallback {
    void onGroupAliasUpdated(String groupId, String groupAlias, ZIMError errorInfo);
}
