package im.zego.zim.internal.generated;
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMConversationBaseInfo;
import im.zego.zim.entity.ZIMConversationChangeInfo;
import im.zego.zim.entity.ZIMConversationDeleteConfig;
import im.zego.zim.entity.ZIMConversationFilterOption;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMConversationTotalUnreadMessageCountQueryConfig;
import im.zego.zim.entity.ZIMConversationsAllDeletedInfo;
import im.zego.zim.entity.ZIMGroupConversation;
import im.zego.zim.entity.ZIMMediaDownloadConfig;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeleteConfig;
import im.zego.zim.entity.ZIMMessageDeletedInfo;
import im.zego.zim.entity.ZIMMessageMentionedInfo;
import im.zego.zim.entity.ZIMMessagePinStatusChangeInfo;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageReactionAddConfig;
import im.zego.zim.entity.ZIMMessageReactionUserQueryConfig;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.entity.ZIMMessageRevokeConfig;
import im.zego.zim.entity.ZIMMessageSentStatusChangeInfo;
import im.zego.zim.enums.ZIMConversationEvent;
import im.zego.zim.enums.ZIMConversationListChangeAction;
import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDeleteType;
import im.zego.zim.enums.ZIMMessageMentionedType;
import im.zego.zim.enums.ZIMMessagePinStatus;
import im.zego.zim.enums.ZIMMessageSentStatus;
import java.util.ArrayList;
import java.util.List;

// Maps between the public ZIM entities and their generated counterparts.
public class ZIMCovert {

    /**
     * The input list must be non-null. An empty input gives a new empty list, and element order is
     * preserved. The other generated-to-public list converters in this class behave the same way,
     * except getZIMMessageList.
     */
    static ArrayList<ZIMMessageSentStatusChangeInfo> getMessageSentStatusChangeInfos(ArrayList<ZIMGenMessageSentStatusChangeInfo> genInfos) {
        ArrayList<ZIMMessageSentStatusChangeInfo> infos = new ArrayList<>();
        for (ZIMGenMessageSentStatusChangeInfo info : genInfos) {
            infos.add(getMessageSentStatusChangeInfo(info));
        }
        return infos;
    }


    static ArrayList<ZIMMessagePinStatusChangeInfo> getMessagePinStatusChangeInfos(ArrayList<ZIMGenMessagePinStatusChangeInfo> genInfos) {
        ArrayList<ZIMMessagePinStatusChangeInfo> infos = new ArrayList<>();
        for (ZIMGenMessagePinStatusChangeInfo info : genInfos) {
            infos.add(getMessagePinStatusChangeInfo(info));
        }
        return infos;
    }

    /**
     * genInfo.Reason is copied unchanged. The status int is mapped through ZIMMessageSentStatus.
     */
    static ZIMMessageSentStatusChangeInfo getMessageSentStatusChangeInfo(ZIMGenMessageSentStatusChangeInfo genInfo) {
        ZIMMessageSentStatusChangeInfo info = new ZIMMessageSentStatusChangeInfo();
        info.message = getZIMMessage(genInfo.Message);
        info.status = ZIMMessageSentStatus.getZIMMessageSentStatus(genInfo.Status);
        info.reason = genInfo.Reason;
        return info;
    }

    static ZIMMessagePinStatusChangeInfo getMessagePinStatusChangeInfo(ZIMGenMessagePinStatusChangeInfo genInfo) {
        ZIMMessagePinStatusChangeInfo info = new ZIMMessagePinStatusChangeInfo();
        info.setMessage(getZIMMessage(genInfo.getMessage()));
        info.setPinStatus(ZIMMessagePinStatus.getZIMMessagePinStatus(genInfo.getPinStatus()));
        return info;
    }

    static ArrayList<ZIMConversationChangeInfo> getConversationChangeInfoList(ArrayList<ZIMGenConversationChangeInfo> genConversationChangeInfos) {
        ArrayList<ZIMConversationChangeInfo> zimConversationChangeInfos = new ArrayList<>();
        for (ZIMGenConversationChangeInfo changeInfo : genConversationChangeInfos) {
            zimConversationChangeInfos.add(getConversationChangedInfo(changeInfo));
        }
        return zimConversationChangeInfos;
    }

