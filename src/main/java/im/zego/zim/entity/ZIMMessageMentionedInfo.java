/*
 * Mutable record of one mention: a message ID and sequence, the ID of the user who made the
 * mention, and a mention type. toBundle and fromBundleData use the same four keys, with the type
 * stored as its int value(). The static fromBundle creates a default instance and fills it through
 * fromBundleData, so reading never needs a separate constructor call.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageMentionedType;

public class ZIMMessageMentionedInfo {

    public long messageID = 0;
    public long messageSeq = 0;
    public String fromUserID = "";
    /**
     * Defaults to UNKNOWN; toBundle calls value() on it, so setting it to null makes toBundle
     * throw a NullPointerException.
     */
    public ZIMMessageMentionedType type = ZIMMessageMentionedType.UNKNOWN;

    public long getMessageID() {
        return messageID;
    }

    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }

    public long getMessageSeq() {
        return messageSeq;
    }

    public void setMessageSeq(long messageSeq) {
        this.messageSeq = messageSeq;
    }

    public String getFromUserID() {
        return fromUserID;
    }

    public void setFromUserID(String fromUserID) {
        this.fromUserID = fromUserID;
    }

    public ZIMMessageMentionedType getType() {
        return type;
    }

    public void setType(ZIMMessageMentionedType type) {
        this.type = type;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("messageID", messageID);
        bundle.putLong("messageSeq", messageSeq);
        bundle.putString("fromUserID", fromUserID);
        bundle.putInt("type", type.value());
        return bundle;
    }

    /**
     * A null bundle returns early and leaves the fields as they were; missing keys fall back to 0,
     * an empty string and UNKNOWN, which are the same as the initializer defaults.
     */
    public void fromBundleData(Bundle bundle) {
        if (bundle == null) return;
        this.messageID = bundle.getLong("messageID", 0);
        this.messageSeq = bundle.getLong("messageSeq", 0);
        this.fromUserID = bundle.getString("fromUserID", "");
        this.type = ZIMMessageMentionedType.getEnum(bundle.getInt("type", ZIMMessageMentionedType.UNKNOWN.value()));
    }

    /**
     * Always returns a new object, never null. For a null bundle the result keeps every default:
     * messageID 0, messageSeq 0, an empty fromUserID and the UNKNOWN type.
     */
    public static ZIMMessageMentionedInfo fromBundle(Bundle bundle) {
        ZIMMessageMentionedInfo mentionedInfo = new ZIMMessageMentionedInfo();
        mentionedInfo.fromBundleData(bundle);
        return mentionedInfo;
    }

    public ZIMMessageMentionedInfo() {
    }

    @Override
    public String toString() {
        return "ZIMMessageMentionedInfo{" +
                "messageID=" + this.messageID +
                ", messageSeq=" + this.messageSeq +
                ", fromUserID=" + this.fromUserID +
                ", type=" + this.type +
                "}";
    }
}
