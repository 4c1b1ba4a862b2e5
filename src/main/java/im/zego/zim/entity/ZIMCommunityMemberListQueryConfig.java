/*
 * Carries the options for a community member list query. nextFlag starts at 0, the channel ID
 * starts empty and the muted-member flag starts false. Setters store values as given, without
 * checks.
 */
package im.zego.zim.entity;

public class ZIMCommunityMemberListQueryConfig {


    /**
     * 社区成员列表查询标志
     */
    private long nextFlag = 0;

    /**
     * 社区成员频道 ID
     */
    private String channelID = "";

    /**
     * 是否查询被禁言成员
     */
    private boolean isMutedMember = false;

    public long getNextFlag() {
        return nextFlag;
    }

    public void setNextFlag(long nextFlag) {
        this.nextFlag = nextFlag;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public boolean getIsMutedMember() {
        return isMutedMember;
    }

    public void setIsMutedMember(boolean mutedMember) {
        isMutedMember = mutedMember;
    }

    @Override
    public String toString() {
        // channelID is concatenated without quotes, so a null ID prints as "null".
        return "ZIMCommunityMemberListQueryConfig{" +
                "nextFlag=" + nextFlag +
                ", channelID=" + channelID +
                ", isMutedMember=" + isMutedMember +
                '}';
    }
}
