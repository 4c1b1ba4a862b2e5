/*
 * Event carrying, as a string, the ID of a message the other side revoked;
 * ChatMsgAdapter.removeByMessageId parses it as a long.
 */
package com.elvofen.im.event;

/**
 * 对方撤回了一条消息
 */
public class ImMsgRevokeEvent {

    private final String mMessageId;

    public ImMsgRevokeEvent(String messageId) {
        mMessageId = messageId;
    }

    public String getMessageId() {
        return mMessageId;
    }
}
