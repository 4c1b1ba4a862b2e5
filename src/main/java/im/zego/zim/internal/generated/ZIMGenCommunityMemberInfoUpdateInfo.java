package im.zego.zim.internal.generated;

/**
 * Wraps a single member record for JNI; the reference is stored as given, not copied.
 */
final class ZIMGenCommunityMemberInfoUpdateInfo {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    ZIMGenCommunityMemberInfo MemberInfo;

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberInfoUpdateInfo() {
    }

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberInfoUpdateInfo(ZIMGenCommunityMemberInfo memberInfo) {
        this.MemberInfo = memberInfo;
    }

    public ZIMGenCommunityMemberInfo getMemberInfo() {
        return this.MemberInfo;
    }

    public void setMemberInfo(ZIMGenCommunityMemberInfo value) {
        this.MemberInfo = value;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberInfoUpdateInfo{" +
                "MemberInfo=" + MemberInfo +
                "}";
    }

}
