package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationPinnedFilter;
import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

/**
 * Query filter for conversations; empty type and mark lists are the defaults, and pinnedFilter
 * defaults to ALL.
 */
public class ZIMConversationFilterOption {

    /**
     * 会话类型。
     */
    public ArrayList<ZIMConversationType> conversationTypes = new ArrayList<>();

    /**
     * 会话标记。
     */
    public ArrayList<Integer> marks = new ArrayList<>();

    /**
     * 是否只查询有未读消息的会话。
     */
    public boolean isOnlyUnreadConversation = false;

    /**
     * 置顶的过滤情况。
     */
    public ZIMConversationPinnedFilter pinnedFilter = ZIMConversationPinnedFilter.ALL;


    /**
     * Get the conversation types.
     *
     * @return The conversation type.
     */
    public ArrayList<ZIMConversationType> getConversationTypes() {
        return conversationTypes;
    }

    /**
     * Set the conversation types.
     *
     * @param conversationTypes The conversation type.
     */
    public void setConversationTypes(ArrayList<ZIMConversationType> conversationTypes) {
        // The list is stored as given, not copied, so later edits by the caller are seen here;
        // null is accepted.
        this.conversationTypes = conversationTypes;
    }
    /**
     * Get the marks inside the conversation.
     *
     * @return The marks inside the conversation.
     */
    public ArrayList<Integer> getMarks() {
        return marks;
    }

    /**
     * Set the marks inside the conversation.
     *
     * @param marks The marks inside the conversation.
     */
    public void setMarks(ArrayList<Integer> marks) {
        // Stored by reference like conversationTypes; the caller's list and this filter share the
        // same object.
        this.marks = marks;
    }

    /**
     * Get configurations related to the conversation with unread messages.
     *
     * @return Whether to only query conversations with unread messages.
     */
    public boolean getIsOnlyUnreadConversation() {
        return isOnlyUnreadConversation;
    }

    /**
     * Set configurations related to the conversation with unread messages.
     *
     * @param onlyUnreadConversation Whether to only query conversations with unread messages.
     */
    public void setIsOnlyUnreadConversation(boolean onlyUnreadConversation) {
        // Defaults to false, so by default conversations are returned whether or not they have
        // unread messages.
        this.isOnlyUnreadConversation = onlyUnreadConversation;
    }

    /**
     * Get the filter option for pinned conversations.
     *
     * @return The filter option for pinned conversations.
     */
    public ZIMConversationPinnedFilter getPinnedFilter() {
        return pinnedFilter;
    }

    /**
     * Set the filter option for pinned conversations.
     *
     * @param pinnedFilter The filter option for pinned conversations.
     */
    public void setPinnedFilter(ZIMConversationPinnedFilter pinnedFilter) {
        this.pinnedFilter = pinnedFilter;
    }

    /**
     * For logging only; the lists print through ArrayList.toString.
     */
    @Override
    public String toString() {
        return "ZIMConversationFilterOption{" +
                "conversationTypes=" + conversationTypes +
                ", marks=" + marks +
                ", isOnlyUnreadConversation=" + isOnlyUnreadConversation +
                ", pinnedFilter=" + pinnedFilter +
                '}';
    }
}
