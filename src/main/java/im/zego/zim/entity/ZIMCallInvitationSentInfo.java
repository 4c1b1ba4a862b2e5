/*
 * Result of sending a call invitation: the timeout and the list of users whose invitation failed,
 * each held as a ZIMErrorUserInfo. The list starts empty, not null.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * 呼叫邀请发送信息。
 */
public class ZIMCallInvitationSentInfo {
    /**
     * 呼叫超时时间。
     */
    public int timeout = 0;
    /**
     * 错误用户的列表。
     */
    public ArrayList<ZIMErrorUserInfo> errorUserList = new ArrayList<>();

    /**
     * 获取呼叫邀请的超时时间。
     *
     * @return 呼叫邀请的超时时间。
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * 设置呼叫邀请的超时时间。
     *
     * @param timeout 呼叫邀请的超时时间。
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * 获取受邀失败用户的列表。
     *
     * @return 受邀失败用户的列表。
     */
    public ArrayList<ZIMErrorUserInfo> getErrorUserList() {
        // Returns the stored list itself, so changes made by the caller also change this object.
        return errorUserList;
    }

    /**
     * 设置受邀失败用户的列表。
     *
     * @param errorUserList 受邀失败用户的列表。
     */
    public void setErrorUserList(ArrayList<ZIMErrorUserInfo> errorUserList) {
        // Keeps the reference as passed; a null list is accepted, and toString then prints
        // "errorUserList=null".
        this.errorUserList = errorUserList;
    }

    @Override
    public String toString() {
        return "ZIMCallInvitationSentInfo{" +
                "timeout=" + timeout +
                ", errorUserList=" + errorUserList +
                '}';
    }
}
