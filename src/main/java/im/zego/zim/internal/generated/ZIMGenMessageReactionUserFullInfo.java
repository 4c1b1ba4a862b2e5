/*
 * Pairs a UserID string with a list of ZIMGenMessageReactionSimpleInfo entries in a
 * package-private mutable holder. The no-argument constructor assigns nothing, so both fields
 * start null.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenMessageReactionUserFullInfo {

    String UserID;

    /**
     * Stored by reference, and the getter returns that same list, so edits through it change this
     * object.
     */
    ArrayList<ZIMGenMessageReactionSimpleInfo> Reactions;

    public ZIMGenMessageReactionUserFullInfo() {
    }

    public ZIMGenMessageReactionUserFullInfo(String UserID, ArrayList<ZIMGenMessageReactionSimpleInfo> Reactions) {
        this.UserID = UserID;
        this.Reactions = Reactions;
    }

    public String getUserID() {
        return this.UserID;
    }

    public void setUserID(String UserID) {
       this.UserID = UserID;
    }

    public ArrayList<ZIMGenMessageReactionSimpleInfo> getReactions() {
        return this.Reactions;
    }

    public void setReactions(ArrayList<ZIMGenMessageReactionSimpleInfo> Reactions) {
       this.Reactions = Reactions;
    }

    /**
     * Each list entry prints as its own ReactionType and ReactionSumCount text inside the list
     * brackets.
     */
    @Override
    public String toString() {
        String result ="ZIMGenMessageReactionUserFullInfo{" + 
        "UserID=" + UserID + 
        ",Reactions=" + Reactions + 

        "}";
        return result;
    }
}
