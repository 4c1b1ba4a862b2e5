/*
 * Holds one reaction type's state on a single message: conversation, message ID and sequence,
 * counts, whether the current user is included, and the users who added it. toBundle writes every
 * field into an Android Bundle under fixed string keys, and fromBundleData reads the same keys
 * back, so a key renamed in one method must be renamed in the other. Nested users go through
 * ZIMBundleCodec, using ZIMMessageReactionUserInfo's own toBundle and fromBundle for each element.
 * fromBundle wraps fromBundleData to build a fresh object.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.internal.util.ZIMBundleCodec;

import java.util.ArrayList;

/**
 * Fields are public and also have setters, so direct assignment and the setters change the same
 * state; every field starts with a non-null default, which fromBundleData reuses for missing keys.
 */
public class ZIMMessageReaction {
    /** Reaction 类型 */
    public String reactionType = "";
    /** 会话 ID */
    public String conversationID = "";
    /** 会话类型 */
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    /** 消息 ID */
    public long messageID = 0L;
    /** 消息序号 */
    public long messageSeq = 0L;
    /** 消息中该表情相关的总数 */
    public int totalCount = 0;
    /** 自己是否绑定了该表情 */
    public boolean isSelfIncluded = false;
    /** 消息绑定该表情的用户信息 */
    public ArrayList<ZIMMessageReactionUserInfo> userList = new ArrayList<>();
    /** 消息绑定该表情的增量 */
    public int sumCount = 0;

