package im.zego.zim.internal.generated;

/**
 * Mute state built by native code; MuteType and MuteExpiredTime are passed through as raw values.
 */
final class ZIMGenCommunityMemberMuteInfo {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    int MuteType;
    String ChannelID;
    /**
     * A long, so large time values fit without overflow.
     */
    long MuteExpiredTime;

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberMuteInfo() {
    }

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberMuteInfo(int muteType, String channelID, long muteExpiredTime) {
        this.MuteType = muteType;
        this.ChannelID = channelID;
        this.MuteExpiredTime = muteExpiredTime;
    }

    public int getMuteType() {
        return this.MuteType;
    }

    public void setMuteType(int value) {
        this.MuteType = value;
    }

    public String getChannelID() {
        return this.ChannelID;
    }

    public void setChannelID(String value) {
        this.ChannelID = value;
    }

    public long getMuteExpiredTime() {
        return this.MuteExpiredTime;
    }

    public void setMuteExpiredTime(long value) {
        this.MuteExpiredTime = value;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberMuteInfo{" +
                "MuteType=" + MuteType +
                "," + "ChannelID=" + ChannelID +
                "," + "MuteExpiredTime=" + MuteExpiredTime +
                "}";
    }

}
