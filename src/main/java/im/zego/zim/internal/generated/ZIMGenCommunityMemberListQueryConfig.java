/*
 * Carries the options for one community member list query: a NextFlag long, a channel ID, a
 * muted-member switch and the IsNullFromJava flag. All four are set through the constructor or
 * setters and read through getters without any validation.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCommunityMemberListQueryConfig {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    long NextFlag;
    /**
     * After the no-argument constructor, NextFlag starts at 0, ChannelID at null and both booleans
     * at false, which are the Java field defaults.
     */
    String ChannelID;
    boolean IsMutedMember;
    boolean IsNullFromJava;

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberListQueryConfig() {
    }

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberListQueryConfig(long nextFlag, String channelID, boolean isMutedMember, boolean isNullFromJava) {
        this.NextFlag = nextFlag;
        this.ChannelID = channelID;
        this.IsMutedMember = isMutedMember;
        this.IsNullFromJava = isNullFromJava;
    }

    /**
     * NextFlag comes back exactly as it was set; this class never advances or resets it between
     * queries.
     */
    public long getNextFlag() {
        return this.NextFlag;
    }

    public void setNextFlag(long value) {
        this.NextFlag = value;
    }

    public String getChannelID() {
        return this.ChannelID;
    }

    public void setChannelID(String value) {
        this.ChannelID = value;
    }

    public boolean getIsMutedMember() {
        return this.IsMutedMember;
    }

    public void setIsMutedMember(boolean value) {
        this.IsMutedMember = value;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean value) {
        this.IsNullFromJava = value;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberListQueryConfig{" +
                "NextFlag=" + NextFlag +
                "," + "ChannelID=" + ChannelID +
                "," + "IsMutedMember=" + IsMutedMember +
                "," + "IsNullFromJava=" + IsNullFromJava +
                "}";
    }

}
