/*
 * Translates data in both directions between the public ZIM entity, config and event types and the
 * internal ZIMGen types, using only static methods and no shared state. Inbound methods take
 * ZIMGen objects and build fresh public objects, recursing into nested parts such as a
 * conversation's last message, a message's replies and reactions, or a call's user list. List
 * variants call the single-item converter once per element, in input order. Outbound methods turn
 * public configs and entities into ZIMGen objects; most of them replace a null argument with an
 * empty ZIMGen object whose IsNullFromJava flag is set. Enums cross as integers, through value()
 * going out and the enums' static lookups coming in, and private fields of public classes are
 * written by reflection through setPrivateParam.
 */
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
import im.zego.zim.entity.ZIMAudioMessage;
import im.zego.zim.entity.ZIMBarrageMessage;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMCommandMessage;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMFileMessage;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessageEditConfig;
import im.zego.zim.entity.ZIMMessagePinConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMMultipleMessage;
import im.zego.zim.entity.ZIMOfflinePushPrivateMessageTemplate;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMSendingMessageCancelConfig;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMTipsMessage;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMVideoMessage;
import im.zego.zim.entity.ZIMVoIPConfig;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessagePriority;
import im.zego.zim.enums.ZIMMessageReceiptStatus;
import im.zego.zim.enums.ZIMMessageRevokeStatus;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMRevokeType;
import im.zego.zim.enums.ZIMTipsMessageEvent;
import im.zego.zim.entity.ZIMAudioMessageLiteInfo;
import im.zego.zim.entity.ZIMCombineMessageLiteInfo;
import im.zego.zim.entity.ZIMCustomMessageLiteInfo;
import im.zego.zim.entity.ZIMFileMessageLiteInfo;
import im.zego.zim.entity.ZIMImageMessageLiteInfo;
import im.zego.zim.entity.ZIMMediaMessageLiteInfo;
import im.zego.zim.entity.ZIMMessageLiteInfo;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReceiptInfo;
import im.zego.zim.entity.ZIMMessageRepliedInfo;
import im.zego.zim.entity.ZIMMultipleMessageLiteInfo;
import im.zego.zim.entity.ZIMRevokeMessageLiteInfo;
import im.zego.zim.entity.ZIMTextMessageLiteInfo;
import im.zego.zim.entity.ZIMVideoMessageLiteInfo;
import im.zego.zim.enums.ZIMMessageRepliedInfoState;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMFileCacheInfo;
import im.zego.zim.entity.ZIMFriendApplicationInfo;
import im.zego.zim.entity.ZIMFriendRelationInfo;
import im.zego.zim.entity.ZIMMessageReactionChangeInfo;
import im.zego.zim.entity.ZIMMessageReactionSimpleInfo;
import im.zego.zim.entity.ZIMMessageReactionUserChangeInfo;
import im.zego.zim.entity.ZIMMessageReactionUserFullInfo;
import im.zego.zim.entity.ZIMMessageReactionUserInfo;
import im.zego.zim.entity.ZIMMessageRootRepliedCountInfo;
import im.zego.zim.entity.ZIMMessageRootRepliedInfo;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomAttributesBatchOperationConfig;
import im.zego.zim.entity.ZIMRoomAttributesDeleteConfig;
import im.zego.zim.entity.ZIMRoomAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesOperatedInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomOperatedInfo;
import im.zego.zim.entity.ZIMSelfUserInfo;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserOfflinePushRule;
import im.zego.zim.entity.ZIMUserRule;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMFriendApplicationState;
import im.zego.zim.enums.ZIMFriendApplicationType;
import im.zego.zim.enums.ZIMMessageReactionUserChangeAction;
import im.zego.zim.enums.ZIMRoomAttributesUpdateAction;
import im.zego.zim.enums.ZIMUserInfoType;
import im.zego.zim.enums.ZIMUserRelationType;
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo;
import im.zego.zim.entity.ZIMCallInvitationSentInfo;
import im.zego.zim.entity.ZIMCallingInvitationSentInfo;
import im.zego.zim.entity.ZIMConversationSearchInfo;
import im.zego.zim.entity.ZIMGroup;
import im.zego.zim.entity.ZIMGroupAdvancedConfig;
import im.zego.zim.entity.ZIMGroupAttributesUpdateInfo;
import im.zego.zim.entity.ZIMGroupEnterInfo;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupMemberMuteConfig;
import im.zego.zim.entity.ZIMGroupMemberMutedListQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberSearchConfig;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberListQueryConfig;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMuteConfig;
import im.zego.zim.entity.ZIMGroupMuteInfo;
import im.zego.zim.entity.ZIMGroupOperatedInfo;
import im.zego.zim.entity.ZIMGroupSearchConfig;
import im.zego.zim.entity.ZIMGroupSearchInfo;
import im.zego.zim.entity.ZIMGroupVerifyInfo;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMRoomFullInfo;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesQueryConfig;
import im.zego.zim.entity.ZIMRoomMemberInfo;
import im.zego.zim.entity.ZIMRoomMemberQueryConfig;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMCallInvitationMode;
import im.zego.zim.enums.ZIMGroupAttributesUpdateAction;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupEnterType;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMGroupMessageNotificationStatus;
import im.zego.zim.enums.ZIMGroupMuteMode;
import im.zego.zim.entity.ZIMBlacklistQueryConfig;
import im.zego.zim.entity.ZIMCallAcceptConfig;
import im.zego.zim.entity.ZIMCallCancelConfig;
import im.zego.zim.entity.ZIMCallEndConfig;
import im.zego.zim.entity.ZIMCallEndedSentInfo;
import im.zego.zim.entity.ZIMCallInfo;
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo;
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo;
import im.zego.zim.entity.ZIMCallInvitationCreatedInfo;
import im.zego.zim.entity.ZIMCallInvitationEndedInfo;
import im.zego.zim.entity.ZIMCallInvitationQueryConfig;
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo;
import im.zego.zim.entity.ZIMCallInvitationTimeoutInfo;
import im.zego.zim.entity.ZIMCallInviteConfig;
import im.zego.zim.entity.ZIMCallJoinConfig;
import im.zego.zim.entity.ZIMCallJoinSentInfo;
import im.zego.zim.entity.ZIMCallQuitConfig;
import im.zego.zim.entity.ZIMCallQuitSentInfo;
import im.zego.zim.entity.ZIMCallRejectConfig;
import im.zego.zim.entity.ZIMCallUserInfo;
import im.zego.zim.entity.ZIMCallUserStateChangeInfo;
import im.zego.zim.entity.ZIMCallingInviteConfig;
import im.zego.zim.entity.ZIMConversationSearchConfig;
import im.zego.zim.entity.ZIMFileCacheClearConfig;
import im.zego.zim.entity.ZIMFileCacheQueryConfig;
import im.zego.zim.entity.ZIMFriendAddConfig;
import im.zego.zim.entity.ZIMFriendApplicationAcceptConfig;
import im.zego.zim.entity.ZIMFriendApplicationListQueryConfig;
import im.zego.zim.entity.ZIMFriendApplicationSendConfig;
import im.zego.zim.entity.ZIMFriendDeleteConfig;
import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMFriendListQueryConfig;
import im.zego.zim.entity.ZIMFriendRelationCheckConfig;
import im.zego.zim.entity.ZIMMessageSearchConfig;
import im.zego.zim.entity.ZIMPushConfig;
import im.zego.zim.enums.ZIMCallState;
import im.zego.zim.enums.ZIMCallUserState;
import im.zego.zim.enums.ZIMFriendRelationCheckType;
import android.util.Log;
import im.zego.zim.entity.ZIMCommunity;
import im.zego.zim.entity.ZIMCommunityChangeInfo;
import im.zego.zim.entity.ZIMCommunityFullInfo;
import im.zego.zim.entity.ZIMCommunityInfo;
import im.zego.zim.entity.ZIMCommunityMemberSimpleInfo;
import im.zego.zim.entity.ZIMFriendApplicationRejectConfig;
import im.zego.zim.entity.ZIMFriendSearchConfig;
import im.zego.zim.entity.ZIMGroupApplicationInfo;
import im.zego.zim.entity.ZIMGroupApplicationListQueryConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupListQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberSimpleInfo;
import im.zego.zim.entity.ZIMMessageRepliedListQueryConfig;
import im.zego.zim.entity.ZIMSubscribedUserStatusQueryConfig;
import im.zego.zim.entity.ZIMTipsMessageChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupMemberChangeInfo;
import im.zego.zim.entity.ZIMTipsMessagePinStatusChangeInfo;
import im.zego.zim.entity.ZIMUserCustomStatusUpdateConfig;
import im.zego.zim.entity.ZIMUserStatus;
import im.zego.zim.entity.ZIMUserStatusSubscribeConfig;
import im.zego.zim.entity.ZIMUserStatusSubscription;
import im.zego.zim.enums.ZIMCommunityListChangeAction;
import im.zego.zim.enums.ZIMCommunityMessageNotificationStatus;
import im.zego.zim.enums.ZIMGroupApplicationState;
import im.zego.zim.enums.ZIMGroupApplicationType;
import im.zego.zim.enums.ZIMPlatformType;
import im.zego.zim.enums.ZIMTipsMessageChangeInfoType;
import im.zego.zim.enums.ZIMUserOnlineStatus;
import im.zego.zim.event.ZIMMessageReactionsChangedEventResult;
import org.json.JSONException;
import org.json.JSONObject;
import im.zego.zim.entity.ZIMCommunityChannel;
import im.zego.zim.entity.ZIMCommunityChannelChangeInfo;
import im.zego.zim.entity.ZIMCommunityChannelCreateConfig;
import im.zego.zim.entity.ZIMCommunityChannelFullInfo;
import im.zego.zim.entity.ZIMCommunityChannelFullInfoUpdateInfo;
import im.zego.zim.entity.ZIMCommunityChannelInfo;
import im.zego.zim.entity.ZIMCommunityChannelMuteConfig;
import im.zego.zim.entity.ZIMCommunityChannelMuteInfo;
import im.zego.zim.entity.ZIMCommunityCreateConfig;
import im.zego.zim.entity.ZIMCommunityFullInfoUpdateInfo;
import im.zego.zim.entity.ZIMCommunityMemberEnterInfo;
import im.zego.zim.entity.ZIMCommunityMemberInfo;
import im.zego.zim.entity.ZIMCommunityMemberInfoUpdateInfo;
import im.zego.zim.entity.ZIMCommunityMemberListQueryConfig;
import im.zego.zim.entity.ZIMCommunityMemberMuteConfig;
import im.zego.zim.entity.ZIMCommunityMemberMuteInfo;
import im.zego.zim.entity.ZIMCommunityMemberStateChangeInfo;
import im.zego.zim.enums.ZIMCommunityChannelListChangeAction;
import im.zego.zim.enums.ZIMCommunityChannelMuteMode;
import im.zego.zim.enums.ZIMCommunityChannelType;
import im.zego.zim.enums.ZIMCommunityMemberChangeAction;
import im.zego.zim.enums.ZIMCommunityMemberChangeState;
import im.zego.zim.enums.ZIMCommunityMemberEnterType;
import im.zego.zim.enums.ZIMCommunityMemberMuteType;
import im.zego.zim.event.ZIMCommunityChannelInfoUpdatedEventResult;
import im.zego.zim.event.ZIMCommunityChannelListChangedEventResult;
import im.zego.zim.event.ZIMCommunityInfoUpdatedEventResult;
import im.zego.zim.event.ZIMCommunityListChangedEventResult;
import im.zego.zim.event.ZIMCommunityMemberInfoUpdatedEventResult;
import im.zego.zim.event.ZIMCommunityMemberStateChangedEventResult;
import im.zego.zim.event.ZIMMessageReceivedEventResult;

import java.util.ArrayList;
import java.util.List;
import java.lang.reflect.Field;

// Maps between the public ZIM entities and their generated counterparts.
public class ZIMCovert {

    /**
     * Builds a new list with one converted entry per element, in the same order as the input. An
     * empty input gives an empty list. A null input throws from the for-each loop before any list
     * is returned.
     */
    static ArrayList<ZIMMessageSentStatusChangeInfo> getMessageSentStatusChangeInfos(ArrayList<ZIMGenMessageSentStatusChangeInfo> genInfos) {
        ArrayList<ZIMMessageSentStatusChangeInfo> infos = new ArrayList<>();
        for (ZIMGenMessageSentStatusChangeInfo info : genInfos) {
            infos.add(getMessageSentStatusChangeInfo(info));
        }
        return infos;
    }


    /**
     * Same shape as the sent-status list above, but each element goes through
     * getMessagePinStatusChangeInfo. The output always has exactly as many entries as the input,
     * because the single-item converter never returns null.
     */
    static ArrayList<ZIMMessagePinStatusChangeInfo> getMessagePinStatusChangeInfos(ArrayList<ZIMGenMessagePinStatusChangeInfo> genInfos) {
        ArrayList<ZIMMessagePinStatusChangeInfo> infos = new ArrayList<>();
        for (ZIMGenMessagePinStatusChangeInfo info : genInfos) {
            infos.add(getMessagePinStatusChangeInfo(info));
        }
        return infos;
    }

    /**
     * The message goes through getZIMMessage, so a ZIMGen message whose type is -1 or whose IsNull
     * flag is set leaves info.message null while status and reason are still filled. The status
     * integer is mapped by ZIMMessageSentStatus's lookup, and the reason value is copied
     * unchanged.
     */
    static ZIMMessageSentStatusChangeInfo getMessageSentStatusChangeInfo(ZIMGenMessageSentStatusChangeInfo genInfo) {
        ZIMMessageSentStatusChangeInfo info = new ZIMMessageSentStatusChangeInfo();
        info.message = getZIMMessage(genInfo.Message);
        info.status = ZIMMessageSentStatus.getZIMMessageSentStatus(genInfo.Status);
        info.reason = genInfo.Reason;
        return info;
    }

    /**
     * Fills the result through setters rather than public fields. The message conversion is the
     * same as in the sent-status case, so the message can end up null while the pin status is
     * still set.
     */
    static ZIMMessagePinStatusChangeInfo getMessagePinStatusChangeInfo(ZIMGenMessagePinStatusChangeInfo genInfo) {
        ZIMMessagePinStatusChangeInfo info = new ZIMMessagePinStatusChangeInfo();
        info.setMessage(getZIMMessage(genInfo.getMessage()));
        info.setPinStatus(ZIMMessagePinStatus.getZIMMessagePinStatus(genInfo.getPinStatus()));
        return info;
    }

    /**
     * Each element becomes a ZIMConversationChangeInfo through getConversationChangedInfo. No
     * entries are dropped, so the output size equals the input size.
     */
    static ArrayList<ZIMConversationChangeInfo> getConversationChangeInfoList(ArrayList<ZIMGenConversationChangeInfo> genConversationChangeInfos) {
        ArrayList<ZIMConversationChangeInfo> zimConversationChangeInfos = new ArrayList<>();
        for (ZIMGenConversationChangeInfo changeInfo : genConversationChangeInfos) {
            zimConversationChangeInfos.add(getConversationChangedInfo(changeInfo));
        }
        return zimConversationChangeInfos;
    }

    /**
     * Builds each mentioned entry inline instead of through a single-item helper. It copies the
     * message ID, sequence and sender, and maps the type integer through ZIMMessageMentionedType.
     * The outbound loop in getGenConversation writes these same four fields back, so a round trip
     * keeps them.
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
     * The conversation is rebuilt with getConversation, so a group conversation arrives as a
     * ZIMGroupConversation. The event and the list-change action are two separate integers, mapped
     * by their own enum lookups.
     */
    static ZIMConversationChangeInfo getConversationChangedInfo(ZIMGenConversationChangeInfo genInfo) {
        ZIMConversationChangeInfo info = new ZIMConversationChangeInfo();
        info.conversation = getConversation(genInfo.Conversation);
        info.event = ZIMConversationEvent.getZIMConversationEvent(genInfo.Event);
        info.action = ZIMConversationListChangeAction.getZIMConversationListChangeAction(genInfo.Action);
        return info;
    }

    /**
     * Only the count crosses over. No other field is read from the ZIMGen object.
     */
    static ZIMConversationsAllDeletedInfo getConversationsAllDeletedInfo(ZIMGenConversationsAllDeletedInfo genInfo) {
        ZIMConversationsAllDeletedInfo info = new ZIMConversationsAllDeletedInfo();
        info.count = genInfo.Count;
        return info;
    }

    /**
     * Null is never passed on. A missing config becomes an empty ZIMGen config with IsNullFromJava
     * set, so the receiving side always gets an object and reads the flag to tell "no config" from
     * "all default values". A real config is rebuilt through the constructor, whose trailing false
     * marks it as present. Most outbound converters below follow this pattern.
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

    /**
     * The paging cursor nextConversation goes through getGenConversation, so a null cursor is sent
     * as a flagged empty ZIMGenConversation rather than as null. The count is passed through
     * unchanged.
     */
    public static ZIMGenConversationQueryConfig getGenConversationQueryConfig(ZIMConversationQueryConfig config) {
        if (config == null) {
            ZIMGenConversationQueryConfig genConfig = new ZIMGenConversationQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        } else {
            return new ZIMGenConversationQueryConfig(getGenConversation(config.nextConversation), config.count, false);
        }
    }


    /**
     * The conversation types are turned into their integer values in list order; for example, two
     * types become a two-element integer list. option.conversationTypes and option.pinnedFilter
     * must be non-null here, because the loop and value() dereference them. The marks are passed
     * through as they are.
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
     * Uses the same type-to-integer loop as the filter option. Here only marks and types are
     * passed on, and config.conversationTypes must be non-null.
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

    /**
     * Converts each conversation in order. Unlike getZIMMessageList, it filters nothing, because
     * getConversation always returns an object.
     */
    static ArrayList<ZIMConversation> getConversationList(ArrayList<ZIMGenConversation> genConversations) {
        ArrayList<ZIMConversation> conversations = new ArrayList<>();
        for (ZIMGenConversation genConversation : genConversations) {
            ZIMConversation conversation = getConversation(genConversation);
            conversations.add(conversation);
        }
        return conversations;
    }

    /**
     * Starts from a plain ZIMConversation and swaps in a ZIMGroupConversation only when the type
     * integer equals GROUP's value. Only in that case are the group-only getters for muted expiry
     * time and disabled state read. Callers can therefore downcast safely only after checking that
     * the type is GROUP.
     */
    static ZIMConversation getConversation(ZIMGenConversation genConversation) {
        ZIMConversation conversation = new ZIMConversation();

        if (genConversation.getType() == ZIMConversationType.GROUP.value()) {
            ZIMGroupConversation groupConversation = new ZIMGroupConversation();
            conversation = groupConversation;

            groupConversation.mutedExpiredTime = genConversation.getGroupMutedExpiredTime();

            groupConversation.isDisabled = genConversation.getGroupIsDisabled();
        }

        // These shared fields are written after the possible swap, so they land on whichever
        // object was chosen. lastMessage is null when the ZIMGen last message is flagged null or
        // has type -1.
        conversation.conversationID = genConversation.ConversationID;
        conversation.conversationName = genConversation.ConversationName;
        conversation.conversationAvatarUrl = genConversation.ConversationAvatarUrl;
        conversation.conversationAlias = genConversation.ConversationAlias;
        conversation.lastMessage = getZIMMessage(genConversation.LastMessage);
        // The type enum comes from the same integer that chose the subclass above, so a GROUP type
        // always comes with a ZIMGroupConversation.
        conversation.type = ZIMConversationType.getZIMConversationType(genConversation.getType());
        conversation.notificationStatus = ZIMConversationNotificationStatus.getZIMConversationNotificationStatus(genConversation.NotificationStatus);
        conversation.orderKey = genConversation.OrderKey;
        conversation.unreadMessageCount = genConversation.UnreadMessageCount;
        conversation.isPinned = genConversation.IsPinned;
        conversation.pinnedTime = genConversation.PinnedTime;
        conversation.draft = genConversation.Draft;
        // Mentioned entries are rebuilt through getZIMMessageMentionedInfoList, so the ZIMGen list
        // must be non-null.
        conversation.mentionedInfoList = getZIMMessageMentionedInfoList(genConversation.getMentionedInfoList());
        conversation.marks = genConversation.getMarks();

        // These trailing fields come from getters. The ones above come from public ZIMGen fields.
        // Both are copied without conversion.
        conversation.readMessageSeq = genConversation.getReadMessageSeq();

        conversation.isConversationDisabled = genConversation.getIsConversationDisabled();

        conversation.selfMutedExpiredTime = genConversation.getSelfMuteExpiredTime();

        conversation.messageDestructDuration = genConversation.getMessageDestructDuration();

        return conversation;
    }

