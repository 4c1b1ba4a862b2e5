/*
 * Holds one chat message's metadata in mutable fields with plain getters and setters, and converts
 * it to and from an Android Bundle under fixed string keys. toBundle writes every field, storing
 * enums as their int value() and the reactions and replied info as child bundles. fromBundleData
 * reads the same keys back and, for most keys, falls back to the same defaults the field
 * initializers use. fromBundle hands construction to ZIMBundleCodec. The key strings in toBundle
 * and fromBundleData must stay paired: if only one side is renamed, that field reads back as its
 * default.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageReceiptStatus;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.internal.util.ZIMBundleCodec;

import java.util.ArrayList;

public class ZIMMessage {

    /**
     * Defaults to UNKNOWN rather than null because toBundle calls type.value(), so a null set
     * through setType or the typed constructor would throw a NullPointerException there; the same
     * holds for the other enum fields below.
     */
    private ZIMMessageType type = ZIMMessageType.UNKNOWN;
    /**
     * messageID, localMessageID and messageSeq start at zero, and fromBundleData also falls back
     * to zero for a missing key, so a zero read from a bundle cannot be told apart from an absent
     * key.
     */
    private long messageID = 0;
    private long localMessageID = 0;
    private long messageSeq = 0;
    private String senderUserID = "";
    private String conversationID = "";
    private ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    /**
     * These two defaults match the fallbacks in fromBundleData, so a message read from a bundle
     * that lacks these keys reports the SEND direction and the SENDING status.
     */
    private ZIMMessageDirection direction = ZIMMessageDirection.SEND;
    private ZIMMessageSentStatus sentStatus = ZIMMessageSentStatus.SENDING;
    private long timestamp = 0;
    private long orderKey = 0;
    private boolean isUserInserted = false;
    /**
     * Defaults to NONE both here and as the fallback when reading from a bundle.
     */
    private ZIMMessageReceiptStatus receiptStatus = ZIMMessageReceiptStatus.NONE;
    /**
     * The two extended-data strings are public as well as having accessors, so code can change
     * them without going through the setters.
     */
    public String extendedData = "";
    public String localExtendedData = "";
    /**
     * Starts as an empty list; each reaction is written as its own child bundle by toBundle.
     */
    private ArrayList<ZIMMessageReaction> reactions = new ArrayList<>();
    private boolean isBroadcastMessage = false;
    /**
     * Starts empty, but fromBundleData replaces it with whatever Bundle.getStringArrayList
     * returns, which is null when the key is absent.
     */
    private ArrayList<String> mentionedUserIDs = new ArrayList<>();
    private boolean isMentionAll = false;
    /**
     * Null until set; toBundle checks for null before calling toBundle on it.
     */
    private ZIMMessageRepliedInfo repliedInfo = null;
    private int rootRepliedCount = 0;
    private boolean isServerMessage = false;
    private String cbInnerID = "";
    private String editorUserID = "";
    private long editedTime = 0;
    private boolean isGroupTargetedMessage = false;
    private String pinnedUserID = "";
    private long pinnedTime = 0;
    private long destructTime = 0;

    public ZIMMessageType getType() {
        return type;
    }

    public void setType(ZIMMessageType type) {
        this.type = type;
    }

    public long getMessageID() {
        return messageID;
    }

    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }

    public long getLocalMessageID () {
        return localMessageID;
    }

    public void setLocalMessageID (long localMessageID) {
        this.localMessageID = localMessageID;
    }

    public long getMessageSeq() {
        return messageSeq;
    }

    public void setMessageSeq(long messageSeq) {
        this.messageSeq = messageSeq;
    }

    public String getSenderUserID() {
        return senderUserID;
    }

    public void setSenderUserID(String senderUserID) {
        this.senderUserID = senderUserID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public ZIMConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(ZIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public ZIMMessageDirection getDirection() {
        return direction;
    }

    public void setDirection(ZIMMessageDirection direction) {
        this.direction = direction;
    }

    public ZIMMessageSentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(ZIMMessageSentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(long orderKey) {
        this.orderKey = orderKey;
    }

    public boolean getIsUserInserted() {
        return isUserInserted;
    }

    public void setIsUserInserted(boolean userInserted) {
        isUserInserted = userInserted;
    }

    public ZIMMessageReceiptStatus getReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(ZIMMessageReceiptStatus receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public String getExtendedData() {
        return extendedData;
    }

    public void setExtendedData(String extendedData) {
        this.extendedData = extendedData;
    }

    public String getLocalExtendedData () {
        return localExtendedData;
    }

    public void setLocalExtendedData (String localExtendedData) {
        this.localExtendedData = localExtendedData;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes reactions changes this
     * message and any later toBundle output.
     */
    public ArrayList<ZIMMessageReaction> getReactions() {
        return reactions;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up here.
     */
    public void setReactions(ArrayList<ZIMMessageReaction> reactions) {
        this.reactions = reactions;
    }

    public boolean getIsBroadcastMessage() {
        return isBroadcastMessage;
    }

    public void setIsBroadcastMessage(boolean broadcastMessage) {
        isBroadcastMessage = broadcastMessage;
    }

    /**
     * Returns the stored list itself; it can be null after fromBundleData has read a bundle that
     * lacks the "mentionedUserIDs" key.
     */
    public ArrayList<String> getMentionedUserIDs() {
        return mentionedUserIDs;
    }

    public void setMentionedUserIDs(ArrayList<String> mentionedUserIDs) {
        this.mentionedUserIDs = mentionedUserIDs;
    }

    public boolean getIsMentionAll() {
        return isMentionAll;
    }

    public void setIsMentionAll(boolean mentionAll) {
        isMentionAll = mentionAll;
    }

    public ZIMMessageRepliedInfo getRepliedInfo() {
        return repliedInfo;
    }

    public void setRepliedInfo(ZIMMessageRepliedInfo repliedInfo) {
        this.repliedInfo = repliedInfo;
    }

    public int getRootRepliedCount() {
        return rootRepliedCount;
    }

    public void setRootRepliedCount(int rootRepliedCount) {
        this.rootRepliedCount = rootRepliedCount;
    }

    public boolean getIsServerMessage() {
        return isServerMessage;
    }

    public void setIsServerMessage(boolean serverMessage) {
        isServerMessage = serverMessage;
    }

    public String getCbInnerID() {
        return cbInnerID;
    }

    public void setCbInnerID(String cbInnerID) {
        this.cbInnerID = cbInnerID;
    }

    public String getEditorUserID() {
        return editorUserID;
    }

    public void setEditorUserID(String editorUserID) {
        this.editorUserID = editorUserID;
    }

    public long getEditedTime() {
        return editedTime;
    }

    public void setEditedTime(long editedTime) {
        this.editedTime = editedTime;
    }

    public boolean getIsGroupTargetedMessage () {
        return isGroupTargetedMessage;
    }

    public void setIsGroupTargetedMessage (boolean isGroupTargetedMessage) {
        this.isGroupTargetedMessage = isGroupTargetedMessage;
    }

    public String getPinnedUserID() {
        return pinnedUserID;
    }

    public void setPinnedUserID(String pinnedUserID) {
        this.pinnedUserID = pinnedUserID;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }

    /**
     * Builds a new Bundle on each call, with one key per field; the enum fields go in as ints, so
     * a reader must map them back through each enum's getEnum, as fromBundleData does.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type.value());
        bundle.putLong("messageID", messageID);
        bundle.putLong("localMessageID", localMessageID);
        bundle.putLong("messageSeq", messageSeq);
        bundle.putString("senderUserID", senderUserID);
        bundle.putString("conversationID", conversationID);
        bundle.putInt("conversationType", conversationType.value());
        bundle.putInt("direction", direction.value());
        bundle.putInt("sentStatus", sentStatus.value());
        bundle.putLong("timestamp", timestamp);
        bundle.putLong("orderKey", orderKey);
        bundle.putBoolean("isUserInserted", isUserInserted);
        bundle.putInt("receiptStatus", receiptStatus.value());
        bundle.putString("extendedData", extendedData);
        bundle.putString("localExtendedData", localExtendedData);
        // ZIMBundleCodec stores the list under "reactions" and gets each element's Bundle through
        // the callback, which uses ZIMMessageReaction.toBundle.
        ZIMBundleCodec.putBundleArrayList(bundle, "reactions", this.reactions, new ZIMBundleCodec.ZIMBundleGetter<ZIMMessageReaction>() {
            public Bundle get(ZIMMessageReaction reaction) {
                return reaction.toBundle();
            }
        });
        bundle.putBoolean("isBroadcastMessage", isBroadcastMessage);
        bundle.putStringArrayList("mentionedUserIDs", this.mentionedUserIDs);
        bundle.putBoolean("isMentionAll", isMentionAll);
        // When there is no replied info, a null child bundle is stored under the key instead of
        // calling toBundle on null.
        bundle.putBundle("repliedInfo", this.repliedInfo == null ? null : this.repliedInfo.toBundle());
        bundle.putInt("rootRepliedCount", rootRepliedCount);
        bundle.putBoolean("isServerMessage", this.isServerMessage);
        bundle.putString("cbInnerID", this.cbInnerID);
        bundle.putString("editorUserID", editorUserID);
        bundle.putLong("editedTime", editedTime);
        bundle.putBoolean("isGroupTargetedMessage", isGroupTargetedMessage);
        bundle.putString("pinnedUserID", pinnedUserID);
        bundle.putLong("pinnedTime", pinnedTime);
        bundle.putLong("destructTime", destructTime);
        return bundle;
    }

    /**
     * Overwrites this object's fields in place rather than creating a new message. A null bundle
     * returns at once and leaves every field unchanged. For example, a bundle holding only "type"
     * yields a message with messageID 0, direction SEND, sentStatus SENDING and empty strings
     * elsewhere.
     */
    public void fromBundleData(Bundle bundle) {
        if (bundle == null) return;
        // The stored int passes through getEnum; when the key is missing, the UNKNOWN value is
        // used as the fallback before that mapping.
        this.type = ZIMMessageType.getEnum(bundle.getInt("type", ZIMMessageType.UNKNOWN.value()));
        this.messageID = bundle.getLong("messageID", 0);
        this.localMessageID = bundle.getLong("localMessageID", 0);
        this.messageSeq = bundle.getLong("messageSeq", 0);
        this.senderUserID = bundle.getString("senderUserID", "");
        this.conversationID = bundle.getString("conversationID", "");
        this.conversationType = ZIMConversationType.getEnum(bundle.getInt("conversationType", ZIMConversationType.UNKNOWN.value()));
        this.direction = ZIMMessageDirection.getEnum(bundle.getInt("direction", ZIMMessageDirection.SEND.value()));
        this.sentStatus = ZIMMessageSentStatus.getEnum(bundle.getInt("sentStatus", ZIMMessageSentStatus.SENDING.value()));
        this.timestamp = bundle.getLong("timestamp", 0);
        this.orderKey = bundle.getLong("orderKey", 0);
        this.isUserInserted = bundle.getBoolean("isUserInserted", false);
        this.receiptStatus = ZIMMessageReceiptStatus.getEnum(bundle.getInt("receiptStatus", ZIMMessageReceiptStatus.NONE.value()));
        this.extendedData = bundle.getString("extendedData", "");
        this.localExtendedData = bundle.getString("localExtendedData", "");
        // Replaces the reactions list with a new list that ZIMBundleCodec builds, turning each
        // child bundle into a reaction through ZIMMessageReaction.fromBundle.
        this.reactions = ZIMBundleCodec.getBundleArrayList(bundle, "reactions", new ZIMBundleCodec.ZIMBundleParser<ZIMMessageReaction>() {
            public ZIMMessageReaction parse(Bundle bundle) {
                return ZIMMessageReaction.fromBundle(bundle);
            }
        });
        this.isBroadcastMessage = bundle.getBoolean("isBroadcastMessage", false);
        // This read has no fallback value, unlike the others, so the field becomes null when the
        // key is missing.
        this.mentionedUserIDs = bundle.getStringArrayList("mentionedUserIDs");
        this.isMentionAll = bundle.getBoolean("isMentionAll", false);
        // The child bundle is null when toBundle wrote a null replied info or when the key is
        // missing, and it is passed to ZIMMessageRepliedInfo.fromBundle in either case.
        this.repliedInfo = ZIMMessageRepliedInfo.fromBundle(bundle.getBundle("repliedInfo"));
        this.rootRepliedCount = bundle.getInt("rootRepliedCount", 0);
        this.isServerMessage = bundle.getBoolean("isServerMessage", false);
        this.cbInnerID = bundle.getString("cbInnerID", "");
        this.editorUserID = bundle.getString("editorUserID", "");
        this.editedTime = bundle.getLong("editedTime", 0);
        this.isGroupTargetedMessage = bundle.getBoolean("isGroupTargetedMessage", false);
        this.pinnedUserID = bundle.getString("pinnedUserID", "");
        this.pinnedTime = bundle.getLong("pinnedTime", 0);
        this.destructTime = bundle.getLong("destructTime", 0);
    }

    /**
     * Static entry point that delegates to ZIMBundleCodec.parseZIMMessageFromBundle rather than
     * building the instance here.
     */
    public static ZIMMessage fromBundle(Bundle bundle) {
        return ZIMBundleCodec.parseZIMMessageFromBundle(bundle);
    }

    public ZIMMessage() {
    }

    /**
     * Chains to the no-argument constructor so that every other field keeps its initializer
     * default, and only then sets the type.
     */
    public ZIMMessage(ZIMMessageType type) {
        this();
        this.type = type;
    }

    /**
     * Concatenates every field; lists and the replied info print through their own toString, and a
     * null replied info or mention list prints as "null".
     */
    @Override
    public String toString() {
        return "ZIMMessage{" +
                "type=" + this.type +
                ", messageID=" + this.messageID +
                ", localMessageID=" + this.localMessageID +
                ", messageSeq=" + this.messageSeq +
                ", senderUserID=" + this.senderUserID +
                ", conversationID=" + this.conversationID +
                ", conversationType=" + this.conversationType +
                ", direction=" + this.direction +
                ", sentStatus=" + this.sentStatus +
                ", timestamp=" + this.timestamp +
                ", orderKey=" + this.orderKey +
                ", isUserInserted=" + this.isUserInserted +
                ", receiptStatus=" + this.receiptStatus +
                ", extendedData=" + this.extendedData +
                ", localExtendedData=" + this.localExtendedData +
                ", reactions=" + this.reactions +
                ", isBroadcastMessage=" + this.isBroadcastMessage +
                ", mentionedUserIDs=" + this.mentionedUserIDs +
                ", isMentionAll=" + this.isMentionAll +
                ", repliedInfo=" + this.repliedInfo +
                ", rootRepliedCount=" + this.rootRepliedCount +
                ", isServerMessage=" + this.isServerMessage +
                ", cbInnerID=" + this.cbInnerID +
                ", editorUserID=" + this.editorUserID +
                ", editedTime=" + this.editedTime +
                ", isGroupTargetedMessage=" + this.isGroupTargetedMessage +
                ", pinnedUserID=" + this.pinnedUserID +
                ", pinnedTime=" + this.pinnedTime +
                ", destructTime=" + this.destructTime +
                "}";
    }
}
