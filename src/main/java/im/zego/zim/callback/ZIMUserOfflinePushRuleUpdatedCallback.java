/*
 * Listener receiving the resulting ZIMUserOfflinePushRule object and a ZIMError for the update.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMUserOfflinePushRule;

public interface ZIMUserOfflinePushRuleUpdatedCallback {
    void onUserOfflinePushRuleUpdated(ZIMUserOfflinePushRule offlinePushRule, ZIMError errorInfo);
}
