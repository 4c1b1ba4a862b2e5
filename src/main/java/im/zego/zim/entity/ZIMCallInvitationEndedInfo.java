package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

/**
 * 呼叫邀请结束信息。
 */
public class ZIMCallInvitationEndedInfo {
    /**
     * 主叫 ID。
     */
    public String caller = "";
    /**
     * 通话挂断的用户 ID。
     */
    public String operatedUserID = "";
    /**
     * 呼叫邀请的扩展信息。
     */
    public String extendedData = "";
    /**
     * 呼叫邀请方式。
     */
    public ZIMCallInvitationMode mode = ZIMCallInvitationMode.UNKNOWN;
    /**
     * 呼叫邀请结束时间。
     */
    public long endTime = 0L;

    /**
     * 获取主叫用户 ID。
     *
     * @return 主叫用户 ID。
     */
    public String getCaller() {
        return caller;
    }

    /**
     * 设置主叫用户 ID。
     *
     * @param caller 主叫用户 ID。
     */
    public void setCaller(String caller) {
        // Stored as given, without a null check.
        this.caller = caller;
    }

    /**
     * 获取通话挂断的用户 ID。
     *
     * @return 通话挂断的用户 ID。
     */
    public String getOperatedUserID() {
        // Independent of caller; nothing here ties the two IDs together.
        return operatedUserID;
    }

    /**
     * 设置通话挂断的用户 ID。
     *
     * @param operatedUserID 通话挂断的用户 ID。
     */
    public void setOperatedUserID(String operatedUserID) {
        this.operatedUserID = operatedUserID;
    }

    /**
     * 获取结束通话时携带的扩展信息。
     *
     * @return 结束通话时携带的扩展信息。
     */
    public String getExtendedData() {
        return extendedData;
    }

    /**
     * 设置结束通话时携带的扩展信息。
     *
     * @param extendedData 结束通话时携带的扩展信息。
     */
    public void setExtendedData(String extendedData) {
        this.extendedData = extendedData;
    }

    /**
     * 获取呼叫邀请方式。
     *
     * @return 呼叫邀请方式。
     */
    public ZIMCallInvitationMode getMode() {
        // Returns UNKNOWN until a mode is set.
        return mode;
    }

    /**
     * 设置呼叫邀请方式。
     *
     * @param mode 呼叫邀请方式。
     */
    public void setMode(ZIMCallInvitationMode mode) {
        this.mode = mode;
    }

    /**
     * 获取呼叫邀请的结束时间。
     *
     * @return 呼叫邀请的结束时间戳。
     */
    public long getEndTime() {
        // Defaults to 0L until set.
        return endTime;
    }

    /**
     * 设置呼叫邀请的结束时间。
     *
     * @param endTime 呼叫邀请的结束时间戳。
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "ZIMCallInvitationEndedInfo{" +
                "caller=" + caller +
                ", operatedUserID=" + operatedUserID +
                ", extendedData=" + extendedData +
                ", mode=" + mode +
                ", endTime=" + endTime +
                '}';
    }
}
