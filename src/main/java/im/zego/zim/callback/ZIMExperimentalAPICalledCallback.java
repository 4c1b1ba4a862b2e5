/*
 * Single-method interface delivering a String result and a ZIMError; any parsing of the string is
 * left to the implementer.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMExperimentalAPICalledCallback {
    void onExperimentalAPICalled(String result, ZIMError errorInfo);
}
