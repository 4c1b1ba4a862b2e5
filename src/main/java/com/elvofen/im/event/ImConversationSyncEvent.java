/*
 * Event carrying the number of one-to-one conversations after a conversation list sync.
 */
package com.elvofen.im.event;

/**
 * 会话列表同步后私聊会话数变了
 */
public class ImConversationSyncEvent {

    private final int mPeerConversationCount;

    public ImConversationSyncEvent(int peerConversationCount) {
        mPeerConversationCount = peerConversationCount;
    }

    public int getPeerConversationCount() {
        return mPeerConversationCount;
    }
}
