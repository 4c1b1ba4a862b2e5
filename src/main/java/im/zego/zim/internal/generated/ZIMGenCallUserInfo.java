/*
 * Package-private holder for one user in a call: a UserId string, an int State and an ExtendedData
 * string. Each has a getter and setter, and lists of this type are held by the call and invitation
 * holders in this package.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallUserInfo {
    String UserId;
    int State;
    String ExtendedData;

    /**
     * Strings start null and State starts at 0.
     */
    public ZIMGenCallUserInfo() {
    }

    public ZIMGenCallUserInfo(String userId, int state, String extendedData) {
        UserId = userId;
        State = state;
        ExtendedData = extendedData;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String extendedData) {
        ExtendedData = extendedData;
    }
}
