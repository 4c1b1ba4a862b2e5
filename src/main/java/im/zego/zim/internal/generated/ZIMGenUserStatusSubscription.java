/*
 * Package-private pairing of a ZIMGenUserStatus with a long SubscribeExpiredTime.
 */
package im.zego.zim.internal.generated;

final class ZIMGenUserStatusSubscription {
    ZIMGenUserStatus UserStatus;
    /**
     * The long is stored exactly as passed, and nothing here compares it with the current time or
     * checks its unit. The empty constructor leaves it at 0 and the status null.
     */
    long SubscribeExpiredTime;

    public ZIMGenUserStatusSubscription() {
    }

    public ZIMGenUserStatusSubscription(ZIMGenUserStatus userStatus, long subscribeExpiredTime) {
        UserStatus = userStatus;
        SubscribeExpiredTime = subscribeExpiredTime;
    }

    public ZIMGenUserStatus getUserStatus() {
        return UserStatus;
    }

    public void setUserStatus(ZIMGenUserStatus userStatus) {
        UserStatus = userStatus;
    }

    public long getSubscribeExpiredTime() {
        return SubscribeExpiredTime;
    }

    public void setSubscribeExpiredTime(long subscribeExpiredTime) {
        SubscribeExpiredTime = subscribeExpiredTime;
    }
}
