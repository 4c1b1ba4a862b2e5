/*
 * Carries settings for muting a group: a mode code, a duration, a list of role codes and an
 * IsNullFromJava flag, each behind a getter and setter.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenGroupMuteConfig {
    int Mode;
    int Duration;
    /**
     * Boxed Integer elements, so the list may hold null entries; the list itself is shared with
     * whoever passed it and is null until set.
     */
    ArrayList<Integer> Roles;
    boolean IsNullFromJava;

    public ZIMGenGroupMuteConfig() {
    }

    /**
     * All four values are stored as given, with no check of mode, duration or role contents.
     */
    public ZIMGenGroupMuteConfig(int mode, int duration, ArrayList<Integer> roles, boolean isNullFromJava) {
        Mode = mode;
        Duration = duration;
        Roles = roles;
        IsNullFromJava = isNullFromJava;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public ArrayList<Integer> getRoles() {
        return Roles;
    }

    public void setRoles(ArrayList<Integer> roles) {
        Roles = roles;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
