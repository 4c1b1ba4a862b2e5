/*
 * Describes one friend application: its type and state, the applying user, the wording and two
 * timestamps. All fields are public with getters and setters, and toString lists them in
 * declaration order.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMFriendApplicationState;
import im.zego.zim.enums.ZIMFriendApplicationType;

public class ZIMFriendApplicationInfo {
    /**
     * type and state default to UNKNOWN rather than null, so a fresh object still prints readable
     * values.
     */
    public ZIMFriendApplicationType type = ZIMFriendApplicationType.UNKNOWN; 
    public ZIMFriendApplicationState state = ZIMFriendApplicationState.UNKNOWN; 
    /**
     * A new ZIMUserInfo for each instance, so fresh objects do not share one user.
     */
    public ZIMUserInfo applyUser = new ZIMUserInfo(); 
    public String wording = ""; 
    /**
     * createTime and updateTime start at 0 and are set separately. Nothing keeps updateTime at or
     * after createTime.
     */
    public long createTime = 0; 
    public long updateTime = 0; 
    public ZIMFriendApplicationType getType() {
        return type;
    }
    public void setType(ZIMFriendApplicationType type) {
        this.type = type;
    }
    public ZIMFriendApplicationState getState() {
        return state;
    }
    public void setState(ZIMFriendApplicationState state) {
        this.state = state;
    }
    public ZIMUserInfo getApplyUser() {
        return applyUser;
    }
    public void setApplyUser(ZIMUserInfo applyUser) {
        this.applyUser = applyUser;
    }
    public String getWording() {
        return wording;
    }
    public void setWording(String wording) {
        this.wording = wording;
    }
    public long getCreateTime() {
        return createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public long getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        String ret = "ZIMFriendApplicationInfo{";
        ret += "type=" + type;
        ret += ", state=" + state;
        ret += ", applyUser=" + applyUser;
        ret += ", wording=" + wording;
        ret += ", createTime=" + createTime;
        ret += ", updateTime=" + updateTime;
        ret += "}";
        return ret;
    }
}
