/*
 * Holds the applying user, a wording string, create and update times, and int type and state
 * codes. The class is package-private, so only code in this package can build or read it.
 */
package im.zego.zim.internal.generated;

final class ZIMGenFriendApplicationInfo {
    ZIMGenUserInfo ApplyUser;
    String Wording;
    /**
     * Both times are longs kept as given; this class does not check that UpdateTime is not earlier
     * than CreateTime.
     */
    long CreateTime;
    long UpdateTime;
    /**
     * Type and State are raw ints with no range check; any value the caller passes is kept.
     */
    int Type;
    int State;

    public ZIMGenFriendApplicationInfo() {
    }

    public ZIMGenFriendApplicationInfo(ZIMGenUserInfo applyUser, String wording, long createTime, long updateTime, int type, int state) {
        ApplyUser = applyUser;
        Wording = wording;
        CreateTime = createTime;
        UpdateTime = updateTime;
        Type = type;
        State = state;
    }

    public ZIMGenUserInfo getApplyUser() {
        return ApplyUser;
    }

    public void setApplyUser(ZIMGenUserInfo applyUser) {
        ApplyUser = applyUser;
    }

    public String getWording() {
        return Wording;
    }

    public void setWording(String wording) {
        Wording = wording;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public long getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(long updateTime) {
        UpdateTime = updateTime;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }
}
