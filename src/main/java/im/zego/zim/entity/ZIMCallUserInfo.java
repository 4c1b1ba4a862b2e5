package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallUserState;

/**
 * 呼叫邀请的用户信息。
 */
public class ZIMCallUserInfo {
    /**
     * 用户 ID。
     */
    public String userID = "";
    /**
     * 用户的状态。
     */
    public ZIMCallUserState state = ZIMCallUserState.UNKNOWN;
    /**
     * 呼叫邀请用户的扩展信息。
     */
    public String extendedData = "";

    /**
     * 获取用户 ID。
     *
     * @return 用户 ID。
     */
    public String getUserID() {
        return userID;
    }

    /**
     * 设置用户 ID。
     *
     * @param userID 用户 ID。
     */
    public void setUserID(String userID) {
        // Stored as given, without a null or empty check.
        this.userID = userID;
    }

    /**
     * 获取用户的状态。
     *
     * @return 用户的状态。
     */
    public ZIMCallUserState getState() {
        // Returns UNKNOWN until a state is set.
        return state;
    }

    /**
     * 设置用户的状态。
     *
     * @param state 用户的状态。
     */
    public void setState(ZIMCallUserState state) {
        // null is accepted and then printed by toString as "null".
        this.state = state;
    }

    /**
     * 获取呼叫邀请扩展信息。
     *
     * @return 呼叫邀请扩展信息。
     */
    public String getExtendedData() {
        return extendedData;
    }

    /**
     * 设置呼叫邀请扩展信息。
     *
     * @param extendedData 呼叫邀请扩展信息。
     */
    public void setExtendedData(String extendedData) {
        this.extendedData = extendedData;
    }

    @Override
    public String toString() {
        // The call info classes print their user lists through this method, once per user.
        return "ZIMCallUserInfo{" +
                "userID=" + userID +
                ", state=" + state +
                ", extendedData=" + extendedData +
                '}';
    }
}