    /**
     * Each generated entry yields one new ZIMMessageMentionedInfo, including messageSeq. The type
     * int is mapped through ZIMMessageMentionedType.
     */
    static ArrayList<ZIMMessageMentionedInfo> getZIMMessageMentionedInfoList(ArrayList<ZIMGenMessageMentionedInfo> genInfoList) {
        ArrayList<ZIMMessageMentionedInfo> mentionedInfoList = new ArrayList<>();
        for (ZIMGenMessageMentionedInfo genInfo : genInfoList) {
            ZIMMessageMentionedInfo info = new ZIMMessageMentionedInfo();
            info.messageID = genInfo.getMessageID();
            info.messageSeq = genInfo.getMessageSeq();
            info.fromUserID = genInfo.getFromUserID();
            info.type = ZIMMessageMentionedType.getZIMMessageMentionedType(genInfo.getType());
            mentionedInfoList.add(info);
        }
        return mentionedInfoList;
    }

    /**
     * Event and Action are separate ints, each mapped through its own enum. The conversation goes
     * through getConversation, so group subtyping applies here too.
     */
    static ZIMConversationChangeInfo getConversationChangedInfo(ZIMGenConversationChangeInfo genInfo) {
        ZIMConversationChangeInfo info = new ZIMConversationChangeInfo();
        info.conversation = getConversation(genInfo.Conversation);
        info.event = ZIMConversationEvent.getZIMConversationEvent(genInfo.Event);
        info.action = ZIMConversationListChangeAction.getZIMConversationListChangeAction(genInfo.Action);
        return info;
    }

    static ZIMConversationsAllDeletedInfo getConversationsAllDeletedInfo(ZIMGenConversationsAllDeletedInfo genInfo) {
        ZIMConversationsAllDeletedInfo info = new ZIMConversationsAllDeletedInfo();
        info.count = genInfo.Count;
        return info;
    }

    /**
     * A null config is never passed on as null. It becomes an empty generated object with
     * isNullFromJava set to true. A non-null config is converted with that flag false, the
     * trailing argument of the constructor. The other config converters below follow the same
     * rule.
     */
    public static ZIMGenConversationDeleteConfig getGenConversationDeleteConfig(ZIMConversationDeleteConfig config) {
        if (config == null) {
            ZIMGenConversationDeleteConfig genConfig = new ZIMGenConversationDeleteConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        } else {
            return new ZIMGenConversationDeleteConfig(config.isAlsoDeleteServerConversation, false);
        }
    }

    public static ZIMGenConversationQueryConfig getGenConversationQueryConfig(ZIMConversationQueryConfig config) {
        if (config == null) {
            ZIMGenConversationQueryConfig genConfig = new ZIMGenConversationQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        } else {
            // A null nextConversation goes through getGenConversation and so becomes a
            // flagged-null conversation, not a null reference.
            return new ZIMGenConversationQueryConfig(getGenConversation(config.nextConversation), config.count, false);
        }
    }


    /**
     * With a non-null option, conversationTypes and pinnedFilter must both be non-null, or the
     * loop or value() throws NullPointerException. Each type is sent as its int value in list
     * order, and an empty list stays empty.
     */
    public static ZIMGenConversationFilterOption getGenConversationFilterOption(ZIMConversationFilterOption option) {
        if (option == null) {
            ZIMGenConversationFilterOption genOption = new ZIMGenConversationFilterOption();
            genOption.setIsNullFromJava(true);
            return genOption;
        } else {
            ArrayList<Integer> conversationTypes = new ArrayList<>();
            for (ZIMConversationType type : option.conversationTypes) {
                conversationTypes.add(type.value());
            }
            return new ZIMGenConversationFilterOption(option.marks, conversationTypes, option.isOnlyUnreadConversation, option.pinnedFilter.value(), false);
        }
    }

    /**
     * Only marks and conversationTypes are carried over. conversationTypes must be non-null when
     * config is non-null.
     */
    public static ZIMGenConversationTotalUnreadCountQueryConfig getGenConversationTotalUnreadCountQueryConfig(ZIMConversationTotalUnreadMessageCountQueryConfig config) {
        if (config == null) {
            ZIMGenConversationTotalUnreadCountQueryConfig genConfig = new ZIMGenConversationTotalUnreadCountQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        } else {
            ArrayList<Integer> conversationTypes = new ArrayList<>();
            for (ZIMConversationType type : config.conversationTypes) {
                conversationTypes.add(type.value());
            }
            return new ZIMGenConversationTotalUnreadCountQueryConfig(config.marks, conversationTypes, false);
        }
    }

    static ArrayList<ZIMConversation> getConversationList(ArrayList<ZIMGenConversation> genConversations) {
        ArrayList<ZIMConversation> conversations = new ArrayList<>();
        for (ZIMGenConversation genConversation : genConversations) {
            ZIMConversation conversation = getConversation(genConversation);
            conversations.add(conversation);
        }
        return conversations;
    }

