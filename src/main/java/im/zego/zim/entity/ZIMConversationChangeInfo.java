/*
 * Reports one change to a conversation list: the changed conversation, plus what happened to it,
 * given by both a deprecated event field and its replacement, action. The two fields are
 * independent and each defaults to ADDED. Setting one leaves the other unchanged, so a caller
 * reading both may see them disagree. The fields are also public and can be written without the
 * setters.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationEvent;
import im.zego.zim.enums.ZIMConversationListChangeAction;

/**
 * ZIMConversationChangeInfo
 * 会话信息变化，或用户自主产生的会话变化
 */
public class ZIMConversationChangeInfo {
    /**
     * 会话事件
     */
    @Deprecated
    public ZIMConversationEvent event = ZIMConversationEvent.ADDED;
    /**
     * 会话更新操作
     */
    public ZIMConversationListChangeAction action = ZIMConversationListChangeAction.ADDED;
    /**
     * 发生变化的会话信息
     */
    public ZIMConversation conversation = new ZIMConversation();


    /**
     * 获取会话事件，建议使用{@link im.zego.zim.entity.ZIMConversationChangeInfo#getAction()} 方法
     *
     * @return {@link ZIMConversationEvent}
     */
    @Deprecated
    public ZIMConversationEvent getEvent() {
        return event;
    }

    /**
     * 设置会话事件，建议使用{@link im.zego.zim.entity.ZIMConversationChangeInfo#setAction(ZIMConversationListChangeAction)}方法
     *
     * @param event {@link ZIMConversationEvent}
     */
    @Deprecated
    public void setEvent(ZIMConversationEvent event) {
        this.event = event;
    }

    /**
     * 获取会话更新操作
     *
     * @return {@link ZIMConversationListChangeAction}
     */
    public ZIMConversationListChangeAction getAction() {
        return action;
    }

    /**
     * 设置会话更新操作
     *
     * @param action {@link ZIMConversationListChangeAction}
     */
    public void setAction(ZIMConversationListChangeAction action) {
        this.action = action;
    }

    /**
     * 获取发生变化的会话信息
     *
     * @return 发生变化的会话信息 {@link ZIMConversation}
     */
    public ZIMConversation getConversation() {
        // Returns the held object itself, which starts as an empty ZIMConversation rather than
        // null.
        return conversation;
    }

    /**
     * 设置变化会话信息。
     */
    public void setConversation(ZIMConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public String toString() {
        // Prints both event and action, with the conversation's full string nested inside.
        return "ZIMConversationChangeInfo{" +
                "event=" + event +
                ", action=" + action +
                ", conversation=" + conversation +
                '}';
    }
}
