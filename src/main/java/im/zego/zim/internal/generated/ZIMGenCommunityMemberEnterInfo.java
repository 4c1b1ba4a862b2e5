package im.zego.zim.internal.generated;

/**
 * Entry details built by native code; a default instance holds zero times, zero type and a null
 * user ID.
 */
final class ZIMGenCommunityMemberEnterInfo {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    long EnterTime;
    /**
     * Raw integer passed through unchanged, and no range check happens here.
     */
    int EnterType;
    String OperatedUserID;

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberEnterInfo() {
    }

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberEnterInfo(long enterTime, int enterType, String operatedUserID) {
        this.EnterTime = enterTime;
        this.EnterType = enterType;
        this.OperatedUserID = operatedUserID;
    }

    public long getEnterTime() {
        return this.EnterTime;
    }

    public void setEnterTime(long value) {
        this.EnterTime = value;
    }

    public int getEnterType() {
        return this.EnterType;
    }

    public void setEnterType(int value) {
        this.EnterType = value;
    }

    public String getOperatedUserID() {
        return this.OperatedUserID;
    }

    public void setOperatedUserID(String value) {
        this.OperatedUserID = value;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberEnterInfo{" +
                "EnterTime=" + EnterTime +
                "," + "EnterType=" + EnterType +
                "," + "OperatedUserID=" + OperatedUserID +
                "}";
    }

}
