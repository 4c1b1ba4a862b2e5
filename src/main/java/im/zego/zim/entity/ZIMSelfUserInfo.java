package im.zego.zim.entity;

/**
 * @class ZIMSelfUserInfo User full information.
 */
public class ZIMSelfUserInfo {

    /**
     * Public fields, so any of them can be nulled despite the non-null defaults.
     */
    public ZIMUserFullInfo userFullInfo;
    public ZIMUserRule userRule;
    public ZIMUserStatus userStatus;

    /**
     * @detail Gets the full information of the user.
     */
    public ZIMUserFullInfo getUserFullInfo(){
        return userFullInfo;
    }

    /**
     * @detail Sets the full information of the user.
     */
    public void setUserFullInfo(ZIMUserFullInfo userFullInfo){
        this.userFullInfo = userFullInfo;
    }

    /**
     * @detail Gets user application rule.
     */
    public ZIMUserRule getUserRule(){
        return userRule;
    }

    /**
     * @detail Sets user application rule.
     */
    public void setUserRule(ZIMUserRule userRule){
        this.userRule = userRule;
    }

    /**
     * @detail Gets user status.
     */
    public ZIMUserStatus getUserStatus(){
        return userStatus;
    }

    /**
     * @detail Sets user status.
     */
    public void setUserStatus(ZIMUserStatus userStatus){
        this.userStatus = userStatus;
    }

    /**
     * @detail The ZIMSelfUserInfo constructor.
     * @note Not recommended for direct use.
     */
    public ZIMSelfUserInfo() {
        // All three parts start as fresh default objects, so the getters return non-null until
        // something is replaced.
        userFullInfo = new ZIMUserFullInfo();
        userRule = new ZIMUserRule();
        userStatus = new ZIMUserStatus();
    }

    @Override
    public String toString() {
        // Relies on each nested object's toString.
        return "ZIMSelfUserInfo{" +
                "userFullInfo=" + userFullInfo +
                ", userRule=" + userRule +
                ", userStatus=" + userStatus +
                "}";
    }
}
