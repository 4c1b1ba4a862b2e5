/*
 * Wraps a ZIMUserInfo as the base part of a fuller user record. The constructor fills baseInfo
 * with a fresh instance, though the setter accepts null.
 */
package im.zego.zim.entity;

/**
 * User full infomation.
 */
public class ZIMUserFullInfo {

    /**
     * User basic infomation.
     *
     * @see ZIMUserInfo
     */
    public ZIMUserInfo baseInfo;

    public ZIMUserInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ZIMUserInfo baseInfo) {
        this.baseInfo = baseInfo;
    }


    public ZIMUserFullInfo() {
        baseInfo = new ZIMUserInfo();
    }

    @Override
    public String toString() {
        return "ZIMUserFullInfo{" +
                "baseInfo=" + baseInfo +
                '}';
    }

}
