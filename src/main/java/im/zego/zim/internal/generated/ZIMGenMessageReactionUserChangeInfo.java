/*
 * Holds UserID and ReactionType strings with int Action and ReactionSumCount fields as a
 * package-private mutable record. The no-argument constructor leaves both strings null and both
 * ints 0. The four-argument constructor and the setters store values unchanged.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageReactionUserChangeInfo {

    String UserID;

    String ReactionType;

    /**
     * Action is a bare int; this class defines no named values for it and accepts any number.
     */
    int Action;

    int ReactionSumCount;

    public ZIMGenMessageReactionUserChangeInfo() {
        this.Action = 0;
        this.ReactionSumCount = 0;
    }

    /**
     * Argument order is UserID, ReactionType, Action, ReactionSumCount. The two Strings and the
     * two ints each share a type, so a swap within either pair still compiles.
     */
    public ZIMGenMessageReactionUserChangeInfo(String UserID, String ReactionType, int Action, int ReactionSumCount) {
        this.UserID = UserID;
        this.ReactionType = ReactionType;
        this.Action = Action;
        this.ReactionSumCount = ReactionSumCount;
    }

    public String getUserID() {
        return this.UserID;
    }

    public void setUserID(String UserID) {
       this.UserID = UserID;
    }

    public String getReactionType() {
        return this.ReactionType;
    }

    public void setReactionType(String ReactionType) {
       this.ReactionType = ReactionType;
    }

    public int getAction() {
        return this.Action;
    }

    public void setAction(int Action) {
       this.Action = Action;
    }

    public int getReactionSumCount() {
        return this.ReactionSumCount;
    }

    public void setReactionSumCount(int ReactionSumCount) {
       this.ReactionSumCount = ReactionSumCount;
    }

    @Override
    public String toString() {
        String result ="ZIMGenMessageReactionUserChangeInfo{" + 
        "UserID=" + UserID + 
        ",ReactionType=" + ReactionType + 
        ",Action=" + Action + 
        ",ReactionSumCount=" + ReactionSumCount + 

        "}";
        return result;
    }
}
