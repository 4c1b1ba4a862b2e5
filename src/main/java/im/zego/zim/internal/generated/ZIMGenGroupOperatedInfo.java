/*
 * Describes the user who performed a group operation: user ID, user name, member nickname and role
 * code, all stored as plain values with getters and setters.
 */
package im.zego.zim.internal.generated;

/**
 * Fields are flat strings and an int instead of a nested user record as in the group member info
 * class, so each one is set separately.
 */
final class ZIMGenGroupOperatedInfo {
    String UserId;
    String UserName;
    String MemberNickName;
    int MemberRole;

    public ZIMGenGroupOperatedInfo() {
    }

    /**
     * Parameters fill fields in declaration order; null strings are kept as null.
     */
    public ZIMGenGroupOperatedInfo(String userId, String userName, String memberNickName, int memberRole) {
        UserId = userId;
        UserName = userName;
        MemberNickName = memberNickName;
        MemberRole = memberRole;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getMemberNickName() {
        return MemberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        MemberNickName = memberNickName;
    }

    public int getMemberRole() {
        return MemberRole;
    }

    public void setMemberRole(int memberRole) {
        MemberRole = memberRole;
    }
}
