/*
 * Describes a group member in short form: a base user record, member nickname, role code and an
 * IsNullFromJava flag. The class is package-private, and each setter swaps one field by reference
 * or value.
 */
package im.zego.zim.internal.generated;

final class ZIMGenGroupMemberSimpleInfo {
    /**
     * Null after the no-arg constructor; nothing here guards against that before getBaseInfo
     * returns it.
     */
    ZIMGenUserInfo BaseInfo;
    /**
     * Spelled MemberNickname here, while the full member info class uses MemberNickName, so code
     * copying between them has to map the two names.
     */
    String MemberNickname;
    int MemberRole;
    boolean IsNullFromJava;

    public ZIMGenGroupMemberSimpleInfo() {
    }

    public ZIMGenGroupMemberSimpleInfo(ZIMGenUserInfo baseInfo, String memberNickname, int memberRole, boolean isNullFromJava) {
        BaseInfo = baseInfo;
        MemberNickname = memberNickname;
        MemberRole = memberRole;
        IsNullFromJava = isNullFromJava;
    }

    public ZIMGenUserInfo getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(ZIMGenUserInfo baseInfo) {
        BaseInfo = baseInfo;
    }

    public String getMemberNickname() {
        return MemberNickname;
    }

    public void setMemberNickname(String memberNickname) {
        MemberNickname = memberNickname;
    }

    public int getMemberRole() {
        return MemberRole;
    }

    public void setMemberRole(int memberRole) {
        MemberRole = memberRole;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
