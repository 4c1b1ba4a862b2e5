package im.zego.zim.internal.generated;

/**
 * Lighter member record holding only role and user, plus the absence flag for JNI.
 */
final class ZIMGenCommunityMemberSimpleInfo {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    int MemberRole;
    ZIMGenUserInfo UserInfo;
    /**
     * Native code reads this to decide whether the object counts as missing.
     */
    boolean IsNullFromJava;

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberSimpleInfo() {
    }

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberSimpleInfo(int memberRole, ZIMGenUserInfo userInfo, boolean isNullFromJava) {
        this.MemberRole = memberRole;
        this.UserInfo = userInfo;
        this.IsNullFromJava = isNullFromJava;
    }

    public int getMemberRole() {
        return this.MemberRole;
    }

    public void setMemberRole(int value) {
        this.MemberRole = value;
    }

    public ZIMGenUserInfo getUserInfo() {
        return this.UserInfo;
    }

    public void setUserInfo(ZIMGenUserInfo value) {
        this.UserInfo = value;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean value) {
        this.IsNullFromJava = value;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberSimpleInfo{" +
                "MemberRole=" + MemberRole +
                "," + "UserInfo=" + UserInfo +
                "," + "IsNullFromJava=" + IsNullFromJava +
                "}";
    }

}
