/*
 * Holds a long enter time, an int enter type code and the member who performed the action.
 */
package im.zego.zim.internal.generated;

final class ZIMGenGroupEnterInfo {
    long EnterTime;
    int EnterType;
    /**
     * Null after the no-argument constructor, while the time and type default to 0; the type code
     * is not range-checked.
     */
    ZIMGenGroupMemberSimpleInfo OperatedUser;

    public ZIMGenGroupEnterInfo() {
    }

    public ZIMGenGroupEnterInfo(long enterTime, int enterType, ZIMGenGroupMemberSimpleInfo operatedUser) {
        EnterTime = enterTime;
        EnterType = enterType;
        OperatedUser = operatedUser;
    }

    public long getEnterTime() {
        return EnterTime;
    }

    public void setEnterTime(long enterTime) {
        EnterTime = enterTime;
    }

    public int getEnterType() {
        return EnterType;
    }

    public void setEnterType(int enterType) {
        EnterType = enterType;
    }

    public ZIMGenGroupMemberSimpleInfo getOperatedUser() {
        return OperatedUser;
    }

    public void setOperatedUser(ZIMGenGroupMemberSimpleInfo operatedUser) {
        OperatedUser = operatedUser;
    }
}
