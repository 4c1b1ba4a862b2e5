/*
 * Single-method interface delivering a call ID, a ZIMCallQuitSentInfo and a ZIMError; a lambda
 * fits.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCallQuitSentInfo;
import im.zego.zim.entity.ZIMError;

public interface ZIMCallQuitSentCallback {
    void onCallQuitSent(String callId, ZIMCallQuitSentInfo info, ZIMError errorInfo);
}
