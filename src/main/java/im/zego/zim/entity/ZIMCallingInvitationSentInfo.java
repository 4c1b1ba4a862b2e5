/*
 * Holds the list of users whose invitation failed when more users were invited into an ongoing
 * call invitation. The list starts empty and is printed by toString.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * SDK 对于邀请中呼叫邀请的呼叫发送信息回调。
 */
public class ZIMCallingInvitationSentInfo {
    /**
     * 错误用户的列表。
     */
    public ArrayList<ZIMErrorUserInfo> errorUserList = new ArrayList<>();

    /**
     * 获取错误用户的列表。
     *
     * @return 错误用户的列表。
     */
    public ArrayList<ZIMErrorUserInfo> getErrorUserList() {
        // Returns the stored list itself, so any edits reach this object.
        return errorUserList;
    }

    /**
     * 设置错误用户的列表。
     *
     * @param errorUserList 错误用户的列表。
     */
    public void setErrorUserList(ArrayList<ZIMErrorUserInfo> errorUserList) {
        this.errorUserList = errorUserList;
    }

    @Override
    public String toString() {
        return "ZIMCallingInvitationSentInfo{" +
                "errorUserList=" + errorUserList +
                '}';
    }
}
