package im.zego.zim.entity;

/**
 * 呼叫邀请接受信息。
 */
public class ZIMCallInvitationAcceptedInfo {
    /**
     * 接受呼叫邀请的用户的用户 ID。
     */
    public String invitee = "";
    /**
     * 呼叫邀请被接受的扩展信息。
     */
    public String extendedData = "";

    /**
     * 获取接受呼叫邀请的用户的用户 ID。
     *
     * @return 接受呼叫邀请的用户的用户 ID。
     */
    public String getInvitee() {
        return invitee;
    }

    /**
     * 设置接受呼叫邀请的用户的用户 ID。
     *
     * @param invitee 接受呼叫邀请的用户的用户 ID。
     */
    public void setInvitee(String invitee) {
        // Stored as given, without a null check.
        this.invitee = invitee;
    }

    /**
     * 获取呼叫邀请被接受时携带的扩展信息。
     *
     * @return 呼叫邀请被接受时携带的扩展信息。
     */
    public String getExtendedData() {
        return extendedData;
    }

    /**
     * 设置呼叫邀请被接受时携带的扩展信息。
     *
     * @param extendedData 呼叫邀请被接受时携带的扩展信息。
     */
    public void setExtendedData(String extendedData) {
        // Replaces the empty default; passing null leaves null, not an empty string.
        this.extendedData = extendedData;
    }

    @Override
    public String toString() {
        // Fields are concatenated as they are, so null values print as "null".
        return "ZIMCallInvitationAcceptedInfo{" +
                "invitee=" + invitee +
                ", extendedData=" + extendedData +
                '}';
    }
}
