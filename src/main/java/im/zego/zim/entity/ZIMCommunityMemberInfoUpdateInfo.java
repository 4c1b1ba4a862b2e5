/*
 * Wraps one community member record. It starts as a default ZIMCommunityMemberInfo, so
 * getMemberInfo is non-null until a caller sets null.
 */
package im.zego.zim.entity;

public class ZIMCommunityMemberInfoUpdateInfo {
    /**
     * 社区成员信息
     */
    private ZIMCommunityMemberInfo memberInfo = new ZIMCommunityMemberInfo();

    public ZIMCommunityMemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(ZIMCommunityMemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    @Override
    public String toString() {
        return "ZIMCommunityMemberInfoUpdateInfo{" +
                "memberInfo=" + memberInfo +
                '}';
    }
}
