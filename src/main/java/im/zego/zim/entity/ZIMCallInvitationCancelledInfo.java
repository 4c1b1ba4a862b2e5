package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

/**
 * 呼叫邀请取消信息。
 */
public class ZIMCallInvitationCancelledInfo {
    /**
     * 呼叫邀请发起人的 ID。
     */
    public String inviter = "";
    /**
     * 呼叫邀请的方式。
     */
    public ZIMCallInvitationMode mode = ZIMCallInvitationMode.UNKNOWN;
    /**
     * 呼叫邀请被取消时携带的扩展信息。
     */
    public String extendedData = "";

    /**
     * 获取呼叫邀请发起人的 ID。
     *
     * @return 呼叫邀请发起人的 ID。
     */
    public String getInviter() {
        return inviter;
    }

    /**
     * 设置呼叫邀请发起人的 ID。
     *
     * @param inviter 呼叫邀请发起人的 ID。
     */
    public void setInviter(String inviter) {
        // Stored as given, null included.
        this.inviter = inviter;
    }

    /**
     * 获取呼叫邀请的方式。
     *
     * @return 呼叫邀请的方式。
     */
    public ZIMCallInvitationMode getMode() {
        // Returns UNKNOWN until a mode is set.
        return mode;
    }

    /**
     * 设置呼叫邀请的方式。
     *
     * @param mode 呼叫邀请的方式。
     */
    public void setMode(ZIMCallInvitationMode mode) {
        this.mode = mode;
    }

    /**
     * 获取呼叫邀请被取消时携带的扩展信息。
     *
     * @return 呼叫邀请被取消时携带的扩展信息。
     */
    public String getExtendedData() {
        return extendedData;
    }

    /**
     * 设置呼叫邀请被取消时携带的扩展信息。
     *
     * @param extensionData 呼叫邀请被取消时携带的扩展信息。
     */
    public void setExtendedData(String extensionData) {
        // The parameter is named extensionData, but it writes the extendedData field that
        // getExtendedData and toString read.
        this.extendedData = extensionData;
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "ZIMCallInvitationCancelledInfo{" +
                "inviter=" + inviter +
                ", mode=" + mode +
                ", extendedData=" + extendedData +
                '}';
    }
}
