package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * The list is stored and returned by reference, so changes by a caller show up here and in native
 * reads.
 */
final class ZIMGenCommunityMemberInfoUpdatedResult {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    ArrayList<ZIMGenCommunityMemberInfo> MemberList;

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberInfoUpdatedResult() {
    }

    // Method which will be called from JNI code
    public ZIMGenCommunityMemberInfoUpdatedResult(ArrayList<ZIMGenCommunityMemberInfo> memberList) {
        this.MemberList = memberList;
    }

    public ArrayList<ZIMGenCommunityMemberInfo> getMemberList() {
        return this.MemberList;
    }

    public void setMemberList(ArrayList<ZIMGenCommunityMemberInfo> value) {
        this.MemberList = value;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityMemberInfoUpdatedResult{" +
                "MemberList=" + MemberList +
                "}";
    }

}
