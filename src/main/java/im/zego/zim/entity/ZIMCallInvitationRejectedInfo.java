package im.zego.zim.entity;

/**
 * 呼叫邀请拒绝信息。
 */
public class ZIMCallInvitationRejectedInfo {
    /**
     * 拒绝呼叫邀请的用户 ID。
     */
    public String invitee = "";
    /**
     * 呼叫邀请被拒绝的扩展信息。
     */
    public String extendedData = "";

    /**
     * 获取拒绝呼叫邀请的用户的用户 ID。
     *
     * @return 拒绝呼叫邀请的用户的用户 ID。
     */
    public String getInvitee() {
        return invitee;
    }

    /**
     * 设置拒绝呼叫邀请的用户的用户 ID。
     *
     * @param invitee 拒绝呼叫邀请的用户的用户 ID。
     */
    public void setInvitee(String invitee) {
        // Stored as given, without a null check.
        this.invitee = invitee;
    }

    /**
     * 获取呼叫邀请被拒绝的扩展信息。
     *
     * @return 呼叫邀请被拒绝的扩展信息。
     */
    public String getExtendedData() {
        return extendedData;
    }

    /**
     * 设置呼叫邀请被拒绝的扩展信息。
     *
     * @param extendedData 呼叫邀请被拒绝的扩展信息。
     */
    public void setExtendedData(String extendedData) {
        // Replaces the empty default; passing null leaves null, not an empty string.
        this.extendedData = extendedData;
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "ZIMCallInvitationRejectedInfo{" +
                "invitee=" + invitee +
                ", extendedData=" + extendedData +
                '}';
    }
}
