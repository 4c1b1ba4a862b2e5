/*
 * Pairs an integer action code with the ZIMGenCommunity it applies to, plus a boolean flag, in a
 * mutable record with plain getters, setters and a toString. The Action value is stored as given
 * and no range is checked here, so the code that fills and reads the record decides which codes
 * mean something.
 */
package im.zego.zim.internal.generated;

/**
 * [ZIMGenCommunityChangeInfo] 社区操作结果信息.
 */
final class ZIMGenCommunityChangeInfo {

    /**
     * A plain int, so a record built with the no-argument constructor reports action 0 until
     * setAction is called.
     */
    int Action;
    ZIMGenCommunity Community;
    boolean IsNullFromJava;

    public ZIMGenCommunityChangeInfo(){

    }

    public ZIMGenCommunityChangeInfo(int Action, ZIMGenCommunity Community, boolean IsNullFromJava){
        this.Action = Action;
        this.Community = Community;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getAction() {
        return this.Action;
    }

    public void setAction(int Action) {
        this.Action = Action;
    }

    public ZIMGenCommunity getCommunity() {
        return this.Community;
    }

    public void setCommunity(ZIMGenCommunity Community) {
        this.Community = Community;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * A non-null Community adds its own toString text, which in turn includes its BaseInfo's text,
     * so one call prints the whole nested record.
     */
    @Override
    public String toString() {
        return "ZIMGenCommunityChangeInfo"
             + "{" 
             + "Action=" + String.valueOf(Action)
             + ",Community=" + String.valueOf(Community)
             + ",IsNullFromJava=" + String.valueOf(IsNullFromJava)
             + "}";
    }

}
