/*
 * Describes one user's reaction change in private fields: user ID, reaction type, a
 * ZIMMessageReactionUserChangeAction and an int sumCount, each with a plain getter and setter.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageReactionUserChangeAction;

public class ZIMMessageReactionUserChangeInfo {
    private String userID = "";
    private String reactionType = "";
    /**
     * Defaults to ADDED, so an unset action reads as an addition.
     */
    private ZIMMessageReactionUserChangeAction action = ZIMMessageReactionUserChangeAction.ADDED;
    private int sumCount = 0;

    public ZIMMessageReactionUserChangeInfo() {
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getReactionType() {
        return reactionType;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public ZIMMessageReactionUserChangeAction getAction() {
        return action;
    }

    public void setAction(ZIMMessageReactionUserChangeAction action) {
        this.action = action;
    }

    public int getSumCount() {
        return sumCount;
    }

    /**
     * Stores any int, including negatives; nothing here keeps it consistent with action.
     */
    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }
}
