/*
 * Per-member mute settings: a channel ID string starting empty and an int duration starting at
 * zero, via plain getters and setters.
 */
package im.zego.zim.entity;

public class ZIMCommunityMemberMuteConfig {
    private String channelID = "";
    private int duration = 0;

    public ZIMCommunityMemberMuteConfig() {
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