    /**
     * 获取消息绑定的 Reaction 类型。
     *
     * @return {@link #reactionType}
     */
    public String getReactionType() {
        return reactionType;
    }
    /**
     * 设置消息绑定的 Reaction 类型。
     *
     * @param reactionType 消息绑定的 Reaction 类型。
     */
    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }
    /**
     * 获取消息的会话 ID。
     *
     * @return {@link #conversationID}
     */
    public String getConversationID() {
        return conversationID;
    }
    /**
     * 设置消息的会话 ID。
     *
     * @param conversationID 消息的会话 ID。
     */
    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }
    /**
     * 获取消息的会话类型。
     *
     * @return {@link im.zego.zim.enums.ZIMConversationType}。
     */
    public ZIMConversationType getConversationType() {
        return conversationType;
    }
    /**
     * 设置消息的会话类型。
     *
     * @param conversationType 会话类型。
     */
    public void setConversationType(ZIMConversationType conversationType) {
        this.conversationType = conversationType;
    }
    /**
     * 获取消息的消息 ID。
     *
     * @return {@link #messageID}
     */
    public long getMessageID() {
        return messageID;
    }
    /**
     * 设置消息的消息 ID。
     *
     * @param messageID 消息的消息 ID。
     */
    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }
    /**
     * 获取消息在会话中的消息序号。
     *
     * @return {@link #messageSeq}
     */
    public long getMessageSeq() {
        return messageSeq;
    }
    /**
     * 设置消息的消息序号。
     *
     * @param messageSeq 消息的消息序号。
     */
    public void setMessageSeq(long messageSeq) {
        this.messageSeq = messageSeq;
    }
    /**
     * 获取消息中该表情相关的总数。
     *
     * @return {@link #totalCount}
     */
    public int getTotalCount() {
        return totalCount;
    }
    /**
     * 设置消息中该表情相关的总数。
     *
     * @param totalCount 消息中该表情相关的总数。
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    /**
     * 获取自己是否绑定了该表情。
     *
     * @return {@link #isSelfIncluded}
     */
    public boolean getIsSelfIncluded() {
        return isSelfIncluded;
    }
    /**
     * 设置自己是否绑定了该表情。
     *
     * @param isSelfIncluded 自己是否绑定了该表情。
     */
    public void setIsSelfIncluded(boolean isSelfIncluded) {
        this.isSelfIncluded = isSelfIncluded;
    }
    /**
     * 获取消息绑定该表情的用户信息。
     *
     * @return {@link im.zego.zim.entity.ZIMMessageReactionUserInfo}
     */
    public ArrayList<ZIMMessageReactionUserInfo> getUserList() {
        return userList;
    }
    /**
     * 设置消息绑定该表情的用户信息。
     *
     * @param userList 消息绑定该表情的用户信息。
     */
    public void setUserList(ArrayList<ZIMMessageReactionUserInfo> userList) {
        // The given list reference is stored as is, not copied, so later changes to the caller's
        // list show up here and in toBundle.
        this.userList = userList;
    }
    /**
     * 获取消息绑定该表情的增量。
     *
     * @return {@link #sumCount}
     */
    public int getSumCount() {
        return sumCount;
    }
    /**
     * 设置消息绑定该表情的增量。
     *
     * @param sumCount 消息绑定该表情的增量。
     */
    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }

    /**
     * write to bundle data
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("reactionType", reactionType);
        bundle.putString("conversationID", conversationID);
        // The enum is stored as its int value(), so conversationType must be non-null here or the
        // call throws NullPointerException.
        bundle.putInt("conversationType", conversationType.value());
        bundle.putLong("messageID", messageID);
        bundle.putLong("messageSeq", messageSeq);
        bundle.putInt("totalCount", totalCount);
        bundle.putBoolean("isSelfIncluded", isSelfIncluded);
        // Each user entry becomes its own nested Bundle through the anonymous getter, which calls
        // the element's toBundle.
        ZIMBundleCodec.putBundleArrayList(bundle, "userList", userList, new ZIMBundleCodec.ZIMBundleGetter<ZIMMessageReactionUserInfo>() {
            @Override
            public Bundle get(ZIMMessageReactionUserInfo object) {
                return object.toBundle();
            }
        });
        bundle.putInt("sumCount", sumCount);
        return bundle;
    }

    /**
     * Get values from bundle data
     */
    public void fromBundleData(Bundle bundle) {
        // A null Bundle leaves every field untouched; through fromBundle this means an object
        // holding only the initializer defaults.
        if (null == bundle) {
            return;
        }

        // The fallbacks repeat the field initializers, so a key missing from the Bundle restores
        // the default; for example, an empty Bundle yields reactionType "" and totalCount 0.
        reactionType = bundle.getString("reactionType", "");
        conversationID = bundle.getString("conversationID", "");
        // A missing key passes UNKNOWN's int to getEnum, matching what toBundle writes for the
        // default conversationType.
        conversationType = ZIMConversationType.getEnum(bundle.getInt("conversationType", ZIMConversationType.UNKNOWN.value()));
        messageID = bundle.getLong("messageID", 0L);
        messageSeq = bundle.getLong("messageSeq", 0L);
        totalCount = bundle.getInt("totalCount", 0);
        isSelfIncluded = bundle.getBoolean("isSelfIncluded", false);
        // The whole list is replaced by the one the codec builds, and each element is rebuilt by
        // ZIMMessageReactionUserInfo.fromBundle from its nested Bundle.
        userList = ZIMBundleCodec.getBundleArrayList(bundle, "userList", new ZIMBundleCodec.ZIMBundleParser<ZIMMessageReactionUserInfo>() {
            @Override
            public ZIMMessageReactionUserInfo parse(Bundle bundle) {
                return ZIMMessageReactionUserInfo.fromBundle(bundle);
            }
        });
        sumCount = bundle.getInt("sumCount", 0);
    }

    /**
     * create a ZIMMessageReaction from bundle data
     */
    public static ZIMMessageReaction fromBundle(Bundle bundle) {
        // Always returns a new object, even for a null Bundle, in which case it keeps all the
        // defaults.
        ZIMMessageReaction object = new ZIMMessageReaction();
        object.fromBundleData(bundle);
        return object;
    }

    @Override
    public String toString() {
        return "ZIMMessageReaction{" +
                "reactionType=" + reactionType +
                ", conversationID=" + conversationID +
                ", conversationType=" + conversationType +
                ", messageID=" + messageID +
                ", messageSeq=" + messageSeq +
                ", totalCount=" + totalCount +
                ", isSelfIncluded=" + isSelfIncluded +
                ", userList=" + userList +
                ", sumCount=" + sumCount +
                "}";
    }
}
