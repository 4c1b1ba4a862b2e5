/*
 * Package-private holder pairing a CallId string with a list of ZIMGenCallUserInfo entries, each
 * read and replaced through a getter and setter.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallUserStateChangeInfo {
    String CallId;
    ArrayList<ZIMGenCallUserInfo> CallUserList;

    /**
     * CallId and CallUserList stay null until set.
     */
    public ZIMGenCallUserStateChangeInfo() {
    }

    /**
     * Keeps the given list reference, so later changes to it are visible here.
     */
    public ZIMGenCallUserStateChangeInfo(String callId, ArrayList<ZIMGenCallUserInfo> callUserList) {
        CallId = callId;
        CallUserList = callUserList;
    }

    public String getCallId() {
        return CallId;
    }

    public void setCallId(String callId) {
        CallId = callId;
    }

    public ArrayList<ZIMGenCallUserInfo> getCallUserList() {
        return CallUserList;
    }

    public void setCallUserList(ArrayList<ZIMGenCallUserInfo> callUserList) {
        CallUserList = callUserList;
    }
}
