// Stand-in for the vivo push SDK's UnvarnishedMessage (the SDK is not served here): the message id only.
package com.vivo.push.model;

public class UnvarnishedMessage {

    private final long mMsgId;

    public UnvarnishedMessage(long msgId) {
        mMsgId = msgId;
    }

    public long getMsgId() {
        return mMsgId;
    }
}
