/*
 * Pairs a ZIMGroupInfo with a group alias and a message notification status, each readable and
 * writable through a getter and setter, and prints all three in toString.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupMessageNotificationStatus;

public class ZIMGroup {
    /**
     * Starts as a new ZIMGroupInfo rather than null, so a fresh ZIMGroup can print its baseInfo
     * without a null check.
     */
    public ZIMGroupInfo baseInfo = new ZIMGroupInfo(); 
    /**
     * groupAlias starts empty and notificationStatus starts as NOTIFY.
     */
    public String groupAlias = ""; 
    public ZIMGroupMessageNotificationStatus notificationStatus = ZIMGroupMessageNotificationStatus.NOTIFY; 
    public ZIMGroupInfo getBaseInfo() {
        return baseInfo;
    }
    public void setBaseInfo(ZIMGroupInfo baseInfo) {
        this.baseInfo = baseInfo;
    }
    public String getGroupAlias() {
        return groupAlias;
    }
    public void setGroupAlias(String groupAlias) {
        this.groupAlias = groupAlias;
    }
    public ZIMGroupMessageNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }
    public void setNotificationStatus(ZIMGroupMessageNotificationStatus notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    @Override
    public String toString() {
        String ret = "ZIMGroup{";
        ret += "baseInfo=" + baseInfo;
        ret += ", groupAlias=" + groupAlias;
        ret += ", notificationStatus=" + notificationStatus;
        ret += "}";
        return ret;
    }
}
