/*
 * Holds one user's status record as plain mutable fields: an identifier, an integer online status,
 * a list of integer platform codes, a custom status string with an expiry value, and three
 * update-time values. It can be built empty and filled through setters, or built with all eight
 * values at once. Neither path validates or defaults anything.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * Fields are package-private, so code in this package can read and write them directly without the
 * getters and setters.
 */
final class ZIMGenUserStatus {
    String UserID;
    int OnlineStatus;
    /**
     * The constructor and setOnlinePlatforms store the caller's list by reference, so later
     * changes the caller makes to that list show through getOnlinePlatforms.
     */
    ArrayList<Integer> OnlinePlatforms;
    String CustomStatus;
    long CustomStatusExpiredTime;
    long LastUpdateTime;
    long LastOnlineStatusUpdateTime;
    long LastCustomStatusUpdateTime;

    /**
     * Strings and the list stay null, and every numeric field stays zero, until setters assign
     * them.
     */
    public ZIMGenUserStatus() {
    }

    public ZIMGenUserStatus(String UserID, int OnlineStatus, ArrayList<Integer> OnlinePlatforms, String CustomStatus, long CustomStatusExpiredTime, long LastUpdateTime, long LastOnlineStatusUpdateTime, long LastCustomStatusUpdateTime) {
        this.UserID = UserID;
        this.OnlineStatus = OnlineStatus;
        this.OnlinePlatforms = OnlinePlatforms;
        this.CustomStatus = CustomStatus;
        this.CustomStatusExpiredTime = CustomStatusExpiredTime;
        this.LastUpdateTime = LastUpdateTime;
        this.LastOnlineStatusUpdateTime = LastOnlineStatusUpdateTime;
        this.LastCustomStatusUpdateTime = LastCustomStatusUpdateTime;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public int getOnlineStatus() {
        return OnlineStatus;
    }

    public void setOnlineStatus(int OnlineStatus) {
        this.OnlineStatus = OnlineStatus;
    }

    public ArrayList<Integer> getOnlinePlatforms() {
        return OnlinePlatforms;
    }

    public void setOnlinePlatforms(ArrayList<Integer> OnlinePlatforms) {
        this.OnlinePlatforms = OnlinePlatforms;
    }

    public String getCustomStatus() {
        return CustomStatus;
    }

    public void setCustomStatus(String CustomStatus) {
        this.CustomStatus = CustomStatus;
    }

    public long getCustomStatusExpiredTime() {
        return CustomStatusExpiredTime;
    }

    public void setCustomStatusExpiredTime(long CustomStatusExpiredTime) {
        this.CustomStatusExpiredTime = CustomStatusExpiredTime;
    }

    public long getLastUpdateTime() {
        return LastUpdateTime;
    }

    public void setLastUpdateTime(long LastUpdateTime) {
        this.LastUpdateTime = LastUpdateTime;
    }

    public long getLastOnlineStatusUpdateTime() {
        return LastOnlineStatusUpdateTime;
    }

    public void setLastOnlineStatusUpdateTime(long LastOnlineStatusUpdateTime) {
        this.LastOnlineStatusUpdateTime = LastOnlineStatusUpdateTime;
    }

    public long getLastCustomStatusUpdateTime() {
        return LastCustomStatusUpdateTime;
    }

    public void setLastCustomStatusUpdateTime(long LastCustomStatusUpdateTime) {
        this.LastCustomStatusUpdateTime = LastCustomStatusUpdateTime;
    }

    @Override
    public String toString() {
        // Joins every field as name=value separated by commas. A null string or list prints as the
        // text null, and the list prints its elements through ArrayList's own toString.
        return "ZIMGenUserStatus{" + 
        "UserID=" + this.UserID + "," +
        "OnlineStatus=" + this.OnlineStatus + "," +
        "OnlinePlatforms=" + this.OnlinePlatforms + "," +
        "CustomStatus=" + this.CustomStatus + "," +
        "CustomStatusExpiredTime=" + this.CustomStatusExpiredTime + "," +
        "LastUpdateTime=" + this.LastUpdateTime + "," +
        "LastOnlineStatusUpdateTime=" + this.LastOnlineStatusUpdateTime + "," +
        "LastCustomStatusUpdateTime=" + this.LastCustomStatusUpdateTime + "}";
    }
}
