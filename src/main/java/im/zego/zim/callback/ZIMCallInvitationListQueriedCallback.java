/*
 * Single-method interface delivering ZIMCallInfo entries, a nextFlag and a ZIMError; nextFlag is a
 * long here, not an int.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCallInfo;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMCallInvitationListQueriedCallback {
    void onCallInvitationListQueried(ArrayList<ZIMCallInfo> callInfos, long nextFlag, ZIMError errorInfo);
}
