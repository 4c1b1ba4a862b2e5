// Stand-in for the vivo push SDK's UPSNotificationMessage (the SDK is not served here): the message id only.
package com.vivo.push.model;

public class UPSNotificationMessage {

    private final long mMsgId;

    public UPSNotificationMessage(long msgId) {
        mMsgId = msgId;
    }

    public long getMsgId() {
        return mMsgId;
    }
}
