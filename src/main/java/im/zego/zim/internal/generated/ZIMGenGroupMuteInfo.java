/*
 * Reports a group's mute state: a mode code, a long expiry timestamp and a list of role codes.
 * Package-private, so only classes in this package create or read it.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenGroupMuteInfo {
    int Mode;
    /**
     * A long, while the group mute config holds an int Duration, so this field keeps values past
     * the int range.
     */
    long ExpiredTimestamp;
    ArrayList<Integer> Roles;

    public ZIMGenGroupMuteInfo() {
    }

    public ZIMGenGroupMuteInfo(int mode, long expiredTimestamp, ArrayList<Integer> roles) {
        Mode = mode;
        ExpiredTimestamp = expiredTimestamp;
        Roles = roles;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public long getExpiredTimestamp() {
        return ExpiredTimestamp;
    }

    public void setExpiredTimestamp(long expiredTimestamp) {
        ExpiredTimestamp = expiredTimestamp;
    }

    public ArrayList<Integer> getRoles() {
        return Roles;
    }

    public void setRoles(ArrayList<Integer> roles) {
        Roles = roles;
    }
}
