/*
 * Carries the settings for muting a channel: an integer mode, a list of integer role codes, an
 * integer duration and a boolean flag. It is a public mutable record with a getter and setter per
 * field and a toString. Nothing here checks that the mode, roles and duration agree with each
 * other or fall in any range.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * [ZIMGenCommunityChannelMuteConfig] 频道禁言配置.
 */
public final class ZIMGenCommunityChannelMuteConfig {

    int Mode;
    /**
     * A list of boxed Integers held by reference, so it may contain null elements and is shared
     * with the list the caller passed in.
     */
    ArrayList<Integer> Roles;
    /**
     * An int, unlike the long ExpiredTime in ZIMGenCommunityChannelMuteInfo; it is 0 when unset,
     * and this class applies no unit to it.
     */
    int Duration;
    boolean IsNullFromJava;

    public ZIMGenCommunityChannelMuteConfig(){

    }

    public ZIMGenCommunityChannelMuteConfig(int Mode, ArrayList<Integer> Roles, int Duration, boolean IsNullFromJava){
        this.Mode = Mode;
        this.Roles = Roles;
        this.Duration = Duration;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getMode() {
        return this.Mode;
    }

    public void setMode(int Mode) {
        this.Mode = Mode;
    }

    public ArrayList<Integer> getRoles() {
        return this.Roles;
    }

    public void setRoles(ArrayList<Integer> Roles) {
        this.Roles = Roles;
    }

    public int getDuration() {
        return this.Duration;
    }

    public void setDuration(int Duration) {
        this.Duration = Duration;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityChannelMuteConfig"
             + "{" 
             + "Mode=" + String.valueOf(Mode)
             + ",Roles=" + String.valueOf(Roles)
             + ",Duration=" + String.valueOf(Duration)
             + ",IsNullFromJava=" + String.valueOf(IsNullFromJava)
             + "}";
    }

}
