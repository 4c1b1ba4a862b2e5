package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * The information of joining an existing call is successful.
 */
public class ZIMCallJoinSentInfo {
    /**
     * Extended field.
     */
    public String extendedData = "";

    /**
     * Get extended field.
     *
     * @return extended field.
     */
    public String getExtendedData() {
        return this.extendedData;
    }

    /**
     * Set extended field.
     *
     * @param extendedData extended field.
     */
    public void setExtendedData(String extendedData) {
        // Stored as given, without a null check.
        this.extendedData = extendedData;
    }

    /**
     * The creation time of the call.
     */
    public long createTime = 0L;

    /**
     * Get the creation time of the call.
     *
     * @return the creation time of the call.
     */
    public long getCreateTime() {
        // createTime and joinTime are separate fields, both 0L until set.
        return this.createTime;
    }

    /**
     * Set the creation time of the call.
     *
     * @param createTime the creation time of the call.
     */
    public void setCreateTime(long createTime) {
        // No order between createTime and joinTime is checked.
        this.createTime = createTime;
    }

    /**
     * The join time of the call.
     */
    public long joinTime = 0L;

    /**
     * Get the join time of the call.
     *
     * @return the join time of the call.
     */
    public long getJoinTime() {
        return this.joinTime;
    }

    /**
     * Set the join time of the call.
     *
     * @param joinTime the join time of the call.
     */
    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    /**
     * The list of users in the call.
     */
    public ArrayList<ZIMCallUserInfo> callUserList = new ArrayList<>();

    /**
     * Get the list of users in the call.
     *
     * @return the list of users in the call.
     */
    public ArrayList<ZIMCallUserInfo> getCallUserList() {
        // Returns the live list; changes made through it affect this object.
        return this.callUserList;
    }

    /**
     * Set the list of users in the call.
     *
     * @param callUserList the list of users in the call.
     */
    public void setCallUserList(ArrayList<ZIMCallUserInfo> callUserList) {
        // Keeps the passed list reference; null replaces the empty default.
        this.callUserList = callUserList;
    }

    @Override
    public String toString() {
        // The user list prints through each element's toString.
        return "ZIMCallJoinSentInfo{" +
                "extendedData=" + extendedData +
                ", createTime=" + createTime +
                ", joinTime=" + joinTime +
                ", callUserList=" + callUserList +
                '}';
    }
}
