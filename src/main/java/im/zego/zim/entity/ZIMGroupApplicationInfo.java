package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupApplicationState;
import im.zego.zim.enums.ZIMGroupApplicationType;

/**
 * Describes one application to join a group as a plain mutable holder: the getters and setters
 * read and write the public fields directly. type and state start at UNKNOWN, groupInfo and
 * applyUser start as empty objects, both times start at 0 and wording is an empty string.
 * operatedUser is the only field that starts as null, so callers must check it before use.
 */
public class ZIMGroupApplicationInfo {
    /**
     * The type of application
     */
    public ZIMGroupApplicationType type = ZIMGroupApplicationType.UNKNOWN;
    /**
     * The status of application
     */
    public ZIMGroupApplicationState state = ZIMGroupApplicationState.UNKNOWN;
    /**
     * Group base information
     */
    public ZIMGroupInfo groupInfo = new ZIMGroupInfo();
    /**
     * The user who applies to add the group
     */
    public ZIMUserInfo applyUser = new ZIMUserInfo();
    /**
     * Application created timestamp
     */
    public long createTime = 0;
    /**
     * Timestamp when application status changed
     */
    public long updateTime = 0;
    /**
     * The message carried when the user applies to add the group
     */
    public String wording = "";
    /**
     * The user who operated the application
     */
    public ZIMGroupMemberSimpleInfo operatedUser = null;

    /**
     * The type of application
     * @return application type
     */
    public ZIMGroupApplicationType getType() { return type; }

    /**
     * The type of application
     * @param type application type
     */
    public void setType(ZIMGroupApplicationType type) { this.type = type; }

    /**
     * The status of application
     * @return status
     */
    public ZIMGroupApplicationState getState() { return state; }

    /**
     * The status of application
     * @param state status
     */
    public void setState(ZIMGroupApplicationState state) { this.state = state; }

    /**
     * Group base information
     * @return base information
     */
    public ZIMGroupInfo getGroupInfo() { return groupInfo; }

    /**
     * Group base information
     * @param groupInfo base information
     */
    public void setGroupInfo(ZIMGroupInfo groupInfo) { this.groupInfo = groupInfo; }

    /**
     * The user who applies to add the group
     * @return applied user
     */
    public ZIMUserInfo getApplyUser() { return applyUser; }

    /**
     * The user who applies to add the group
     * @param applyUser applied user
     */
    public void setApplyUser(ZIMUserInfo applyUser) { this.applyUser = applyUser; }

    /**
     * Application created timestamp
     * @return timestamp
     */
    public long getCreateTime() { return createTime; }

    /**
     * Application created timestamp
     * @param createTime timestamp
     */
    public void setCreateTime(long createTime) { this.createTime = createTime; }

    /**
     * Timestamp when application status changed
     * @return timestamp
     */
    public long getUpdateTime() { return updateTime; }

    /**
     * Timestamp when application status changed
     * @param updateTime timestamp
     */
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }

    /**
     * The message carried when the user applies to add the group
     * @return wording
     */
    public String getWording() { return wording; }

    /**
     * The message carried when the user applies to add the group
     * @param wording wording
     */
    public void setWording(String wording) { this.wording = wording; }

    /**
     * The user who operated the application
     * @return operation user
     */
    public ZIMGroupMemberSimpleInfo getOperatedUser() { return operatedUser; }

    /**
     * The user who operated the application
     * @param operatedUser operation user
     */
    public void setOperatedUser(ZIMGroupMemberSimpleInfo operatedUser) { this.operatedUser = operatedUser; }

    /**
     * Nested objects print through their own toString. A null operatedUser prints as the text null
     * instead of throwing, since string concatenation accepts null.
     */
    @Override
    public String toString() {
        // wording is printed without quotes, so an empty wording shows as nothing after the equals
        // sign.
        return "ZIMGroupApplicationInfo{" +
                "type=" + type +
                ", state=" + state +
                ", groupInfo=" + groupInfo +
                ", applyUser=" + applyUser +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", wording=" + wording +
                ", operatedUser=" + operatedUser +
                '}';
    }
}
