/*
 * Mirrors one conversation as a flat mutable record of 21 fields. They cover identity and display
 * strings, group and self mute times, pin state, unread and read positions, a last message,
 * mention and mark lists, a draft, and the IsNullFromJava flag. Data enters all at once through
 * the positional constructor or field by field through setters. It leaves through getters, direct
 * package access or toString. No member validates, copies or derives anything, so every value
 * reads back exactly as written.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenConversation {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    String ConversationID;
    String ConversationName;
    String ConversationAvatarUrl;
    String ConversationAlias;
    /**
     * GroupMutedExpiredTime and SelfMuteExpiredTime are separate longs, so a group-wide mute time
     * and a self mute time are stored independently and neither is computed from the other.
     */
    long GroupMutedExpiredTime;
    boolean GroupIsDisabled;
    /**
     * Type and NotificationStatus are plain int codes with no range check here, so any int is
     * kept.
     */
    int Type;
    /**
     * UnreadMessageCount is stored as given; nothing here keeps it consistent with ReadMessageSeq
     * or LastMessage.
     */
    int UnreadMessageCount;
    /**
     * LastMessage is held by reference and may be null, in which case toString prints null for it.
     */
    ZIMGenMessage LastMessage;
    /**
     * OrderKey is kept apart from IsPinned and PinnedTime; this class never sorts conversations or
     * combines these values.
     */
    long OrderKey;
    int NotificationStatus;
    boolean IsPinned;
    long PinnedTime;
    /**
     * Both lists are stored as the very ArrayList objects passed in. Later changes to the caller's
     * list, or to the list a getter returns, therefore show up in this conversation.
     */
    ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList;
    String Draft;
    /**
     * Marks holds boxed Integer values, so unlike the primitive int fields its elements can be
     * null.
     */
    ArrayList<Integer> Marks;
    long ReadMessageSeq;
    boolean IsConversationDisabled;
    long SelfMuteExpiredTime;
    int MessageDestructDuration;
    /**
     * After the no-argument constructor every field holds its Java default: null references, 0 for
     * numbers and false for booleans. A reader therefore cannot tell an unset count from a real
     * zero.
     */
    boolean IsNullFromJava;

    // Method which will be called from JNI code
    public ZIMGenConversation() {
    }

    // Method which will be called from JNI code
    public ZIMGenConversation(String conversationID, String conversationName, String conversationAvatarUrl, String conversationAlias, long groupMutedExpiredTime, boolean groupIsDisabled, int type, int unreadMessageCount, ZIMGenMessage lastMessage, long orderKey, int notificationStatus, boolean isPinned, long pinnedTime, ArrayList<ZIMGenMessageMentionedInfo> mentionedInfoList, String draft, ArrayList<Integer> marks, long readMessageSeq, boolean isConversationDisabled, long selfMuteExpiredTime, int messageDestructDuration, boolean isNullFromJava) {
        // The 21 parameters are assigned positionally. Five are String and five are long, so
        // swapping two of the same type still compiles and silently stores values in the wrong
        // fields. For example, passing pinnedTime where orderKey belongs puts the pin time into
        // OrderKey.
        this.ConversationID = conversationID;
        this.ConversationName = conversationName;
        this.ConversationAvatarUrl = conversationAvatarUrl;
        this.ConversationAlias = conversationAlias;
        this.GroupMutedExpiredTime = groupMutedExpiredTime;
        this.GroupIsDisabled = groupIsDisabled;
        this.Type = type;
        this.UnreadMessageCount = unreadMessageCount;
        this.LastMessage = lastMessage;
        this.OrderKey = orderKey;
        this.NotificationStatus = notificationStatus;
        this.IsPinned = isPinned;
        this.PinnedTime = pinnedTime;
        this.MentionedInfoList = mentionedInfoList;
        this.Draft = draft;
        this.Marks = marks;
        this.ReadMessageSeq = readMessageSeq;
        this.IsConversationDisabled = isConversationDisabled;
        this.SelfMuteExpiredTime = selfMuteExpiredTime;
        this.MessageDestructDuration = messageDestructDuration;
        this.IsNullFromJava = isNullFromJava;
    }

    public String getConversationID() {
        return this.ConversationID;
    }

    public void setConversationID(String value) {
        this.ConversationID = value;
    }

    public String getConversationName() {
        return this.ConversationName;
    }

    public void setConversationName(String value) {
        this.ConversationName = value;
    }

    public String getConversationAvatarUrl() {
        return this.ConversationAvatarUrl;
    }

    public void setConversationAvatarUrl(String value) {
        this.ConversationAvatarUrl = value;
    }

    public String getConversationAlias() {
        return this.ConversationAlias;
    }

    public void setConversationAlias(String value) {
        this.ConversationAlias = value;
    }

    public long getGroupMutedExpiredTime() {
        return this.GroupMutedExpiredTime;
    }

    public void setGroupMutedExpiredTime(long value) {
        this.GroupMutedExpiredTime = value;
    }

    public boolean getGroupIsDisabled() {
        return this.GroupIsDisabled;
    }

    public void setGroupIsDisabled(boolean value) {
        this.GroupIsDisabled = value;
    }

    public int getType() {
        return this.Type;
    }

    public void setType(int value) {
        this.Type = value;
    }

    public int getUnreadMessageCount() {
        return this.UnreadMessageCount;
    }

    public void setUnreadMessageCount(int value) {
        this.UnreadMessageCount = value;
    }

    public ZIMGenMessage getLastMessage() {
        return this.LastMessage;
    }

    public void setLastMessage(ZIMGenMessage value) {
        this.LastMessage = value;
    }

    public long getOrderKey() {
        return this.OrderKey;
    }

    public void setOrderKey(long value) {
        this.OrderKey = value;
    }

    public int getNotificationStatus() {
        return this.NotificationStatus;
    }

    public void setNotificationStatus(int value) {
        this.NotificationStatus = value;
    }

    public boolean getIsPinned() {
        return this.IsPinned;
    }

    public void setIsPinned(boolean value) {
        this.IsPinned = value;
    }

    public long getPinnedTime() {
        return this.PinnedTime;
    }

    public void setPinnedTime(long value) {
        this.PinnedTime = value;
    }

    /**
     * Returns the stored list itself, not a copy, so clearing it clears this conversation's
     * mention list too.
     */
    public ArrayList<ZIMGenMessageMentionedInfo> getMentionedInfoList() {
        return this.MentionedInfoList;
    }

    public void setMentionedInfoList(ArrayList<ZIMGenMessageMentionedInfo> value) {
        this.MentionedInfoList = value;
    }

    public String getDraft() {
        return this.Draft;
    }

    public void setDraft(String value) {
        this.Draft = value;
    }

    /**
     * Returns the live Marks list, which is null if no list was ever set.
     */
    public ArrayList<Integer> getMarks() {
        return this.Marks;
    }

    public void setMarks(ArrayList<Integer> value) {
        this.Marks = value;
    }

    public long getReadMessageSeq() {
        return this.ReadMessageSeq;
    }

    public void setReadMessageSeq(long value) {
        this.ReadMessageSeq = value;
    }

    public boolean getIsConversationDisabled() {
        return this.IsConversationDisabled;
    }

    public void setIsConversationDisabled(boolean value) {
        this.IsConversationDisabled = value;
    }

    public long getSelfMuteExpiredTime() {
        return this.SelfMuteExpiredTime;
    }

    public void setSelfMuteExpiredTime(long value) {
        this.SelfMuteExpiredTime = value;
    }

    public int getMessageDestructDuration() {
        return this.MessageDestructDuration;
    }

    public void setMessageDestructDuration(int value) {
        this.MessageDestructDuration = value;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean value) {
        this.IsNullFromJava = value;
    }

    @Override
    public String toString() {
        // Nested values are rendered through their own toString, and ArrayList prints each element
        // inside brackets. One call therefore walks LastMessage and every mention entry, and any
        // null field prints as null.
        return "ZIMGenConversation{" +
                "ConversationID=" + ConversationID +
                "," + "ConversationName=" + ConversationName +
                "," + "ConversationAvatarUrl=" + ConversationAvatarUrl +
                "," + "ConversationAlias=" + ConversationAlias +
                "," + "GroupMutedExpiredTime=" + GroupMutedExpiredTime +
                "," + "GroupIsDisabled=" + GroupIsDisabled +
                "," + "Type=" + Type +
                "," + "UnreadMessageCount=" + UnreadMessageCount +
                "," + "LastMessage=" + LastMessage +
                "," + "OrderKey=" + OrderKey +
                "," + "NotificationStatus=" + NotificationStatus +
                "," + "IsPinned=" + IsPinned +
                "," + "PinnedTime=" + PinnedTime +
                "," + "MentionedInfoList=" + MentionedInfoList +
                "," + "Draft=" + Draft +
                "," + "Marks=" + Marks +
                "," + "ReadMessageSeq=" + ReadMessageSeq +
                "," + "IsConversationDisabled=" + IsConversationDisabled +
                "," + "SelfMuteExpiredTime=" + SelfMuteExpiredTime +
                "," + "MessageDestructDuration=" + MessageDestructDuration +
                "," + "IsNullFromJava=" + IsNullFromJava +
                "}";
    }

}
