/*
 * Package-private holder for a newly created invitation: an int Mode, a Caller string, an
 * ExtendedData string, an int Timeout, a long CreateTime and a list of ZIMGenCallUserInfo entries
 * named CallUserList. Each field is read and replaced through a matching getter and setter.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallInvitationCreatedInfo {
    int Mode;
    String Caller;
    String ExtendedData;
    int Timeout;
    long CreateTime;
    ArrayList<ZIMGenCallUserInfo> CallUserList;

    /**
     * Strings and CallUserList stay null and the numbers 0 until set.
     */
    public ZIMGenCallInvitationCreatedInfo() {
    }

    /**
     * Stores callUserList by reference; the caller's list and this object share the same entries
     * afterwards.
     */
    public ZIMGenCallInvitationCreatedInfo(int mode, String caller, String extendedData, int timeout, long createTime, ArrayList<ZIMGenCallUserInfo> callUserList) {
        Mode = mode;
        Caller = caller;
        ExtendedData = extendedData;
        Timeout = timeout;
        CreateTime = createTime;
        CallUserList = callUserList;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public String getCaller() {
        return Caller;
    }

    public void setCaller(String caller) {
        Caller = caller;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String extendedData) {
        ExtendedData = extendedData;
    }

    public int getTimeout() {
        return Timeout;
    }

    public void setTimeout(int timeout) {
        Timeout = timeout;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    /**
     * Returns the stored list itself, so edits made to it change what this object holds.
     */
    public ArrayList<ZIMGenCallUserInfo> getCallUserList() {
        return CallUserList;
    }

    public void setCallUserList(ArrayList<ZIMGenCallUserInfo> callUserList) {
        CallUserList = callUserList;
    }
}
