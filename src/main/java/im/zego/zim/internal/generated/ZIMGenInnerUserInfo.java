/*
 * Holds one user's basic profile together with group and community membership data: an integer
 * user type, ID, name, avatar and extended data strings, a group member nickname, integer group
 * and community roles, and a long group member expiry time. It is a package-access value object.
 * Code in the same package fills it through the nine-argument constructor or the setters, and
 * reads it through the getters or the fields directly. Unlike the option and config classes
 * alongside it, it has no IsNullFromJava flag, so an instance carries nothing beyond these nine
 * values.
 */
package im.zego.zim.internal.generated;

/*
 * 基础用户信息类
 */
final class  ZIMGenInnerUserInfo {
    
    /**
     * The type and both roles are raw ints. No mapping to named values happens in this class, so
     * any int, including a negative one, is stored.
     */
    int UserType;

    String UserID;

    String UserName;

    String UserAvatar;

    String UserExtendedData;

    /**
     * The group and community fields sit in the same object as the user fields, and nothing here
     * requires them to be set together. A user built with only the ID keeps null and 0 for the
     * rest.
     */
    String GroupMemberNickName;

    int GroupRole;

    /**
     * This is a long with no unit or range check, and 0 is what the no-argument constructor
     * leaves.
     */
    long GroupMemberExpiredTime;

    int CommunityRole;

    /**
     * Leaves every string null and every number 0.
     */
    public ZIMGenInnerUserInfo() { }

    /**
     * The parameters follow the field order. Because five of them are Strings in a row, swapping
     * userName and userAvatar still compiles and silently stores each value in the other field.
     */
    public ZIMGenInnerUserInfo(int userType, String userID, String userName, String userAvatar, String userExtendedData, String groupMemberNickName, int groupRole, long groupMemberExpiredTime, int communityRole) {
        this.UserType = userType;
        this.UserID = userID;
        this.UserName = userName;
        this.UserAvatar = userAvatar;
        this.UserExtendedData = userExtendedData;
        this.GroupMemberNickName = groupMemberNickName;
        this.GroupRole = groupRole;
        this.GroupMemberExpiredTime = groupMemberExpiredTime;
        this.CommunityRole = communityRole;
    }

    
    /**
     * @brief 用户类型
     */
    public int getUserType() {
        return UserType;
    }
    /**
     * @brief 用户类型
     */
    public void setUserType(int userType) {
        this.UserType = userType;
    }

    
    /**
     * @brief 用户ID
     */
    public String getUserID() {
        return UserID;
    }
    /**
     * @brief 用户ID
     */
    public void setUserID(String userID) {
        this.UserID = userID;
    }

    
    /**
     * @brief 用户昵称
     */
    public String getUserName() {
        return UserName;
    }
    /**
     * @brief 用户昵称
     */
    public void setUserName(String userName) {
        this.UserName = userName;
    }

    
    /**
     * @brief 用户头像
     */
    public String getUserAvatar() {
        return UserAvatar;
    }
    /**
     * @brief 用户头像
     */
    public void setUserAvatar(String userAvatar) {
        this.UserAvatar = userAvatar;
    }

    
    /**
     * @brief 用户扩展信息
     */
    public String getUserExtendedData() {
        return UserExtendedData;
    }
    /**
     * @brief 用户扩展信息
     */
    public void setUserExtendedData(String userExtendedData) {
        this.UserExtendedData = userExtendedData;
    }

    
    /**
     * @brief 群成员昵称
     */
    public String getGroupMemberNickName() {
        return GroupMemberNickName;
    }
    /**
     * @brief 群成员昵称
     */
    public void setGroupMemberNickName(String groupMemberNickName) {
        this.GroupMemberNickName = groupMemberNickName;
    }

    
    /**
     * @brief 群成员角色
     */
    public int getGroupRole() {
        return GroupRole;
    }
    /**
     * @brief 群成员角色
     */
    public void setGroupRole(int groupRole) {
        this.GroupRole = groupRole;
    }

    
    /**
     * @brief 群成员过期时间
     */
    public long getGroupMemberExpiredTime() {
        return GroupMemberExpiredTime;
    }
    /**
     * @brief 群成员过期时间
     */
    public void setGroupMemberExpiredTime(long groupMemberExpiredTime) {
        this.GroupMemberExpiredTime = groupMemberExpiredTime;
    }

    
    /**
     * @brief 社群成员角色
     */
    public int getCommunityRole() {
        return CommunityRole;
    }
    /**
     * @brief 社群成员角色
     */
    public void setCommunityRole(int communityRole) {
        this.CommunityRole = communityRole;
    }

    
    @Override
    public String toString() {
        // Prints all nine fields in declaration order. A default-built object shows UserID=null
        // and GroupMemberExpiredTime=0, and the output ends at CommunityRole, with no
        // IsNullFromJava part.
        return "ZIMGenInnerUserInfo{UserType=" + UserType + ",UserID=" + UserID + ",UserName=" + UserName + ",UserAvatar=" + UserAvatar + ",UserExtendedData=" + UserExtendedData + ",GroupMemberNickName=" + GroupMemberNickName + ",GroupRole=" + GroupRole + ",GroupMemberExpiredTime=" + GroupMemberExpiredTime  + ",CommunityRole=" + CommunityRole + "}";
    }
}