    static ZIMConversation getConversation(ZIMGenConversation genConversation) {
        ZIMConversation conversation = new ZIMConversation();

        // The object is replaced by a ZIMGroupConversation before any common field is set.
        // Choosing the subtype afterwards would discard the fields copied below, and group-only
        // fields exist only on the subtype.
        if (genConversation.getType() == ZIMConversationType.GROUP.value()) {
            ZIMGroupConversation groupConversation = new ZIMGroupConversation();
            conversation = groupConversation;

            groupConversation.mutedExpiredTime = genConversation.getGroupMutedExpiredTime();

            groupConversation.isDisabled = genConversation.getGroupIsDisabled();
        }

        // These fields apply to both plain and group conversations. They are written through the
        // base reference, so whichever instance was chosen above receives them.
        conversation.conversationID = genConversation.ConversationID;
        conversation.conversationName = genConversation.ConversationName;
        conversation.conversationAvatarUrl = genConversation.ConversationAvatarUrl;
        conversation.conversationAlias = genConversation.ConversationAlias;
        conversation.lastMessage = getZIMMessage(genConversation.LastMessage);
        conversation.type = ZIMConversationType.getZIMConversationType(genConversation.getType());
        conversation.notificationStatus = ZIMConversationNotificationStatus.getZIMConversationNotificationStatus(genConversation.NotificationStatus);
        conversation.orderKey = genConversation.OrderKey;
        conversation.unreadMessageCount = genConversation.UnreadMessageCount;
        conversation.isPinned = genConversation.IsPinned;
        conversation.pinnedTime = genConversation.PinnedTime;
        conversation.draft = genConversation.Draft;
        conversation.mentionedInfoList = getZIMMessageMentionedInfoList(genConversation.getMentionedInfoList());
        conversation.marks = genConversation.getMarks();

        conversation.readMessageSeq = genConversation.getReadMessageSeq();

        conversation.isConversationDisabled = genConversation.getIsConversationDisabled();

        conversation.selfMutedExpiredTime = genConversation.getSelfMuteExpiredTime();

        conversation.messageDestructDuration = genConversation.getMessageDestructDuration();

        return conversation;
    }

    /**
     * Always returns a non-null ZIMGenConversation. A null input yields an empty object flagged
     * with isNullFromJava.
     */
    public static ZIMGenConversation getGenConversation(ZIMConversation conversation) {
        if (conversation == null) {
            ZIMGenConversation genConversation = new ZIMGenConversation();
            genConversation.setIsNullFromJava(true);
            return genConversation;
        } else {
            ZIMGenConversation genConversation;

            // A null mentionedInfoList on the Java side is sent as an empty list, never as null.
            // Each entry's type must be non-null because value() is called on it.
            ArrayList<ZIMGenMessageMentionedInfo> genMentionedInfoList = new ArrayList<>();
            if (conversation.mentionedInfoList != null) {

                for (ZIMMessageMentionedInfo info : conversation.mentionedInfoList) {
                    ZIMGenMessageMentionedInfo mentionedInfo = new ZIMGenMessageMentionedInfo();
                    mentionedInfo.setMessageID(info.messageID);
                    mentionedInfo.setFromUserID(info.fromUserID);
                    mentionedInfo.setType(info.type.value());
                    genMentionedInfoList.add(mentionedInfo);
                }
            }

            // A GROUP type is taken to mean the object is a ZIMGroupConversation. A plain
            // ZIMConversation with type GROUP fails this cast with ClassCastException. Here type
            // is non-null, so type.value() below needs no fallback.
            if (conversation.type == ZIMConversationType.GROUP) {
                ZIMGroupConversation groupConversation = (ZIMGroupConversation) conversation;
                genConversation = new ZIMGenConversation(conversation.conversationID,
                        conversation.conversationName,
                        conversation.conversationAvatarUrl,
                        conversation.conversationAlias,
                        groupConversation.mutedExpiredTime,
                        groupConversation.isDisabled,
                        conversation.type.value(),
                        conversation.unreadMessageCount,
                        getGenMessage(conversation.lastMessage),
                        conversation.orderKey,
                        conversation.notificationStatus == null ? ZIMConversationNotificationStatus.NOTIFY.value() : conversation.notificationStatus.value(),
                        conversation.isPinned,
                        conversation.pinnedTime,
                        genMentionedInfoList,
                        conversation.draft,
                        conversation.marks,
                        conversation.readMessageSeq,
                        conversation.isConversationDisabled,
                        conversation.selfMutedExpiredTime,
                        conversation.messageDestructDuration, false);
            } else {
                // Conversations that are not groups have no group muted-expiry or disabled state,
                // so 0L and false fill those slots. A null type is sent as UNKNOWN, and a null
                // notificationStatus is sent as NOTIFY in both branches.
                genConversation = new ZIMGenConversation(conversation.conversationID,
                        conversation.conversationName,
                        conversation.conversationAvatarUrl,
                        conversation.conversationAlias,
                        0L,
                        false,
                        conversation.type == null ? ZIMConversationType.UNKNOWN.value() : conversation.type.value(),
                        conversation.unreadMessageCount,
                        getGenMessage(conversation.lastMessage),
                        conversation.orderKey,
                        conversation.notificationStatus == null ? ZIMConversationNotificationStatus.NOTIFY.value() : conversation.notificationStatus.value(),
                        conversation.isPinned,
                        conversation.pinnedTime,
                        genMentionedInfoList,
                        conversation.draft,
                        conversation.marks,
                        conversation.readMessageSeq,
                        conversation.isConversationDisabled,
                        conversation.selfMutedExpiredTime,
                        conversation.messageDestructDuration, false);
            }
            return genConversation;
        }
    }

