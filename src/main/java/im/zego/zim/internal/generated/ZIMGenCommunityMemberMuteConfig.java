package im.zego.zim.internal.generated;

/**
 * Mute options sent to native code; Duration is a plain int and is not validated here.
 */
public final class ZIMGenCommunityMemberMuteConfig {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    String ChannelID;
    /**
     * Zero is the default when built with the no-argument constructor.
     */
    int Duration;
    boolean IsNullFromJava;

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberMuteConfig() {
    }

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberMuteConfig(String channelID, int duration, boolean isNullFromJava) {
        this.ChannelID = channelID;
        this.Duration = duration;
        this.IsNullFromJava = isNullFromJava;
    }

    public String getChannelID() {
        return this.ChannelID;
    }

    public void setChannelID(String value) {
        this.ChannelID = value;
    }

    public int getDuration() {
        return this.Duration;
    }

    public void setDuration(int value) {
        this.Duration = value;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean value) {
        this.IsNullFromJava = value;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberMuteConfig{" +
                "ChannelID=" + ChannelID +
                "," + "Duration=" + Duration +
                "," + "IsNullFromJava=" + IsNullFromJava +
                "}";
    }

}
