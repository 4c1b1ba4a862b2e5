/*
 * Maps the integer codes 0, 1 and 2 to community member mute scopes and back. value() gives a
 * constant's code, and getZIMCommunityMemberMuteType, or its alias getEnum, turns a code into a
 * constant.
 */
package im.zego.zim.enums;

public enum ZIMCommunityMemberMuteType {

    NONE(0), 

    COMMUNITY(1), 

    CHANNEL(2);

    private int value;

    ZIMCommunityMemberMuteType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMCommunityMemberMuteType getZIMCommunityMemberMuteType(int value) {
        try {
            if (NONE.value == value) {
                return NONE;
            }
            if (COMMUNITY.value == value) {
                return COMMUNITY;
            }
            if (CHANNEL.value == value) {
                return CHANNEL;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Any code outside 0 to 2, such as 5 or -1, fails every check above and comes back as
        // NONE, the constant for 0.
        return NONE;
    }

    public static ZIMCommunityMemberMuteType getEnum(int value) {
        return getZIMCommunityMemberMuteType(value);
    }
}
