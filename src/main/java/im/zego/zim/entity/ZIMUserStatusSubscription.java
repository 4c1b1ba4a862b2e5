/*
 * Pairs a user's status snapshot with the time the subscription to that status expires. The
 * snapshot starts as a fresh ZIMUserStatus and the expiry at 0.
 */
package im.zego.zim.entity;

public class ZIMUserStatusSubscription {

    /**
     * user status information.
     */
    public ZIMUserStatus userStatus = new ZIMUserStatus();

    public ZIMUserStatus getUserStatus() {
        return userStatus;
    }

    /**
     * Replaces the whole snapshot by reference, so the caller's ZIMUserStatus is shared instead of
     * copied.
     */
    public void setUserStatus(ZIMUserStatus userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * User status subscription expired timestamp.
     */
    public long subscribeExpiredTime = 0;

    public long getSubscribeExpiredTime() {
        return subscribeExpiredTime;
    }

    public void setSubscribeExpiredTime(long subscribeExpiredTime) {
        this.subscribeExpiredTime = subscribeExpiredTime;
    }

    @Override
    public String toString() {
        return "ZIMUserStatusSubscription{" +
                "userStatus=" + userStatus +
                ", subscribeExpiredTime=" + subscribeExpiredTime +
                '}';
    }

}
