/*
 * Pairs a user id string with an int reason code, stored and returned as given.
 */
package im.zego.zim.internal.generated;

final class ZIMGenErrorUserInfo {
    String UserId;
    int Reason;

    /**
     * Leaves UserId null and Reason 0 until the setters run.
     */
    public ZIMGenErrorUserInfo() {
    }

    public ZIMGenErrorUserInfo(String userId, int reason) {
        UserId = userId;
        Reason = reason;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getReason() {
        return Reason;
    }

    public void setReason(int reason) {
        Reason = reason;
    }
}
