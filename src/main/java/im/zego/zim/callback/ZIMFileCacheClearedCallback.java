/*
 * Single-method interface whose only argument is a ZIMError; a lambda can implement it.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMFileCacheClearedCallback {
    void onFileCacheCleared(ZIMError errorInfo);
}
