package im.zego.zim.internal.generated;

/**
 * State and Action are separate raw integers, and neither is checked against the other here.
 */
final class ZIMGenCommunityMemberStateChangeInfo {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    ZIMGenCommunityMemberSimpleInfo MemberInfo;
    int State;
    int Action;

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberStateChangeInfo() {
    }

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberStateChangeInfo(ZIMGenCommunityMemberSimpleInfo memberInfo, int state, int action) {
        this.MemberInfo = memberInfo;
        this.State = state;
        this.Action = action;
    }

    public ZIMGenCommunityMemberSimpleInfo getMemberInfo() {
        return this.MemberInfo;
    }

    public void setMemberInfo(ZIMGenCommunityMemberSimpleInfo value) {
        this.MemberInfo = value;
    }

    public int getState() {
        return this.State;
    }

    public void setState(int value) {
        this.State = value;
    }

    public int getAction() {
        return this.Action;
    }

    public void setAction(int value) {
        this.Action = value;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberStateChangeInfo{" +
                "MemberInfo=" + MemberInfo +
                "," + "State=" + State +
                "," + "Action=" + Action +
                "}";
    }

}
