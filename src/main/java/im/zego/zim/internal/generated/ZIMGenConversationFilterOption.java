/*
 * Holds the options of a conversation filter as a plain mutable object: two integer lists (marks
 * and conversation types), an unread-only flag, an integer pinned filter and a boolean named
 * IsNullFromJava. Values come in through the all-fields constructor or the setters, and go out
 * through the getters and toString. No method checks, converts or copies any value. The fields
 * have package access, so code in the same package can read and write them without the accessors.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/*
 * 会话筛选选项设置类
 */
public final class  ZIMGenConversationFilterOption {
    
    /**
     * The list is kept by reference. The constructor and setMarks store the caller's list, and
     * getMarks hands the same list back, so later changes to it show up here.
     */
    ArrayList<Integer> Marks;
    
    ArrayList<Integer> ConversationTypes;
    
    boolean IsOnlyUnreadConversation;
    
    int PinnedFilter;
    
    /**
     * This flag is only stored, returned and printed; no member of this class reads it to decide
     * anything.
     */
    boolean IsNullFromJava;
    
    /**
     * Leaves both lists null, both booleans false and PinnedFilter 0.
     */
    public ZIMGenConversationFilterOption() { }
    
    public ZIMGenConversationFilterOption(ArrayList<Integer> marks, ArrayList<Integer> conversationTypes, boolean isOnlyUnreadConversation, int pinnedFilter, boolean isNullFromJava) {
        this.Marks = marks;
        this.ConversationTypes = conversationTypes;
        this.IsOnlyUnreadConversation = isOnlyUnreadConversation;
        this.PinnedFilter = pinnedFilter;
        this.IsNullFromJava = isNullFromJava;
    }
    
    
    /**
     * @brief 会话标记列表
     */
    public ArrayList<Integer> getMarks() {
        return Marks;
    }
    /**
     * @brief 会话标记列表
     */
    public void setMarks(ArrayList<Integer> marks) {
        this.Marks = marks;
    }
    
    
    /**
     * @brief 会话类型列表
     */
    public ArrayList<Integer> getConversationTypes() {
        return ConversationTypes;
    }
    /**
     * @brief 会话类型列表
     */
    public void setConversationTypes(ArrayList<Integer> conversationTypes) {
        this.ConversationTypes = conversationTypes;
    }
    
    
    /**
     * @brief 是否仅筛选未读会话
     */
    public boolean getIsOnlyUnreadConversation() {
        return IsOnlyUnreadConversation;
    }
    /**
     * @brief 是否仅筛选未读会话
     */
    public void setIsOnlyUnreadConversation(boolean isOnlyUnreadConversation) {
        this.IsOnlyUnreadConversation = isOnlyUnreadConversation;
    }
    
    
    /**
     * @brief 置顶筛选
     */
    public int getPinnedFilter() {
        return PinnedFilter;
    }
    /**
     * @brief 置顶筛选
     */
    public void setPinnedFilter(int pinnedFilter) {
        this.PinnedFilter = pinnedFilter;
    }
    
    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    
    @Override
    public String toString() {
        // Fields are joined with commas and no spaces. For example, Marks [1, 2], no types, unread
        // only, PinnedFilter 0 and flag false print as ZIMGenConversationFilterOption{Marks=[1,
        // 2],ConversationTypes=null,IsOnlyUnreadConversation=true,PinnedFilter=0,IsNullFromJava=false}.
        return "ZIMGenConversationFilterOption{Marks=" + Marks + ",ConversationTypes=" + ConversationTypes + ",IsOnlyUnreadConversation=" + IsOnlyUnreadConversation + ",PinnedFilter=" + PinnedFilter  + ",IsNullFromJava=" + IsNullFromJava + "}";
    }
}
