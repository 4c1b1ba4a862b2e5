/*
 * Wraps the list of invited users that comes with a change in call user state. The list starts
 * empty, and toString prints each entry through ZIMCallUserInfo's own toString.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * 呼叫邀请的用户信息更新信息。
 */
public class ZIMCallUserStateChangeInfo {
    /**
     * 受邀用户的列表。
     */
    public ArrayList<ZIMCallUserInfo> callUserList = new ArrayList<>();

    /**
     * 获取受邀用户的列表。
     *
     * @return 受邀用户的列表。
     */
    public ArrayList<ZIMCallUserInfo> getCallUserList() {
        // Hands back the live list, not a copy.
        return callUserList;
    }

    /**
     * 设置受邀用户的列表。
     *
     * @param callUserList 受邀用户的列表。
     */
    public void setCallUserList(ArrayList<ZIMCallUserInfo> callUserList) {
        this.callUserList = callUserList;
    }

    @Override
    public String toString() {
        return "ZIMCallUserStateChangeInfo{" +
                "callUserList=" + callUserList +
                '}';
    }
}
