/*
 * Describes a change carried by a tips message. It holds a type code, a group data flag, the new
 * group name, notice and avatar URL, nested mute and new-owner objects, a role, a mute expiry time
 * and a pinned state. This class does not clear or fill any field based on Type or GroupDataFlag,
 * so the code that reads it decides which fields apply to a given change. Nested objects are kept
 * by reference and printed through their own toString.
 */
package im.zego.zim.internal.generated;

// 提示消息变更信息
final class ZIMGenTipsMessageChangeInfo {
    int Type;                                               // 提示消息类型
    /**
     * Kept as a raw int and not inspected by this class, so it does not control which of the
     * fields below are filled.
     */
    int GroupDataFlag;                                      // 指示哪些群属性已更改
    String GroupName;                                       // 新群名
    String GroupNotice;                                     // 新公告
    String GroupAvatarUrl;                                  // 新群头像URL
    /**
     * Stays null unless it is set, and toString then prints null in its place.
     */
    ZIMGenGroupMuteInfo GroupMuteInfo;                      // 群禁言信息
    /**
     * Like GroupMuteInfo, it is stored by reference and may be null.
     */
    ZIMGenInnerUserInfo GroupNewOwner;                      // 新群主
    /**
     * Independent of GroupNewOwner: this can be true while GroupNewOwner is null, or the reverse.
     */
    boolean IsUpdateOwner;                                  // 是否通知群主变更
    int Role;                                               // 用户角色
    /**
     * A raw long with no unit conversion; it defaults to 0.
     */
    long MuteExpiredTime;                                   // 禁言过期时间
    boolean IsPinned;                                       // 是否置顶
    boolean IsNullFromJava;                                 // 是否为Java空结构体

    public ZIMGenTipsMessageChangeInfo() {
    }

    /**
     * Copies twelve positional arguments one to one in declaration order. type, groupDataFlag and
     * role are all ints and the three strings sit together, so mistakes in their order still
     * compile.
     */
    public ZIMGenTipsMessageChangeInfo(int type, int groupDataFlag, String groupName, String groupNotice, String groupAvatarUrl, ZIMGenGroupMuteInfo groupMuteInfo, ZIMGenInnerUserInfo groupNewOwner, boolean isUpdateOwner, int role, long muteExpiredTime, boolean isPinned, boolean isNullFromJava) {
        Type = type;
        GroupDataFlag = groupDataFlag;
        GroupName = groupName;
        GroupNotice = groupNotice;
        GroupAvatarUrl = groupAvatarUrl;
        GroupMuteInfo = groupMuteInfo;
        GroupNewOwner = groupNewOwner;
        IsUpdateOwner = isUpdateOwner;
        Role = role;
        MuteExpiredTime = muteExpiredTime;
        IsPinned = isPinned;
        IsNullFromJava = isNullFromJava;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getGroupDataFlag() {
        return GroupDataFlag;
    }

    public void setGroupDataFlag(int groupDataFlag) {
        GroupDataFlag = groupDataFlag;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getGroupNotice() {
        return GroupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        GroupNotice = groupNotice;
    }

    public String getGroupAvatarUrl() {
        return GroupAvatarUrl;
    }

    public void setGroupAvatarUrl(String groupAvatarUrl) {
        GroupAvatarUrl = groupAvatarUrl;
    }

    public ZIMGenGroupMuteInfo getGroupMuteInfo() {
        return GroupMuteInfo;
    }

    public void setGroupMuteInfo(ZIMGenGroupMuteInfo groupMuteInfo) {
        GroupMuteInfo = groupMuteInfo;
    }

    public ZIMGenInnerUserInfo getGroupNewOwner() {
        return GroupNewOwner;
    }

    public void setGroupNewOwner(ZIMGenInnerUserInfo groupNewOwner) {
        GroupNewOwner = groupNewOwner;
    }

    public boolean getIsUpdateOwner() {
        return IsUpdateOwner;
    }

    public void setIsUpdateOwner(boolean isUpdateOwner) {
        IsUpdateOwner = isUpdateOwner;
    }

    public int getRole() {
        return Role;
    }

    public void setRole(int role) {
        Role = role;
    }

    public long getMuteExpiredTime() {
        return MuteExpiredTime;
    }

    public void setMuteExpiredTime(long muteExpiredTime) {
        MuteExpiredTime = muteExpiredTime;
    }

    public boolean getIsPinned() {
        return IsPinned;
    }

    public void setIsPinned(boolean isPinned) {
        IsPinned = isPinned;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }

    @Override
    public String toString() {
        // Prints all twelve fields in declaration order. A default instance ends with
        // ,Role=0,MuteExpiredTime=0,IsPinned=false,IsNullFromJava=false}.
        return "ZIMGenTipsMessageChangeInfo{" +
            "Type=" + Type +
            ",GroupDataFlag=" + GroupDataFlag +
            ",GroupName=" + GroupName +
            ",GroupNotice=" + GroupNotice +
            ",GroupAvatarUrl=" + GroupAvatarUrl +
            ",GroupMuteInfo=" + GroupMuteInfo +
            ",GroupNewOwner=" + GroupNewOwner +
            ",IsUpdateOwner=" + IsUpdateOwner +
            ",Role=" + Role +
            ",MuteExpiredTime=" + MuteExpiredTime +
            ",IsPinned=" + IsPinned +
            ",IsNullFromJava=" + IsNullFromJava +
            "}";
    }
}
