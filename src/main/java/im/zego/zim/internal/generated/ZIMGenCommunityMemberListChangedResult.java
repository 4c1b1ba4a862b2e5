package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * Action is a raw integer code kept next to the member list it applies to.
 */
final class ZIMGenCommunityMemberListChangedResult {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    int Action;
    /**
     * May be null on a default instance; callers iterating it must check first.
     */
    ArrayList<ZIMGenCommunityMemberInfo> MemberList;

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberListChangedResult() {
    }

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberListChangedResult(int action, ArrayList<ZIMGenCommunityMemberInfo> memberList) {
        this.Action = action;
        this.MemberList = memberList;
    }

    public int getAction() {
        return this.Action;
    }

    public void setAction(int value) {
        this.Action = value;
    }

    public ArrayList<ZIMGenCommunityMemberInfo> getMemberList() {
        return this.MemberList;
    }

    public void setMemberList(ArrayList<ZIMGenCommunityMemberInfo> value) {
        this.MemberList = value;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberListChangedResult{" +
                "Action=" + Action +
                "," + "MemberList=" + MemberList +
                "}";
    }

}
