/*
 * Holds a group, the applying user, int type and state codes, create and update times, a wording
 * string, and the member who acted on it. The class is package-private, and values are stored as
 * given.
 */
package im.zego.zim.internal.generated;

final class ZIMGenGroupApplicationInfo {
    /**
     * GroupInfo and ApplyUser are nested holders kept by reference; both are null after the
     * no-argument constructor.
     */
    ZIMGenGroupInfo GroupInfo;
    ZIMGenUserInfo ApplyUser;
    int Type;
    int State;
    long CreateTime;
    long UpdateTime;
    String Wording;
    /**
     * Typed as a group member summary rather than user info, unlike ApplyUser; null until set.
     */
    ZIMGenGroupMemberSimpleInfo OperatedUser;

    public ZIMGenGroupApplicationInfo() {
    }

    /**
     * Arguments follow field order; type and state are adjacent ints and createTime and updateTime
     * adjacent longs, so swapping either pair compiles silently.
     */
    public ZIMGenGroupApplicationInfo(ZIMGenGroupInfo groupInfo, ZIMGenUserInfo applyUser, int type, int state, long createTime, long updateTime, String wording, ZIMGenGroupMemberSimpleInfo operatedUser) {
        GroupInfo = groupInfo;
        ApplyUser = applyUser;
        Type = type;
        State = state;
        CreateTime = createTime;
        UpdateTime = updateTime;
        Wording = wording;
        OperatedUser = operatedUser;
    }

    public ZIMGenGroupInfo getGroupInfo() {
        return GroupInfo;
    }

    public void setGroupInfo(ZIMGenGroupInfo groupInfo) {
        GroupInfo = groupInfo;
    }

    public ZIMGenUserInfo getApplyUser() {
        return ApplyUser;
    }

    public void setApplyUser(ZIMGenUserInfo applyUser) {
        ApplyUser = applyUser;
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

    public String getWording() {
        return Wording;
    }

    public void setWording(String wording) {
        Wording = wording;
    }

    public ZIMGenGroupMemberSimpleInfo getOperatedUser() {
        return OperatedUser;
    }

    public void setOperatedUser(ZIMGenGroupMemberSimpleInfo operatedUser) {
        OperatedUser = operatedUser;
    }
}
