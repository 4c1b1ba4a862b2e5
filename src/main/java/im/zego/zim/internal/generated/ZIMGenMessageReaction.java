/*
 * Describes one reaction entry on one message as a package-private mutable record: a conversation
 * ID and int conversation type, a long message ID and sequence, a total count, a reaction type
 * string, a SelfIncluded flag, a list of ZIMGenMessageReactionUserInfo entries, a ReactionSumCount
 * and the IsNullFromJava flag. Data enters through the ten-argument constructor or the setters and
 * leaves through the getters and toString. None of these derives one value from another, so
 * TotalCount, ReactionSumCount and the size of UserInfos are independent numbers.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenMessageReaction {

    String ConversationID;

    int ConversationType;

    /**
     * MessageID and MessageSeq are longs, so values past 2147483647 need no narrowing; both start
     * at 0.
     */
    long MessageID;

    long MessageSeq;

    int TotalCount;

    String ReactionType;

    boolean SelfIncluded;

    /**
     * Holds the caller's list itself; it is null after the no-argument constructor, so readers
     * must allow for null as well as an empty list.
     */
    ArrayList<ZIMGenMessageReactionUserInfo> UserInfos;

    int ReactionSumCount;

    boolean IsNullFromJava;

    /**
     * Leaves ConversationID, ReactionType and UserInfos null; every numeric field and both flags
     * start at 0 or false.
     */
    public ZIMGenMessageReaction() {
        this.ConversationType = 0;
        this.MessageID = 0;
        this.MessageSeq = 0;
        this.TotalCount = 0;
        this.SelfIncluded = false;
        this.ReactionSumCount = 0;
        this.IsNullFromJava = false;
    }

    /**
     * Arguments map one to one onto fields in declaration order. The adjacent long MessageID and
     * MessageSeq, like the int TotalCount and ReactionSumCount, can be swapped without a compile
     * error.
     */
    public ZIMGenMessageReaction(String ConversationID, int ConversationType, long MessageID, long MessageSeq, int TotalCount, String ReactionType, boolean SelfIncluded, ArrayList<ZIMGenMessageReactionUserInfo> UserInfos, int ReactionSumCount, boolean IsNullFromJava) {
        this.ConversationID = ConversationID;
        this.ConversationType = ConversationType;
        this.MessageID = MessageID;
        this.MessageSeq = MessageSeq;
        this.TotalCount = TotalCount;
        this.ReactionType = ReactionType;
        this.SelfIncluded = SelfIncluded;
        this.UserInfos = UserInfos;
        this.ReactionSumCount = ReactionSumCount;
        this.IsNullFromJava = IsNullFromJava;
    }

    public String getConversationID() {
        return this.ConversationID;
    }

    public void setConversationID(String ConversationID) {
       this.ConversationID = ConversationID;
    }

    public int getConversationType() {
        return this.ConversationType;
    }

    public void setConversationType(int ConversationType) {
       this.ConversationType = ConversationType;
    }

    public long getMessageID() {
        return this.MessageID;
    }

    public void setMessageID(long MessageID) {
       this.MessageID = MessageID;
    }

    public long getMessageSeq() {
        return this.MessageSeq;
    }

    public void setMessageSeq(long MessageSeq) {
       this.MessageSeq = MessageSeq;
    }

    public int getTotalCount() {
        return this.TotalCount;
    }

    public void setTotalCount(int TotalCount) {
       this.TotalCount = TotalCount;
    }

    public String getReactionType() {
        return this.ReactionType;
    }

    public void setReactionType(String ReactionType) {
       this.ReactionType = ReactionType;
    }

    public boolean getSelfIncluded() {
        return this.SelfIncluded;
    }

    public void setSelfIncluded(boolean SelfIncluded) {
       this.SelfIncluded = SelfIncluded;
    }

    public ArrayList<ZIMGenMessageReactionUserInfo> getUserInfos() {
        return this.UserInfos;
    }

    public void setUserInfos(ArrayList<ZIMGenMessageReactionUserInfo> UserInfos) {
       this.UserInfos = UserInfos;
    }

    public int getReactionSumCount() {
        return this.ReactionSumCount;
    }

    public void setReactionSumCount(int ReactionSumCount) {
       this.ReactionSumCount = ReactionSumCount;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
       this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Prints UserInfos through ArrayList.toString, so each entry shows as its own toString output,
     * and a null list prints as null.
     */
    @Override
    public String toString() {
        String result ="ZIMGenMessageReaction{" + 
        "ConversationID=" + ConversationID + 
        ",ConversationType=" + ConversationType + 
        ",MessageID=" + MessageID + 
        ",MessageSeq=" + MessageSeq + 
        ",TotalCount=" + TotalCount + 
        ",ReactionType=" + ReactionType + 
        ",SelfIncluded=" + SelfIncluded + 
        ",UserInfos=" + UserInfos + 
        ",ReactionSumCount=" + ReactionSumCount + 
        ",IsNullFromJava=" + IsNullFromJava + 

        "}";
        return result;
    }
}