    /**
     * Only the ID and type are copied. The type int is mapped through ZIMConversationType.
     */
    public static ZIMConversationBaseInfo getConversationBaseInfo(ZIMGenConversationBaseInfo info) {
        ZIMConversationBaseInfo conversationBaseInfo = new ZIMConversationBaseInfo();
        conversationBaseInfo.conversationID = info.ConversationID;
        conversationBaseInfo.conversationType = ZIMConversationType.getZIMConversationType(info.getConversationType());
        return conversationBaseInfo;
    }

    static ArrayList<ZIMConversationBaseInfo> getConversationBaseInfoList(ArrayList<ZIMGenConversationBaseInfo> genInfos) {
        ArrayList<ZIMConversationBaseInfo> infos = new ArrayList<>();
        for (ZIMGenConversationBaseInfo genInfo : genInfos) {
            ZIMConversationBaseInfo info = getConversationBaseInfo(genInfo);
            infos.add(info);
        }
        return infos;
    }

    /**
     * A non-null info must have a non-null conversationType, because value() is called on it.
     */
    public static ZIMGenConversationBaseInfo getGenConversationBaseInfo(ZIMConversationBaseInfo info) {
        if (info == null) {
            ZIMGenConversationBaseInfo genInfo = new ZIMGenConversationBaseInfo();
            genInfo.setIsNullFromJava(true);
            return genInfo;
        } else {
            return new ZIMGenConversationBaseInfo(info.conversationID, info.conversationType.value(), false);
        }
    }

    /**
     * Null elements are kept as flagged-null entries, so the output has the same size and order as
     * the input. The list itself must be non-null.
     */
    public static ArrayList<ZIMGenConversationBaseInfo> zimConversationBaseInfoListToGenConversationBaseInfoList(List<ZIMConversationBaseInfo> conversationBaseInfoArrayList) {
        ArrayList<ZIMGenConversationBaseInfo> genInfos = new ArrayList<>();
        for (ZIMConversationBaseInfo info : conversationBaseInfoArrayList) {
            genInfos.add(getGenConversationBaseInfo(info));
        }
        return genInfos;
    }

    /**
     * A non-null config must have a non-null mode. nextMessage is passed through getGenMessage as
     * is.
     */
    public static ZIMGenMessageQueryConfig getMessageQueryConfig(ZIMMessageQueryConfig config) {
        if (config == null) {
            ZIMGenMessageQueryConfig genConfig = new ZIMGenMessageQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        } else {
            return new ZIMGenMessageQueryConfig(getGenMessage(config.nextMessage), config.count, config.reverse, config.mode.value(), false);
        }
    }

    public static ZIMGenMessageDeleteConfig getGenMessageDeleteConfig(ZIMMessageDeleteConfig config) {
        if (config == null) {
            ZIMGenMessageDeleteConfig genConfig = new ZIMGenMessageDeleteConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        } else {
            return new ZIMGenMessageDeleteConfig(config.isAlsoDeleteServerMessage, false);
        }
    }

    public static ZIMGenMessageReactionUserQueryConfig getGenMessageReactionUserQueryConfig(ZIMMessageReactionUserQueryConfig config) {
        if (config == null) {
            ZIMGenMessageReactionUserQueryConfig genConfig = new ZIMGenMessageReactionUserQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        } else {
            return new ZIMGenMessageReactionUserQueryConfig(
                    config.nextFlag,
                    config.reactionType,
                    config.count,
                    false);
        }
    }

