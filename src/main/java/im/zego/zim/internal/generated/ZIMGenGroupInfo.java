/*
 * Holds a group id, name and avatar URL with a boolean flag; it is public and is nested in
 * ZIMGenGroup, ZIMGenFullGroupInfo and ZIMGenGroupApplicationInfo.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupInfo {
    String GroupId;
    String GroupName;
    String GroupAvatarUrl;
    /**
     * Only stored and returned; false after the no-argument constructor, and no method here reads
     * it.
     */
    boolean IsNullFromJava;

    public ZIMGenGroupInfo() {
    }

    /**
     * Takes id, name and URL in that order as three strings, so a swap compiles unnoticed.
     */
    public ZIMGenGroupInfo(String groupId, String groupName, String groupAvatarUrl, boolean isNullFromJava) {
        GroupId = groupId;
        GroupName = groupName;
        GroupAvatarUrl = groupAvatarUrl;
        IsNullFromJava = isNullFromJava;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getGroupAvatarUrl() {
        return GroupAvatarUrl;
    }

    public void setGroupAvatarUrl(String groupAvatarUrl) {
        GroupAvatarUrl = groupAvatarUrl;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
