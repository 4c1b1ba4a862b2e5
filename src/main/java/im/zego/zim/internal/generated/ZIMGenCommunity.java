/*
 * Holds a community's base info, its total unread message count and a boolean flag as one mutable
 * record, with a getter and setter per field and a toString that prints all three. Nothing here
 * validates or copies values: the setters and the all-field constructor store exactly what they
 * are given. The no-argument constructor leaves the fields at null, 0 and false until they are
 * set.
 */
package im.zego.zim.internal.generated;

/**
 * [ZIMGenCommunity] 社区信息.
 */
final class ZIMGenCommunity {

    /**
     * Held by reference, so any later change to the ZIMGenCommunityInfo object that was passed in
     * also shows up through this record.
     */
    ZIMGenCommunityInfo BaseInfo;
    int TotalUnreadMessageCount;
    boolean IsNullFromJava;

    public ZIMGenCommunity(){

    }

    public ZIMGenCommunity(ZIMGenCommunityInfo BaseInfo, int TotalUnreadMessageCount, boolean IsNullFromJava){
        this.BaseInfo = BaseInfo;
        this.TotalUnreadMessageCount = TotalUnreadMessageCount;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenCommunityInfo getBaseInfo() {
        return this.BaseInfo;
    }

    public void setBaseInfo(ZIMGenCommunityInfo BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    public int getTotalUnreadMessageCount() {
        return this.TotalUnreadMessageCount;
    }

    public void setTotalUnreadMessageCount(int TotalUnreadMessageCount) {
        this.TotalUnreadMessageCount = TotalUnreadMessageCount;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * String.valueOf prints a null BaseInfo as the word null instead of throwing, so a partly
     * filled record can still be printed.
     */
    @Override
    public String toString() {
        return "ZIMGenCommunity"
             + "{" 
             + "BaseInfo=" + String.valueOf(BaseInfo)
             + ",TotalUnreadMessageCount=" + String.valueOf(TotalUnreadMessageCount)
             + ",IsNullFromJava=" + String.valueOf(IsNullFromJava)
             + "}";
    }

}
