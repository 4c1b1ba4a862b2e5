/*
 * Package-private holder for a join result: long CreateTime and JoinTime, an ExtendedData string
 * and a list of ZIMGenCallUserInfo entries named CallUserList, each with a getter and setter.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallJoinSentInfo {
    long CreateTime;
    long JoinTime;
    String ExtendedData;
    ArrayList<ZIMGenCallUserInfo> CallUserList;

    /**
     * Both times start at 0, and ExtendedData and CallUserList start null.
     */
    public ZIMGenCallJoinSentInfo() {
    }

    /**
     * Stores callUserList by reference, so the caller's list and this object share entries.
     */
    public ZIMGenCallJoinSentInfo(long createTime, long joinTime, String extendedData, ArrayList<ZIMGenCallUserInfo> callUserList) {
        CreateTime = createTime;
        JoinTime = joinTime;
        ExtendedData = extendedData;
        CallUserList = callUserList;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public long getJoinTime() {
        return JoinTime;
    }

    public void setJoinTime(long joinTime) {
        JoinTime = joinTime;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String extendedData) {
        ExtendedData = extendedData;
    }

    /**
     * Returns the stored list itself rather than a separate list.
     */
    public ArrayList<ZIMGenCallUserInfo> getCallUserList() {
        return CallUserList;
    }

    public void setCallUserList(ArrayList<ZIMGenCallUserInfo> callUserList) {
        CallUserList = callUserList;
    }
}
