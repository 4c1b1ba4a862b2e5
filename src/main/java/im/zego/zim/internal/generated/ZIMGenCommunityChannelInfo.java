/*
 * Holds the identifying basics of a channel: its ID, an integer type code, name, avatar URL string
 * and the ID of the community it belongs to. It is a public mutable record whose constructor and
 * setters store values as given, without trimming, validating or checking the channel against the
 * community ID. ZIMGenCommunityChannel and ZIMGenCommunityChannelFullInfo both hold this type as
 * BaseInfo, so if they share one object, a setter call here is visible through both.
 */
package im.zego.zim.internal.generated;

/**
 * [ZIMGenCommunityChannelInfo] 频道基础信息.
 */
public final class ZIMGenCommunityChannelInfo {

    String ChannelID;
    /**
     * Kept as a raw int; this class maps it to no named values, and an unset value reads as 0.
     */
    int ChannelType;
    String ChannelName;
    String ChannelAvatarUrl;
    String CommunityID;

    public ZIMGenCommunityChannelInfo(){

    }

    public ZIMGenCommunityChannelInfo(String ChannelID, int ChannelType, String ChannelName, String ChannelAvatarUrl, String CommunityID){
        this.ChannelID = ChannelID;
        this.ChannelType = ChannelType;
        this.ChannelName = ChannelName;
        this.ChannelAvatarUrl = ChannelAvatarUrl;
        this.CommunityID = CommunityID;
    }

    public String getChannelID() {
        return this.ChannelID;
    }

    public void setChannelID(String ChannelID) {
        this.ChannelID = ChannelID;
    }

    public int getChannelType() {
        return this.ChannelType;
    }

    public void setChannelType(int ChannelType) {
        this.ChannelType = ChannelType;
    }

    public String getChannelName() {
        return this.ChannelName;
    }

    public void setChannelName(String ChannelName) {
        this.ChannelName = ChannelName;
    }

    public String getChannelAvatarUrl() {
        return this.ChannelAvatarUrl;
    }

    public void setChannelAvatarUrl(String ChannelAvatarUrl) {
        this.ChannelAvatarUrl = ChannelAvatarUrl;
    }

    public String getCommunityID() {
        return this.CommunityID;
    }

    public void setCommunityID(String CommunityID) {
        this.CommunityID = CommunityID;
    }

    /**
     * Example: ID c1, type 1, name general, no avatar and community m1 print as
     * ZIMGenCommunityChannelInfo{ChannelID=c1,ChannelType=1,ChannelName=general,ChannelAvatarUrl=null,CommunityID=m1}.
     */
    @Override
    public String toString() {
        return "ZIMGenCommunityChannelInfo"
             + "{" 
             + "ChannelID=" + String.valueOf(ChannelID)
             + ",ChannelType=" + String.valueOf(ChannelType)
             + ",ChannelName=" + String.valueOf(ChannelName)
             + ",ChannelAvatarUrl=" + String.valueOf(ChannelAvatarUrl)
             + ",CommunityID=" + String.valueOf(CommunityID)
             + "}";
    }

}
