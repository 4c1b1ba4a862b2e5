/*
 * Holds a base group info plus a notification status and an alias, a subset of the full group
 * info's fields.
 */
package im.zego.zim.internal.generated;

final class ZIMGenGroup {
    /**
     * Null after the no-argument constructor, so callers that reach the group id through it must
     * check it first.
     */
    ZIMGenGroupInfo BaseInfo;
    int NotificationStatus;
    String GroupAlias;

    public ZIMGenGroup() {
    }

    public ZIMGenGroup(ZIMGenGroupInfo baseInfo, int notificationStatus, String groupAlias) {
        BaseInfo = baseInfo;
        NotificationStatus = notificationStatus;
        GroupAlias = groupAlias;
    }

    public ZIMGenGroupInfo getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(ZIMGenGroupInfo baseInfo) {
        BaseInfo = baseInfo;
    }

    public int getNotificationStatus() {
        return NotificationStatus;
    }

    public void setNotificationStatus(int notificationStatus) {
        NotificationStatus = notificationStatus;
    }

    public String getGroupAlias() {
        return GroupAlias;
    }

    public void setGroupAlias(String groupAlias) {
        GroupAlias = groupAlias;
    }
}
