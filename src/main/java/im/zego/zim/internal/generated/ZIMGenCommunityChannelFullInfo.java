/*
 * Describes a channel in full: its base info plus creation time, creator user ID, notice,
 * attribute map, current member count and mute details. The record is mutable, with a getter and
 * setter per field, and toString reaches into BaseInfo and MuteInfo by calling their own toString.
 * No field is validated or copied, so counts and times hold whatever the code that filled the
 * record supplied, and object fields stay null until set.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/**
 * [ZIMGenCommunityChannelFullInfo] 完整信息频道.
 */
final class ZIMGenCommunityChannelFullInfo {

    ZIMGenCommunityChannelInfo BaseInfo;
    /**
     * Kept as a raw long with no unit conversion here, and it stays 0 unless set through the
     * constructor or setter.
     */
    long CreateTime;
    String CreatorUserID;
    String ChannelNotice;
    HashMap<String,String> ChannelAttributes;
    /**
     * An int snapshot that nothing here keeps in step with members joining or leaving, so it is
     * only as current as the moment the record was filled.
     */
    int CurrentMemberCount;
    /**
     * A nested ZIMGenCommunityChannelMuteInfo held by reference. In toString a null value prints
     * as null; otherwise it prints as that class's Mode, ExpiredTime and Roles line.
     */
    ZIMGenCommunityChannelMuteInfo MuteInfo;

    public ZIMGenCommunityChannelFullInfo(){

    }

    public ZIMGenCommunityChannelFullInfo(ZIMGenCommunityChannelInfo BaseInfo, long CreateTime, String CreatorUserID, String ChannelNotice, HashMap<String,String> ChannelAttributes, int CurrentMemberCount, ZIMGenCommunityChannelMuteInfo MuteInfo){
        this.BaseInfo = BaseInfo;
        this.CreateTime = CreateTime;
        this.CreatorUserID = CreatorUserID;
        this.ChannelNotice = ChannelNotice;
        this.ChannelAttributes = ChannelAttributes;
        this.CurrentMemberCount = CurrentMemberCount;
        this.MuteInfo = MuteInfo;
    }

    public ZIMGenCommunityChannelInfo getBaseInfo() {
        return this.BaseInfo;
    }

    public void setBaseInfo(ZIMGenCommunityChannelInfo BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    public long getCreateTime() {
        return this.CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreatorUserID() {
        return this.CreatorUserID;
    }

    public void setCreatorUserID(String CreatorUserID) {
        this.CreatorUserID = CreatorUserID;
    }

    public String getChannelNotice() {
        return this.ChannelNotice;
    }

    public void setChannelNotice(String ChannelNotice) {
        this.ChannelNotice = ChannelNotice;
    }

    public HashMap<String,String> getChannelAttributes() {
        return this.ChannelAttributes;
    }

    public void setChannelAttributes(HashMap<String,String> ChannelAttributes) {
        this.ChannelAttributes = ChannelAttributes;
    }

    public int getCurrentMemberCount() {
        return this.CurrentMemberCount;
    }

    public void setCurrentMemberCount(int CurrentMemberCount) {
        this.CurrentMemberCount = CurrentMemberCount;
    }

    public ZIMGenCommunityChannelMuteInfo getMuteInfo() {
        return this.MuteInfo;
    }

    public void setMuteInfo(ZIMGenCommunityChannelMuteInfo MuteInfo) {
        this.MuteInfo = MuteInfo;
    }

    /**
     * With every field at its default this yields
     * ZIMGenCommunityChannelFullInfo{BaseInfo=null,CreateTime=0,CreatorUserID=null,ChannelNotice=null,ChannelAttributes=null,CurrentMemberCount=0,MuteInfo=null}.
     */
    @Override
    public String toString() {
        return "ZIMGenCommunityChannelFullInfo"
             + "{" 
             + "BaseInfo=" + String.valueOf(BaseInfo)
             + ",CreateTime=" + String.valueOf(CreateTime)
             + ",CreatorUserID=" + String.valueOf(CreatorUserID)
             + ",ChannelNotice=" + String.valueOf(ChannelNotice)
             + ",ChannelAttributes=" + String.valueOf(ChannelAttributes)
             + ",CurrentMemberCount=" + String.valueOf(CurrentMemberCount)
             + ",MuteInfo=" + String.valueOf(MuteInfo)
             + "}";
    }

}
