/*
 * Immutable event carrying the total unread count as display text; the value is fixed in the
 * constructor and only read afterwards.
 */
package com.elvofen.im.event;

/**
 * 总未读数变了，超过 99 为 "99+"
 */
public class ImUnReadCountEvent {

    private final String mUnReadCount;

    public ImUnReadCountEvent(String unReadCount) {
        mUnReadCount = unReadCount;
    }

    public String getUnReadCount() {
        return mUnReadCount;
    }
}
