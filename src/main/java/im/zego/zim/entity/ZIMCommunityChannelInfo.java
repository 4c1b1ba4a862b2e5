/*
 * Channel descriptor kept in private fields with plain getters and setters: channel ID,
 * ZIMCommunityChannelType, name, avatar URL and owning community ID. Setters store values
 * unchecked, so a getter returns null only after a null was set.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCommunityChannelType;

public class ZIMCommunityChannelInfo {
    private String channelID = "";
    /**
     * Starts as UNKNOWN until a setter or populating code assigns a type.
     */
    private ZIMCommunityChannelType channelType = ZIMCommunityChannelType.UNKNOWN;
    private String channelName = "";
    private String channelAvatarUrl = "";
    private String communityID = "";

    public ZIMCommunityChannelInfo() {
    }

    public String getChannelID() {
        return channelID;
    }

    /**
     * Stores the argument as given, with no trimming or validation.
     */
    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public ZIMCommunityChannelType getChannelType() {
        return channelType;
    }

    public void setChannelType(ZIMCommunityChannelType channelType) {
        this.channelType = channelType;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelAvatarUrl() {
        return channelAvatarUrl;
    }

    public void setChannelAvatarUrl(String channelAvatarUrl) {
        this.channelAvatarUrl = channelAvatarUrl;
    }

    public String getCommunityID() {
        return communityID;
    }

    public void setCommunityID(String communityID) {
        this.communityID = communityID;
    }
}
