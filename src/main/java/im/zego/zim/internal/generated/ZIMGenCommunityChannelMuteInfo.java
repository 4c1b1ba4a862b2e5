/*
 * Reports a channel's mute state as an integer mode, a long expiry time and a list of integer role
 * codes, in a mutable record with plain accessors and a toString. ZIMGenCommunityChannelFullInfo
 * holds one as its MuteInfo field.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * [ZIMGenCommunityChannelMuteInfo] 频道禁言信息.
 */
final class ZIMGenCommunityChannelMuteInfo {

    int Mode;
    /**
     * A long with no conversion here; it defaults to 0 with the no-argument constructor.
     */
    long ExpiredTime;
    /**
     * Shared by reference with whatever list was passed in; the setter replaces the reference and
     * does not copy the elements.
     */
    ArrayList<Integer> Roles;

    public ZIMGenCommunityChannelMuteInfo(){

    }

    public ZIMGenCommunityChannelMuteInfo(int Mode, long ExpiredTime, ArrayList<Integer> Roles){
        this.Mode = Mode;
        this.ExpiredTime = ExpiredTime;
        this.Roles = Roles;
    }

    public int getMode() {
        return this.Mode;
    }

    public void setMode(int Mode) {
        this.Mode = Mode;
    }

    public long getExpiredTime() {
        return this.ExpiredTime;
    }

    public void setExpiredTime(long ExpiredTime) {
        this.ExpiredTime = ExpiredTime;
    }

    public ArrayList<Integer> getRoles() {
        return this.Roles;
    }

    public void setRoles(ArrayList<Integer> Roles) {
        this.Roles = Roles;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityChannelMuteInfo"
             + "{" 
             + "Mode=" + String.valueOf(Mode)
             + ",ExpiredTime=" + String.valueOf(ExpiredTime)
             + ",Roles=" + String.valueOf(Roles)
             + "}";
    }

}