    /**
     * For a null config the increase count is set to 0 explicitly, in addition to the null flag.
     */
    public static ZIMGenMessageReactionAddConfig getGenZIMMessageReactionAddConfig(ZIMMessageReactionAddConfig config) {
        if (config == null) {
            ZIMGenMessageReactionAddConfig genConfig = new ZIMGenMessageReactionAddConfig();
            genConfig.setIncreaseSumCount(0);
            genConfig.setIsNullFromJava(true);
            return genConfig;
        } else {
            return new ZIMGenMessageReactionAddConfig(config.getIncreaseCount(), false);
        }
    }

    /**
     * The message list goes through getZIMMessageList, so messages that convert to null are left
     * out of messageList.
     */
    public static ZIMMessageDeletedInfo getZIMMessageDeletedInfo(ZIMGenMessageDeletedInfo gen_info) {
        ZIMMessageDeletedInfo info = new ZIMMessageDeletedInfo();
        info.conversationID = gen_info.getConversationID();
        info.conversationType = ZIMConversationType.getZIMConversationType(gen_info.getConversationType());
        info.messageDeleteType = ZIMMessageDeleteType.getZIMMessageDeleteType(gen_info.getMessageDeleteType());
        info.messageList = getZIMMessageList(gen_info.getMessageList());
        return info;
    }

    public static ZIMGenMessageRevokeConfig getGenMessageRevokeConfig(ZIMMessageRevokeConfig config) {
        if (config == null) {
            ZIMGenMessageRevokeConfig genConfig = new ZIMGenMessageRevokeConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        } else {
            // The third argument records whether a pushConfig was supplied. getGenPushConfig is
            // called even when pushConfig is null.
            return new ZIMGenMessageRevokeConfig(getGenPushConfig(config.pushConfig),
                    config.revokeExtendedData,
                    config.pushConfig != null, false);
        }
    }

    public static ZIMGenMediaDownloadConfig getGenZIMGenMediaDownloadConfig(ZIMMediaDownloadConfig config) {
        if (config == null) {
            ZIMGenMediaDownloadConfig genConfig = new ZIMGenMediaDownloadConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        } else {
            return new ZIMGenMediaDownloadConfig(config.messageInfoIndex, false);
        }
    }


    /**
     * Messages for which getZIMMessage returns null are dropped. The result can therefore be
     * shorter than the input, and positions need not line up with genMessageArrayList.
     */
    static ArrayList<ZIMMessage> getZIMMessageList(ArrayList<ZIMGenMessage> genMessageArrayList) {
        ArrayList<ZIMMessage> messageArrayList = new ArrayList<>();
        for (ZIMGenMessage genMessage : genMessageArrayList) {
            ZIMMessage message = getZIMMessage(genMessage);
            if (message != null) {
                messageArrayList.add(message);
            }
        }
        return messageArrayList;
    }

    public static ArrayList<ZIMGenMessage> zimMessageListToGenMessageList(List<ZIMMessage> messageArrayList) {
        ArrayList<ZIMGenMessage> genMessageArrayList = new ArrayList<>();
        for (ZIMMessage message : messageArrayList) {
            genMessageArrayList.add(getGenMessage(message));
        }
        return genMessageArrayList;
    }

    public static ZIMMessageReceivedInfo getZIMMessageReceivedInfo(ZIMGenMessageReceivedInfo genInfo) {
        ZIMMessageReceivedInfo info = new ZIMMessageReceivedInfo();
        info.isOfflineMessage = genInfo.getIsOfflineMessage();
        info.conversationID = genInfo.getConversationID();
        info.conversationType = ZIMConversationType.getZIMConversationType(genInfo.getConversationType());
        return info;
    }

    /**
     * Each conversation maps to exactly one entry, with null entries becoming flagged-null
     * conversations. The output therefore matches the input in size and order.
     */
    public static ArrayList<ZIMGenConversation> zimConversationListToGenConversationList(List<ZIMConversation> conversationArrayList) {
        ArrayList<ZIMGenConversation> genConversationArrayList = new ArrayList<>();
        for (ZIMConversation conversation : conversationArrayList) {
            genConversationArrayList.add(getGenConversation(conversation));
        }
        return genConversationArrayList;
    }

    /**
     * Converts with null as the first argument of the two-argument overload.
     */
    static ZIMMessage getZIMMessage(ZIMGenMessage genMessage) {
        return getZIMMessage(null, genMessage);
    }

}
