/*
 * Maps integer codes 0 to 3 to how a member came to be in a community (unknown, on community
 * creation, by joining, or by invitation); getEnum delegates to getZIMCommunityMemberEnterType.
 */
package im.zego.zim.enums;

public enum ZIMCommunityMemberEnterType {
    /// 未知
    UNKNOWN(0),
    /// 社群创建时自动进入
    COMMUNITY_CREATED(1),
    /// 加入社群
    COMMUNITY_JOINED(2),
    /// 被邀请进入社群
    COMMUNITY_INVITED(3);

    private int value = 0;

    ZIMCommunityMemberEnterType(int value) {
        this.value = value;
    }

    /**
     * Returns the declared code, for example 3 for COMMUNITY_INVITED.
     */
    public int value() {
        return this.value;
    }

    /**
     * Tests UNKNOWN, code 0, first and also returns it for any unmatched code, so 0 and an
     * unlisted code such as 4 both give UNKNOWN.
     */
    public static ZIMCommunityMemberEnterType getZIMCommunityMemberEnterType(int value) {
        try {
            if (ZIMCommunityMemberEnterType.UNKNOWN.value == value) {
                return ZIMCommunityMemberEnterType.UNKNOWN;
            }
            else if (ZIMCommunityMemberEnterType.COMMUNITY_CREATED.value == value) {
                return ZIMCommunityMemberEnterType.COMMUNITY_CREATED;
            }
            else if (ZIMCommunityMemberEnterType.COMMUNITY_JOINED.value == value) {
                return ZIMCommunityMemberEnterType.COMMUNITY_JOINED;
            }
            else if (ZIMCommunityMemberEnterType.COMMUNITY_INVITED.value == value) {
                return ZIMCommunityMemberEnterType.COMMUNITY_INVITED;
            }
            else {
                return ZIMCommunityMemberEnterType.UNKNOWN;
            }
        }
        catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public static ZIMCommunityMemberEnterType getEnum(int value){
        return getZIMCommunityMemberEnterType(value);
    }
}
