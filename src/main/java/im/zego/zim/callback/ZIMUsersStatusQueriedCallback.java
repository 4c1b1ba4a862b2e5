/*
 * Listener receiving ZIMUserStatus entries and per-user ZIMErrorUserInfo failures as separate
 * lists, plus an overall ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMUserStatus;

import java.util.ArrayList;

public interface ZIMUsersStatusQueriedCallback {
    void onUsersStatusQueried(ArrayList<ZIMUserStatus> list, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
