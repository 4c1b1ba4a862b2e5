package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

import java.util.ArrayList;

/**
 * 呼叫邀请创建信息。
 */
public class ZIMCallInvitationCreatedInfo {
    /**
     * 呼叫邀请的方式。
     */
    public ZIMCallInvitationMode mode = ZIMCallInvitationMode.UNKNOWN;
    /**
     * 主叫的 ID。
     */
    public String caller = "";
    /**
     * 呼叫邀请创建时携带的扩展信息。
     */
    public String extendedData = "";
    /**
     * 呼叫超时时间。
     */
    public int timeout = 0;
    /**
     * 呼叫邀请的创建时间戳。
     */
    public long createTime = 0L;
    /**
     * 呼叫用户列表信息。
     */
    public ArrayList<ZIMCallUserInfo> callUserList = new ArrayList<>();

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
     * 获取主叫的用户 ID。
     *
     * @return 主叫的用户 ID。
     */
    public String getCaller() {
        return caller;
    }

    /**
     * 设置主叫的用户 ID。
     *
     * @param caller 主叫的用户 ID。
     */
    public void setCaller(String caller) {
        // Stored as given; null replaces the empty default.
        this.caller = caller;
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

    /**
     * 获取呼叫邀请的超时时间。
     *
     * @return 呼叫邀请的超时时间。
     */
    public int getTimeout() {
        // Defaults to 0 here, unlike the default of 90 in ZIMCallInviteConfig, and no range check
        // is made.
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
     * 获取呼叫邀请的创建时间。
     *
     * @return 呼叫邀请的创建时间戳。
     */
    public long getCreateTime() {
        // Defaults to 0L until set.
        return createTime;
    }

    /**
     * 设置呼叫邀请的创建时间。
     *
     * @param createTime 呼叫邀请的创建时间戳。
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * 获取呼叫用户列表信息。
     *
     * @return 呼叫用户列表信息。
     */
    public ArrayList<ZIMCallUserInfo> getCallUserList() {
        // Returns the live list; changes made through it affect this object.
        return callUserList;
    }

    /**
     * 设置呼叫用户列表信息。
     *
     * @param callUserList 呼叫用户列表信息。
     */
    public void setCallUserList(ArrayList<ZIMCallUserInfo> callUserList) {
        // Keeps the passed list reference; null replaces the empty default.
        this.callUserList = callUserList;
    }

    @Override
    public String toString() {
        // The user list prints through each element's toString.
        return "ZIMCallInvitationCreatedInfo{" +
                "mode=" + mode +
                ", caller=" + caller +
                ", extendedData=" + extendedData +
                ", timeout=" + timeout +
                ", createTime=" + createTime +
                ", callUserList=" + callUserList +
                '}';
    }
}
