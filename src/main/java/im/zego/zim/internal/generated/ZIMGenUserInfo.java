/*
 * Holds a user's ID, name, avatar URL, extended data string, numeric type and the IsNullFromJava
 * flag. Getters, setters and a toString list them in declaration order. It is a passive value
 * object: its fields are package-private, and the setters accept null strings without checks.
 */
package im.zego.zim.internal.generated;

// 用户信息
final class ZIMGenUserInfo {
    String UserID;              // 用户ID
    String UserName;            // 用户名
    String UserAvatarUrl;       // 用户头像URL
    String UserExtendedData;    // 用户扩展数据
    /**
     * A plain int, and the class attaches no meaning to its values.
     */
    int Type;                   // 用户类型
    boolean IsNullFromJava;     // 是否为Java空结构体

    public ZIMGenUserInfo() {
    }

    /**
     * The compiler treats the four leading String parameters alike, so passing userName where
     * userID belongs goes unnoticed; keep the argument order matched to the fields.
     */
    public ZIMGenUserInfo(String userID, String userName, String userAvatarUrl, String userExtendedData, int type, boolean isNullFromJava) {
        UserID = userID;
        UserName = userName;
        UserAvatarUrl = userAvatarUrl;
        UserExtendedData = userExtendedData;
        Type = type;
        IsNullFromJava = isNullFromJava;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserAvatarUrl() {
        return UserAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        UserAvatarUrl = userAvatarUrl;
    }

    public String getUserExtendedData() {
        return UserExtendedData;
    }

    public void setUserExtendedData(String userExtendedData) {
        UserExtendedData = userExtendedData;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }

    @Override
    public String toString() {
        // For example, new ZIMGenUserInfo("u1", "n1", null, "x", 0, false) prints
        // ZIMGenUserInfo{UserID=u1,UserName=n1,UserAvatarUrl=null,UserExtendedData=x,Type=0,IsNullFromJava=false}.
        return "ZIMGenUserInfo{" +
            "UserID=" + UserID +
            ",UserName=" + UserName +
            ",UserAvatarUrl=" + UserAvatarUrl +
            ",UserExtendedData=" + UserExtendedData +
            ",Type=" + Type +
            ",IsNullFromJava=" + IsNullFromJava +
            "}";
    }
}
