/*
 * Package-private holder for a received invitation: Caller and Inviter strings, an int Timeout, an
 * ExtendedData string, an int Mode, a long CreateTime and a list of ZIMGenCallUserInfo entries.
 * Each field has a plain getter and setter.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallInvitationReceivedInfo {
    String Caller;
    String Inviter;
    int Timeout;
    String ExtendedData;
    int Mode;
    long CreateTime;
    ArrayList<ZIMGenCallUserInfo> CallUserList;

    /**
     * Every reference stays null and every number 0 until a setter or the full constructor fills
     * it.
     */
    public ZIMGenCallInvitationReceivedInfo() {
    }

    /**
     * Keeps the given callUserList reference rather than a separate list, so later changes by the
     * caller show up here.
     */
    public ZIMGenCallInvitationReceivedInfo(String caller, String inviter, int timeout, String extendedData, int mode, long createTime, ArrayList<ZIMGenCallUserInfo> callUserList) {
        Caller = caller;
        Inviter = inviter;
        Timeout = timeout;
        ExtendedData = extendedData;
        Mode = mode;
        CreateTime = createTime;
        CallUserList = callUserList;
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

    public int getTimeout() {
        return Timeout;
    }

    public void setTimeout(int timeout) {
        Timeout = timeout;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String extendedData) {
        ExtendedData = extendedData;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    /**
     * Returns the same list instance that was stored.
     */
    public ArrayList<ZIMGenCallUserInfo> getCallUserList() {
        return CallUserList;
    }

    public void setCallUserList(ArrayList<ZIMGenCallUserInfo> callUserList) {
        CallUserList = callUserList;
    }
}
