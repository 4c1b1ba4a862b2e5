/*
 * Single-method interface delivering a call ID, a ZIMCallEndedSentInfo and a ZIMError; a lambda
 * fits.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCallEndedSentInfo;
import im.zego.zim.entity.ZIMError;

public interface ZIMCallEndSentCallback {
    void onCallEndSent(String callId, ZIMCallEndedSentInfo info, ZIMError errorInfo);
}
