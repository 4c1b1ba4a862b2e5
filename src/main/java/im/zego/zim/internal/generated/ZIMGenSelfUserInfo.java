/*
 * Package-private aggregate of three object references: a ZIMGenUserRule, a ZIMGenFullUserInfo and
 * a ZIMGenUserStatus. Each is stored and returned without copying, so a change to a nested object
 * is also seen through this holder. The empty constructor leaves all three null.
 */
package im.zego.zim.internal.generated;

final class ZIMGenSelfUserInfo {
    ZIMGenUserRule UserRule;
    ZIMGenFullUserInfo UserFullInfo;
    ZIMGenUserStatus UserStatus;

    public ZIMGenSelfUserInfo() {
    }

    public ZIMGenSelfUserInfo(ZIMGenUserRule userRule, ZIMGenFullUserInfo userFullInfo, ZIMGenUserStatus userStatus) {
        UserRule = userRule;
        UserFullInfo = userFullInfo;
        UserStatus = userStatus;
    }

    public ZIMGenUserRule getUserRule() {
        return UserRule;
    }

    public void setUserRule(ZIMGenUserRule userRule) {
        UserRule = userRule;
    }

    public ZIMGenFullUserInfo getUserFullInfo() {
        return UserFullInfo;
    }

    public void setUserFullInfo(ZIMGenFullUserInfo userFullInfo) {
        UserFullInfo = userFullInfo;
    }

    public ZIMGenUserStatus getUserStatus() {
        return UserStatus;
    }

    public void setUserStatus(ZIMGenUserStatus userStatus) {
        UserStatus = userStatus;
    }
}
