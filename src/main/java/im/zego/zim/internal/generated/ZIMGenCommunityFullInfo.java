/*
 * Describes a community in full: base info, notice, attribute map, creation time, creator user ID,
 * current and maximum member counts, a notification status code and a boolean flag. It is a
 * mutable record with a getter and setter for each field and a toString that prints all nine in
 * declaration order. Values are stored exactly as supplied. Nothing keeps CurrentMemberCount at or
 * below MaxMemberCount, and the attribute map is shared by reference with the caller.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/**
 * [ZIMGenCommunityFullInfo] 完整信息社区.
 */
final class ZIMGenCommunityFullInfo {

    /**
     * The same ZIMGenCommunityInfo type that ZIMGenCommunity uses as its BaseInfo, so one info
     * object can be referenced from both kinds of record.
     */
    ZIMGenCommunityInfo BaseInfo;
    String CommunityNotice;
    HashMap<String,String> CommunityAttributes;
    /**
     * A raw long kept without conversion, and 0 unless set.
     */
    long CreateTime;
    String CreatorUserID;
    /**
     * An int independent of MaxMemberCount: a record with current 120 and maximum 100 is accepted
     * as is, so any comparison must be done by the code that reads it.
     */
    int CurrentMemberCount;
    int MaxMemberCount;
    /**
     * An int code that is 0 when unset; the matching field in ZIMGenCommunityChannel is also an
     * int, and neither class maps it to named values.
     */
    int NotificationStatus;
    boolean IsNullFromJava;

    public ZIMGenCommunityFullInfo(){

    }

    /**
     * Arguments map one to one onto fields in declaration order. The three adjacent int parameters
     * share a type, so passing them in the wrong order still compiles.
     */
    public ZIMGenCommunityFullInfo(ZIMGenCommunityInfo BaseInfo, String CommunityNotice, HashMap<String,String> CommunityAttributes, long CreateTime, String CreatorUserID, int CurrentMemberCount, int MaxMemberCount, int NotificationStatus, boolean IsNullFromJava){
        this.BaseInfo = BaseInfo;
        this.CommunityNotice = CommunityNotice;
        this.CommunityAttributes = CommunityAttributes;
        this.CreateTime = CreateTime;
        this.CreatorUserID = CreatorUserID;
        this.CurrentMemberCount = CurrentMemberCount;
        this.MaxMemberCount = MaxMemberCount;
        this.NotificationStatus = NotificationStatus;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenCommunityInfo getBaseInfo() {
        return this.BaseInfo;
    }

    public void setBaseInfo(ZIMGenCommunityInfo BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    public String getCommunityNotice() {
        return this.CommunityNotice;
    }

    public void setCommunityNotice(String CommunityNotice) {
        this.CommunityNotice = CommunityNotice;
    }

    public HashMap<String,String> getCommunityAttributes() {
        return this.CommunityAttributes;
    }

    public void setCommunityAttributes(HashMap<String,String> CommunityAttributes) {
        this.CommunityAttributes = CommunityAttributes;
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

    public int getCurrentMemberCount() {
        return this.CurrentMemberCount;
    }

    public void setCurrentMemberCount(int CurrentMemberCount) {
        this.CurrentMemberCount = CurrentMemberCount;
    }

    public int getMaxMemberCount() {
        return this.MaxMemberCount;
    }

    public void setMaxMemberCount(int MaxMemberCount) {
        this.MaxMemberCount = MaxMemberCount;
    }

    public int getNotificationStatus() {
        return this.NotificationStatus;
    }

    public void setNotificationStatus(int NotificationStatus) {
        this.NotificationStatus = NotificationStatus;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * BaseInfo prints through its own toString and the attribute map through HashMap's, whose
     * entry order is not insertion order.
     */
    @Override
    public String toString() {
        return "ZIMGenCommunityFullInfo"
             + "{" 
             + "BaseInfo=" + String.valueOf(BaseInfo)
             + ",CommunityNotice=" + String.valueOf(CommunityNotice)
             + ",CommunityAttributes=" + String.valueOf(CommunityAttributes)
             + ",CreateTime=" + String.valueOf(CreateTime)
             + ",CreatorUserID=" + String.valueOf(CreatorUserID)
             + ",CurrentMemberCount=" + String.valueOf(CurrentMemberCount)
             + ",MaxMemberCount=" + String.valueOf(MaxMemberCount)
             + ",NotificationStatus=" + String.valueOf(NotificationStatus)
             + ",IsNullFromJava=" + String.valueOf(IsNullFromJava)
             + "}";
    }

}
