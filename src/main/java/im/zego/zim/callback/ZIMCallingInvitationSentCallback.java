/*
 * Single-method interface delivering a call ID, a ZIMCallingInvitationSentInfo and a ZIMError; a
 * lambda can implement it.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCallingInvitationSentInfo;
import im.zego.zim.entity.ZIMError;

public interface ZIMCallingInvitationSentCallback {
    void onCallingInvitationSent(String callId, ZIMCallingInvitationSentInfo info, ZIMError errorInfo);
}
