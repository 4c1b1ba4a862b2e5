/*
 * Snapshot of a user's status: ID, online state, the platforms the user is logged in on, a custom
 * status with its expiry, and three last-update times. The overall update time is kept apart from
 * the times for online status and for custom status. There is no Bundle encoding here; the fields
 * are filled through the public fields or the setters. The timestamps stay at 0 and the status at
 * UNKNOWN until something sets them.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMPlatformType;
import im.zego.zim.enums.ZIMUserOnlineStatus;

import java.util.ArrayList;

/**
 * user status information.
 */
public class ZIMUserStatus {

    /**
     * user ID.
     */
    public String userID = "";

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * user online status.
     *
     * @see ZIMUserOnlineStatus
     */
    public ZIMUserOnlineStatus onlineStatus = ZIMUserOnlineStatus.UNKNOWN;

    /**
     * Starts as UNKNOWN, so a status that was never filled can be told apart from a real online or
     * offline value.
     */
    public ZIMUserOnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(ZIMUserOnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * The list of login platforms.
     *
     * @see ZIMPlatformType
     */
    public ArrayList<ZIMPlatformType> onlinePlatforms = new ArrayList<>();

    /**
     * Unlike ZIMUserOfflinePushRule, which keeps plain Integer codes, this list holds
     * ZIMPlatformType enum values.
     */
    public ArrayList<ZIMPlatformType> getOnlinePlatforms() {
        return onlinePlatforms;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setOnlinePlatforms(ArrayList<ZIMPlatformType> onlinePlatforms) {
        this.onlinePlatforms = onlinePlatforms;
    }

    /**
     * user custom status.
     */
    public String customStatus = "";

    public String getCustomStatus() {
        return customStatus;
    }

    public void setCustomStatus(String customStatus) {
        this.customStatus = customStatus;
    }

    /**
     * The expiry time of the user-defined status.
     */
    public long customStatusExpiredTime = 0;

    /**
     * Kept separate from customStatus, so the text and its expiry can be changed on their own.
     */
    public long getCustomStatusExpiredTime() {
        return customStatusExpiredTime;
    }

    public void setCustomStatusExpiredTime(long customStatusExpiredTime) {
        this.customStatusExpiredTime = customStatusExpiredTime;
    }

    /**
     * The last update time of all status.
     */
    public long lastUpdateTime = 0;

    /**
     * This time covers any status change, while the two fields below each cover a single kind of
     * change.
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * The last update time of online status.
     */
    public long lastOnlineStatusUpdateTime = 0;

    /**
     * Only an online-status change is expected to move this value; custom-status changes have
     * their own field.
     */
    public long getLastOnlineStatusUpdateTime() {
        return lastOnlineStatusUpdateTime;
    }

    public void setLastOnlineStatusUpdateTime(long lastOnlineStatusUpdateTime) {
        this.lastOnlineStatusUpdateTime = lastOnlineStatusUpdateTime;
    }

    /**
     * The last update time of custom status.
     */
    public long lastCustomStatusUpdateTime = 0;

    public long getLastCustomStatusUpdateTime() {
        return lastCustomStatusUpdateTime;
    }

    public void setLastCustomStatusUpdateTime(long lastCustomStatusUpdateTime) {
        this.lastCustomStatusUpdateTime = lastCustomStatusUpdateTime;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with strings unquoted, so an empty custom
        // status shows as "customStatus=,".
        return "ZIMUserStatus{" +
                "userID=" + userID +
                ", onlineStatus=" + onlineStatus +
                ", onlinePlatforms=" + onlinePlatforms +
                ", customStatus=" + customStatus +
                ", customStatusExpiredTime=" + customStatusExpiredTime +
                ", lastUpdateTime=" + lastUpdateTime +
                ", lastOnlineStatusUpdateTime=" + lastOnlineStatusUpdateTime +
                ", lastCustomStatusUpdateTime=" + lastCustomStatusUpdateTime +
                '}';
    }

}