    /**
     * Reverse of getConversation. A null conversation becomes a flagged empty ZIMGenConversation.
     * Otherwise, one constructor call is chosen by whether the conversation is a group.
     */
    public static ZIMGenConversation getGenConversation(ZIMConversation conversation) {
        if (conversation == null) {
            ZIMGenConversation genConversation = new ZIMGenConversation();
            genConversation.setIsNullFromJava(true);
            return genConversation;
        } else {
            ZIMGenConversation genConversation;

            // The mentioned list is built before the branch, so both constructor calls share it. A
            // null mentionedInfoList gives an empty list, not null, but every entry's type must be
            // non-null.
            ArrayList<ZIMGenMessageMentionedInfo> genMentionedInfoList = new ArrayList<>();
            if (conversation.mentionedInfoList != null) {

                for (ZIMMessageMentionedInfo info : conversation.mentionedInfoList) {
                    ZIMGenMessageMentionedInfo mentionedInfo = new ZIMGenMessageMentionedInfo();
                    mentionedInfo.setMessageID(info.messageID);
                    mentionedInfo.setMessageSeq(info.messageSeq);
                    mentionedInfo.setFromUserID(info.fromUserID);
                    mentionedInfo.setType(info.type.value());
                    genMentionedInfoList.add(mentionedInfo);
                }
            }

            // The cast assumes that any conversation with type GROUP is a ZIMGroupConversation. A
            // plain ZIMConversation carrying type GROUP would throw ClassCastException here.
            if (conversation.type == ZIMConversationType.GROUP) {
                ZIMGroupConversation groupConversation = (ZIMGroupConversation) conversation;
                // The argument order must match the ZIMGenConversation constructor exactly. A null
                // notificationStatus is sent as NOTIFY's value. The type is not null-checked in
                // this branch because it already matched GROUP. The last message goes through
                // getGenMessage, so a null one is sent as a message flagged IsNull.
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
                // For non-group conversations, the two group-only slots get 0L and false. A null
                // type is sent as UNKNOWN's value, and a null notificationStatus as NOTIFY's
                // value, the same default as the group branch.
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
     * Copies the conversation ID and maps the type integer. There is no null check, so the ZIMGen
     * object must be present.
     */
    public static ZIMConversationBaseInfo getConversationBaseInfo(ZIMGenConversationBaseInfo info) {
        ZIMConversationBaseInfo conversationBaseInfo = new ZIMConversationBaseInfo();
        conversationBaseInfo.conversationID = info.ConversationID;
        conversationBaseInfo.conversationType = ZIMConversationType.getZIMConversationType(info.getConversationType());
        return conversationBaseInfo;
    }

    /**
     * Builds the list one element at a time through getConversationBaseInfo. The output size
     * equals the input size.
     */
    static ArrayList<ZIMConversationBaseInfo> getConversationBaseInfoList(ArrayList<ZIMGenConversationBaseInfo> genInfos) {
        ArrayList<ZIMConversationBaseInfo> infos = new ArrayList<>();
        for (ZIMGenConversationBaseInfo genInfo : genInfos) {
            ZIMConversationBaseInfo info = getConversationBaseInfo(genInfo);
            infos.add(info);
        }
        return infos;
    }

    /**
     * A null info becomes a flagged empty object. Otherwise, conversationType must be non-null,
     * because value() is called on it.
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
     * Each element goes through getGenConversationBaseInfo, so a null element becomes a flagged
     * entry instead of being skipped. The output size therefore always equals the input size.
     */
    public static ArrayList<ZIMGenConversationBaseInfo> zimConversationBaseInfoListToGenConversationBaseInfoList(List<ZIMConversationBaseInfo> conversationBaseInfoArrayList) {
        ArrayList<ZIMGenConversationBaseInfo> genInfos = new ArrayList<>();
        for (ZIMConversationBaseInfo info : conversationBaseInfoArrayList) {
            genInfos.add(getGenConversationBaseInfo(info));
        }
        return genInfos;
    }

    /**
     * The cursor message goes through getGenMessage, so a null nextMessage is sent with its IsNull
     * flag set. config.mode must be non-null, because its value() is taken. The count and reverse
     * values pass through unchanged.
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

    /**
     * Carries only the flag for also deleting on the server. A null config gives the flagged empty
     * object, as elsewhere.
     */
    public static ZIMGenMessageDeleteConfig getGenMessageDeleteConfig(ZIMMessageDeleteConfig config) {
        if (config == null) {
            ZIMGenMessageDeleteConfig genConfig = new ZIMGenMessageDeleteConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        } else {
            return new ZIMGenMessageDeleteConfig(config.isAlsoDeleteServerMessage, false);
        }
    }

    /**
     * Passes the paging flag, the reaction type and the count in constructor order. The trailing
     * false marks the config as present.
     */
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
     * In the null case the increase sum count is also set to 0 explicitly, before the object is
     * flagged. A present config passes getIncreaseCount() through.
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
     * The message list is rebuilt by getZIMMessageList, which drops null results. The list can
     * therefore be shorter than the ZIMGen list when some entries have type -1 or are flagged
     * null.
     */
    public static ZIMMessageDeletedInfo getZIMMessageDeletedInfo(ZIMGenMessageDeletedInfo gen_info) {
        ZIMMessageDeletedInfo info = new ZIMMessageDeletedInfo();
        info.conversationID = gen_info.getConversationID();
        info.conversationType = ZIMConversationType.getZIMConversationType(gen_info.getConversationType());
        info.messageDeleteType = ZIMMessageDeleteType.getZIMMessageDeleteType(gen_info.getMessageDeleteType());
        info.messageList = getZIMMessageList(gen_info.getMessageList());
        return info;
    }

    /**
     * The push config is converted even when it is null, giving a flagged empty push config. The
     * separate boolean records whether one was supplied, so the flag and the nested object always
     * agree.
     */
    public static ZIMGenMessageRevokeConfig getGenMessageRevokeConfig(ZIMMessageRevokeConfig config) {
        if (config == null) {
            ZIMGenMessageRevokeConfig genConfig = new ZIMGenMessageRevokeConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        } else {
            return new ZIMGenMessageRevokeConfig(getGenPushConfig(config.pushConfig),
                    config.revokeExtendedData,
                    config.pushConfig != null, false);
        }
    }

    /**
     * Only the message info index is carried. It selects an entry by position, and no range check
     * is made here.
     */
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
     * Skips every message that getZIMMessage turns into null. For example, three ZIMGen messages
     * whose second has type -1 give a two-element list, so indexes need not line up with the
     * input.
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

    /**
     * No filtering is done. A null ZIMMessage becomes a ZIMGenMessage with IsNull set, so the
     * output always has as many entries as the input.
     */
    public static ArrayList<ZIMGenMessage> zimMessageListToGenMessageList(List<ZIMMessage> messageArrayList) {
        ArrayList<ZIMGenMessage> genMessageArrayList = new ArrayList<>();
        for (ZIMMessage message : messageArrayList) {
            genMessageArrayList.add(getGenMessage(message));
        }
        return genMessageArrayList;
    }

    /**
     * Copies the offline flag and the conversation ID, and maps the conversation type. The message
     * list itself is converted separately, as in getZIMMessageReceivedEventResult.
     */
    public static ZIMMessageReceivedInfo getZIMMessageReceivedInfo(ZIMGenMessageReceivedInfo genInfo) {
        ZIMMessageReceivedInfo info = new ZIMMessageReceivedInfo();
        info.isOfflineMessage = genInfo.getIsOfflineMessage();
        info.conversationID = genInfo.getConversationID();
        info.conversationType = ZIMConversationType.getZIMConversationType(genInfo.getConversationType());
        return info;
    }

    /**
     * Each conversation goes through getGenConversation, so null entries become flagged
     * ZIMGenConversation objects and keep their positions.
     */
    public static ArrayList<ZIMGenConversation> zimConversationListToGenConversationList(List<ZIMConversation> conversationArrayList) {
        ArrayList<ZIMGenConversation> genConversationArrayList = new ArrayList<>();
        for (ZIMConversation conversation : conversationArrayList) {
            genConversationArrayList.add(getGenConversation(conversation));
        }
        return genConversationArrayList;
    }

    /**
     * Passes null as the target, which makes the two-argument form build a new message of the
     * right subclass instead of updating an existing one.
     */
    static ZIMMessage getZIMMessage(ZIMGenMessage genMessage) {
        return getZIMMessage(null, genMessage);
    }


// Converts between the public ZIM entity objects and their generated internal counterparts.

    static ZIMMessage getZIMMessage(ZIMMessage message, ZIMGenMessage genMessage) {

        // With a non-null message argument, this fills that existing object in place and returns
        // it, so callers can refresh a message they already hold. A type of -1 or a set IsNull
        // flag returns null before anything is touched, including the supplied object.
        if (genMessage.getType() == -1 || genMessage.IsNull) {
            return null;
        }

        // The type integer is mapped once here to choose the subclass. The same integer is written
        // again into the private type field after the switch.
        ZIMMessageType currentType = ZIMMessageType.getZIMMessageType(genMessage.getType());
        switch (currentType) {
            // For text, the existing object is updated only if it is already a ZIMTextMessage. Any
            // other class keeps its body, but still receives the common fields below.
            case TEXT: {
                if (message == null) {
                    message = new ZIMTextMessage(genMessage.getMessage());
                } else if (message instanceof ZIMTextMessage) {
                    ZIMTextMessage tempMessage = (ZIMTextMessage) message;
                    tempMessage.message = genMessage.getMessage();
                }
                break;
            }
            case BARRAGE: {
                if (message == null) {
                    message = new ZIMBarrageMessage(genMessage.getMessage());
                } else if (message instanceof ZIMBarrageMessage) {
                    ZIMBarrageMessage tempMessage = (ZIMBarrageMessage) message;
                    tempMessage.message = genMessage.getMessage();
                }
                break;
            }
            // Command messages read getCommandMessage rather than getMessage, because their
            // payload is held in a separate ZIMGen field.
            case COMMAND: {
                if (message == null) {
                    message = new ZIMCommandMessage(genMessage.getCommandMessage());
                } else if (message instanceof ZIMCommandMessage) {
                    ZIMCommandMessage tempMessage = (ZIMCommandMessage) message;
                    tempMessage.message = genMessage.getCommandMessage();
                }
                break;
            }
            // An existing object is cast to ZIMRevokeMessage without a check, so it must already
            // be one. All revoke fields are private and are set through
            // setPrivateForRevokeMessage.
            case REVOKE: {
                if (message == null) {
                    message = new ZIMRevokeMessage();
                }
                setPrivateForRevokeMessage(genMessage, (ZIMRevokeMessage) message);
                break;
            }
            // Unlike the text cases, an existing object is cast straight to ZIMFileMessage, so it
            // must already be of that class. The download URL from getFileUrl is set on both
            // paths, and then the shared media fields are set by reflection.
            case FILE: {
                if (message == null) {
                    message = new ZIMFileMessage(genMessage.getFileLocalPath());
                } else {
                    ((ZIMFileMessage) message).setFileLocalPath(genMessage.getFileLocalPath());
                }
                ((ZIMFileMessage) message).setFileDownloadUrl(genMessage.getFileUrl());
                setPrivateForMediaMessage(genMessage, (ZIMMediaMessage) message);
                break;
            }
            // Video and audio both read their duration from getMediaDuration. Public setters cover
            // the path, duration and URLs. The shared media fields and then the first-frame fields
            // are written by reflection, in that order.
            case VIDEO: {
                if (message == null) {
                    message = new ZIMVideoMessage(genMessage.getFileLocalPath(), genMessage.getMediaDuration());
                } else {
                    ((ZIMVideoMessage) message).setFileLocalPath(genMessage.getFileLocalPath());
                    ((ZIMVideoMessage) message).setVideoDuration(genMessage.getMediaDuration());
                }
                ((ZIMVideoMessage) message).setFileDownloadUrl(genMessage.getFileUrl());
                ((ZIMVideoMessage) message).setVideoFirstFrameDownloadUrl(genMessage.getVideoFirstFrameDownloadUrl());
                setPrivateForMediaMessage(genMessage, (ZIMMediaMessage) message);
                setPrivateForVideoMessage(genMessage, (ZIMVideoMessage) message);
                break;
            }
            // The three download URLs (file, large image, thumbnail) have public setters. Local
            // paths and all width and height values are private and are set in
            // setPrivateForImageMessage after the shared media fields.
            case IMAGE: {
                if (message == null) {
                    message = new ZIMImageMessage(genMessage.getFileLocalPath());
                } else {
                    ((ZIMImageMessage) message).setFileLocalPath(genMessage.getFileLocalPath());
                }
                ((ZIMImageMessage) message).setFileDownloadUrl(genMessage.getFileUrl());
                ((ZIMImageMessage) message).setLargeImageDownloadUrl(genMessage.getLargeImageDownloadUrl());
                ((ZIMImageMessage) message).setThumbnailDownloadUrl(genMessage.getThumbnailDownloadUrl());
                setPrivateForMediaMessage(genMessage, (ZIMMediaMessage) message);
                setPrivateForImageMessage(genMessage, (ZIMImageMessage) message);
                break;
            }
            // Audio needs only the shared media fields beyond its path, duration and download URL,
            // so no audio-specific reflection helper is called.
            case AUDIO: {
                if (message == null) {
                    message = new ZIMAudioMessage(genMessage.getFileLocalPath(), genMessage.getMediaDuration());
                } else {
                    ((ZIMAudioMessage) message).setFileLocalPath(genMessage.getFileLocalPath());
                    ((ZIMAudioMessage) message).setAudioDuration(genMessage.getMediaDuration());
                }
                ((ZIMAudioMessage) message).setFileDownloadUrl(genMessage.getFileUrl());
                setPrivateForMediaMessage(genMessage, (ZIMMediaMessage) message);
                break;
            }
            // The body and subtype are set through the constructor or directly on an existing
            // object. searchedContent is assigned on both paths, so it always reflects the ZIMGen
            // message.
            case CUSTOM: {
                if (message == null) {
                    message = new ZIMCustomMessage(genMessage.getMessage(), genMessage.getSubType());
                } else {
                    ((ZIMCustomMessage) message).message = genMessage.getMessage();
                    ((ZIMCustomMessage) message).subType = genMessage.getSubType();
                }
                ((ZIMCustomMessage) message).searchedContent = genMessage.getSearchedContent();
                break;
            }
            // Nested messages are converted by getZIMMessageList, so nested entries with type -1
            // or flagged null are dropped. combineID is private and declared on ZIMCombineMessage,
            // so that class is passed to setPrivateParam.
            case COMBINE: {
                if (message == null) {
                    message = new ZIMCombineMessage(genMessage.getCombineTitle(),
                            genMessage.getCombineSummary(), getZIMMessageList(genMessage.CombineMessages));
                } else {
                    ((ZIMCombineMessage) message).title = genMessage.getCombineTitle();
                    ((ZIMCombineMessage) message).summary = genMessage.getCombineSummary();
                    ((ZIMCombineMessage) message).messageList = getZIMMessageList(genMessage.CombineMessages);
                }
                setPrivateParam(message, "combineID", genMessage.getCombineID(), ZIMCombineMessage.class);
                break;
            }
            // changeInfo is replaced only when the ZIMGen change info is not flagged null, so an
            // existing message keeps its previous changeInfo otherwise. getChangeInfo() must
            // return an object, because its flag is read. The target user list is always rebuilt
            // as a new list.
            case TIPS: {
                if (message == null) {
                    message = new ZIMTipsMessage();
                }
                ZIMTipsMessage tipsMessage = (ZIMTipsMessage) message;
                tipsMessage.event = ZIMTipsMessageEvent.getZIMTipsMessageEvent(genMessage.getTipsEvent());
                if (genMessage.getChangeInfo().IsNullFromJava == false) {
                    tipsMessage.changeInfo = getZIMTipsMessageChangeInfo(genMessage.getChangeInfo());
                }
                // Uses the ZIMGenInnerUserInfo overload, which can return a group or community
                // member subclass depending on the user type code. It returns null when the ZIMGen
                // user is null.
                tipsMessage.operatedUser = getUserInfo(genMessage.getOperatedUser());
                ArrayList<ZIMUserInfo> temp = new ArrayList<>();
                for (ZIMGenInnerUserInfo tempGenInnerUserInfo : genMessage.getTargetUserList()) {
                    temp.add(getUserInfo(tempGenInnerUserInfo));
                }
                tipsMessage.targetUserList = temp;
                break;
            }
            // Both branches do the same work. They convert the lite infos recursively and pass
            // through the failed index list as it is returned, once on a fresh object and once on
            // the supplied one.
            case MULTIPLE: {
                if (message == null) {
                    ZIMMultipleMessage multipleMessage = new ZIMMultipleMessage();
                    message = multipleMessage;
                    multipleMessage.setMessageInfoList(getZIMMessageLiteInfoList(genMessage.getMultipleMessageInfoList()));
                    multipleMessage.setFailedIndexList(genMessage.getFailedIndexList());
                } else {
                    ZIMMultipleMessage multipleMessage = (ZIMMultipleMessage) message;
                    multipleMessage.setMessageInfoList(getZIMMessageLiteInfoList(genMessage.getMultipleMessageInfoList()));
                    multipleMessage.setFailedIndexList(genMessage.getFailedIndexList());
                }
                break;
            }
            // This is the only case that ignores a supplied object. It always builds a new
            // ZIMMessage, so the returned reference differs from the argument.
            case UNKNOWN: {
                message = new ZIMMessage(ZIMMessageType.getZIMMessageType(genMessage.getType()));
                break;
            }

            // A type with no case of its own leaves message exactly as it was passed in.
            default:
                break;
        }

        // These fields are declared on ZIMMessage itself, and getDeclaredField does not search
        // superclasses, so ZIMMessage.class must be passed even for subclasses. They are written
        // after the switch, so they replace any value the subclass constructors may have put into
        // them.
        setPrivateParam(message, "messageID", genMessage.getMessageID(), ZIMMessage.class);
        setPrivateParam(message, "isServerMessage", genMessage.getIsServerMessage(), ZIMMessage.class);
        setPrivateParam(message, "cbInnerID", genMessage.getCbInnerID(), ZIMMessage.class);
        setPrivateParam(message, "type", ZIMMessageType.getZIMMessageType(genMessage.getType()), ZIMMessage.class);
        setPrivateParam(message, "senderUserID", genMessage.getSenderUserId(), ZIMMessage.class);
        setPrivateParam(message, "timestamp", genMessage.getTimestamp(), ZIMMessage.class);
        setPrivateParam(message, "localMessageID", genMessage.getLocalMessageId(), ZIMMessage.class);
        setPrivateParam(message, "conversationID", genMessage.getConversationID(), ZIMMessage.class);

        setPrivateParam(message, "messageSeq", genMessage.getMessageSeq(), ZIMMessage.class);
        // The conversation type, direction, sent status and receipt status all arrive as integers
        // and are mapped through their enums' lookups before they are stored.
        setPrivateParam(message, "conversationType", ZIMConversationType.getZIMConversationType(genMessage.getConversationType()), ZIMMessage.class);
        setPrivateParam(message, "orderKey", genMessage.getOrderKey(), ZIMMessage.class);
        setPrivateParam(message, "direction", ZIMMessageDirection.getZIMMessageDirection(genMessage.getDirection()), ZIMMessage.class);
        setPrivateParam(message, "sentStatus", ZIMMessageSentStatus.getZIMMessageSentStatus(genMessage.getSentStatus()), ZIMMessage.class);
        setPrivateParam(message, "receiptStatus", ZIMMessageReceiptStatus.getZIMMessageReceiptStatus(genMessage.getReceiptStatus()), ZIMMessage.class);
        // The two extended-data fields are public, so they are assigned directly rather than by
        // reflection.
        message.localExtendedData = genMessage.getLocalExtendedData();
        message.extendedData = genMessage.getExtendedData();
        setPrivateParam(message, "isUserInserted", genMessage.getIsUserInsert(), ZIMMessage.class);
        setPrivateParam(message, "isBroadcastMessage", genMessage.getIsBroadcastMessage(), ZIMMessage.class);
        // Reactions are rebuilt as a full list. repliedInfo becomes null when the ZIMGen replied
        // info is flagged null, so a message that is not a reply ends up with a null repliedInfo.
        setPrivateParam(message, "reactions", getZIMMessageReactionList(genMessage.getReactions()), ZIMMessage.class);
        setPrivateParam(message, "repliedInfo", getZIMMessageRepliedInfo(genMessage.getRepliedInfo()), ZIMMessage.class);
        setPrivateParam(message, "rootRepliedCount", genMessage.getRootRepliedCount(), ZIMMessage.class);
        // The mention fields and, below, the destruct time use public setters. The editor, pin and
        // targeting fields in between are private.
        message.setMentionedUserIDs(genMessage.getMentionedUserIDs());
        message.setIsMentionAll(genMessage.getIsMentionAll());
        setPrivateParam(message, "editorUserID", genMessage.getEditorUserID(), ZIMMessage.class);
        setPrivateParam(message, "editedTime", genMessage.getEditedTime(), ZIMMessage.class);
        setPrivateParam(message, "isGroupTargetedMessage", genMessage.getIsGroupTargetedMessage(), ZIMMessage.class);
        setPrivateParam(message, "pinnedUserID", genMessage.getPinnedUserID(), ZIMMessage.class);
        setPrivateParam(message, "pinnedTime", genMessage.getPinnedTime(), ZIMMessage.class);
        message.setDestructTime(genMessage.getDestructTime());

        return message;
    }

    /**
     * Maps the handle type through value(), so iOSVoIPHandleType must be non-null. The value and
     * the has-video flag pass through unchanged.
     */
    public static ZIMGenVoIPConfig getGenVoIPConfig(ZIMVoIPConfig config) {
        if (config == null) {
            ZIMGenVoIPConfig genVoIPConfig = new ZIMGenVoIPConfig();
            genVoIPConfig.setIsNullFromJava(true);
            return genVoIPConfig;
        }

        return new ZIMGenVoIPConfig(config.iOSVoIPHandleType.value(), config.iOSVoIPHandleValue, config.iOSVoIPHasVideo, false);
    }

    /**
     * Copies the template ID and the title and content parameter lists into the ZIMGen template,
     * or flags an empty one when the template is null.
     */
    public static ZIMGenOfflinePushPrivateMessageTemplate getGenPrivateMessageTemplate(ZIMOfflinePushPrivateMessageTemplate message) {
        if (message == null) {
            ZIMGenOfflinePushPrivateMessageTemplate template = new ZIMGenOfflinePushPrivateMessageTemplate();
            template.setIsNullFromJava(true);
            return template;
        }
        return new ZIMGenOfflinePushPrivateMessageTemplate(message.templateID, message.titleParameters, message.contentParameters, false);
    }

    /**
     * A null config returns a default ZIMGenMessageSendConfig without the IsNullFromJava flag,
     * unlike most converters here. Offline push ends up enabled exactly when pushConfig is
     * non-null, and the nested push config is set only in that case.
     */
    public static ZIMGenMessageSendConfig sendConfigToGenSendConfig(ZIMMessageSendConfig messageSendConfig) {

        if (messageSendConfig == null) {
            return new ZIMGenMessageSendConfig();
        }

        ZIMGenMessageSendConfig genMessageSendConfig = new ZIMGenMessageSendConfig();
        if (messageSendConfig.pushConfig != null) {
            genMessageSendConfig.setPushConfig(getGenPushConfig(messageSendConfig.pushConfig));
            genMessageSendConfig.setEnableOfflinePush(true);
        } else {
            genMessageSendConfig.setEnableOfflinePush(false);
        }
        genMessageSendConfig.setEnableOfflinePush(messageSendConfig.pushConfig != null);
        // A null priority is sent as LOW's value. The receipt, mention-notify, retry, unread-count
        // and partial-failure flags are copied unchanged.
        genMessageSendConfig.setPriority(messageSendConfig.priority == null ? ZIMMessagePriority.LOW.value() : messageSendConfig.priority.value());
        genMessageSendConfig.setHasReadReceipt(messageSendConfig.hasReceipt);
        genMessageSendConfig.setIsNotifyMentionedUsers(messageSendConfig.isNotifyMentionedUsers);
        genMessageSendConfig.setIsRetrySendMessage(messageSendConfig.isRetrySend);
        genMessageSendConfig.setDisableUnreadMessageCount(messageSendConfig.disableUnreadMessageCount);
        genMessageSendConfig.setIsAllowMultipleMessagePartialFailed(messageSendConfig.isAllowMultipleMessagePartialFailed);
        return genMessageSendConfig;
    }

    /**
     * There is no null check, so config must be non-null. Only disableAutoReplace is carried.
     */
    public static ZIMGenPinMessageConfig getGenZIMPinMessageConfig(ZIMMessagePinConfig config) {
        return new ZIMGenPinMessageConfig(config.disableAutoReplace);
    }

    /**
     * config is not read. The result is always a default ZIMGenMessageEditConfig, even when config
     * is null.
     */
    public static ZIMGenMessageEditConfig editConfigToGenEditConfig(ZIMMessageEditConfig config) {

        return new ZIMGenMessageEditConfig();
    }

    /**
     * As with the edit config, the argument is not read and a default
     * ZIMGenSendingMessageCancelConfig is always returned.
     */
    public static ZIMGenSendingMessageCancelConfig cancelSendingMessageConfigToGenCancelSendingMessageConfig(ZIMSendingMessageCancelConfig config) {
        return new ZIMGenSendingMessageCancelConfig();
    }

    /**
     * Every image field here is private and declared on ZIMImageMessage, so that class is passed
     * for each lookup. It covers the thumbnail and large image local paths and all three width and
     * height pairs.
     */
    private static void setPrivateForImageMessage(ZIMGenMessage message, ZIMImageMessage imageMessage) {
        setPrivateParam(imageMessage, "thumbnailLocalPath", message.getThumbnailLocalPath(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "largeImageLocalPath", message.getLargeImageLocalPath(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "originalImageWidth", message.getOriginalImageWidth(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "originalImageHeight", message.getOriginalImageHeight(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "largeImageWidth", message.getLargeImageWidth(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "largeImageHeight", message.getLargeImageHeight(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "thumbnailWidth", message.getThumbnailWidth(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "thumbnailHeight", message.getThumbnailHeight(), ZIMImageMessage.class);
    }

    /**
     * Writes the private first-frame local path, width and height declared on ZIMVideoMessage. The
     * first-frame download URL was already set through its public setter.
     */
    private static void setPrivateForVideoMessage(ZIMGenMessage message, ZIMVideoMessage videoMessage) {
        setPrivateParam(videoMessage, "videoFirstFrameLocalPath", message.getVideoFirstFrameLocalPath(), ZIMVideoMessage.class);
        setPrivateParam(videoMessage, "videoFirstFrameWidth", message.getVideoFirstFrameWidth(), ZIMVideoMessage.class);
        setPrivateParam(videoMessage, "videoFirstFrameHeight", message.getVideoFirstFrameHeight(), ZIMVideoMessage.class);
    }

    /**
     * These three fields are declared on ZIMMediaMessage, not on the concrete media class, so
     * ZIMMediaMessage.class is what lets getDeclaredField find them.
     */
    private static void setPrivateForMediaMessage(ZIMGenMessage message, ZIMMediaMessage mediaMessage) {
        setPrivateParam(mediaMessage, "fileUID", message.getFileUid(), ZIMMediaMessage.class);
        setPrivateParam(mediaMessage, "fileName", message.getFileName(), ZIMMediaMessage.class);
        setPrivateParam(mediaMessage, "fileSize", message.getFileSize(), ZIMMediaMessage.class);
    }

    /**
     * Each revoke field is private on ZIMRevokeMessage. Type, status and the original message type
     * are mapped from integers; timestamp, operator, original text and extended data are copied as
     * they are.
     */
    private static void setPrivateForRevokeMessage(ZIMGenMessage message, ZIMRevokeMessage revokeMessage) {
        setPrivateParam(revokeMessage, "revokeType", ZIMRevokeType.getZIMRevokeType(message.getRevokeType()), ZIMRevokeMessage.class);
        setPrivateParam(revokeMessage, "revokeStatus", ZIMMessageRevokeStatus.getZIMMessageRevokeStatus(message.getRevokeStatus()), ZIMRevokeMessage.class);
        setPrivateParam(revokeMessage, "revokeTimestamp", message.getRevokeTimestamp(), ZIMRevokeMessage.class);
        setPrivateParam(revokeMessage, "operatedUserID", message.getOperatedUserId(), ZIMRevokeMessage.class);
        setPrivateParam(revokeMessage, "originalMessageType", ZIMMessageType.getZIMMessageType(message.getOriginalMessageType()), ZIMRevokeMessage.class);
        setPrivateParam(revokeMessage, "originalTextMessageContent", message.getOriginalTextMessage(), ZIMRevokeMessage.class);
        setPrivateParam(revokeMessage, "revokeExtendedData", message.getRevokeExtendedData(), ZIMRevokeMessage.class);
    }


    /**
     * A flagged ZIMGen lite info gives null, while a null reference would throw on the flag read.
     * Types with no case (for example BARRAGE, COMMAND, TIPS or UNKNOWN) return a plain
     * ZIMMessageLiteInfo. The type field is not written anywhere in this method.
     */
    static ZIMMessageLiteInfo getZIMMessageLiteInfo(ZIMGenMessageLiteInfo messageInfo) {
        if (messageInfo.IsNullFromJava) {
            return null;
        }
        ZIMMessageLiteInfo zimMessageInfo = new ZIMMessageLiteInfo();
        switch (ZIMMessageType.getZIMMessageType(messageInfo.getType())) {
            case TEXT:
                ZIMTextMessageLiteInfo textMessageLiteInfo = new ZIMTextMessageLiteInfo();
                zimMessageInfo = textMessageLiteInfo;

                textMessageLiteInfo.message = messageInfo.getMessage();
                break;
            case REVOKE:
                zimMessageInfo = new ZIMRevokeMessageLiteInfo();
                break;
            case COMBINE:
                ZIMCombineMessageLiteInfo combineMessageLiteInfo = new ZIMCombineMessageLiteInfo();
                zimMessageInfo = combineMessageLiteInfo;

                combineMessageLiteInfo.title = messageInfo.getTitle();
                combineMessageLiteInfo.summary = messageInfo.getSummary();
                break;
            // Lite infos use public fields and read the URL from getFileDownloadUrl, whereas full
            // messages read getFileUrl. Images fill the common file fields, then the original,
            // thumbnail and large-image groups.
            case IMAGE:
                ZIMImageMessageLiteInfo imageMessageLiteInfo = new ZIMImageMessageLiteInfo();
                zimMessageInfo = imageMessageLiteInfo;

                imageMessageLiteInfo.fileSize = messageInfo.getFileSize();
                imageMessageLiteInfo.fileName = messageInfo.getFileName();
                imageMessageLiteInfo.fileLocalPath = messageInfo.getFileLocalPath();
                imageMessageLiteInfo.fileDownloadUrl = messageInfo.getFileDownloadUrl();

                imageMessageLiteInfo.originalImageWidth = messageInfo.getOriginalImageWidth();
                imageMessageLiteInfo.originalImageHeight = messageInfo.getOriginalImageHeight();

                imageMessageLiteInfo.thumbnailLocalPath = messageInfo.getThumbnailLocalPath();
                imageMessageLiteInfo.thumbnailDownloadUrl = messageInfo.getThumbnailDownloadUrl();
                imageMessageLiteInfo.thumbnailHeight = messageInfo.getThumbnailHeight();
                imageMessageLiteInfo.thumbnailWidth = messageInfo.getThumbnailWidth();

                imageMessageLiteInfo.largeImageLocalPath = messageInfo.getLargeImageLocalPath();
                imageMessageLiteInfo.largeImageDownloadUrl = messageInfo.getLargeImageDownloadUrl();
                imageMessageLiteInfo.largeImageWidth = messageInfo.getLargeImageWidth();
                imageMessageLiteInfo.largeImageHeight = messageInfo.getLargeImageHeight();
                break;
            case FILE:
                ZIMFileMessageLiteInfo fileMessageLiteInfo = new ZIMFileMessageLiteInfo();
                zimMessageInfo = fileMessageLiteInfo;

                fileMessageLiteInfo.fileSize = messageInfo.getFileSize();
                fileMessageLiteInfo.fileName = messageInfo.getFileName();
                fileMessageLiteInfo.fileLocalPath = messageInfo.getFileLocalPath();
                fileMessageLiteInfo.fileDownloadUrl = messageInfo.getFileDownloadUrl();
                break;

            // Video lite info reads getVideoDuration and audio lite info reads getAudioDuration,
            // whereas full messages share getMediaDuration for both.
            case VIDEO:
                ZIMVideoMessageLiteInfo videoMessageLiteInfo = new ZIMVideoMessageLiteInfo();
                zimMessageInfo = videoMessageLiteInfo;

                videoMessageLiteInfo.fileSize = messageInfo.getFileSize();
                videoMessageLiteInfo.fileName = messageInfo.getFileName();
                videoMessageLiteInfo.fileLocalPath = messageInfo.getFileLocalPath();
                videoMessageLiteInfo.fileDownloadUrl = messageInfo.getFileDownloadUrl();

                videoMessageLiteInfo.videoDuration = messageInfo.getVideoDuration();
                videoMessageLiteInfo.videoFirstFrameDownloadUrl = messageInfo.getVideoFirstFrameDownloadUrl();
                videoMessageLiteInfo.videoFirstFrameHeight = messageInfo.getVideoFirstFrameHeight();
                videoMessageLiteInfo.videoFirstFrameWidth = messageInfo.getVideoFirstFrameWidth();
                videoMessageLiteInfo.videoFirstFrameLocalPath = messageInfo.getVideoFirstFrameLocalPath();
                break;

            case AUDIO:
                ZIMAudioMessageLiteInfo audioMessageLiteInfo = new ZIMAudioMessageLiteInfo();
                zimMessageInfo = audioMessageLiteInfo;

                audioMessageLiteInfo.fileSize = messageInfo.getFileSize();
                audioMessageLiteInfo.fileName = messageInfo.getFileName();
                audioMessageLiteInfo.fileLocalPath = messageInfo.getFileLocalPath();
                audioMessageLiteInfo.fileDownloadUrl = messageInfo.getFileDownloadUrl();

                audioMessageLiteInfo.audioDuration = messageInfo.getAudioDuration();
                break;
            // Recurses through getZIMMessageLiteInfoList, so nested flagged entries appear as null
            // elements rather than being dropped.
            case MULTIPLE:
                ZIMMultipleMessageLiteInfo multipleMessageLiteInfo = new ZIMMultipleMessageLiteInfo();
                zimMessageInfo = multipleMessageLiteInfo;

                multipleMessageLiteInfo.messageInfoList = getZIMMessageLiteInfoList(messageInfo.getMultipleMessageInfoList());
                break;
            case CUSTOM:
                ZIMCustomMessageLiteInfo customMessageLiteInfo = new ZIMCustomMessageLiteInfo();
                zimMessageInfo = customMessageLiteInfo;

                customMessageLiteInfo.message = messageInfo.getMessage();
                customMessageLiteInfo.searchedContent = messageInfo.getSearchedContent();
                customMessageLiteInfo.subType = messageInfo.getSubType();
                break;
        }
        return zimMessageInfo;
    }

    /**
     * Keeps null results in place. For example, two entries whose second is flagged give a list of
     * the first converted info followed by null, so positions still match failed index lists.
     */
    static ArrayList<ZIMMessageLiteInfo> getZIMMessageLiteInfoList(ArrayList<ZIMGenMessageLiteInfo> genInfoList) {
        ArrayList<ZIMMessageLiteInfo> zimMessageInfoList = new ArrayList<>();
        for (ZIMGenMessageLiteInfo genInfo : genInfoList) {
            zimMessageInfoList.add(getZIMMessageLiteInfo(genInfo));
        }
        return zimMessageInfoList;
    }

    /**
     * A flagged replied info becomes null. Otherwise, sender, time, ID and sequence are copied,
     * the state is mapped, and messageInfo may itself be null when the nested lite info is
     * flagged.
     */
    static ZIMMessageRepliedInfo getZIMMessageRepliedInfo(ZIMGenMessageRepliedInfo repliedInfo) {
        if (repliedInfo.IsNullFromJava) {
            return null;
        }
        ZIMMessageRepliedInfo zimMessageRepliedInfo = new ZIMMessageRepliedInfo();
        zimMessageRepliedInfo.senderUserID = repliedInfo.getSenderUserID();
        zimMessageRepliedInfo.sentTime = repliedInfo.getSentTime();
        zimMessageRepliedInfo.messageID = repliedInfo.getMessageID();
        zimMessageRepliedInfo.messageSeq = repliedInfo.getMessageSeq();

        zimMessageRepliedInfo.state = ZIMMessageRepliedInfoState.getZIMMessageRepliedInfoState(repliedInfo.getState());

        zimMessageRepliedInfo.messageInfo = getZIMMessageLiteInfo(repliedInfo.getMessageInfo());
        return zimMessageRepliedInfo;
    }

    /**
     * Converts each reaction through getZIMMessageReaction. The ZIMGen list must be non-null,
     * because getZIMMessage passes it in without a check.
     */
    static ArrayList<ZIMMessageReaction> getZIMMessageReactionList(ArrayList<ZIMGenMessageReaction> zimGenMessageReactionList) {
        ArrayList<ZIMMessageReaction> zimMessageReactionList = new ArrayList<>();
        for (ZIMGenMessageReaction zimGenMessageReaction : zimGenMessageReactionList) {
            zimMessageReactionList.add(getZIMMessageReaction(zimGenMessageReaction));
        }
        return zimMessageReactionList;
    }

    /**
     * Mixes public ZIMGen fields (MessageId, ReadMemberCount, ConversationType) with getters for
     * the rest. The status and conversation type integers are mapped through their enums.
     */
    static ZIMMessageReceiptInfo getMessageReceiptInfo(ZIMGenMessageReceiptInfo genMessageReceiptInfo) {
        ZIMMessageReceiptInfo messageReceiptInfo = new ZIMMessageReceiptInfo();
        messageReceiptInfo.messageID = genMessageReceiptInfo.MessageId;
        messageReceiptInfo.conversationID = genMessageReceiptInfo.getConversationID();
        messageReceiptInfo.status = ZIMMessageReceiptStatus.getZIMMessageReceiptStatus(genMessageReceiptInfo.getStatus());
        messageReceiptInfo.readMemberCount = genMessageReceiptInfo.ReadMemberCount;
        messageReceiptInfo.conversationType = ZIMConversationType.getZIMConversationType(genMessageReceiptInfo.ConversationType);
        messageReceiptInfo.unreadMemberCount = genMessageReceiptInfo.getUnreadMemberCount();
        messageReceiptInfo.deliveredMemberCount = genMessageReceiptInfo.getDeliveredMemberCount();
        messageReceiptInfo.isSelfOperated = genMessageReceiptInfo.getIsSelfOperated();
        messageReceiptInfo.readTime = genMessageReceiptInfo.getReadTime();
        return messageReceiptInfo;
    }

    /**
     * One receipt info per element, in order, with nothing filtered.
     */
    static ArrayList<ZIMMessageReceiptInfo> getMessageReceiptInfos(ArrayList<ZIMGenMessageReceiptInfo> genMessageReceiptInfos) {
        ArrayList<ZIMMessageReceiptInfo> messageReceiptInfos = new ArrayList<>();

        for (ZIMGenMessageReceiptInfo genMessageReceiptInfo : genMessageReceiptInfos) {
            messageReceiptInfos.add(getMessageReceiptInfo(genMessageReceiptInfo));
        }
        return messageReceiptInfos;
    }

    /**
     * Reverse of getZIMMessageLiteInfo. null becomes a flagged object; otherwise liteInfo.type
     * must be non-null. The ZIMMediaMessageLiteInfo branch writes the common file fields and then
     * the image, audio or video extras, so a file lite info carries only the common ones. A lite
     * info matching none of the branches carries only its type.
     */
    static ZIMGenMessageLiteInfo getGenMessageLiteInfo(ZIMMessageLiteInfo liteInfo) {
        ZIMGenMessageLiteInfo genLiteInfo = new ZIMGenMessageLiteInfo();
        if (liteInfo == null) {
            genLiteInfo.setIsNullFromJava(true);
        } else {
            genLiteInfo.setIsNullFromJava(false);
            genLiteInfo.setType(liteInfo.type.value());
            if (liteInfo instanceof ZIMTextMessageLiteInfo) {
                ZIMTextMessageLiteInfo textMessageLiteInfo = (ZIMTextMessageLiteInfo) liteInfo;
                genLiteInfo.setMessage(textMessageLiteInfo.message);
            } else if (liteInfo instanceof ZIMCustomMessageLiteInfo) {
                ZIMCustomMessageLiteInfo customMessageLiteInfo = (ZIMCustomMessageLiteInfo) liteInfo;
                genLiteInfo.setMessage(customMessageLiteInfo.message);
                genLiteInfo.setSearchedContent(customMessageLiteInfo.searchedContent);
                genLiteInfo.setSubType(customMessageLiteInfo.subType);
            } else if (liteInfo instanceof ZIMCombineMessageLiteInfo) {
                ZIMCombineMessageLiteInfo combineMessageLiteInfo = (ZIMCombineMessageLiteInfo) liteInfo;
                genLiteInfo.setTitle(combineMessageLiteInfo.title);
                genLiteInfo.setSummary(combineMessageLiteInfo.summary);
            } else if (liteInfo instanceof ZIMMediaMessageLiteInfo) {
                ZIMMediaMessageLiteInfo mediaMessageLiteInfo = (ZIMMediaMessageLiteInfo) liteInfo;
                genLiteInfo.setFileSize(mediaMessageLiteInfo.fileSize);
                genLiteInfo.setFileName(mediaMessageLiteInfo.fileName);
                genLiteInfo.setFileDownloadUrl(mediaMessageLiteInfo.fileDownloadUrl);
                genLiteInfo.setFileLocalPath(mediaMessageLiteInfo.fileLocalPath);
                if (mediaMessageLiteInfo instanceof ZIMImageMessageLiteInfo) {
                    ZIMImageMessageLiteInfo imageMessageLiteInfo = (ZIMImageMessageLiteInfo) mediaMessageLiteInfo;

                    genLiteInfo.setOriginalImageWidth(imageMessageLiteInfo.originalImageWidth);
                    genLiteInfo.setOriginalImageHeight(imageMessageLiteInfo.originalImageHeight);

                    genLiteInfo.setLargeImageDownloadUrl(imageMessageLiteInfo.largeImageDownloadUrl);
                    genLiteInfo.setLargeImageLocalPath(imageMessageLiteInfo.largeImageLocalPath);
                    genLiteInfo.setLargeImageWidth(imageMessageLiteInfo.largeImageWidth);
                    genLiteInfo.setLargeImageHeight(imageMessageLiteInfo.largeImageHeight);

                    genLiteInfo.setThumbnailDownloadUrl(imageMessageLiteInfo.thumbnailDownloadUrl);
                    genLiteInfo.setThumbnailLocalPath(imageMessageLiteInfo.thumbnailLocalPath);
                    genLiteInfo.setThumbnailWidth(imageMessageLiteInfo.thumbnailWidth);
                    genLiteInfo.setThumbnailHeight(imageMessageLiteInfo.thumbnailHeight);

                } else if (mediaMessageLiteInfo instanceof ZIMAudioMessageLiteInfo) {
                    ZIMAudioMessageLiteInfo audioMessageLiteInfo = (ZIMAudioMessageLiteInfo) mediaMessageLiteInfo;

                    genLiteInfo.setAudioDuration(audioMessageLiteInfo.audioDuration);
                } else if (mediaMessageLiteInfo instanceof ZIMVideoMessageLiteInfo) {
                    ZIMVideoMessageLiteInfo videoMessageLiteInfo = (ZIMVideoMessageLiteInfo) mediaMessageLiteInfo;

                    genLiteInfo.setVideoDuration(videoMessageLiteInfo.videoDuration);

                    genLiteInfo.setVideoFirstFrameDownloadUrl(videoMessageLiteInfo.videoFirstFrameDownloadUrl);
                    genLiteInfo.setVideoFirstFrameLocalPath(videoMessageLiteInfo.videoFirstFrameLocalPath);

                    genLiteInfo.setVideoFirstFrameWidth(videoMessageLiteInfo.videoFirstFrameWidth);
                    genLiteInfo.setVideoFirstFrameHeight(videoMessageLiteInfo.videoFirstFrameHeight);
                }
            } else if (liteInfo instanceof ZIMMultipleMessageLiteInfo) {
                ZIMMultipleMessageLiteInfo multipleMessageLiteInfo = (ZIMMultipleMessageLiteInfo) liteInfo;
                // Recurses through getGenMessageLiteInfoList, so the nested list must be non-null.
                // Null nested entries come back as flagged objects.
                genLiteInfo.setMultipleMessageInfoList(getGenMessageLiteInfoList(multipleMessageLiteInfo.messageInfoList));
            }
        }
        return genLiteInfo;
    }

    /**
     * Null elements become flagged entries, so the output size equals the input size. After a
     * round trip through getZIMMessageLiteInfoList, those entries come back as null at the same
     * positions.
     */
    static ArrayList<ZIMGenMessageLiteInfo> getGenMessageLiteInfoList(ArrayList<ZIMMessageLiteInfo> liteInfoList) {
        ArrayList<ZIMGenMessageLiteInfo> genLiteInfoList = new ArrayList<>();
        for (ZIMMessageLiteInfo liteInfo : liteInfoList) {
            genLiteInfoList.add(getGenMessageLiteInfo(liteInfo));
        }
        return genLiteInfoList;
    }

    /**
     * A null replied info gives a flagged object. Otherwise, state must be non-null, and the
     * nested message info goes through getGenMessageLiteInfo, which handles null.
     */
    static ZIMGenMessageRepliedInfo getGenMessageRepliedInfo(ZIMMessageRepliedInfo repliedInfo) {
        ZIMGenMessageRepliedInfo genRepliedInfo = new ZIMGenMessageRepliedInfo();
        if (repliedInfo == null) {
            genRepliedInfo.setIsNullFromJava(true);
        } else {
            genRepliedInfo.setIsNullFromJava(false);
            genRepliedInfo.setMessageID(repliedInfo.messageID);
            genRepliedInfo.setMessageSeq(repliedInfo.messageSeq);
            genRepliedInfo.setSenderUserID(repliedInfo.senderUserID);
            genRepliedInfo.setSentTime(repliedInfo.sentTime);
            genRepliedInfo.setState(repliedInfo.state.value());
            genRepliedInfo.setMessageInfo(getGenMessageLiteInfo(repliedInfo.messageInfo));
        }
        return genRepliedInfo;
    }

    /**
     * This sets the IsNull flag through setIsNull, which is the flag getZIMMessage checks coming
     * back, rather than IsNullFromJava. Null enums get defaults: UNKNOWN for type and conversation
     * type, SEND for direction, SENDING for sent status and NONE for receipt status.
     */
    public static ZIMGenMessage getGenMessage(ZIMMessage zimMessage) {
        ZIMGenMessage message = new ZIMGenMessage();
        if (zimMessage == null) {
            message.setIsNull(true);
        } else {
            message.setIsNull(false);
            message.setIsServerMessage(zimMessage.getIsServerMessage());
            message.setOrderKey(zimMessage.getOrderKey());
            message.setConversationID(zimMessage.getConversationID());
            message.setType(zimMessage.getType() == null ? ZIMMessageType.UNKNOWN.value() : zimMessage.getType().value());
            message.setMessageID(zimMessage.getMessageID());
            message.setMessageSeq(zimMessage.getMessageSeq());
            message.setSenderUserId(zimMessage.getSenderUserID());
            message.setTimestamp(zimMessage.getTimestamp());
            message.setLocalMessageId(zimMessage.getLocalMessageID());
            message.setConversationType(zimMessage.getConversationType() == null ? ZIMConversationType.UNKNOWN.value() : zimMessage.getConversationType().value());
            message.setDirection(zimMessage.getDirection() == null ? ZIMMessageDirection.SEND.value() : zimMessage.getDirection().value());
            message.setSentStatus(zimMessage.getSentStatus() == null ? ZIMMessageSentStatus.SENDING.value() : zimMessage.getSentStatus().value());
            message.setReceiptStatus(zimMessage.getReceiptStatus() == null ? ZIMMessageReceiptStatus.NONE.value() : zimMessage.getReceiptStatus().value());
            message.setIsUserInsert(zimMessage.getIsUserInserted());
            message.setIsBroadcastMessage(zimMessage.getIsBroadcastMessage());
            message.setExtendedData(zimMessage.extendedData);
            message.setLocalExtendedData(zimMessage.localExtendedData);
            message.setMentionedUserIDs(zimMessage.getMentionedUserIDs());
            message.setIsMentionAll(zimMessage.getIsMentionAll());
            message.setRootRepliedCount(zimMessage.getRootRepliedCount());
            message.setCbInnerID(zimMessage.getCbInnerID());
            // The replied info always becomes an object, flagged when the message has no replied
            // info, so the receiving side never gets null here.
            message.setRepliedInfo(getGenMessageRepliedInfo(zimMessage.getRepliedInfo()));

            message.setEditorUserID(zimMessage.getEditorUserID());
            message.setEditedTime(zimMessage.getEditedTime());
            message.setIsGroupTargetedMessage(zimMessage.getIsGroupTargetedMessage());

            message.setPinnedUserID(zimMessage.getPinnedUserID());
            message.setPinnedTime(zimMessage.getPinnedTime());

            message.setDestructTime(zimMessage.getDestructTime());

            // The instanceof chain picks the subclass-specific fields. Media messages are handled
            // by one branch with nested checks for image, video and audio.
            if (zimMessage instanceof ZIMTextMessage) {
                message.setMessage(((ZIMTextMessage)zimMessage).message);
            } else if (zimMessage instanceof ZIMBarrageMessage) {
                message.setMessage(((ZIMBarrageMessage)zimMessage).message);
            } else if (zimMessage instanceof ZIMRevokeMessage) {
                // Each null revoke enum is sent as its UNKNOWN value, so a revoke message whose
                // private fields were never filled still converts without a NullPointerException.
                ZIMRevokeMessage revokeMessage = (ZIMRevokeMessage) zimMessage;
                message.setRevokeStatus(revokeMessage.getRevokeStatus() == null ? ZIMMessageRevokeStatus.UNKNOWN.value() : revokeMessage.getRevokeStatus().value());
                message.setRevokeType(revokeMessage.getRevokeType() == null ? ZIMRevokeType.UNKNOWN.value() : revokeMessage.getRevokeType().value());
                message.setRevokeExtendedData(revokeMessage.getRevokeExtendedData());
                message.setRevokeTimestamp(revokeMessage.getRevokeTimestamp());
                message.setOperatedUserId(revokeMessage.getOperatedUserID());
                message.setOriginalMessageType(revokeMessage.getOriginalMessageType() == null ? ZIMMessageType.UNKNOWN.value() : revokeMessage.getOriginalMessageType().value());
                message.setOriginalTextMessage(revokeMessage.getOriginalTextMessageContent());
            } else if (zimMessage instanceof ZIMCommandMessage) {
                message.setCommandMessage(((ZIMCommandMessage)zimMessage).message);
            } else if (zimMessage instanceof ZIMMediaMessage) {
                ZIMMediaMessage mediaMessage = (ZIMMediaMessage) zimMessage;
                message.setFileLocalPath(mediaMessage.getFileLocalPath());
                message.setFileUid(mediaMessage.getFileUID());
                message.setFileUrl(mediaMessage.getFileDownloadUrl());
                message.setFileName(mediaMessage.getFileName());
                message.setFileSize(mediaMessage.getFileSize());
                if (zimMessage instanceof ZIMImageMessage) {
                    ZIMImageMessage imageMessage = (ZIMImageMessage) zimMessage;
                    message.setLargeImageDownloadUrl(imageMessage.getLargeImageDownloadUrl());
                    message.setLargeImageLocalPath(imageMessage.getLargeImageLocalPath());
                    message.setLargeImageHeight(imageMessage.getLargeImageHeight());
                    message.setLargeImageWidth(imageMessage.getLargeImageWidth());

                    message.setThumbnailDownloadUrl(imageMessage.getThumbnailDownloadUrl());
                    message.setThumbnailLocalPath(imageMessage.getThumbnailLocalPath());
                    message.setThumbnailHeight(imageMessage.getThumbnailHeight());
                    message.setThumbnailWidth(imageMessage.getThumbnailWidth());

                    message.setOriginalImageWidth(imageMessage.getOriginalImageWidth());
                    message.setOriginalImageHeight(imageMessage.getOriginalImageHeight());
                } else if (zimMessage instanceof ZIMVideoMessage) {
                    ZIMVideoMessage videoMessage = (ZIMVideoMessage) zimMessage;
                    message.setMediaDuration(videoMessage.getVideoDuration());
                    message.setVideoFirstFrameLocalPath(videoMessage.getVideoFirstFrameLocalPath());

                    message.setVideoFirstFrameDownloadUrl(videoMessage.getVideoFirstFrameDownloadUrl());
                    message.setVideoFirstFrameWidth(videoMessage.getVideoFirstFrameWidth());
                    message.setVideoFirstFrameHeight(videoMessage.getVideoFirstFrameHeight());
                } else if (zimMessage instanceof ZIMAudioMessage) {
                    ZIMAudioMessage audioMessage = (ZIMAudioMessage) zimMessage;
                    message.setMediaDuration(audioMessage.getAudioDuration());
                } else if (zimMessage instanceof ZIMFileMessage) {
                    // file messages carry only the common media fields set above
                }
            } else if (zimMessage instanceof ZIMCustomMessage) {
                ZIMCustomMessage customMessage = (ZIMCustomMessage) zimMessage;
                message.setSubType(customMessage.subType);
                message.setSearchedContent(customMessage.searchedContent);
                message.setMessage(customMessage.message);
            } else if (zimMessage instanceof ZIMCombineMessage) {
                ZIMCombineMessage combineMessage = (ZIMCombineMessage) zimMessage;
                message.setCombineMessages(zimMessageListToGenMessageList(combineMessage.messageList));
                message.setCombineTitle(combineMessage.title);
                message.setCombineSummary(combineMessage.summary);
                message.setCombineID(combineMessage.getCombineID());
            } else if (zimMessage instanceof ZIMTipsMessage) {
                message.setType(ZIMMessageType.TIPS.value());
            } else if (zimMessage instanceof ZIMMultipleMessage) {
                ZIMMultipleMessage multipleMessage = (ZIMMultipleMessage) zimMessage;
                // The lite infos go through getGenMessageLiteInfoList, so the message's info list
                // must be non-null. The failed index list is passed through as returned.
                message.setMultipleMessageInfoList(getGenMessageLiteInfoList(multipleMessage.getMessageInfoList()));
                message.setFailedIndexList(multipleMessage.getFailedIndexList());
            }
        }
        return message;
    }

/**
 * Converts between generated (internal) ZIM data objects and their public
 * entity and config types.
 */

    static ArrayList<ZIMMessageRootRepliedCountInfo> getZIMMessageRootRepliedCountInfoList(ArrayList<ZIMGenMessageRootRepliedCountInfo> zimGenMessageRootRepliedCountInfos) {
        // Builds each count entry inline. It copies count, message ID and conversation ID, and
        // maps the conversation type integer.
        ArrayList<ZIMMessageRootRepliedCountInfo> zimMessageRootRepliedCountInfoList = new ArrayList<>();
        for (ZIMGenMessageRootRepliedCountInfo zimGenMessageRootRepliedCountInfo : zimGenMessageRootRepliedCountInfos) {
            ZIMMessageRootRepliedCountInfo zimMessageRootRepliedCountInfo = new ZIMMessageRootRepliedCountInfo();
            zimMessageRootRepliedCountInfo.count = zimGenMessageRootRepliedCountInfo.getCount();
            zimMessageRootRepliedCountInfo.messageID = zimGenMessageRootRepliedCountInfo.getMessageID();
            zimMessageRootRepliedCountInfo.conversationID = zimGenMessageRootRepliedCountInfo.getConversationID();
            zimMessageRootRepliedCountInfo.conversationType = ZIMConversationType.getZIMConversationType(zimGenMessageRootRepliedCountInfo.getConversationType());
            zimMessageRootRepliedCountInfoList.add(zimMessageRootRepliedCountInfo);
        }
        return zimMessageRootRepliedCountInfoList;
    }

    /**
     * The root message goes through getZIMMessage, so message is null when the ZIMGen root message
     * is flagged null or has type -1, while state, sender, time and count are still filled.
     */
    static ZIMMessageRootRepliedInfo getZIMMessageRootRepliedInfo(ZIMGenMessageRootRepliedInfo zimGenMessageRootRepliedInfo) {
        ZIMMessageRootRepliedInfo zimRootRepliedInfo = new ZIMMessageRootRepliedInfo();
        zimRootRepliedInfo.state = ZIMMessageRepliedInfoState.getZIMMessageRepliedInfoState(zimGenMessageRootRepliedInfo.getState());
        zimRootRepliedInfo.senderUserID = zimGenMessageRootRepliedInfo.getSenderUserID();
        zimRootRepliedInfo.sentTime = zimGenMessageRootRepliedInfo.getSentTime();
        zimRootRepliedInfo.repliedCount = zimGenMessageRootRepliedInfo.getRepliedCount();
        zimRootRepliedInfo.message = getZIMMessage(zimGenMessageRootRepliedInfo.getMessage());
        return zimRootRepliedInfo;
    }

    /**
     * Copies the public ZIMGen fields and converts the user list. isSelfIncluded and sumCount come
     * from getters that are named differently from the public fields they fill.
     */
    static ZIMMessageReaction getZIMMessageReaction(ZIMGenMessageReaction genMessageReaction) {
        ZIMMessageReaction messageReaction = new ZIMMessageReaction();
        messageReaction.reactionType = genMessageReaction.ReactionType;
        messageReaction.messageID = genMessageReaction.MessageID;
        messageReaction.messageSeq = genMessageReaction.MessageSeq;
        messageReaction.conversationID = genMessageReaction.ConversationID;
        messageReaction.totalCount = genMessageReaction.TotalCount;
        messageReaction.conversationType = ZIMConversationType.getZIMConversationType(genMessageReaction.ConversationType);
        messageReaction.userList = getZIMMessageReactionUserList(genMessageReaction.getUserInfos());
        messageReaction.isSelfIncluded = genMessageReaction.getSelfIncluded();
        messageReaction.sumCount = genMessageReaction.getReactionSumCount();
        return messageReaction;
    }

    /**
     * Uses setters on both sides. The sum count comes from getReactionSumCount.
     */
    static ZIMMessageReactionSimpleInfo getZIMMessageReactionSimpleInfo(ZIMGenMessageReactionSimpleInfo zimGenMessageReactionSimpleInfo) {
        ZIMMessageReactionSimpleInfo simpleInfo = new ZIMMessageReactionSimpleInfo();
        simpleInfo.setReactionType(zimGenMessageReactionSimpleInfo.getReactionType());
        simpleInfo.setSumCount(zimGenMessageReactionSimpleInfo.getReactionSumCount());
        return simpleInfo;
    }

    /**
     * One simple info per element, in order, with nothing filtered.
     */
    static ArrayList<ZIMMessageReactionSimpleInfo> getZIMMessageReactionSimpleInfoList(ArrayList<ZIMGenMessageReactionSimpleInfo> zimGenMessageReactionSimpleInfoList) {
        ArrayList<ZIMMessageReactionSimpleInfo> reactionSimpleInfoList = new ArrayList<>();
        for (ZIMGenMessageReactionSimpleInfo genSimpleInfo : zimGenMessageReactionSimpleInfoList) {
            reactionSimpleInfoList.add(getZIMMessageReactionSimpleInfo(genSimpleInfo));
        }
        return reactionSimpleInfoList;
    }

    /**
     * The ZIMGen user list must be non-null. Each entry keeps only the user ID.
     */
    static ArrayList<ZIMMessageReactionUserInfo> getZIMMessageReactionUserList(ArrayList<ZIMGenMessageReactionUserInfo> userInfos) {
        ArrayList<ZIMMessageReactionUserInfo> zimMessageReactionUserInfoList = new ArrayList<>();
        for (ZIMGenMessageReactionUserInfo genMessageReactionUserInfo : userInfos) {
            ZIMMessageReactionUserInfo messageReactionUserInfo = getZIMMessageReactionUserInfo(genMessageReactionUserInfo);
            zimMessageReactionUserInfoList.add(messageReactionUserInfo);
        }
        return zimMessageReactionUserInfoList;
    }

    /**
     * Copies only UserID. No other user details exist on this ZIMGen type as read here.
     */
    static ZIMMessageReactionUserInfo getZIMMessageReactionUserInfo(ZIMGenMessageReactionUserInfo genUserInfo) {
        ZIMMessageReactionUserInfo userInfo = new ZIMMessageReactionUserInfo();
        userInfo.userID = genUserInfo.UserID;
        return userInfo;
    }

    /**
     * Converts each full info in order through getZIMMessageReactionUserFullInfo.
     */
    static ArrayList<ZIMMessageReactionUserFullInfo> getZIMMessageReactionUserFullInfoList(ArrayList<ZIMGenMessageReactionUserFullInfo> genFullInfoList) {
        ArrayList<ZIMMessageReactionUserFullInfo> userFullInfoList = new ArrayList<>();
        for (ZIMGenMessageReactionUserFullInfo genUserFullInfo : genFullInfoList) {
            userFullInfoList.add(getZIMMessageReactionUserFullInfo(genUserFullInfo));
        }
        return userFullInfoList;
    }

    /**
     * Nests a reaction simple-info list per user, so each user's reactions come through
     * getZIMMessageReactionSimpleInfoList.
     */
    static ZIMMessageReactionUserFullInfo getZIMMessageReactionUserFullInfo(ZIMGenMessageReactionUserFullInfo genUserInfo) {
        ZIMMessageReactionUserFullInfo fullInfo = new ZIMMessageReactionUserFullInfo();
        fullInfo.setUserID(genUserInfo.getUserID());
        fullInfo.setReactions(getZIMMessageReactionSimpleInfoList(genUserInfo.getReactions()));
        return fullInfo;
    }

    /**
     * The action integer maps through ZIMMessageReactionUserChangeAction. The user ID, reaction
     * type and sum count are copied.
     */
    static ZIMMessageReactionUserChangeInfo getZIMMessageReactionUserChangeInfo(ZIMGenMessageReactionUserChangeInfo genIMMessageReactionUserChangeInfo) {
        ZIMMessageReactionUserChangeInfo base = new ZIMMessageReactionUserChangeInfo();
        base.setUserID(genIMMessageReactionUserChangeInfo.getUserID());
        base.setReactionType(genIMMessageReactionUserChangeInfo.getReactionType());
        base.setAction(ZIMMessageReactionUserChangeAction.getZIMMessageReactionUserChangeAction(genIMMessageReactionUserChangeInfo.getAction()));
        base.setSumCount(genIMMessageReactionUserChangeInfo.getReactionSumCount());
        return base;
    }

    /**
     * Converts each user change entry in order through the single-item converter above.
     */
    static ArrayList<ZIMMessageReactionUserChangeInfo> getZIMMessageReactionUserChangeInfoList(ArrayList<ZIMGenMessageReactionUserChangeInfo> genChangeInfoList) {
        ArrayList<ZIMMessageReactionUserChangeInfo> changeInfoList = new ArrayList<>();
        for(ZIMGenMessageReactionUserChangeInfo genChangeInfo : genChangeInfoList) {
            changeInfoList.add(getZIMMessageReactionUserChangeInfo(genChangeInfo));
        }
        return changeInfoList;
    }

    /**
     * The message can be null after getZIMMessage. The user change list is always a new list,
     * empty when the ZIMGen list is empty.
     */
    static ZIMMessageReactionChangeInfo getZIMMessageReactionChangeInfo(ZIMGenMessageReactionChangeInfo genChangeInfo) {
        ZIMMessageReactionChangeInfo changeInfo = new ZIMMessageReactionChangeInfo();
        changeInfo.setMessage(getZIMMessage(genChangeInfo.getMessage()));
        changeInfo.setUserChangeInfoList(getZIMMessageReactionUserChangeInfoList(genChangeInfo.getUserChangeInfoList()));
        return changeInfo;
    }

    /**
     * One change info per element. It is used together with getZIMMessageReactionList by
     * getZIMMessageReactionsChangedEventResult.
     */
    static ArrayList<ZIMMessageReactionChangeInfo> getZIMMessageReactionChangeInfoList(ArrayList<ZIMGenMessageReactionChangeInfo> genChangeInfoList) {
        ArrayList<ZIMMessageReactionChangeInfo> changeInfoList = new ArrayList<>();
        for(ZIMGenMessageReactionChangeInfo genChangeInfo : genChangeInfoList) {
            changeInfoList.add(getZIMMessageReactionChangeInfo(genChangeInfo));
        }
        return changeInfoList;
    }

    /**
     * The error code integer maps through ZIMErrorCode's lookup, and the message text is copied.
     */
    static ZIMError getZimError(ZIMGenError genErr) {
        ZIMError error = new ZIMError();
        error.code = ZIMErrorCode.getZIMErrorCode(genErr.getErrorCode());
        error.message = genErr.getMessage();
        return error;
    }

    /**
     * Only the total file size is carried over.
     */
    static ZIMFileCacheInfo getZIMFileCacheInfo(ZIMGenFileCacheInfo zimGenFileCacheInfo) {
        ZIMFileCacheInfo zimFileCacheInfo = new ZIMFileCacheInfo();
        zimFileCacheInfo.totalFileSize = zimGenFileCacheInfo.TotalFileSize;
        return zimFileCacheInfo;
    }

    /**
     * Picks the ZIMGenUserInfo overload of getUserInfo by the element type, so the result is
     * always a plain ZIMUserInfo.
     */
    static ArrayList<ZIMUserInfo> getUserInfoList(ArrayList<ZIMGenUserInfo> zimGenUserInfoList) {
        ArrayList<ZIMUserInfo> zimUserInfoList = new ArrayList<>();
        for (ZIMGenUserInfo zimGenUserInfo : zimGenUserInfoList) {
            ZIMUserInfo zimUserInfo = getUserInfo(zimGenUserInfo);
            zimUserInfoList.add(zimUserInfo);
        }
        return zimUserInfoList;
    }

    /**
     * One error user entry per element, each built by getErrorUserInfo.
     */
    static ArrayList<ZIMErrorUserInfo> getErrorUserInfoList(ArrayList<ZIMGenErrorUserInfo> zimGenErrorUserInfoArrayList) {
        ArrayList<ZIMErrorUserInfo> zimErrorUserInfoList = new ArrayList<>();
        for (ZIMGenErrorUserInfo zimGenErrorUserInfo : zimGenErrorUserInfoArrayList) {
            ZIMErrorUserInfo zimErrorUserInfo = getErrorUserInfo(zimGenErrorUserInfo);
            zimErrorUserInfoList.add(zimErrorUserInfo);
        }
        return zimErrorUserInfoList;
    }

    /**
     * The public list method and the private single-item method share a name and differ only in
     * parameter type, so the call inside the loop resolves to the single-item form.
     */
    public static ArrayList<ZIMFriendRelationInfo> getZIMFriendRelationInfo(ArrayList<ZIMGenFriendRelationInfo> zimGenFriendRelationInfoArrayList) {
        ArrayList<ZIMFriendRelationInfo> zimFriendRelationInfoList = new ArrayList<>();
        for (ZIMGenFriendRelationInfo zimGenFriendRelationInfo : zimGenFriendRelationInfoArrayList) {
            ZIMFriendRelationInfo info = getZIMFriendRelationInfo(zimGenFriendRelationInfo);
            zimFriendRelationInfoList.add(info);
        }
        return zimFriendRelationInfoList;
    }

    /**
     * Maps the relation type integer and copies the user ID.
     */
    private static ZIMFriendRelationInfo getZIMFriendRelationInfo(ZIMGenFriendRelationInfo zimGenFriendRelationInfo) {
        ZIMFriendRelationInfo info = new ZIMFriendRelationInfo();
        info.type = ZIMUserRelationType.getZIMUserRelationType(zimGenFriendRelationInfo.getType());
        info.userID = zimGenFriendRelationInfo.getUserID();
        return info;
    }

    /**
     * applyUser goes through the ZIMGenUserInfo overload. The type and state integers map through
     * the friend application enums, and the times and wording are copied.
     */
    public static ZIMFriendApplicationInfo getFriendApplicationInfo(ZIMGenFriendApplicationInfo genApplicationInfo) {
        ZIMFriendApplicationInfo applicationInfo = new ZIMFriendApplicationInfo();
        applicationInfo.applyUser = getUserInfo(genApplicationInfo.ApplyUser);
        applicationInfo.wording = genApplicationInfo.Wording;
        applicationInfo.updateTime = genApplicationInfo.UpdateTime;
        applicationInfo.createTime = genApplicationInfo.CreateTime;
        applicationInfo.type = ZIMFriendApplicationType.getZIMFriendApplicationType(genApplicationInfo.getType());
        applicationInfo.state = ZIMFriendApplicationState.getZIMFriendApplicationState(genApplicationInfo.getState());
        return applicationInfo;
    }

    /**
     * Copies the user ID from the public UserId field and the reason from its getter.
     */
    static ZIMErrorUserInfo getErrorUserInfo(ZIMGenErrorUserInfo zimGenErrorUserInfo) {
        ZIMErrorUserInfo zimErrorUserInfo = new ZIMErrorUserInfo();
        zimErrorUserInfo.userID = zimGenErrorUserInfo.UserId;
        zimErrorUserInfo.reason = zimGenErrorUserInfo.getReason();
        return zimErrorUserInfo;
    }

    /**
     * Each entry goes through the ZIMGenFullUserInfo overload of getUserInfo, which returns a
     * ZIMUserFullInfo rather than a plain ZIMUserInfo.
     */
    static ArrayList<ZIMUserFullInfo> getFullUserInfoList(ArrayList<ZIMGenFullUserInfo> zimGenFullUserInfoList) {
        ArrayList<ZIMUserFullInfo> genFullUserInfoList = new ArrayList<>();
        for (ZIMGenFullUserInfo zimGenFullUserInfo : zimGenFullUserInfoList) {
            ZIMUserFullInfo zimFullUserInfo = getUserInfo(zimGenFullUserInfo);
            genFullUserInfoList.add(zimFullUserInfo);
        }
        return genFullUserInfoList;
    }

    /**
     * Only baseInfo is filled, from BaseInfo through the ZIMGenUserInfo overload. The ZIMGen
     * object must be non-null.
     */
    static ZIMUserFullInfo getUserInfo(ZIMGenFullUserInfo zimGenFullUserInfo) {
        ZIMUserFullInfo zimFullUserInfo = new ZIMUserFullInfo();
        zimFullUserInfo.baseInfo = getUserInfo(zimGenFullUserInfo.BaseInfo);
        return zimFullUserInfo;
    }

    /**
     * Name, ID, avatar and extended data are copied, and the type integer maps through
     * ZIMUserInfoType. The argument must be non-null.
     */
    static ZIMUserInfo getUserInfo(ZIMGenUserInfo zimGenUserInfo) {
        ZIMUserInfo zimUserInfo = new ZIMUserInfo();
        zimUserInfo.userName = zimGenUserInfo.getUserName();
        zimUserInfo.userID = zimGenUserInfo.getUserID();
        zimUserInfo.userAvatarUrl = zimGenUserInfo.getUserAvatarUrl();
        zimUserInfo.userExtendedData = zimGenUserInfo.getUserExtendedData();
        zimUserInfo.type = ZIMUserInfoType.getZIMUserInfoType(zimGenUserInfo.getType());
        return zimUserInfo;
    }

    /**
     * Writes the public ZIMGen fields directly instead of using a constructor. A null rule still
     * returns an object, with IsNullFromJava set to true.
     */
    public static ZIMGenUserOfflinePushRule getGenUserOfflinePushRule(ZIMUserOfflinePushRule zimUserOfflinePushRule) {
        ZIMGenUserOfflinePushRule zimGenUserOfflinePushRule = new ZIMGenUserOfflinePushRule();
        if (zimUserOfflinePushRule == null) {
            zimGenUserOfflinePushRule.IsNullFromJava = true;
            return zimGenUserOfflinePushRule;
        }

        zimGenUserOfflinePushRule.IsNullFromJava = false;
        zimGenUserOfflinePushRule.OnlinePlatforms = zimUserOfflinePushRule.onlinePlatforms;
        zimGenUserOfflinePushRule.NotToReceiveOfflinePushPlatforms = zimUserOfflinePushRule.notToReceiveOfflinePushPlatforms;

        return zimGenUserOfflinePushRule;
    }

    /**
     * There is no null check, so the ZIMGen rule must be present. Both platform collections are
     * taken from getters as returned.
     */
    public static ZIMUserOfflinePushRule getZIMUserOfflinePushRule(ZIMGenUserOfflinePushRule zimGenUserOfflinePushRule) {
        ZIMUserOfflinePushRule zimUserOfflinePushRule = new ZIMUserOfflinePushRule();
        zimUserOfflinePushRule.onlinePlatforms = zimGenUserOfflinePushRule.getOnlinePlatforms();
        zimUserOfflinePushRule.notToReceiveOfflinePushPlatforms = zimGenUserOfflinePushRule.getNotToReceiveOfflinePushPlatforms();
        return zimUserOfflinePushRule;
    }

    /**
     * Wraps only the offline push rule, which goes through getZIMUserOfflinePushRule.
     */
    public static ZIMUserRule getZIMUserRule(ZIMGenUserRule zimGenUserRule) {
        ZIMUserRule zimUserRule = new ZIMUserRule();
        zimUserRule.offlinePushRule = getZIMUserOfflinePushRule(zimGenUserRule.OfflinePushRule);
        return zimUserRule;
    }

    /**
     * Assembles the rule, full info and status from three nested ZIMGen parts. None of them is
     * null-checked, so each must be present.
     */
    public static ZIMSelfUserInfo getZIMSelfUserInfo(ZIMGenSelfUserInfo zimGenSelfUserInfo) {
        ZIMSelfUserInfo zimSelfUserInfo = new ZIMSelfUserInfo();
        zimSelfUserInfo.userRule = getZIMUserRule(zimGenSelfUserInfo.UserRule);
        zimSelfUserInfo.userFullInfo = getUserInfo(zimGenSelfUserInfo.UserFullInfo);
        zimSelfUserInfo.userStatus = getZIMUserStatus(zimGenSelfUserInfo.UserStatus);
        return zimSelfUserInfo;
    }

    /**
     * One operated-info entry per element, in order.
     */
    static ArrayList<ZIMRoomMemberAttributesOperatedInfo> getRoomMemberAttributesOperatedInfoList(ArrayList<ZIMGenRoomMemberAttributesOperatedInfo> zimGenRoomMemberAttributesOperatorInfoList) {
        ArrayList<ZIMRoomMemberAttributesOperatedInfo> roomMemberAttributesOperatorInfoList = new ArrayList<>();
        for (ZIMGenRoomMemberAttributesOperatedInfo zimGenRoomMemberAttributesOperatedInfo : zimGenRoomMemberAttributesOperatorInfoList) {
            ZIMRoomMemberAttributesOperatedInfo zimRoomMemberAttributesOperatedInfo = getRoomMemberAttributesOperatedInfo(zimGenRoomMemberAttributesOperatedInfo);
            roomMemberAttributesOperatorInfoList.add(zimRoomMemberAttributesOperatedInfo);
        }
        return roomMemberAttributesOperatorInfoList;
    }

    /**
     * One attributes-info entry per element, built by getRoomMemberAttributesInfo.
     */
    static ArrayList<ZIMRoomMemberAttributesInfo> getRoomMemberAttributesInfoList(ArrayList<ZIMGenRoomMemberAttributesInfo> genRoomMemberAttributesInfoList) {
        ArrayList<ZIMRoomMemberAttributesInfo> roomMemberAttributesInfoList = new ArrayList<>();

        for (ZIMGenRoomMemberAttributesInfo zimGenRoomMemberAttributesInfo : genRoomMemberAttributesInfoList) {
            ZIMRoomMemberAttributesInfo zimRoomMemberAttributesInfo = getRoomMemberAttributesInfo(zimGenRoomMemberAttributesInfo);
            roomMemberAttributesInfoList.add(zimRoomMemberAttributesInfo);
        }
        return roomMemberAttributesInfoList;
    }

    /**
     * Only the operator's user ID is carried.
     */
    static ZIMRoomOperatedInfo getRoomOperatedInfo(ZIMGenRoomOperatedInfo zimGenRoomOperatedInfo) {
        ZIMRoomOperatedInfo zimRoomOperatedInfo = new ZIMRoomOperatedInfo();
        zimRoomOperatedInfo.userID = zimGenRoomOperatedInfo.UserId;
        return zimRoomOperatedInfo;
    }

    /**
     * Each update wraps one attributes info built from the ZIMGen Attributes field.
     */
    static ArrayList<ZIMRoomMemberAttributesUpdateInfo> getRoomMemberAttributesUpdateInfos(ArrayList<ZIMGenRoomMemberAttributesUpdateInfo> zimGenRoomMemberAttributesUpdateInfos) {
        ArrayList<ZIMRoomMemberAttributesUpdateInfo> roomMemberAttributeUpdateInfos = new ArrayList<>();
        for (ZIMGenRoomMemberAttributesUpdateInfo genUpdateInfo : zimGenRoomMemberAttributesUpdateInfos) {
            ZIMRoomMemberAttributesUpdateInfo updateInfo = getRoomMemberAttributesUpdateInfo(genUpdateInfo);
            roomMemberAttributeUpdateInfos.add(updateInfo);
        }
        return roomMemberAttributeUpdateInfos;
    }

    /**
     * One room attribute update per element, each with its attributes and mapped action.
     */
    static ArrayList<ZIMRoomAttributesUpdateInfo> getRoomAttributesUpdateInfos(ArrayList<ZIMGenRoomAttributesUpdateInfo> zimGenRoomAttributesUpdateInfoList) {
        ArrayList<ZIMRoomAttributesUpdateInfo> roomAttributesUpdateInfos = new ArrayList<>();
        for (ZIMGenRoomAttributesUpdateInfo zimGenRoomAttributesUpdateInfo : zimGenRoomAttributesUpdateInfoList) {
            ZIMRoomAttributesUpdateInfo updateInfo = getRoomAttributesUpdateInfo(zimGenRoomAttributesUpdateInfo);
            roomAttributesUpdateInfos.add(updateInfo);
        }
        return roomAttributesUpdateInfos;
    }

    /**
     * Delegates the nested attributes to getRoomMemberAttributesInfo. No other field is read.
     */
    static ZIMRoomMemberAttributesUpdateInfo getRoomMemberAttributesUpdateInfo(ZIMGenRoomMemberAttributesUpdateInfo genRoomMemberAttributeUpdateInfo) {
        ZIMRoomMemberAttributesUpdateInfo updateInfo = new ZIMRoomMemberAttributesUpdateInfo();
        updateInfo.attributesInfo = getRoomMemberAttributesInfo(genRoomMemberAttributeUpdateInfo.Attributes);
        return updateInfo;
    }

    /**
     * The attributes are passed through unchanged, and the action integer maps through
     * ZIMRoomAttributesUpdateAction.
     */
    static ZIMRoomAttributesUpdateInfo getRoomAttributesUpdateInfo(ZIMGenRoomAttributesUpdateInfo zimGenRoomAttributesUpdateInfo) {
        ZIMRoomAttributesUpdateInfo info = new ZIMRoomAttributesUpdateInfo();
        info.roomAttributes = zimGenRoomAttributesUpdateInfo.RoomAttributes;
        info.action = ZIMRoomAttributesUpdateAction.getZIMRoomAttributesUpdateAction(zimGenRoomAttributesUpdateInfo.Action);
        return info;
    }

    /**
     * Keeps both the applied attributes and the list of keys that failed, so callers can tell
     * partial success from full success.
     */
    static ZIMRoomMemberAttributesOperatedInfo getRoomMemberAttributesOperatedInfo(ZIMGenRoomMemberAttributesOperatedInfo genRoomMemberAttributesOperatedInfo) {
        ZIMRoomMemberAttributesOperatedInfo base = new ZIMRoomMemberAttributesOperatedInfo();
        base.attributesInfo = getRoomMemberAttributesInfo(genRoomMemberAttributesOperatedInfo.AttributesInfo);
        base.errorKeys = genRoomMemberAttributesOperatedInfo.ErrorKeys;
        return base;
    }

    /**
     * Copies the attribute map and the user ID from public ZIMGen fields.
     */
    static ZIMRoomMemberAttributesInfo getRoomMemberAttributesInfo(ZIMGenRoomMemberAttributesInfo genRoomMemberAttributesInfo) {
        ZIMRoomMemberAttributesInfo base = new ZIMRoomMemberAttributesInfo();
        base.attributes = genRoomMemberAttributesInfo.Attributes;
        base.userID = genRoomMemberAttributesInfo.UserId;
        return base;
    }

    //*************** config ***************

    public static ZIMGenRoomAdvancedConfig roomAdvancedConfigToGenRoomAdvancedConfig(ZIMRoomAdvancedConfig roomAdvancedConfig) {
        // A null config gives a plain default ZIMGenRoomAdvancedConfig without the IsNullFromJava
        // flag. A present one copies the attributes and the destroy delay time into public fields.
        if (roomAdvancedConfig == null) {
            return new ZIMGenRoomAdvancedConfig();
        }

        ZIMGenRoomAdvancedConfig config = new ZIMGenRoomAdvancedConfig();
        config.RoomAttributes = roomAdvancedConfig.roomAttributes;
        config.RoomDestroyDelayTime = roomAdvancedConfig.roomDestroyDelayTime;
        return config;
    }

    /**
     * Passes the force, delete-after-owner-left and update-owner flags in constructor order, or
     * flags an empty object when config is null.
     */
    public static ZIMGenRoomAttributesSetConfig roomAttributesSetConfigToGenRoomAttributesSetConfig(ZIMRoomAttributesSetConfig config) {
        if (config == null) {
            ZIMGenRoomAttributesSetConfig setConfig = new ZIMGenRoomAttributesSetConfig();
            setConfig.setIsNullFromJava(true);
            return setConfig;
        }
        return new ZIMGenRoomAttributesSetConfig(config.isForce, config.isDeleteAfterOwnerLeft, config.isUpdateOwner, false);
    }

    /**
     * Carries only the delete-after-owner-left flag.
     */
    public static ZIMGenRoomMemberAttributesSetConfig roomMemberAttributesSetConfigToGenRoomMemberAttributesSetConfig(ZIMRoomMemberAttributesSetConfig config) {
        if (config == null) {
            ZIMGenRoomMemberAttributesSetConfig setConfig = new ZIMGenRoomMemberAttributesSetConfig();
            setConfig.setIsNullFromJava(true);
            return setConfig;
        }

        return new ZIMGenRoomMemberAttributesSetConfig(config.isDeleteAfterOwnerLeft, false);
    }

    /**
     * Carries only the force flag.
     */
    public static ZIMGenRoomAttributesDeleteConfig roomAttributesDeleteConfigToGenRoomAttributesDeleteConfig(ZIMRoomAttributesDeleteConfig config) {
        if (config == null) {
            ZIMGenRoomAttributesDeleteConfig deleteConfig = new ZIMGenRoomAttributesDeleteConfig();
            deleteConfig.setIsNullFromJava(true);
            return deleteConfig;
        }

        return new ZIMGenRoomAttributesDeleteConfig(config.isForce, false);
    }

    /**
     * Uses the same three flags, in the same order, as the single set config above.
     */
    public static ZIMGenRoomAttributesBatchOperationConfig roomAttributesBatchOperationConfigToGenRoomAttributesBatchOperationConfig(ZIMRoomAttributesBatchOperationConfig config) {
        if (config == null) {
            ZIMGenRoomAttributesBatchOperationConfig batchConfig = new ZIMGenRoomAttributesBatchOperationConfig();
            batchConfig.setIsNullFromJava(true);
            return batchConfig;
        }

        return new ZIMGenRoomAttributesBatchOperationConfig(config.isForce, config.isDeleteAfterOwnerLeft, config.isUpdateOwner, false);
    }


/**
 * Conversion helpers that turn generated group, room, user, call and conversation-search
 * objects into the public entity types, and public configs into their generated forms.
 */
        static ZIMGroupOperatedInfo getGroupOperatedInfo(ZIMGenGroupOperatedInfo genInfo){
        // Copies the nickname, ID, name and role from public ZIMGen fields. The role is kept as
        // its raw value, with no enum lookup.
        ZIMGroupOperatedInfo info = new ZIMGroupOperatedInfo();
        info.memberNickname = genInfo.MemberNickName;
        info.userID = genInfo.UserId;
        info.userName = genInfo.UserName;
        info.memberRole = genInfo.MemberRole;

        return info;
    }

    /**
     * The constructor takes count before nextFlag, the reverse of some other query configs in this
     * file, so the argument order matters.
     */
    public static ZIMGenGroupMessageReceiptMemberQueryConfig getGroupMessageReceiptMemberQueryConfig(ZIMGroupMessageReceiptMemberQueryConfig config){
        if(config == null) {
            ZIMGenGroupMessageReceiptMemberQueryConfig info = new ZIMGenGroupMessageReceiptMemberQueryConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenGroupMessageReceiptMemberQueryConfig info = new ZIMGenGroupMessageReceiptMemberQueryConfig(config.count, config.nextFlag,false );
        return info;
    }

    /**
     * filterType must be non-null, because its value() is taken.
     */
    public static ZIMGenGroupMessageReceiptMemberListQueryConfig getGroupMessageReceiptMemberListQueryConfig(ZIMGroupMessageReceiptMemberListQueryConfig config){
        if(config == null) {
            ZIMGenGroupMessageReceiptMemberListQueryConfig info = new ZIMGenGroupMessageReceiptMemberListQueryConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenGroupMessageReceiptMemberListQueryConfig info = new ZIMGenGroupMessageReceiptMemberListQueryConfig(config.nextFlag, config.filterType.value(), false );
        return info;
    }

    /**
     * Passes the count, paging flag, keywords and the two match-member flags, user name first and
     * then nickname.
     */
    public static ZIMGenGroupSearchConfig getGroupSearchConfig(ZIMGroupSearchConfig config){
        if(config == null) {
            ZIMGenGroupSearchConfig info = new ZIMGenGroupSearchConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenGroupSearchConfig info = new ZIMGenGroupSearchConfig(config.count, config.nextFlag, config.keywords, config.isAlsoMatchGroupMemberUserName,config.isAlsoMatchGroupMemberNickname, false );
        return info;
    }

    /**
     * Like the group search config, but with only the nickname match flag.
     */
    public static ZIMGenGroupMemberSearchConfig getGroupMemberSearchConfig(ZIMGroupMemberSearchConfig config){
        if(config == null) {
            ZIMGenGroupMemberSearchConfig info = new ZIMGenGroupMemberSearchConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenGroupMemberSearchConfig info = new ZIMGenGroupMemberSearchConfig(config.count, config.nextFlag, config.keywords, config.isAlsoMatchGroupMemberNickname, false );
        return info;
    }

    /**
     * One search info per element, in order.
     */
    static ArrayList<ZIMGroupSearchInfo> getGroupSearchInfos(ArrayList<ZIMGenGroupSearchInfo> genGroupSearchInfos){
            ArrayList<ZIMGroupSearchInfo> infos = new ArrayList<>();
            for (ZIMGenGroupSearchInfo genGroupSearchInfo : genGroupSearchInfos) {
                ZIMGroupSearchInfo info = getGroupSearchInfo(genGroupSearchInfo);
                infos.add(info);
            }
        return infos;
    }

    /**
     * Pairs the group info with its matched members. Both come from public ZIMGen fields.
     */
    static ZIMGroupSearchInfo getGroupSearchInfo(ZIMGenGroupSearchInfo genGroupSearchInfo){
        ZIMGroupSearchInfo info = new ZIMGroupSearchInfo();
        info.groupInfo = getGroupInfo(genGroupSearchInfo.GroupInfo);
        info.userList = getGroupMemberInfos(genGroupSearchInfo.UserList);
        return info;
    }

    /**
     * One member info per element, each built by getGroupMemberInfo.
     */
    static ArrayList<ZIMGroupMemberInfo> getGroupMemberInfos(ArrayList<ZIMGenGroupMemberInfo> genGroupMemberInfos){
            ArrayList<ZIMGroupMemberInfo> infos = new ArrayList<>();
            for (ZIMGenGroupMemberInfo genGroupMemberInfo : genGroupMemberInfos) {
                ZIMGroupMemberInfo info = getGroupMemberInfo(genGroupMemberInfo);
                infos.add(info);
            }
        return infos;
    }

    /**
     * The operator goes through getZIMGroupMemberSimpleInfo, so operatedUser is null when the
     * ZIMGen operator is flagged null.
     */
    static ZIMGroupEnterInfo getGroupEnterInfo(ZIMGenGroupEnterInfo genGroupEnterInfo){
        ZIMGroupEnterInfo info = new ZIMGroupEnterInfo();
        info.enterTime = genGroupEnterInfo.EnterTime;
        info.enterType = ZIMGroupEnterType.getZIMGroupEnterType(genGroupEnterInfo.EnterType);
        info.operatedUser = getZIMGroupMemberSimpleInfo(genGroupEnterInfo.getOperatedUser());
        return info;
    }

    /**
     * The user ID, name and extended data come from the nested user info. The avatar comes from
     * the member avatar URL rather than from the nested user info.
     */
    static ZIMGroupMemberInfo getGroupMemberInfo(ZIMGenGroupMemberInfo genGroupMemberInfo){
        ZIMGroupMemberInfo info = new ZIMGroupMemberInfo();
        info.userID = genGroupMemberInfo.getUserInfo().getUserID();
        info.memberRole = genGroupMemberInfo.MemberRole;
        info.userName = genGroupMemberInfo.getUserInfo().getUserName();
        info.memberNickname = genGroupMemberInfo.getMemberNickName();
        info.userAvatarUrl = genGroupMemberInfo.getMemberAvatarUrl();
        info.userExtendedData = genGroupMemberInfo.getUserInfo().getUserExtendedData();
        info.muteExpiredTime = genGroupMemberInfo.getMuteExpiredTimestamp();
        info.groupEnterInfo = getGroupEnterInfo(genGroupMemberInfo.getGroupEnterInfo());
        return info;
    }

    /**
     * Assembles the full group from nested base, mute and verify infos. Each nested part must be
     * present, because none is null-checked.
     */
    static ZIMGroupFullInfo getFullGroupInfo(ZIMGenFullGroupInfo genFullGroupInfo){
        ZIMGroupFullInfo info = new ZIMGroupFullInfo();
        info.groupAttributes = genFullGroupInfo.GroupAttributes;
        info.groupAlias = genFullGroupInfo.getGroupAlias();
        info.groupNotice = genFullGroupInfo.getGroupNotice();
        info.notificationStatus = ZIMGroupMessageNotificationStatus.getZIMGroupMessageNotificationStatus(genFullGroupInfo.NotificationStatus);
        info.baseInfo = getGroupInfo(genFullGroupInfo.BaseInfo);
        info.mutedInfo = getGroupMuteInfo(genFullGroupInfo.getMuteInfo());
        info.createTime = genFullGroupInfo.CreateTime;
        info.maxMemberCount = genFullGroupInfo.MaxMemberCount;
        info.verifyInfo = getZIMGroupVerifyInfo(genFullGroupInfo.VerifyInfo);
        return info;
    }

    /**
     * One group per element, each built by getGroup.
     */
    static ArrayList<ZIMGroup> getGroupList(ArrayList<ZIMGenGroup> genGroups){
            ArrayList<ZIMGroup> infos = new ArrayList<>();
            for (ZIMGenGroup genGroup : genGroups) {
                ZIMGroup info = getGroup(genGroup);
                infos.add(info);
            }
        return infos;
    }

    /**
     * One search info per element, each built by getZIMMessageGlobalSearchInfo.
     */
    public  static ArrayList<ZIMConversationSearchInfo> getZIMGenMessageGlobalSearchInfos(ArrayList<ZIMGenConversationSearchInfo> globalMessageInfoList){
        ArrayList<ZIMConversationSearchInfo> infos = new ArrayList<>();
        for (ZIMGenConversationSearchInfo zimGenMessageGlobalSearchInfo : globalMessageInfoList ) {
            ZIMConversationSearchInfo info = getZIMMessageGlobalSearchInfo(zimGenMessageGlobalSearchInfo);
            infos.add(info);
        }
        return infos;
    }

    /**
     * The message list drops null results, while totalMessageCount is copied from the ZIMGen
     * field, so the count can exceed the list size.
     */
    private static ZIMConversationSearchInfo getZIMMessageGlobalSearchInfo(ZIMGenConversationSearchInfo zimGenMessageGlobalSearchInfo){
        ZIMConversationSearchInfo info = new ZIMConversationSearchInfo();
        info.conversationID = zimGenMessageGlobalSearchInfo.ConversationID;
        info.messageList = getZIMMessageList(zimGenMessageGlobalSearchInfo.getMessage());
        info.totalMessageCount = zimGenMessageGlobalSearchInfo.TotalMessageCount;
        info.conversationType = ZIMConversationType.getZIMConversationType(zimGenMessageGlobalSearchInfo.ConversationType);
        info.conversation = getConversation(zimGenMessageGlobalSearchInfo.Conversation);
        return info;
    }

    /**
     * One attribute update per element, in order.
     */
    static ArrayList<ZIMGroupAttributesUpdateInfo> getGroupAttributesUpdateInfos(ArrayList<ZIMGenGroupAttributesUpdateInfo> genInfos){
        ArrayList<ZIMGroupAttributesUpdateInfo> infos = new ArrayList<>();
        for (ZIMGenGroupAttributesUpdateInfo genInfo : genInfos) {
            ZIMGroupAttributesUpdateInfo info = getGroupAttributesUpdateInfo(genInfo);
            infos.add(info);
        }
        return infos;
    }

    /**
     * Maps the action integer and passes the attribute map through.
     */
    static ZIMGroupAttributesUpdateInfo getGroupAttributesUpdateInfo(ZIMGenGroupAttributesUpdateInfo genInfo){
         ZIMGroupAttributesUpdateInfo info = new ZIMGroupAttributesUpdateInfo();
         info.action = ZIMGroupAttributesUpdateAction.getZIMGroupAttributesUpdateAction(genInfo.getAction());
         info.groupAttributes = genInfo.GroupAttributes;
         return info;
    }

    /**
     * Builds the base info, the alias and the mapped notification status.
     */
    static ZIMGroup getGroup(ZIMGenGroup genGroup){
        ZIMGroup group = new ZIMGroup();
        group.baseInfo = getGroupInfo(genGroup.BaseInfo);
        group.groupAlias = genGroup.getGroupAlias();
        group.notificationStatus = ZIMGroupMessageNotificationStatus.getZIMGroupMessageNotificationStatus(genGroup.NotificationStatus);
        return group;
    }

    /**
     * Copies the ID, name and avatar URL from public ZIMGen fields.
     */
    static ZIMGroupInfo getGroupInfo(ZIMGenGroupInfo genGroupInfo){
        ZIMGroupInfo groupInfo = new  ZIMGroupInfo();
        groupInfo.groupID = genGroupInfo.GroupId;
        groupInfo.groupName = genGroupInfo.GroupName;
        groupInfo.groupAvatarUrl = genGroupInfo.GroupAvatarUrl;
        return groupInfo;
    }

    /**
     * Maps the mode integer, copies the expiry timestamp and passes the roles through as returned.
     */
    static ZIMGroupMuteInfo getGroupMuteInfo(ZIMGenGroupMuteInfo muteInfo){
        ZIMGroupMuteInfo zimGroupMuteInfo = new ZIMGroupMuteInfo();
        zimGroupMuteInfo.mode = ZIMGroupMuteMode.getZIMGroupMuteMode(muteInfo.getMode());
        zimGroupMuteInfo.expiredTime = muteInfo.getExpiredTimestamp();
        zimGroupMuteInfo.roles = muteInfo.getRoles();
        return zimGroupMuteInfo;
    }

    /**
     * Only the base room info is carried.
     */
    static ZIMRoomFullInfo getRoomFullInfo(ZIMGenFullRoomInfo genFullRoomInfo){
        ZIMRoomFullInfo roomFullInfo = new ZIMRoomFullInfo();
        roomFullInfo.baseInfo = getRoomInfo(genFullRoomInfo.BaseInfo);
        return roomFullInfo;
    }

    /**
     * Copies only the room ID and name.
     */
    static ZIMRoomInfo getRoomInfo(ZIMGenRoomInfo genRoomInfo){
        ZIMRoomInfo roomInfo = new ZIMRoomInfo();
        roomInfo.roomID = genRoomInfo.RoomId;
        roomInfo.roomName = genRoomInfo.RoomName;
        return roomInfo;
    }

    /**
     * A null room gives a plain default object without the IsNullFromJava flag, unlike most
     * outbound converters here.
     */
    public static ZIMGenRoomInfo roomInfoToGenRoomInfo(ZIMRoomInfo roomInfo){
        if(roomInfo == null) return new ZIMGenRoomInfo();
        ZIMGenRoomInfo info = new ZIMGenRoomInfo();
        info.RoomId = roomInfo.roomID;
        info.RoomName = roomInfo.roomName;
        return info;
    }

    /**
     * Passes nextFlag then count, or flags an empty object when config is null.
     */
    public static ZIMGenRoomMemberQueryConfig roomMemberQueryConfigToGenRoomMemberQueryConfig(ZIMRoomMemberQueryConfig config){
        if(config == null) {
            ZIMGenRoomMemberQueryConfig info = new ZIMGenRoomMemberQueryConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenRoomMemberQueryConfig info = new ZIMGenRoomMemberQueryConfig(config.nextFlag, config.count,false );
        return info;
    }

    /**
     * Same shape as the room member query config.
     */
    public static ZIMGenRoomMemberAttributesQueryConfig roomMemberAttributesQueryConfigToGenRoomMemberAttributesQueryConfig(ZIMRoomMemberAttributesQueryConfig config){
        if(config == null) {
            ZIMGenRoomMemberAttributesQueryConfig info = new ZIMGenRoomMemberAttributesQueryConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenRoomMemberAttributesQueryConfig info = new ZIMGenRoomMemberAttributesQueryConfig(config.nextFlag, config.count, false );
        return info;
    }

    /**
     * One member info per element, in order.
     */
    static ArrayList<ZIMRoomMemberInfo> getRoomMemberInfos(ArrayList<ZIMGenRoomMemberInfo> genRoomMemberInfos)
    {
        ArrayList<ZIMRoomMemberInfo> infos = new ArrayList<>();
        for (ZIMGenRoomMemberInfo genRoomMemberInfo : genRoomMemberInfos) {
            ZIMRoomMemberInfo info = getRoomMemberInfo(genRoomMemberInfo);
            infos.add(info);
        }
        return infos;
    }

    /**
     * Reads all four user fields from the nested UserInfo, which must be non-null.
     */
    public static ZIMRoomMemberInfo getRoomMemberInfo(ZIMGenRoomMemberInfo genRoomMemberInfo){
        ZIMRoomMemberInfo roomMemberInfo = new ZIMRoomMemberInfo();
        roomMemberInfo.userID = genRoomMemberInfo.UserInfo.getUserID();
        roomMemberInfo.userName = genRoomMemberInfo.UserInfo.getUserName();
        roomMemberInfo.userAvatarUrl = genRoomMemberInfo.UserInfo.getUserAvatarUrl();
        roomMemberInfo.userExtendedData = genRoomMemberInfo.UserInfo.getUserExtendedData();
        return roomMemberInfo;
    }

    /**
     * A null user gives a plain default object without the flag. Otherwise, userInfo.type must be
     * non-null, because its value() is taken.
     */
    public static ZIMGenUserInfo userInfoToGenUserInfo(ZIMUserInfo userInfo){
        if(userInfo == null)return new ZIMGenUserInfo();
        ZIMGenUserInfo info = new ZIMGenUserInfo();
        info.UserID = userInfo.userID;
        info.setUserName(userInfo.userName);
        info.UserAvatarUrl = userInfo.userAvatarUrl;
        info.setUserExtendedData(userInfo.userExtendedData);
        info.setType(userInfo.type.value());
        return info;
    }

    /**
     * Passes the user name, token, offline-login flag, custom status and its duration, in that
     * order.
     */
    public static ZIMGenLoginConfig loginConfigToGenLoginConfig(ZIMLoginConfig config){
        if(config == null) {
            ZIMGenLoginConfig info = new ZIMGenLoginConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenLoginConfig info = new ZIMGenLoginConfig(config.userName, config.token,config.isOfflineLogin,config.customStatus, config.customStatusDuration,false );
        return info;
    }

    /**
     * A null config gives a plain default object without the flag. A present one carries only the
     * query-from-server flag.
     */
    public static ZIMGenUsersInfoQueryConfig usersInfoQueryConfigToGenUsersInfoQueryConfig(ZIMUsersInfoQueryConfig config){
        if(config == null) return new ZIMGenUsersInfoQueryConfig();
        ZIMGenUsersInfoQueryConfig info = new ZIMGenUsersInfoQueryConfig();
        info.IsQueryFromServer = config.isQueryFromServer;
        return info;
    }

    /**
     * Passes the ID, name and avatar URL, or flags an empty object when groupInfo is null.
     */
    public static ZIMGenGroupInfo groupInfoToGenGroupInfo(ZIMGroupInfo groupInfo){
        if(groupInfo == null) {
            ZIMGenGroupInfo info = new ZIMGenGroupInfo();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenGroupInfo info = new ZIMGenGroupInfo(groupInfo.groupID, groupInfo.groupName, groupInfo.groupAvatarUrl, false);
        return info;
    }

    /**
     * Passes nextFlag then count.
     */
    public static ZIMGenGroupMemberQueryConfig getGenGroupMemberQueryConfig(ZIMGroupMemberQueryConfig config){
        if(config == null){
            ZIMGenGroupMemberQueryConfig info = new ZIMGenGroupMemberQueryConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenGroupMemberQueryConfig info = new ZIMGenGroupMemberQueryConfig(config.nextFlag, config.count, false);
        return info;
    }

    /**
     * joinMode, inviteMode and beInviteMode must all be non-null, because each one's value() is
     * taken.
     */
    public static ZIMGenGroupAdvancedConfig groupAdvancedConfigToGenGroupAdvancedConfig(ZIMGroupAdvancedConfig config){
        if(config == null){
            ZIMGenGroupAdvancedConfig info = new ZIMGenGroupAdvancedConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenGroupAdvancedConfig info = new ZIMGenGroupAdvancedConfig(config.groupNotice, config.groupAttributes, config.maxMemberCount, config.joinMode.value(), config.inviteMode.value(), config.beInviteMode.value(),false);
        return info;
    }

    /**
     * mode must be non-null. The duration and roles are passed through.
     */
    public static ZIMGenGroupMuteConfig groupMuteConfigToGenGroupAdvancedConfig(ZIMGroupMuteConfig config){
        if(config == null){
            ZIMGenGroupMuteConfig info = new ZIMGenGroupMuteConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenGroupMuteConfig info = new ZIMGenGroupMuteConfig(config.mode.value(),config.duration,config.roles,false);
        return info;
    }

    /**
     * Carries only the mute duration.
     */
    public static ZIMGenGroupMemberMuteConfig groupMemberMuteConfigToGenGroupMemberMuteConfig(ZIMGroupMemberMuteConfig config){
        if(config == null){
            ZIMGenGroupMemberMuteConfig info = new ZIMGenGroupMemberMuteConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenGroupMemberMuteConfig info = new ZIMGenGroupMemberMuteConfig(config.duration,false);
        return info;
    }

    /**
     * Passes nextFlag then count.
     */
    public static ZIMGenGroupMemberMutedListQueryConfig getGenGroupMemberMutedListQueryConfig(ZIMGroupMemberMutedListQueryConfig config){
        if(config == null) {
            ZIMGenGroupMemberMutedListQueryConfig info = new ZIMGenGroupMemberMutedListQueryConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenGroupMemberMutedListQueryConfig info = new ZIMGenGroupMemberMutedListQueryConfig(config.nextFlag, config.count,  false);
        return info;
    }

    /**
     * The error users come from ErrorList, and the timeout is copied.
     */
    static ZIMCallInvitationSentInfo getCallInvitationSentInfo(ZIMGenCallInvitationSentInfo genSentInfo){
        ZIMCallInvitationSentInfo info = new ZIMCallInvitationSentInfo();
        info.errorUserList = getErrorUserInfoList(genSentInfo.ErrorList);
        info.timeout = genSentInfo.Timeout;
        return info;
    }

    /**
     * Maps the three verify mode integers through their enums.
     */
    public static ZIMGroupVerifyInfo getZIMGroupVerifyInfo(ZIMGenGroupVerifyInfo verifyInfo){
        ZIMGroupVerifyInfo info = new ZIMGroupVerifyInfo();
        info.beInviteMode = ZIMGroupBeInviteMode.getZIMGroupBeInviteMode(verifyInfo.BeInviteMode);
        info.inviteMode = ZIMGroupInviteMode.getZIMGroupInviteMode(verifyInfo.InviteMode);
        info.joinMode = ZIMGroupJoinMode.getZIMGroupJoinMode(verifyInfo.JoinMode);
        return info;
    }

    /**
     * Only the failed invitees are carried, from ErrorInvitees.
     */
    static ZIMCallingInvitationSentInfo getCallingInvitationSentInfo(ZIMGenCallingInvitationSentInfo genSentInfo){
        ZIMCallingInvitationSentInfo info = new ZIMCallingInvitationSentInfo();
        info.errorUserList = getErrorUserInfoList(genSentInfo.ErrorInvitees);
        return info;
    }

    /**
     * The call user list is rebuilt through getCallUserList. The mode integer maps through
     * ZIMCallInvitationMode, and the other fields are copied.
     */
    static ZIMCallInvitationReceivedInfo getCallInvitationReceivedInfo(ZIMGenCallInvitationReceivedInfo genReceivedInfo){
        ZIMCallInvitationReceivedInfo info = new ZIMCallInvitationReceivedInfo();
        info.inviter = genReceivedInfo.Inviter;
        info.timeout = genReceivedInfo.Timeout;
        info.extendedData = genReceivedInfo.ExtendedData;
        info.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(genReceivedInfo.Mode);
        info.createTime = genReceivedInfo.CreateTime;
        info.callUserList = getCallUserList(genReceivedInfo.CallUserList);
        info.caller = genReceivedInfo.Caller;
        return info;
    }



    /**
     * Carries the inviter, extended data and mapped mode.
     */
    static ZIMCallInvitationCancelledInfo getCallInvitationCancelInfo(ZIMGenCallInvitationCancelledInfo info) {
        ZIMCallInvitationCancelledInfo cancelledInfo = new ZIMCallInvitationCancelledInfo();
        cancelledInfo.inviter = info.Inviter;
        cancelledInfo.extendedData = info.ExtendedData;
        cancelledInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(info.Mode);
        return cancelledInfo;
    }

    /**
     * Carries only the invitee and the extended data.
     */
    static ZIMCallInvitationRejectedInfo getCallInvitationRejectedInfo(ZIMGenCallInvitationRejectedInfo info) {
        ZIMCallInvitationRejectedInfo rejectedInfo = new ZIMCallInvitationRejectedInfo();
        rejectedInfo.invitee = info.Invitee;
        rejectedInfo.extendedData = info.ExtendedData;
        return rejectedInfo;
    }

    /**
     * Only the mode is carried.
     */
    static ZIMCallInvitationTimeoutInfo getCallInvitationTimeoutInfo(ZIMGenCallInvitationTimeoutInfo info) {
        ZIMCallInvitationTimeoutInfo timeoutInfo = new ZIMCallInvitationTimeoutInfo();
        timeoutInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(info.Mode);
        return timeoutInfo;
    }

    /**
     * Wraps the rebuilt call user list.
     */
    static ZIMCallUserStateChangeInfo getCallUserStateChangedInfo(ZIMGenCallUserStateChangeInfo info) {
        ZIMCallUserStateChangeInfo callUserStateChangeInfo = new ZIMCallUserStateChangeInfo();
        callUserStateChangeInfo.callUserList = getCallUserList(info.CallUserList);
        return callUserStateChangeInfo;
    }

    /**
     * Unlike its neighbours, this reads through getters. It fills caller, time, users, mode,
     * extended data and timeout.
     */
    static ZIMCallInvitationCreatedInfo getCallInvitationCreatedInfo(ZIMGenCallInvitationCreatedInfo info) {
        ZIMCallInvitationCreatedInfo createdInfo = new ZIMCallInvitationCreatedInfo();
        createdInfo.caller = info.getCaller();
        createdInfo.createTime = info.getCreateTime();
        createdInfo.callUserList = getCallUserList(info.getCallUserList());
        createdInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(info.getMode());
        createdInfo.extendedData = info.getExtendedData();
        createdInfo.timeout = info.getTimeout();
        return createdInfo;
    }

    /**
     * Copies the end time, operator, caller and extended data, and maps the mode.
     */
    static ZIMCallInvitationEndedInfo getCallInvitationEndedInfo(ZIMGenCallInvitationEndedInfo info) {
        ZIMCallInvitationEndedInfo endedInfo = new ZIMCallInvitationEndedInfo();
        endedInfo.endTime = info.EndTime;
        endedInfo.operatedUserID = info.OperatedUserId;
        endedInfo.caller = info.Caller;
        endedInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(info.Mode);
        endedInfo.extendedData = info.ExtendedData;
        return endedInfo;
    }

    /**
     * Carries the invitee and the extended data.
     */
    static ZIMCallInvitationAcceptedInfo getCallInvitationAcceptedInfo(ZIMGenCallInvitationAcceptedInfo info) {
        ZIMCallInvitationAcceptedInfo acceptedInfo = new ZIMCallInvitationAcceptedInfo();
        acceptedInfo.invitee = info.Invitee;
        acceptedInfo.extendedData = info.ExtendedData;
        return acceptedInfo;
    }

    /**
     * The list must be non-null. Each user goes through getCallUserInfo.
     */
    static ArrayList<ZIMCallUserInfo> getCallUserList(ArrayList<ZIMGenCallUserInfo> info) {
        ArrayList<ZIMCallUserInfo> users = new ArrayList<>();
        for(ZIMGenCallUserInfo u: info) {
            users.add(getCallUserInfo(u));
        }
        return users;
    }

    /**
     * One call info per element, in order.
     */
    static ArrayList<ZIMCallInfo> getCallInfos(ArrayList<ZIMGenCallInfo> info) {
        ArrayList<ZIMCallInfo> callInfoList = new ArrayList<>();
        for (ZIMGenCallInfo temp : info) {
            callInfoList.add(getCallInfo(temp));
        }
        return callInfoList;
    }

    /**
     * Maps mode and state through their enums and rebuilds the user list from CallUserInfos.
     */
    static ZIMCallInfo getCallInfo(ZIMGenCallInfo info) {
        ZIMCallInfo callInfo = new ZIMCallInfo();
        callInfo.caller = info.Caller;
        callInfo.inviter = info.Inviter;
        callInfo.callID = info.CallId;
        callInfo.callUserList = getCallUserList(info.CallUserInfos);
        callInfo.extendedData = info.ExtendedData;
        callInfo.createTime = info.CreateTime;
        callInfo.endTime = info.EndTime;
        callInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(info.Mode);
        callInfo.state = ZIMCallState.getZIMCallState(info.State);
        return callInfo;
    }

    /**
     * Copies the create, end and accept times.
     */
    static ZIMCallEndedSentInfo getCallEndedSentInfo(ZIMGenCallEndedSentInfo info) {
        ZIMCallEndedSentInfo sentInfo = new ZIMCallEndedSentInfo();
        sentInfo.createTime = info.CreateTime;
        sentInfo.endTime = info.EndTime;
        sentInfo.acceptTime = info.AcceptTime;
        return sentInfo;
    }

    /**
     * Copies the times and extended data, and rebuilds the call user list.
     */
    static ZIMCallJoinSentInfo getCallJoinSentInfo(ZIMGenCallJoinSentInfo info) {
        ZIMCallJoinSentInfo joinSentInfo = new ZIMCallJoinSentInfo();
        joinSentInfo.createTime = info.CreateTime;
        joinSentInfo.joinTime = info.JoinTime;
        joinSentInfo.extendedData = info.ExtendedData;
        joinSentInfo.callUserList = getCallUserList(info.CallUserList);
        return joinSentInfo;
    }

    /**
     * Copies the create, accept and quit times.
     */
    static ZIMCallQuitSentInfo getCallQuitSentInfo(ZIMGenCallQuitSentInfo info) {
        ZIMCallQuitSentInfo quitSentInfo = new ZIMCallQuitSentInfo();
        quitSentInfo.createTime = info.CreateTime;
        quitSentInfo.acceptTime = info.AcceptTime;
        quitSentInfo.quitTime = info.QuitTime;
        return quitSentInfo;
    }

    /**
     * Maps the user state integer and copies the ID and extended data.
     */
    static ZIMCallUserInfo getCallUserInfo(ZIMGenCallUserInfo info) {
        ZIMCallUserInfo userInfo = new ZIMCallUserInfo();
        userInfo.userID = info.UserId;
        userInfo.state = ZIMCallUserState.getZIMCallUserState(info.State);
        userInfo.extendedData = info.getExtendedData();
        return userInfo;
    }

    /**
     * mode must be non-null. The push config is always converted, flagged when absent, and its
     * presence is sent as a separate boolean. In this constructor the null marker false comes
     * before enableNotReceivedCheck, not last.
     */
    public static ZIMGenCallInviteConfig getGenCallInviteConfig(ZIMCallInviteConfig config) {
        if (config == null) {
            ZIMGenCallInviteConfig genConfig = new ZIMGenCallInviteConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        
        ZIMGenCallInviteConfig genConfig = new ZIMGenCallInviteConfig(
            config.timeout,
            config.extendedData,
            config.mode.value(),
            getGenPushConfig(config.pushConfig),
            config.pushConfig != null,
            false,
            config.enableNotReceivedCheck
        );
        return genConfig;
    }

    /**
     * config.messageTypes and config.mode must be non-null. The message types become integers in
     * list order, and subMessageTypes and senderUserIDs pass through as they are.
     */
    public static ZIMGenConversationSearchConfig getGenConversationSearchConfig(ZIMConversationSearchConfig config) {
        if (config == null) {
            ZIMGenConversationSearchConfig genConfig = new ZIMGenConversationSearchConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }

        ArrayList<Integer> messageTypes = new ArrayList<>();
        for (ZIMMessageType type: config.messageTypes) {
            messageTypes.add(type.value());
        }

        ZIMGenConversationSearchConfig genConfig = new ZIMGenConversationSearchConfig(
            config.conversationMessageCount,
            config.nextFlag,
            config.totalConversationCount,
            config.mode.value(),
            config.keywords,
            config.subMessageTypes,
            messageTypes,
            config.senderUserIDs,
            config.startTime,
            config.endTime,
            false
        );
        return genConfig;
    }

    /**
     * Carries only the end time that bounds which cached files are cleared.
     */
    public static ZIMGenFileCacheClearConfig getGenFileCacheClearConfig(ZIMFileCacheClearConfig config) {
        if (config == null) {
            ZIMGenFileCacheClearConfig genConfig = new ZIMGenFileCacheClearConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenFileCacheClearConfig genConfig = new ZIMGenFileCacheClearConfig(config.endTime, false);
        return genConfig;
    }

    /**
     * Carries only the end time, like the clear config.
     */
    public static ZIMGenFileCacheQueryConfig getGenFileCacheQueryConfig(ZIMFileCacheQueryConfig config) {
        if (config == null) {
            ZIMGenFileCacheQueryConfig genConfig = new ZIMGenFileCacheQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenFileCacheQueryConfig genConfig = new ZIMGenFileCacheQueryConfig(config.endTime, false);
        return genConfig;
    }

    /**
     * The cursor message goes through getGenMessage, and a null order is sent as 0.
     * config.messageTypes must be non-null for the integer conversion loop.
     */
    public static ZIMGenMessageSearchConfig getGenMessageSearchConfig(ZIMMessageSearchConfig config) {
        if (config == null) {
            ZIMGenMessageSearchConfig genConfig = new ZIMGenMessageSearchConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }

        ArrayList<Integer> messageTypes = new ArrayList<>();
        for (ZIMMessageType type: config.messageTypes) {
            messageTypes.add(type.value());
        }

        ZIMGenMessageSearchConfig genConfig = new ZIMGenMessageSearchConfig(
            getGenMessage(config.nextMessage),
            config.count,
            config.order != null ? config.order.value(): 0,
            config.keywords, messageTypes,
            config.subMessageTypes,
            config.senderUserIDs,
            config.startTime,
            config.endTime,
            false
        );
        return genConfig;
    }

    /**
     * Carries only the push config and its presence flag.
     */
    public static ZIMGenCallingInviteConfig getGenCallingInviteConfig(ZIMCallingInviteConfig config) {
        if (config == null) {
            ZIMGenCallingInviteConfig genConfig = new ZIMGenCallingInviteConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenCallingInviteConfig genConfig = new ZIMGenCallingInviteConfig(
            getGenPushConfig(config.pushConfig),
            config.pushConfig != null,
            false
        );
        return genConfig;
    }

    /**
     * Carries only the extended data.
     */
    public static ZIMGenCallJoinConfig getGenCallJoinConfig(ZIMCallJoinConfig config) {
        if (config == null) {
            ZIMGenCallJoinConfig genConfig = new ZIMGenCallJoinConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenCallJoinConfig genConfig = new ZIMGenCallJoinConfig(config.extendedData, false);
        return genConfig;
    }

    /**
     * Passes the extended data, the converted push config and the presence flag.
     */
    public static ZIMGenCallQuitConfig getGenCallQuitConfig(ZIMCallQuitConfig config) {
        if (config == null) {
            ZIMGenCallQuitConfig genConfig = new ZIMGenCallQuitConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenCallQuitConfig genConfig = new ZIMGenCallQuitConfig(
            config.extendedData,
            getGenPushConfig(config.pushConfig),
            config.pushConfig != null,
            false
        );
        return genConfig;
    }

    /**
     * Passes count then nextFlag.
     */
    public static ZIMGenQueryCallListConfig getGenQueryCallListConfig(ZIMCallInvitationQueryConfig config) {
        if (config == null) {
            ZIMGenQueryCallListConfig genConfig = new ZIMGenQueryCallListConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenQueryCallListConfig genConfig = new ZIMGenQueryCallListConfig(config.count, config.nextFlag, false);
        return genConfig;
    }

    /**
     * Passes the wording, alias and attributes.
     */
    public static ZIMGenFriendAddConfig getGenZIMFriendAddConfig(ZIMFriendAddConfig config) {
        if (config == null) {
            ZIMGenFriendAddConfig genConfig = new ZIMGenFriendAddConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenFriendAddConfig genConfig = new ZIMGenFriendAddConfig(
            config.wording,
            config.friendAlias,
            config.friendAttributes, false);
        return genConfig;
    }

    /**
     * In the null case, offline push is also explicitly disabled on the flagged object. A present
     * config sends its push config with a presence flag that matches it.
     */
    public static ZIMGenFriendApplicationSendConfig getGenZIMSendFriendApplicationConfig(ZIMFriendApplicationSendConfig config) {
        if (config == null) {
            ZIMGenFriendApplicationSendConfig genConfig = new ZIMGenFriendApplicationSendConfig();
            genConfig.setIsNullFromJava(true);
            genConfig.setEnableOfflinePush(false);
            return genConfig;
        }

        ZIMGenFriendApplicationSendConfig genConfig = new ZIMGenFriendApplicationSendConfig(
            config.wording,
            config.friendAlias,
            config.friendAttributes,
            getGenPushConfig(config.pushConfig),
            config.pushConfig != null,
            false
        );
        return genConfig;
    }

    /**
     * Same push-config pattern as the other call configs: the converted push config plus a
     * presence boolean.
     */
    public static ZIMGenCallEndConfig getGenCallEndConfig(ZIMCallEndConfig config) {
        if (config == null) {
            ZIMGenCallEndConfig genConfig = new ZIMGenCallEndConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenCallEndConfig genConfig = new ZIMGenCallEndConfig(config.extendedData, getGenPushConfig(config.pushConfig), config.pushConfig != null, false);
        return genConfig;
    }

    /**
     * The same pattern as the end config: extended data, push config and presence flag.
     */
    public static ZIMGenCallCancelConfig getGenCallCancelConfig(ZIMCallCancelConfig config) {
        if (config == null) {
            ZIMGenCallCancelConfig genConfig = new ZIMGenCallCancelConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenCallCancelConfig genConfig = new ZIMGenCallCancelConfig(
            config.extendedData,
            getGenPushConfig(config.pushConfig),
            config.pushConfig != null,
            false
        );
        return genConfig;
    }

    /**
     * Carries only the extended data.
     */
    public static ZIMGenCallAcceptConfig getGenCallAcceptConfig(ZIMCallAcceptConfig config) {
        if (config == null) {
            ZIMGenCallAcceptConfig genConfig = new ZIMGenCallAcceptConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenCallAcceptConfig genConfig = new ZIMGenCallAcceptConfig(config.extendedData, false);
        return genConfig;
    }

    /**
     * Carries only the extended data.
     */
    public static ZIMGenCallRejectConfig getGenCallRejectConfig(ZIMCallRejectConfig config) {
        if (config == null) {
            ZIMGenCallRejectConfig genConfig = new ZIMGenCallRejectConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenCallRejectConfig genConfig = new ZIMGenCallRejectConfig(config.extendedData, false);
        return genConfig;
    }

    /**
     * config.type must be non-null, because its value() is taken.
     */
    public static ZIMGenFriendDeleteConfig getGenZIMFriendDeleteConfig(ZIMFriendDeleteConfig config) {
        if (config == null) {
            ZIMGenFriendDeleteConfig genConfig = new ZIMGenFriendDeleteConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenFriendDeleteConfig genConfig = new ZIMGenFriendDeleteConfig(config.type.value(), false);
        return genConfig;
    }

    /**
     * Passes count then nextFlag.
     */
    public static ZIMGenFriendListQueryConfig getGenZIMFriendListQueryConfig(ZIMFriendListQueryConfig config) {
        if (config == null) {
            ZIMGenFriendListQueryConfig genConfig = new ZIMGenFriendListQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenFriendListQueryConfig genConfig = new ZIMGenFriendListQueryConfig(config.count, config.nextFlag, false);
        return genConfig;
    }

    /**
     * Same order as the friend list query.
     */
    public static ZIMGenBlacklistQueryConfig getGenZIMBlacklistQueryConfig(ZIMBlacklistQueryConfig config) {
        if (config == null) {
            ZIMGenBlacklistQueryConfig genConfig = new ZIMGenBlacklistQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenBlacklistQueryConfig genConfig = new ZIMGenBlacklistQueryConfig(config.count, config.nextFlag, false);
        return genConfig;
    }

    /**
     * The user fields are copied only when UserInfo is non-null. Otherwise they keep the defaults
     * of a new ZIMFriendInfo, while the alias, attributes, time and wording are still filled.
     */
    public static ZIMFriendInfo getZIMFriendInfo(ZIMGenFriendInfo friendInfo) {
        ZIMFriendInfo info = new ZIMFriendInfo();
        info.createTime = friendInfo.getCreateTime();
        info.friendAlias = friendInfo.getFriendAlias();
        info.friendAttributes = friendInfo.getAttributes();
        info.wording = friendInfo.getWording();
        if (friendInfo.UserInfo != null) {
            info.userID = friendInfo.UserInfo.getUserID();
            info.userName = friendInfo.UserInfo.getUserName();
            info.userAvatarUrl = friendInfo.UserInfo.getUserAvatarUrl();
            info.userExtendedData = friendInfo.UserInfo.getUserExtendedData();
        }
        return info;
    }

    /**
     * One friend info per element, in order.
     */
    public static ArrayList<ZIMFriendInfo> getZIMFriendInfoArrayList(ArrayList<ZIMGenFriendInfo> friendInfoList) {
        ArrayList<ZIMFriendInfo> zimFriendInfoArrayList = new ArrayList<>();
        for (ZIMGenFriendInfo genFriendInfo: friendInfoList) {
            zimFriendInfoArrayList.add(getZIMFriendInfo(genFriendInfo));
        }
        return zimFriendInfoArrayList;
    }

    /**
     * Each element goes through getFriendApplicationInfo.
     */
    public static ArrayList<ZIMFriendApplicationInfo> getZIMGenFriendApplicationInfoArrayList(ArrayList<ZIMGenFriendApplicationInfo> friendInfoList) {
        ArrayList<ZIMFriendApplicationInfo> zimFriendApplicationInfoArrayList = new ArrayList<>();
        for (ZIMGenFriendApplicationInfo friendApplicationInfo: friendInfoList) {
            zimFriendApplicationInfoArrayList.add(getFriendApplicationInfo(friendApplicationInfo));
        }
        return zimFriendApplicationInfoArrayList;
    }


    /**
     * Passes count then nextFlag.
     */
    public static ZIMGenFriendApplicationListQueryConfig getGenZIMFriendApplicationListQueryConfig(ZIMFriendApplicationListQueryConfig config) {
        if (config == null) {
            ZIMGenFriendApplicationListQueryConfig genConfig = new ZIMGenFriendApplicationListQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenFriendApplicationListQueryConfig genConfig = new ZIMGenFriendApplicationListQueryConfig(
            config.count, 
            config.nextFlag, 
            false
        );
        return genConfig;
    }

    /**
     * Like the send config: the null case also disables offline push, and a present config sends
     * its push config with a presence flag.
     */
    public static ZIMGenFriendApplicationAcceptConfig getGenZIMFriendApplicationAcceptConfig(ZIMFriendApplicationAcceptConfig config) {
        if (config == null) {
            ZIMGenFriendApplicationAcceptConfig genConfig = new ZIMGenFriendApplicationAcceptConfig();
            genConfig.setIsNullFromJava(true);
            genConfig.setEnableOfflinePush(false);
            return genConfig;
        }

        ZIMGenFriendApplicationAcceptConfig genConfig = new ZIMGenFriendApplicationAcceptConfig(
            config.friendAlias,
            config.friendAttributes,
            getGenPushConfig(config.pushConfig),
            config.pushConfig != null,
            false
        );
        return genConfig;
    }

    /**
     * A null type is sent as BOTH's value, so a present config always carries a check type.
     */
    public static ZIMGenFriendCheckConfig getGenZIMFriendCheckConfig(ZIMFriendRelationCheckConfig config) {
        if (config == null) {
            ZIMGenFriendCheckConfig genConfig = new ZIMGenFriendCheckConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }

        if (config.type != null) {
            ZIMGenFriendCheckConfig genConfig = new ZIMGenFriendCheckConfig(config.type.value(), false);
            return genConfig;
        } else {
            ZIMGenFriendCheckConfig genConfig = new ZIMGenFriendCheckConfig(ZIMFriendRelationCheckType.BOTH.value(), false);
            return genConfig;
        }

    }


    /**
     * Almost every outbound config that takes a pushConfig calls this. A null input gives a
     * flagged object, so callers send the pair (converted object, input != null).
     */
    public static ZIMGenPushConfig getGenPushConfig(ZIMPushConfig pushConfig) {
        if (pushConfig == null) {
            ZIMGenPushConfig genPushConfig = new ZIMGenPushConfig();
            genPushConfig.setIsNullFromJava(true);
            return genPushConfig;
        }

        ZIMGenPushConfig genPushConfig = new ZIMGenPushConfig();
        genPushConfig.setIsNullFromJava(false);
            
        genPushConfig.setOfflinePushTitle(pushConfig.title);
        genPushConfig.setOfflinePushContent(pushConfig.content);
        genPushConfig.setOfflineExtendedData(pushConfig.payload);
        genPushConfig.setThreadId(pushConfig.threadID);
        genPushConfig.setOfflinePushResourceId(pushConfig.resourcesID);
        genPushConfig.setEnableBadgeIncrement(pushConfig.enableBadge);
        genPushConfig.setBadgeIncrement(pushConfig.badgeIncrement);

        // The enable flag and the nested VoIP config move together. When voIPConfig is null the
        // nested object is never set, so only the flag says VoIP push is off.
        if (pushConfig.voIPConfig == null) {
            genPushConfig.EnableVoIPPush = false;
        } else {
            genPushConfig.EnableVoIPPush = true;
            genPushConfig.setOfflinePushVoIPConfig(getGenVoIPConfig(pushConfig.voIPConfig));
        }

        // The private message template follows the same rule: its flag is true only when the
        // nested template is also set.
        if (pushConfig.privateMessageTemplate == null) {
            genPushConfig.EnablePrivateMessageTemplate = false;
        } else {
            genPushConfig.EnablePrivateMessageTemplate = true;
            genPushConfig.setPrivateMessageTemplate(
                getGenPrivateMessageTemplate(pushConfig.privateMessageTemplate)
            );
        }
        return genPushConfig;
    }


/**
 * Converts between the public ZIM entity objects and their generated counterparts,
 * and builds the generated configs and JSON helpers.
 */

    public static ZIMUserInfo getUserInfo(ZIMGenInnerUserInfo genInnerUserInfo) {

        // User type codes 3 and 4 produce a ZIMGroupMemberSimpleInfo, and 6 and 7 a
        // ZIMCommunityMemberSimpleInfo. Any other code gives a plain ZIMUserInfo, whose type is
        // not written here. A null input returns null.
        if (genInnerUserInfo == null) {
            return null;
        }

        ZIMUserInfo userInfo;
        switch (genInnerUserInfo.getUserType()) {
            case 3:
            case 4: {
                ZIMGroupMemberSimpleInfo groupMemberSimpleInfo = new ZIMGroupMemberSimpleInfo();
                groupMemberSimpleInfo.memberNickname = genInnerUserInfo.getGroupMemberNickName();
                groupMemberSimpleInfo.memberRole = genInnerUserInfo.getGroupRole();
                groupMemberSimpleInfo.type = ZIMUserInfoType.GROUP_SIMPLE_MEMBER;
                userInfo = groupMemberSimpleInfo;
            }
            break;
            case 6:
            case 7: {
                ZIMCommunityMemberSimpleInfo communityMemberSimpleInfo = new ZIMCommunityMemberSimpleInfo();
                communityMemberSimpleInfo.setMemberRole(genInnerUserInfo.getCommunityRole());
                communityMemberSimpleInfo.type = ZIMUserInfoType.COMMUNITY_SIMPLE_MEMBER;
                userInfo = communityMemberSimpleInfo;
            }
            break;
            default:
                userInfo = new ZIMUserInfo();
        }

        // The base fields are written after the switch, so every subclass also receives the ID,
        // name, avatar and extended data.
        userInfo.userID = genInnerUserInfo.getUserID();
        userInfo.userName = genInnerUserInfo.getUserName();
        userInfo.userAvatarUrl = genInnerUserInfo.getUserAvatar();
        userInfo.userExtendedData = genInnerUserInfo.getUserExtendedData();


        return userInfo;
    }

    /**
     * Change type codes 1 to 5 build a group change, 10 to 12 a group member change and 21 a pin
     * status change. Any other code gives a base ZIMTipsMessageChangeInfo with only its type set.
     * A null input returns null.
     */
    public static ZIMTipsMessageChangeInfo getZIMTipsMessageChangeInfo(ZIMGenTipsMessageChangeInfo genTipsMessageChangeInfo) {

        if (genTipsMessageChangeInfo == null) {
            return null;
        }

        ZIMTipsMessageChangeInfo changeInfo;

        switch (genTipsMessageChangeInfo.Type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                ZIMTipsMessageGroupChangeInfo groupChangeInfo = new ZIMTipsMessageGroupChangeInfo();
                groupChangeInfo.type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(genTipsMessageChangeInfo.Type);
                groupChangeInfo.groupDataFlag = genTipsMessageChangeInfo.getGroupDataFlag();
                groupChangeInfo.groupAvatarUrl = genTipsMessageChangeInfo.getGroupAvatarUrl();
                groupChangeInfo.groupName = genTipsMessageChangeInfo.getGroupName();
                groupChangeInfo.groupNotice = genTipsMessageChangeInfo.getGroupNotice();
                groupChangeInfo.groupMutedInfo = getGroupMuteInfo(genTipsMessageChangeInfo.getGroupMuteInfo());
                changeInfo = groupChangeInfo;
            }
            break;
            case 10:
            case 11:
            case 12: {
                ZIMTipsMessageGroupMemberChangeInfo groupMemberChangeInfo = new ZIMTipsMessageGroupMemberChangeInfo();
                groupMemberChangeInfo.type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(genTipsMessageChangeInfo.Type);
                // The new owner is read only when the update-owner flag is true. The cast needs
                // the owner's user type code to be 3 or 4, so that getUserInfo returns a group
                // member.
                if (genTipsMessageChangeInfo.getIsUpdateOwner()) {
                    groupMemberChangeInfo.groupNewOwner = (ZIMGroupMemberSimpleInfo) getUserInfo(genTipsMessageChangeInfo.getGroupNewOwner());
                }
                groupMemberChangeInfo.memberRole = genTipsMessageChangeInfo.getRole();
                groupMemberChangeInfo.muteExpiredTime = genTipsMessageChangeInfo.getMuteExpiredTime();
                changeInfo = groupMemberChangeInfo;
            }
            break;
            case 21: {
                ZIMTipsMessagePinStatusChangeInfo pinStatusChangeInfo = new ZIMTipsMessagePinStatusChangeInfo();
                pinStatusChangeInfo.type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(genTipsMessageChangeInfo.Type);
                pinStatusChangeInfo.isPinned = genTipsMessageChangeInfo.getIsPinned();
                changeInfo = pinStatusChangeInfo;
            }
            break;
            default:
                changeInfo = new ZIMTipsMessageChangeInfo();
                changeInfo.type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(genTipsMessageChangeInfo.Type);
        }

        return changeInfo;
    }

    /**
     * Returns the same instance when the list is already an ArrayList, so changes to the result
     * also change the caller's list. Otherwise it copies the elements into a new ArrayList. A null
     * list throws from the copy constructor.
     */
    public static <T> ArrayList<T> listToArrayList(List<T> list) {
        if (list instanceof ArrayList) {
            return (ArrayList<T>) list;
        }

        ArrayList<T> arrayList = new ArrayList<>(list);
        return arrayList;
    }

    // Sets a field by reflection, bypassing its access modifier.
    private static void setPrivateParam(Object obj, String paramName, Object value, Class<?> clz) {
        // getDeclaredField looks only at clz itself, so callers pass the class that declares the
        // field. Any failure is caught and logged, and the field keeps its old value: a missing
        // field, a value of the wrong type, a null obj, or null for a primitive field. Field.set
        // unboxes wrappers, so a Long fits a long field.
        try {
            if (clz != null) {
                Field field = clz.getDeclaredField(paramName);
                field.setAccessible(true);
                field.set(obj, value);
            }
        } catch (Exception e) {
            Log.e("ZIM", "[setPrivateParam] " + e.getMessage());
        }
    }

    /**
     * Never returns null and never throws JSONException. An empty string, null or "{}" gives a new
     * empty object without parsing, and unparseable text is logged and also gives an empty object.
     */
    public static JSONObject getJsonObject(String str) {
        JSONObject jsonObject;
        if ("".equals(str) || str == null || "{}".equals(str)) {
            jsonObject = new JSONObject();
            return jsonObject;
        }
        try {
            jsonObject = new JSONObject(str);
        } catch (JSONException exception) {
            Log.e("ZIM", "getJsonObject error", exception);
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    /**
     * The null case also turns offline push off. A present config sends only its converted push
     * config and a presence flag.
     */
    public static ZIMGenFriendApplicationRejectConfig getGenZIMFriendApplicationRejectConfig(ZIMFriendApplicationRejectConfig config) {
        if(null == config) {
            ZIMGenFriendApplicationRejectConfig rejectConfig = new ZIMGenFriendApplicationRejectConfig();
            rejectConfig.setIsNullFromJava(true);
            rejectConfig.setEnableOfflinePush(false);
            return rejectConfig;
        }

        ZIMGenFriendApplicationRejectConfig rejectConfig = new ZIMGenFriendApplicationRejectConfig(
                getGenPushConfig(config.pushConfig), (null != config.pushConfig), false);

        return rejectConfig;
    }

    /**
     * Passes the count, paging flag, keywords and the alias-match flag, in that order.
     */
    public static ZIMGenFriendSearchConfig getGenZIMFriendSearchConfig(ZIMFriendSearchConfig config) {
        if(null == config) {
            ZIMGenFriendSearchConfig searchConfig = new ZIMGenFriendSearchConfig();
            searchConfig.setIsNullFromJava(true);
            return searchConfig;
        }

        ZIMGenFriendSearchConfig searchConfig = new ZIMGenFriendSearchConfig(config.count, config.nextFlag, config.keywords,
                config.isAlsoMatchFriendAlias,false);

        return searchConfig;
    }

    /**
     * Passes count then nextFlag.
     */
    public static ZIMGenRepliedListQueryConfig getGenRepliedListQueryConfig(ZIMMessageRepliedListQueryConfig config) {
        if(null == config) {
            ZIMGenRepliedListQueryConfig queryConfig = new ZIMGenRepliedListQueryConfig();
            queryConfig.setIsNullFromJava(true);
            return queryConfig;
        }

        ZIMGenRepliedListQueryConfig queryConfig = new ZIMGenRepliedListQueryConfig(config.count, config.nextFlag, false);

        return queryConfig;
    }

    /**
     * There is no null check on config, so it must be present. A null pushConfig inside it still
     * becomes a flagged object through getGenPushConfig.
     */
    public static ZIMGenGroupJoinApplicationSendConfig getZIMGenGroupJoinApplicationSendConfig(ZIMGroupJoinApplicationSendConfig config) {
        ZIMGenGroupJoinApplicationSendConfig sendConfig=new ZIMGenGroupJoinApplicationSendConfig();
        sendConfig.PushConfig=ZIMCovert.getGenPushConfig(config.pushConfig);
        sendConfig.setWording(config.wording);
        return sendConfig;
    }

    /**
     * Carries only the push config, assigned to the public PushConfig field. config must be
     * non-null.
     */
    public static ZIMGenGroupJoinApplicationAcceptConfig getZIMGenGroupJoinApplicationAcceptConfig(ZIMGroupJoinApplicationAcceptConfig config) {
        ZIMGenGroupJoinApplicationAcceptConfig acceptConfig=new ZIMGenGroupJoinApplicationAcceptConfig();
        acceptConfig.PushConfig=ZIMCovert.getGenPushConfig(config.pushConfig);

        return acceptConfig;
    }

    /**
     * Same as the accept config: only the push config is carried, and config must be present.
     */
    public static ZIMGenGroupJoinApplicationRejectConfig getZIMGenGroupJoinApplicationRejectConfig(ZIMGroupJoinApplicationRejectConfig config) {
        ZIMGenGroupJoinApplicationRejectConfig rejectConfig=new ZIMGenGroupJoinApplicationRejectConfig();
        rejectConfig.PushConfig=ZIMCovert.getGenPushConfig(config.pushConfig);

        return rejectConfig;
    }

    /**
     * Sets the push config and the wording through public fields. config must be present.
     */
    public static ZIMGenGroupInviteApplicationSendConfig getZIMGenGroupInviteApplicationSendConfig(ZIMGroupInviteApplicationSendConfig config) {
        ZIMGenGroupInviteApplicationSendConfig sendConfig=new ZIMGenGroupInviteApplicationSendConfig();
        sendConfig.PushConfig=ZIMCovert.getGenPushConfig(config.pushConfig);
        sendConfig.Wording=config.wording;

        return sendConfig;
    }

    /**
     * Carries only the push config.
     */
    public static ZIMGenGroupInviteApplicationAcceptConfig getZIMGroupInviteApplicationAcceptConfig(ZIMGroupInviteApplicationAcceptConfig config) {
        ZIMGenGroupInviteApplicationAcceptConfig acceptConfig=new ZIMGenGroupInviteApplicationAcceptConfig();
        acceptConfig.PushConfig=ZIMCovert.getGenPushConfig(config.pushConfig);

        return acceptConfig;
    }

    /**
     * Carries only the push config.
     */
    public static ZIMGenGroupInviteApplicationRejectConfig getZIMGroupInviteApplicationRejectConfig(ZIMGroupInviteApplicationRejectConfig config) {
        ZIMGenGroupInviteApplicationRejectConfig rejectConfig=new ZIMGenGroupInviteApplicationRejectConfig();
        rejectConfig.PushConfig=ZIMCovert.getGenPushConfig(config.pushConfig);

        return rejectConfig;
    }

    /**
     * Copies count and nextFlag into public fields. There is no null handling, so config must be
     * present.
     */
    public static ZIMGenGroupApplicationListQueryConfig getZIMGroupApplicationListQueryConfig(ZIMGroupApplicationListQueryConfig config) {
        ZIMGenGroupApplicationListQueryConfig queryConfig=new ZIMGenGroupApplicationListQueryConfig();
        queryConfig.Count=config.count;
        queryConfig.NextFlag=config.nextFlag;

        return queryConfig;
    }

    /**
     * The group info, type, state, times and wording are converted directly. operatedUser is null
     * when the ZIMGen operator is flagged, and applyUser uses the getUserInfo overload that
     * matches ApplyUser's type.
     */
    public static ZIMGroupApplicationInfo getZIMGroupApplicationInfo(ZIMGenGroupApplicationInfo info) {
        ZIMGroupApplicationInfo groupApplicationInfo=new ZIMGroupApplicationInfo();

        groupApplicationInfo.groupInfo=ZIMCovert.getGroupInfo(info.GroupInfo);
        groupApplicationInfo.applyUser=ZIMCovert.getUserInfo(info.ApplyUser);
        groupApplicationInfo.type= ZIMGroupApplicationType.getZIMGroupApplicationType(info.Type);
        groupApplicationInfo.state=ZIMGroupApplicationState.getZIMGroupApplicationState(info.State);
        groupApplicationInfo.createTime=info.CreateTime;
        groupApplicationInfo.updateTime=info.UpdateTime;
        groupApplicationInfo.wording=info.Wording;
        groupApplicationInfo.operatedUser=getZIMGroupMemberSimpleInfo(info.OperatedUser);

        return groupApplicationInfo;
    }

    /**
     * A flagged operator returns null. Otherwise the user fields are read from the nested
     * BaseInfo, which must be non-null, and the type field is not set.
     */
    private static ZIMGroupMemberSimpleInfo getZIMGroupMemberSimpleInfo(ZIMGenGroupMemberSimpleInfo operatedUser) {
        if(operatedUser.IsNullFromJava)
            return null;

        ZIMGroupMemberSimpleInfo memberSimpleInfo=new ZIMGroupMemberSimpleInfo();
        memberSimpleInfo.memberNickname=operatedUser.MemberNickname;
        memberSimpleInfo.memberRole=operatedUser.MemberRole;

        memberSimpleInfo.userAvatarUrl=operatedUser.BaseInfo.UserAvatarUrl;
        memberSimpleInfo.userExtendedData=operatedUser.BaseInfo.UserExtendedData;
        memberSimpleInfo.userID=operatedUser.BaseInfo.UserID;
        memberSimpleInfo.userName=operatedUser.BaseInfo.UserName;

        return memberSimpleInfo;
    }

    /**
     * One application info per element, in order.
     */
    public static ArrayList<ZIMGroupApplicationInfo> getZIMGenGroupApplicationInfoArrayList(ArrayList<ZIMGenGroupApplicationInfo> applicationList) {
        ArrayList<ZIMGroupApplicationInfo> infoArrayList=new ArrayList<>();
        for (ZIMGenGroupApplicationInfo info: applicationList) {
            infoArrayList.add(ZIMCovert.getZIMGroupApplicationInfo(info));
        }
        return infoArrayList;
    }

    /**
     * Carries only the subscription duration. config must be non-null.
     */
    public static ZIMGenUserStatusSubscribeConfig getZIMGenUserStatusSubscribeConfig(ZIMUserStatusSubscribeConfig config) {
        ZIMGenUserStatusSubscribeConfig genConfig=new ZIMGenUserStatusSubscribeConfig();
        genConfig.SubscriptionDuration=config.subscriptionDuration;

        return genConfig;
    }

    /**
     * Carries only the user ID list. config must be non-null.
     */
    public static ZIMGenSubscribedUserStatusQueryConfig getZIMGenSubscribedUserStatusQueryConfig(ZIMSubscribedUserStatusQueryConfig config) {
        ZIMGenSubscribedUserStatusQueryConfig genConfig=new ZIMGenSubscribedUserStatusQueryConfig();
        genConfig.UserIDs=config.userIDs;

        return genConfig;
    }

    /**
     * Appends to userStatus.onlinePlatforms instead of replacing it, so a new ZIMUserStatus must
     * already hold a list there. Each platform integer is mapped in order; for example, two
     * integers give two entries.
     */
    public static ZIMUserStatus getZIMUserStatus(ZIMGenUserStatus genUserStatus) {
        ZIMUserStatus userStatus=new ZIMUserStatus();

        userStatus.userID=genUserStatus.UserID;
        userStatus.onlineStatus= ZIMUserOnlineStatus.getZIMUserOnlineStatus(genUserStatus.OnlineStatus);
        for (int platform: genUserStatus.OnlinePlatforms) {
            userStatus.onlinePlatforms.add(ZIMPlatformType.getZIMPlatformType(platform));
        }
        userStatus.customStatus=genUserStatus.getCustomStatus();
        userStatus.lastUpdateTime=genUserStatus.getLastUpdateTime();
        userStatus.lastOnlineStatusUpdateTime=genUserStatus.getLastOnlineStatusUpdateTime();
        userStatus.lastCustomStatusUpdateTime=genUserStatus.getLastCustomStatusUpdateTime();
        userStatus.customStatusExpiredTime=genUserStatus.getCustomStatusExpiredTime();

        return userStatus;
    }

    /**
     * Wraps the converted status with its subscription expiry time.
     */
    public static ZIMUserStatusSubscription getZIMUserStatusSubscription(ZIMGenUserStatusSubscription genSubscription) {
        ZIMUserStatusSubscription subscription=new ZIMUserStatusSubscription();

        subscription.userStatus=ZIMCovert.getZIMUserStatus(genSubscription.UserStatus);
        subscription.subscribeExpiredTime=genSubscription.getSubscribeExpiredTime();

        return subscription;
    }

    /**
     * Sets only nextFlag and userIDs on a new object, or flags an empty object when config is
     * null.
     */
    public static ZIMGenGroupListQueryConfig getZIMGenGroupListQueryConfig(ZIMGroupListQueryConfig config) {
        if(null == config) {
            ZIMGenGroupListQueryConfig genConfig = new ZIMGenGroupListQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }

        ZIMGenGroupListQueryConfig genConfig = new ZIMGenGroupListQueryConfig();
        genConfig.setNextFlag(config.nextFlag);

        genConfig.setUserIDs(config.userIDs);

        return genConfig;
    }

    /**
     * Carries only the duration, or flags an empty object when config is null.
     */
    public static ZIMGenUserCustomStatusUpdateConfig getZIMGenUserCustomStatusUpdateConfig(ZIMUserCustomStatusUpdateConfig config) {
        if(null == config) {
            ZIMGenUserCustomStatusUpdateConfig genConfig = new ZIMGenUserCustomStatusUpdateConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }

        ZIMGenUserCustomStatusUpdateConfig genConfig = new ZIMGenUserCustomStatusUpdateConfig();
        genConfig.setDuration(config.getDuration());

        return genConfig;
    }

    /**
     * Pairs the full reaction list with the per-message change list. Each is converted by its own
     * list helper.
     */
    public static ZIMMessageReactionsChangedEventResult getZIMMessageReactionsChangedEventResult(ArrayList<ZIMGenMessageReaction> genMessageReactions, ArrayList<ZIMGenMessageReactionChangeInfo> genChangeInfoList){
        ZIMMessageReactionsChangedEventResult result = new ZIMMessageReactionsChangedEventResult();
        result.setReactions(getZIMMessageReactionList(genMessageReactions));
        result.setChangeInfoList(getZIMMessageReactionChangeInfoList(genChangeInfoList));
        return result;
    }

    /**
     * There is no null check. The result is always marked present with IsNullFromJava false.
     */
    public static ZIMGenCommunityInfo getZIMGenCommunityInfo(ZIMCommunityInfo communityInfo) {
        ZIMGenCommunityInfo genCommunityInfo = new ZIMGenCommunityInfo();
        genCommunityInfo.setCommunityID(communityInfo.getCommunityID());
        genCommunityInfo.setCommunityName(communityInfo.getCommunityName());
        genCommunityInfo.setCommunityAvatarUrl(communityInfo.getCommunityAvatarUrl());
        genCommunityInfo.setIsNullFromJava(false);
        return genCommunityInfo;
    }

    /**
     * Copies the ID, name and avatar URL through setters.
     */
    public static ZIMCommunityInfo getZIMCommunityInfo(ZIMGenCommunityInfo genCommunityInfo) {
        ZIMCommunityInfo communityInfo = new ZIMCommunityInfo();
        communityInfo.setCommunityID(genCommunityInfo.getCommunityID());
        communityInfo.setCommunityName(genCommunityInfo.getCommunityName());
        communityInfo.setCommunityAvatarUrl(genCommunityInfo.getCommunityAvatarUrl());
        return communityInfo;
    }

    /**
     * Builds the base info from the public BaseInfo field and copies the unread total.
     */
    public static ZIMCommunity getZIMCommunity(ZIMGenCommunity genCommunity) {
        ZIMCommunity community = new ZIMCommunity();
        community.setBaseInfo(ZIMCovert.getZIMCommunityInfo(genCommunity.BaseInfo));
        community.setTotalUnreadMessageCount(genCommunity.getTotalUnreadMessageCount());
        return community;
    }

    /**
     * One community per element, in order.
     */
    static ArrayList<ZIMCommunity> getCommunityList(ArrayList<ZIMGenCommunity> genCommunityList) {
        ArrayList<ZIMCommunity> communityList = new ArrayList<>();
        for (ZIMGenCommunity genCommunity : genCommunityList) {
            communityList.add(getZIMCommunity(genCommunity));
        }
        return communityList;
    }

    /**
     * Maps the notification status integer and copies the notice, attributes, times, creator and
     * member count.
     */
    public static ZIMCommunityFullInfo getZIMCommunityFullInfo(ZIMGenCommunityFullInfo genCommunityFullInfo) {
        ZIMCommunityFullInfo communityFullInfo = new ZIMCommunityFullInfo();
        communityFullInfo.setBaseInfo(ZIMCovert.getZIMCommunityInfo(genCommunityFullInfo.BaseInfo));
        communityFullInfo.setCommunityNotice(genCommunityFullInfo.CommunityNotice);
        communityFullInfo.setCommunityAttributes(genCommunityFullInfo.CommunityAttributes);
        communityFullInfo.setCreateTime(genCommunityFullInfo.CreateTime);
        communityFullInfo.setCreatorUserID(genCommunityFullInfo.CreatorUserID);
        communityFullInfo.setCurrentMemberCount(genCommunityFullInfo.CurrentMemberCount);
        communityFullInfo.setNotificationStatus(ZIMCommunityMessageNotificationStatus.getZIMCommunityMessageNotificationStatus(genCommunityFullInfo.NotificationStatus));
        return communityFullInfo;
    }

    /**
     * One full info per element, in order.
     */
    public static ArrayList<ZIMCommunityFullInfo> getZIMCommunityFullInfoList(ArrayList<ZIMGenCommunityFullInfo> genCommunityFullInfos) {
        ArrayList<ZIMCommunityFullInfo> ZIMCommunityFullInfoList = new ArrayList<>();
        for (ZIMGenCommunityFullInfo genCommunityFullInfo : genCommunityFullInfos) {
            ZIMCommunityFullInfoList.add(getZIMCommunityFullInfo(genCommunityFullInfo));
        }
        return ZIMCommunityFullInfoList;
    }

    /**
     * Maps the list-change action and converts the nested community.
     */
    public static ZIMCommunityChangeInfo getZIMCommunityChangeInfo(ZIMGenCommunityChangeInfo genCommunityChangeInfo) {
        ZIMCommunityChangeInfo communityChangeInfo = new ZIMCommunityChangeInfo();
        communityChangeInfo.setAction(ZIMCommunityListChangeAction.getZIMCommunityListChangeAction(genCommunityChangeInfo.getAction()));
        communityChangeInfo.setCommunity(ZIMCovert.getZIMCommunity(genCommunityChangeInfo.getCommunity()));
        return communityChangeInfo;
    }


    /**
    * @CommunityChangeInfo
    */
    public static ArrayList<ZIMCommunityChangeInfo> getZIMCommunityChangeInfoList(ArrayList<ZIMGenCommunityChangeInfo> genCommunityChangeInfos) {
        // One change info per element, in order.
        ArrayList<ZIMCommunityChangeInfo> communityChangeInfoList = new ArrayList<>();
        for (ZIMGenCommunityChangeInfo info: genCommunityChangeInfos) {
            communityChangeInfoList.add(getZIMCommunityChangeInfo(info));
        }
        return communityChangeInfoList;
    }

    /**
    * @CommunityFullInfoUpdateInfo
    */
    public static ZIMCommunityFullInfoUpdateInfo getZIMCommunityFullInfoUpdateInfo(ZIMGenCommunityFullInfoUpdateInfo genUpdateInfo) {
        // Wraps one converted full info.
        ZIMCommunityFullInfoUpdateInfo updateInfo = new ZIMCommunityFullInfoUpdateInfo();
        updateInfo.setCommunityInfo(getZIMCommunityFullInfo(genUpdateInfo.getCommunityInfo()));
        return updateInfo;
    }
    /**
     * One update info per element, in order.
     */
    public static ArrayList<ZIMCommunityFullInfoUpdateInfo> getZIMCommunityFullInfoUpdateInfoList(ArrayList<ZIMGenCommunityFullInfoUpdateInfo> genInfoList) {
        ArrayList<ZIMCommunityFullInfoUpdateInfo> infoList = new ArrayList<>();
        for (ZIMGenCommunityFullInfoUpdateInfo info: genInfoList) {
            infoList.add(getZIMCommunityFullInfoUpdateInfo(info));
        }
        return infoList;
    }
    /**
    * @CommunityCreateConfig
    */
    public static ZIMGenCommunityCreateConfig getZIMGenCommunityCreateConfig(ZIMCommunityCreateConfig info) {
        // There is no null check, and the result is always marked present.
        ZIMGenCommunityCreateConfig config = new ZIMGenCommunityCreateConfig();
        config.setCommunityNotice(info.getCommunityNotice());
        config.setCommunityAttributes(info.getCommunityAttributes());
        config.setIsNullFromJava(false);
        return config;
    }
    /**
    * @CommunityMemberListQueryConfig
    */
    static public ZIMGenCommunityMemberListQueryConfig getZIMGenCommunityMemberListQueryConfig(ZIMCommunityMemberListQueryConfig config) {
        // Copies the channel ID, muted-member filter and paging flag, and marks the config
        // present.
        ZIMGenCommunityMemberListQueryConfig genConfig = new ZIMGenCommunityMemberListQueryConfig();
        genConfig.setChannelID(config.getChannelID());
        genConfig.setIsMutedMember(config.getIsMutedMember());
        genConfig.setNextFlag(config.getNextFlag());
        genConfig.setIsNullFromJava(false);

        return genConfig;
    }

    /**
    * @CommunityMemberMuteConfig
    */
    static public ZIMGenCommunityMemberMuteConfig getZIMGenCommunityMemberMuteConfig(ZIMCommunityMemberMuteConfig config) {
        // Copies the channel ID and duration, and marks the config present.
        ZIMGenCommunityMemberMuteConfig genConfig = new ZIMGenCommunityMemberMuteConfig();
        genConfig.setChannelID(config.getChannelID());
        genConfig.setDuration(config.getDuration());
        genConfig.setIsNullFromJava(false);
        return genConfig;
    }

    /**
    * @CommunityChannelMuteConfig
    */
    public static ZIMGenCommunityChannelMuteConfig getZIMGenCommunityChannelMuteConfig(ZIMCommunityChannelMuteConfig config) {
        ZIMGenCommunityChannelMuteConfig genConfig = new ZIMGenCommunityChannelMuteConfig();
        // The mode must be non-null, because its value() is taken.
        genConfig.setMode(config.getMode().value());
        genConfig.setRoles(config.getRoles());
        genConfig.setDuration(config.getDuration());
        genConfig.setIsNullFromJava(false);
        return genConfig;
    }
    /**
    * @CommunityMemberMuteInfo
    */
    public static ZIMCommunityMemberMuteInfo getZIMCommunityMemberMuteInfo(ZIMGenCommunityMemberMuteInfo genInfo) {
        // Maps the mute type integer and copies the channel ID and expiry time.
        ZIMCommunityMemberMuteInfo info = new ZIMCommunityMemberMuteInfo();
        info.setMuteType(ZIMCommunityMemberMuteType.getZIMCommunityMemberMuteType(genInfo.getMuteType()));
        info.setChannelID(genInfo.getChannelID());
        info.setMuteExpiredTime(genInfo.getMuteExpiredTime());
        return info;
    }
    /**
    * @CommunityMemberEnterInfo
    */
    static public ZIMCommunityMemberEnterInfo getZIMCommunityMemberEnterInfo(ZIMGenCommunityMemberEnterInfo genInfo) {
        // Maps the enter type and copies the time and operator ID.
        ZIMCommunityMemberEnterInfo info = new ZIMCommunityMemberEnterInfo();
        info.setEnterTime(genInfo.getEnterTime());
        info.setEnterType(ZIMCommunityMemberEnterType.getZIMCommunityMemberEnterType(genInfo.getEnterType()));
        info.setOperatedUserID(genInfo.getOperatedUserID());
        return info;
    }
    /**
    * @CommunityMemberInfo
    */
    public static ZIMCommunityMemberInfo getZIMCommunityMemberInfo(ZIMGenCommunityMemberInfo genInfo) {
        // The user fields come from the nested user info. The mute and enter infos are converted
        // by their own helpers.
        ZIMCommunityMemberInfo info = new ZIMCommunityMemberInfo();
        info.userID = genInfo.getUserInfo().getUserID();
        info.userName = genInfo.getUserInfo().getUserName();
        info.userAvatarUrl = genInfo.getUserInfo().getUserAvatarUrl();
        info.userExtendedData = genInfo.getUserInfo().getUserExtendedData();
        info.setMemberRole(genInfo.getMemberRole());
        info.setMuteInfo(getZIMCommunityMemberMuteInfo(genInfo.getMuteInfo()));
        info.setEnterInfo(getZIMCommunityMemberEnterInfo(genInfo.getEnterInfo()));
        return info;
    }
    /**
    * @CommunityMemberSimpleInfo
    */
    static public ZIMCommunityMemberSimpleInfo getZIMCommunityMemberSimpleInfo(ZIMGenCommunityMemberSimpleInfo genInfo) {
        // Like the member info, but with only the role beyond the user fields.
        ZIMCommunityMemberSimpleInfo info = new ZIMCommunityMemberSimpleInfo();
        info.userID = genInfo.getUserInfo().getUserID();
        info.userName = genInfo.getUserInfo().getUserName();
        info.userAvatarUrl = genInfo.getUserInfo().getUserAvatarUrl();
        info.userExtendedData = genInfo.getUserInfo().getUserExtendedData();
        info.setMemberRole(genInfo.getMemberRole());
        return info;
    }
    /**
    * @CommunityMemberStateChangeInfo
    */
    static public ZIMCommunityMemberStateChangeInfo getZIMCommunityMemberStateChangeInfo(ZIMGenCommunityMemberStateChangeInfo genInfo) {
        // Maps the state and the action, and converts the simple member info.
        ZIMCommunityMemberStateChangeInfo info = new ZIMCommunityMemberStateChangeInfo();
        info.setMemberInfo(getZIMCommunityMemberSimpleInfo(genInfo.getMemberInfo()));
        info.setState(ZIMCommunityMemberChangeState.getZIMCommunityMemberChangeState(genInfo.getState()));
        info.setAction(ZIMCommunityMemberChangeAction.getZIMCommunityMemberChangeAction(genInfo.getAction()));
        return info;
    }

    /**
     * One state change per element, in order.
     */
    public static ArrayList<ZIMCommunityMemberStateChangeInfo> getZIMCommunityMemberStateChangeInfoList(ArrayList<ZIMGenCommunityMemberStateChangeInfo> genInfoList) {
        ArrayList<ZIMCommunityMemberStateChangeInfo> infoList = new ArrayList<>();
        for (ZIMGenCommunityMemberStateChangeInfo info : genInfoList) {
            infoList.add(getZIMCommunityMemberStateChangeInfo(info));
        }
        return infoList;
    }
    /**
    * @CommunityMemberInfoUpdateInfo
    */
    public static ZIMCommunityMemberInfoUpdateInfo getZIMCommunityMemberInfoUpdateInfo(ZIMGenCommunityMemberInfoUpdateInfo genInfo) {
        // Wraps one converted member info.
        ZIMCommunityMemberInfoUpdateInfo info = new ZIMCommunityMemberInfoUpdateInfo();
        info.setMemberInfo(getZIMCommunityMemberInfo(genInfo.getMemberInfo()));
        return info;
    }

    /**
     * One update per element, in order.
     */
    public static ArrayList<ZIMCommunityMemberInfoUpdateInfo> getZIMCommunityMemberInfoUpdateInfoList(ArrayList<ZIMGenCommunityMemberInfoUpdateInfo> genInfoList) {
        ArrayList<ZIMCommunityMemberInfoUpdateInfo> infoList = new ArrayList<>();
        for (ZIMGenCommunityMemberInfoUpdateInfo info : genInfoList) {
            infoList.add(getZIMCommunityMemberInfoUpdateInfo(info));
        }
        return infoList;
    }

    /**
    * @CommunityChannelInfo
    */

    public static ZIMGenCommunityChannelInfo getZIMGenCommunityChannelInfo(ZIMCommunityChannelInfo info) {
        // getChannelType() must be non-null. Unlike the community info converter, this does not
        // set IsNullFromJava.
        ZIMGenCommunityChannelInfo genCommunityChannelInfo = new ZIMGenCommunityChannelInfo();
        genCommunityChannelInfo.setChannelID(info.getChannelID());
        genCommunityChannelInfo.setChannelType(info.getChannelType().value());
        genCommunityChannelInfo.setChannelName(info.getChannelName());
        genCommunityChannelInfo.setChannelAvatarUrl(info.getChannelAvatarUrl());
        genCommunityChannelInfo.setCommunityID(info.getCommunityID());
        return genCommunityChannelInfo;
    }

    /**
     * Maps the channel type integer and copies the other fields.
     */
    public static ZIMCommunityChannelInfo getZIMCommunityChannelInfo(ZIMGenCommunityChannelInfo genCommunityChannelInfo) {
        ZIMCommunityChannelInfo info = new ZIMCommunityChannelInfo();
        info.setChannelID(genCommunityChannelInfo.getChannelID());
        info.setChannelType(ZIMCommunityChannelType.getZIMCommunityChannelType(genCommunityChannelInfo.getChannelType()));
        info.setChannelName(genCommunityChannelInfo.getChannelName());
        info.setChannelAvatarUrl(genCommunityChannelInfo.getChannelAvatarUrl());
        info.setCommunityID(genCommunityChannelInfo.getCommunityID());
        return info;
    }

    /**
    * @CommunityChannelCreateConfig
    */
    public static ZIMGenCommunityChannelCreateConfig getZIMGenCommunityChannelCreateConfig(ZIMCommunityChannelCreateConfig config) {
        // Copies only the notice and the attributes.
        ZIMGenCommunityChannelCreateConfig genConfig = new ZIMGenCommunityChannelCreateConfig();
        genConfig.setChannelNotice(config.getChannelNotice());
        genConfig.setChannelAttributes(config.getChannelAttributes());
        return genConfig;
    }

    /**
    * @CommunityChannel
    */
    public static ZIMCommunityChannel getZIMCommunityChannel(ZIMGenCommunityChannel genCommunityChannel) {
        // The last message can be null after getZIMMessage. The mentioned list and the mapped
        // notification status are rebuilt, and the muted expiry goes into selfMutedExpiredTime.
        ZIMCommunityChannel communityChannel = new ZIMCommunityChannel();
        communityChannel.setBaseInfo(getZIMCommunityChannelInfo(genCommunityChannel.getBaseInfo()));
        communityChannel.setConversationID(genCommunityChannel.getConversationID());
        communityChannel.setChannelAttributes(genCommunityChannel.getChannelAttributes());
        communityChannel.setNotificationStatus(ZIMConversationNotificationStatus.getZIMConversationNotificationStatus(genCommunityChannel.getNotificationStatus()));
        communityChannel.setUnreadMessageCount(genCommunityChannel.getUnreadMessageCount());
        communityChannel.setLastMessage(getZIMMessage(genCommunityChannel.getLastMessage()));
        communityChannel.setMentionedInfoList(getZIMMessageMentionedInfoList(genCommunityChannel.getMentionedInfoList()));
        communityChannel.setSelfMutedExpiredTime(genCommunityChannel.getMutedExpiredTime());
        communityChannel.setDraft(genCommunityChannel.getDraft());
        return communityChannel;
    }

    /**
     * One channel per element, in order.
     */
    public static ArrayList<ZIMCommunityChannel> getZIMCommunityChannelList(ArrayList<ZIMGenCommunityChannel> genChannelList) {
        ArrayList<ZIMCommunityChannel> channelList = new ArrayList<>();
        for (ZIMGenCommunityChannel channel : genChannelList) {
            channelList.add(getZIMCommunityChannel(channel));
        }
        return channelList;
    }

    /**
    * @CommunityChannelMuteInfo
    */
    public static ZIMCommunityChannelMuteInfo getZIMCommunityChannelMuteInfo(ZIMGenCommunityChannelMuteInfo genInfo) {
        // Maps the mode from the public Mode field and copies the expiry time and roles.
        ZIMCommunityChannelMuteInfo info = new ZIMCommunityChannelMuteInfo();
        info.setMode(ZIMCommunityChannelMuteMode.getZIMCommunityChannelMuteMode(genInfo.Mode));
        info.setExpiredTime(genInfo.getExpiredTime());
        info.setRoles(genInfo.getRoles());
        return info;
    }

    /**
    * @CommunityChannelFullInfo
    */
    static public ZIMCommunityChannelFullInfo getZIMCommunityChannelFullInfo(ZIMGenCommunityChannelFullInfo genInfo) {
        // Builds the base and mute infos through their helpers and copies the rest.
        ZIMCommunityChannelFullInfo info = new ZIMCommunityChannelFullInfo();
        info.setBaseInfo(getZIMCommunityChannelInfo(genInfo.getBaseInfo()));
        info.setChannelNotice(genInfo.getChannelNotice());
        info.setChannelAttributes(genInfo.getChannelAttributes());
        info.setCreateTime(genInfo.getCreateTime());
        info.setCreatorUserID(genInfo.getCreatorUserID());
        info.setCurrentMemberCount(genInfo.getCurrentMemberCount());
        info.setMuteInfo(getZIMCommunityChannelMuteInfo(genInfo.getMuteInfo()));
        return info;
    }

    /**
     * One channel full info per element, in order.
     */
    static public ArrayList<ZIMCommunityChannelFullInfo> getZIMCommunityChannelFullInfoList(ArrayList<ZIMGenCommunityChannelFullInfo> genInfoList) {
        ArrayList<ZIMCommunityChannelFullInfo> infoList = new ArrayList<>();
        for (ZIMGenCommunityChannelFullInfo info : genInfoList) {
            infoList.add(getZIMCommunityChannelFullInfo(info));
        }
        return infoList;
    }
    /**
    * @CommunityChannelChangeInfo
    */
    public static ZIMCommunityChannelChangeInfo getZIMGenCommunityChannelChangeInfo(ZIMGenCommunityChannelChangeInfo genInfo) {
        // Converts the channel and maps its list-change action.
        ZIMCommunityChannelChangeInfo info = new ZIMCommunityChannelChangeInfo();
        info.setChannel(getZIMCommunityChannel(genInfo.getChannel()));
        info.setAction(ZIMCommunityChannelListChangeAction.getZIMCommunityChannelListChangeAction(genInfo.getAction()));
        return info;
    }

    /**
     * One change info per element, in order.
     */
    static public ArrayList<ZIMCommunityChannelChangeInfo> getZIMCommunityChannelChangeInfoList(ArrayList<ZIMGenCommunityChannelChangeInfo> genInfoList) {
        ArrayList<ZIMCommunityChannelChangeInfo> infoList = new ArrayList<>();
        for (ZIMGenCommunityChannelChangeInfo info : genInfoList) {
            infoList.add(getZIMGenCommunityChannelChangeInfo(info));
        }
        return infoList;
    }
    /**
    * @CommunityChannelFullInfoUpdateInfo
    */
    public static ZIMCommunityChannelFullInfoUpdateInfo getZIMGenCommunityChannelFullInfoUpdateInfo(ZIMGenCommunityChannelFullInfoUpdateInfo genInfo) {
        // Wraps one converted channel full info.
        ZIMCommunityChannelFullInfoUpdateInfo info = new ZIMCommunityChannelFullInfoUpdateInfo();
        info.setChannelInfo(getZIMCommunityChannelFullInfo(genInfo.getChannelInfo()));
        return info;
    }

    /**
     * One update per element, in order.
     */
    public static ArrayList<ZIMCommunityChannelFullInfoUpdateInfo> getZIMCommunityChannelFullInfoUpdateInfoList(ArrayList<ZIMGenCommunityChannelFullInfoUpdateInfo> genInfoList) {
        ArrayList<ZIMCommunityChannelFullInfoUpdateInfo> infoList = new ArrayList<>();
        for (ZIMGenCommunityChannelFullInfoUpdateInfo info : genInfoList) {
            infoList.add(getZIMGenCommunityChannelFullInfoUpdateInfo(info));
        }
        return infoList;
    }

    /**
     * The message list drops null results through getZIMMessageList, so its size can be smaller
     * than the incoming list.
     */
    static public ZIMMessageReceivedEventResult getZIMMessageReceivedEventResult(ArrayList<ZIMGenMessage> messageList, ZIMGenMessageReceivedInfo receivedInfo) {
        ZIMMessageReceivedEventResult messageReceivedEventResult = new ZIMMessageReceivedEventResult();
        messageReceivedEventResult.setMessageList(ZIMCovert.getZIMMessageList(messageList));
        messageReceivedEventResult.setReceivedInfo(ZIMCovert.getZIMMessageReceivedInfo(receivedInfo));
        return messageReceivedEventResult;
    }
    /**
    * @CommunityListChangedEventResult
    */
    static public ZIMCommunityListChangedEventResult getZIMCommunityListChangedEventResult(ArrayList<ZIMGenCommunityChangeInfo> changeInfoList) {
        // Wraps the converted community change list.
        ZIMCommunityListChangedEventResult communityListChangedEventResult = new ZIMCommunityListChangedEventResult();
        communityListChangedEventResult.setChangeInfoList(getZIMCommunityChangeInfoList(changeInfoList));
        return communityListChangedEventResult;
    }
    /**
    * @CommunityInfoUpdatedEventResult
    */
    static public ZIMCommunityInfoUpdatedEventResult getZIMCommunityInfoUpdatedEventResult(ArrayList<ZIMGenCommunityFullInfoUpdateInfo> updateInfoList) {
        // Wraps the converted full-info update list.
        ZIMCommunityInfoUpdatedEventResult communityInfoUpdatedEventResult = new ZIMCommunityInfoUpdatedEventResult();
        communityInfoUpdatedEventResult.setUpdateInfoList(getZIMCommunityFullInfoUpdateInfoList(updateInfoList));
        return communityInfoUpdatedEventResult;
    }
    /**
    * @CommunityMemberStateChangedEventResult
    */
    public static ZIMCommunityMemberStateChangedEventResult getZIMCommunityMemberStateChangedEventResult(String communityID, ArrayList<ZIMGenCommunityMemberStateChangeInfo> genInfoList) {
        // The community ID is set as given, next to the converted state changes.
        ZIMCommunityMemberStateChangedEventResult result = new ZIMCommunityMemberStateChangedEventResult();
        result.setCommunityID(communityID);
        result.setChangeInfoList(getZIMCommunityMemberStateChangeInfoList(genInfoList));
        return result;
    }
    /**
    * @CommunityMemberInfoUpdatedEventResult
    */
    public static ZIMCommunityMemberInfoUpdatedEventResult getZIMCommunityMemberInfoUpdatedEventResult(String communityID, ArrayList<ZIMGenCommunityMemberInfoUpdateInfo> genInfoList) {
        // The community ID is set as given, next to the converted member updates.
        ZIMCommunityMemberInfoUpdatedEventResult result = new ZIMCommunityMemberInfoUpdatedEventResult();
        result.setCommunityID(communityID);
        result.setUpdateInfoList(getZIMCommunityMemberInfoUpdateInfoList(genInfoList));
        return result;
    }
    /**
    * @CommunityChannelListChangedEventResult
    */
    public static ZIMCommunityChannelListChangedEventResult getZIMCommunityChannelListChangedEventResult(String communityID, ArrayList<ZIMGenCommunityChannelChangeInfo> genInfoList) {
        // The community ID is set as given, next to the converted channel changes.
        ZIMCommunityChannelListChangedEventResult result = new ZIMCommunityChannelListChangedEventResult();
        result.setCommunityID(communityID);
        result.setChangeInfoList(getZIMCommunityChannelChangeInfoList(genInfoList));
        return result;
    }
    /**
    * @CommunityChannelInfoUpdatedEventResult
    */
    public static ZIMCommunityChannelInfoUpdatedEventResult getZIMCommunityChannelInfoUpdatedEventResult(String communityID, ArrayList<ZIMGenCommunityChannelFullInfoUpdateInfo> genInfoList) {
        // The community ID is set as given, next to the converted channel full-info updates.
        ZIMCommunityChannelInfoUpdatedEventResult result = new ZIMCommunityChannelInfoUpdatedEventResult();
        result.setCommunityID(communityID);
        result.setUpdateInfoList(getZIMCommunityChannelFullInfoUpdateInfoList(genInfoList));
        return result;
    }
}
