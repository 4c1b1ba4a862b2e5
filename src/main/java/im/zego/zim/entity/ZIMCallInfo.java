package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;
import im.zego.zim.enums.ZIMCallState;

import java.util.ArrayList;

/**
 * 通话信息。
 */
public class ZIMCallInfo {
    /**
     * 呼叫邀请的 ID。
     */
    public String callID = "";
    /**
     * 主叫的 ID。
     */
    public String caller = "";
    /**
     * 呼叫邀请发起人的 ID。
     */
    public String inviter = "";
    /**
     * 呼叫邀请的创建时间。
     */
    public long createTime = 0L;
    /**
     * 呼叫邀请的结束时间。
     */
    public long endTime = 0L;
    /**
     * 呼叫邀请的状态。
     */
    public ZIMCallState state = ZIMCallState.UNKNOWN;
    /**
     * 呼叫邀请的方式。
     */
    public ZIMCallInvitationMode mode = ZIMCallInvitationMode.UNKNOWN;
    /**
     * 呼叫邀请的扩展信息。
     */
    public String extendedData = "";
    /**
     * 受邀用户的列表。
     */
    public ArrayList<ZIMCallUserInfo> callUserList = new ArrayList<>();

    /**
     * 获取呼叫邀请的 ID。
     *
     * @return 呼叫邀请的 ID。
     */
    public String getCallID() {
        return callID;
    }

    /**
     * 设置呼叫邀请的 ID。
     *
     * @param callID 呼叫邀请的 ID。
     */
    public void setCallID(String callID) {
        // No null or empty check; the ID is stored as given.
        this.callID = callID;
    }

    /**
     * 获取呼叫邀请的主叫的用户 ID。
     *
     * @return 主叫的用户 ID。
     */
    public String getCaller() {
        return caller;
    }

    /**
     * 设置呼叫邀请的主叫的用户 ID。
     *
     * @param caller 主叫的用户 ID。
     */
    public void setCaller(String caller) {
        this.caller = caller;
    }

    /**
     * 获取呼叫邀请的发起人的 ID。
     *
     * @return 呼叫邀请的发起人的 ID。
     */
    public String getInviter() {
        return inviter;
    }

    /**
     * 设置呼叫邀请的发起人的 ID。
     *
     * @param inviter 呼叫邀请的发起人的 ID。
     */
    public void setInviter(String inviter) {
        // inviter is kept apart from caller; neither is derived from the other here.
        this.inviter = inviter;
    }

    /**
     * 获取呼叫邀请的创建时间戳。
     *
     * @return 呼叫邀请的创建时间戳。
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * 设置呼叫邀请的创建时间戳。
     *
     * @param createTime 呼叫邀请的创建时间戳。
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * 获取呼叫邀请的结束时间戳。
     *
     * @return 呼叫邀请的结束时间戳。
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * 设置呼叫邀请的结束时间戳。
     *
     * @param endTime 呼叫邀请的结束时间戳。
     */
    public void setEndTime(long endTime) {
        // Both times default to 0L, and no order against createTime is enforced.
        this.endTime = endTime;
    }

    /**
     * 获取呼叫邀请的状态。
     *
     * @return 呼叫邀请的状态。
     */
    public ZIMCallState getState() {
        // Returns UNKNOWN until a state is set.
        return state;
    }

    /**
     * 设置呼叫邀请的状态。
     *
     * @param state 呼叫邀请的状态。
     */
    public void setState(ZIMCallState state) {
        // null is accepted and then printed by toString as "null".
        this.state = state;
    }

    /**
     * 获取呼叫邀请的方式。
     *
     * @return 呼叫邀请的方式。
     */
    public ZIMCallInvitationMode getMode() {
        return mode;
    }

    /**
     * 设置呼叫邀请的方式。
     *
     * @param mode 呼叫邀请的方式。
     */
    public void setMode(ZIMCallInvitationMode mode) {
        // mode likewise defaults to UNKNOWN and accepts null.
        this.mode = mode;
    }

    /**
     * 获取呼叫邀请扩展信息。
     *
     * @return 呼叫邀请的扩展信息。
     */
    public String getExtendedData() {
        return extendedData;
    }

    /**
     * 设置呼叫邀请的扩展信息。
     *
     * @param extendedData 呼叫邀请扩展信息。
     */
    public void setExtendedData(String extendedData) {
        this.extendedData = extendedData;
    }

    /**
     * 获取受邀用户的列表。
     *
     * @return 受邀用户的列表。
     */
    public ArrayList<ZIMCallUserInfo> getCallUserList() {
        // Returns the live list, so adding to or clearing it changes this object.
        return callUserList;
    }

    /**
     * 设置受邀用户的列表。
     *
     * @param callUserList 受邀用户的列表。
     */
    public void setCallUserList(ArrayList<ZIMCallUserInfo> callUserList) {
        // Keeps the caller's list itself; a null argument replaces the empty default, and
        // getCallUserList then returns null.
        this.callUserList = callUserList;
    }

    @Override
    public String toString() {
        // callUserList prints through each ZIMCallUserInfo's own toString.
        return "ZIMCallInfo{" +
                "callID=" + callID +
                ", caller=" + caller +
                ", inviter=" + inviter +
                ", createTime=" + createTime +
                ", endTime=" + endTime +
                ", state=" + state +
                ", mode=" + mode +
                ", extendedData=" + extendedData +
                ", callUserList=" + callUserList +
                '}';
    }
}
