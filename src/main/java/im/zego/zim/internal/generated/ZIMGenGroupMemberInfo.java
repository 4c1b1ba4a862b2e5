/*
 * Describes one group member: a nested user record, member nickname, role code, avatar URL, mute
 * expiry timestamp and group entry details. The class and its fields are package-private, so only
 * code in this package builds or reads it directly; the full constructor fills every field, and
 * each setter replaces one field by reference or value without copying or checking.
 */
package im.zego.zim.internal.generated;

final class ZIMGenGroupMemberInfo {
    ZIMGenUserInfo UserInfo;
    String MemberNickName;
    /**
     * Held as a raw int code; the no-arg constructor leaves it 0.
     */
    int MemberRole;
    String MemberAvatarUrl;
    /**
     * A long, so values beyond the int range fit; defaults to 0.
     */
    long MuteExpiredTimestamp;
    ZIMGenGroupEnterInfo GroupEnterInfo;

    public ZIMGenGroupMemberInfo() {
    }

    /**
     * Arguments map one-to-one onto fields in declaration order, and null is accepted for the
     * object fields.
     */
    public ZIMGenGroupMemberInfo(ZIMGenUserInfo userInfo, String memberNickName, int memberRole, String memberAvatarUrl, long muteExpiredTimestamp, ZIMGenGroupEnterInfo groupEnterInfo) {
        UserInfo = userInfo;
        MemberNickName = memberNickName;
        MemberRole = memberRole;
        MemberAvatarUrl = memberAvatarUrl;
        MuteExpiredTimestamp = muteExpiredTimestamp;
        GroupEnterInfo = groupEnterInfo;
    }

    public ZIMGenUserInfo getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(ZIMGenUserInfo userInfo) {
        UserInfo = userInfo;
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

    public String getMemberAvatarUrl() {
        return MemberAvatarUrl;
    }

    public void setMemberAvatarUrl(String memberAvatarUrl) {
        MemberAvatarUrl = memberAvatarUrl;
    }

    public long getMuteExpiredTimestamp() {
        return MuteExpiredTimestamp;
    }

    public void setMuteExpiredTimestamp(long muteExpiredTimestamp) {
        MuteExpiredTimestamp = muteExpiredTimestamp;
    }

    public ZIMGenGroupEnterInfo getGroupEnterInfo() {
        return GroupEnterInfo;
    }

    public void setGroupEnterInfo(ZIMGenGroupEnterInfo groupEnterInfo) {
        GroupEnterInfo = groupEnterInfo;
    }
}
