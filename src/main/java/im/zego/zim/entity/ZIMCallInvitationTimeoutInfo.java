/*
 * Records the invitation mode of a call invitation that timed out. The mode starts as UNKNOWN
 * until it is set. toString prints only this mode.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

/**
 * 呼叫邀请超时信息。
 */
public class ZIMCallInvitationTimeoutInfo {
    /**
     * 呼叫邀请的方式。
     */
    public ZIMCallInvitationMode mode = ZIMCallInvitationMode.UNKNOWN;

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
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "ZIMCallInvitationTimeoutInfo{" +
                "mode=" + mode +
                '}';
    }
}
