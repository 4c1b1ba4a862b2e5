/*
 * Bundles one community member's integer role code with three nested records (mute details, entry
 * details and user details) into a mutable holder. It is filled through the four-argument
 * constructor or setters and read back through getters. The nested objects are kept by reference
 * rather than copied, so changing a MuteInfo, EnterInfo or UserInfo returned by a getter also
 * changes this member.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCommunityMemberInfo {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    int MemberRole;
    /**
     * Any of these nested references may be null, for instance after the no-argument constructor,
     * and toString then prints null for it.
     */
    ZIMGenCommunityMemberMuteInfo MuteInfo;
    ZIMGenCommunityMemberEnterInfo EnterInfo;
    ZIMGenUserInfo UserInfo;

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberInfo() {
    }

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberInfo(int memberRole, ZIMGenCommunityMemberMuteInfo muteInfo, ZIMGenCommunityMemberEnterInfo enterInfo, ZIMGenUserInfo userInfo) {
        // MemberRole is copied unchecked, so any int value is stored as given.
        this.MemberRole = memberRole;
        this.MuteInfo = muteInfo;
        this.EnterInfo = enterInfo;
        this.UserInfo = userInfo;
    }

    public int getMemberRole() {
        return this.MemberRole;
    }

    public void setMemberRole(int value) {
        this.MemberRole = value;
    }

    public ZIMGenCommunityMemberMuteInfo getMuteInfo() {
        return this.MuteInfo;
    }

    public void setMuteInfo(ZIMGenCommunityMemberMuteInfo value) {
        this.MuteInfo = value;
    }

    public ZIMGenCommunityMemberEnterInfo getEnterInfo() {
        return this.EnterInfo;
    }

    public void setEnterInfo(ZIMGenCommunityMemberEnterInfo value) {
        this.EnterInfo = value;
    }

    public ZIMGenUserInfo getUserInfo() {
        return this.UserInfo;
    }

    public void setUserInfo(ZIMGenUserInfo value) {
        this.UserInfo = value;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberInfo{" +
                "MemberRole=" + MemberRole +
                "," + "MuteInfo=" + MuteInfo +
                "," + "EnterInfo=" + EnterInfo +
                "," + "UserInfo=" + UserInfo +
                "}";
    }

}
