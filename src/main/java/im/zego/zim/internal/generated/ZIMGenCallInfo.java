/*
 * Package-private holder describing one call: string IDs for the call, caller and inviter, int
 * Mode and State codes, an ExtendedData string, long create and end times, and a list of
 * ZIMGenCallUserInfo entries. Every field has a getter and setter that read or replace it with no
 * checks.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallInfo {
    String CallId;
    String Caller;
    String Inviter;
    int Mode;
    int State;
    String ExtendedData;
    long CreateTime;
    long EndTime;
    ArrayList<ZIMGenCallUserInfo> CallUserInfos;

    /**
     * Leaves every string and the user list null and all numbers at 0.
     */
    public ZIMGenCallInfo() {
    }

    /**
     * Keeps the callUserInfos reference as given, so later changes to that list are visible
     * through getCallUserInfos.
     */
    public ZIMGenCallInfo(String callId, String caller, String inviter, int mode, int state, String extendedData, long createTime, long endTime, ArrayList<ZIMGenCallUserInfo> callUserInfos) {
        CallId = callId;
        Caller = caller;
        Inviter = inviter;
        Mode = mode;
        State = state;
        ExtendedData = extendedData;
        CreateTime = createTime;
        EndTime = endTime;
        CallUserInfos = callUserInfos;
    }

    public String getCallId() {
        return CallId;
    }

    public void setCallId(String callId) {
        CallId = callId;
    }

    public String getCaller() {
        return Caller;
    }

    public void setCaller(String caller) {
        Caller = caller;
    }

    public String getInviter() {
        return Inviter;
    }

    public void setInviter(String inviter) {
        Inviter = inviter;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String extendedData) {
        ExtendedData = extendedData;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long endTime) {
        EndTime = endTime;
    }

    /**
     * Returns the stored list itself; adding to or removing from it changes this object's
     * contents.
     */
    public ArrayList<ZIMGenCallUserInfo> getCallUserInfos() {
        return CallUserInfos;
    }

    public void setCallUserInfos(ArrayList<ZIMGenCallUserInfo> callUserInfos) {
        CallUserInfos = callUserInfos;
    }
}
