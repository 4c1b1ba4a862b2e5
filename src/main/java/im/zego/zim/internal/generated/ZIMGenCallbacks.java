/*
 * Declares the void callbacks through which results and notifications reach Java code, and each
 * one takes a long apiCallId as its first argument. The result callbacks end with a ZIMGenError
 * and an int requestId. The remaining ones carry only data such as lists, raw int states, IDs or
 * progress numbers. Every member is abstract with no default body, so an implementing class must
 * supply all of them, including ones it ignores. Parameter order differs between similar methods,
 * so each override must follow its own signature rather than a shared pattern.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Generated Java callback bridge interface.
 */
public interface ZIMGenCallbacks {
    /**
     * Carries a ZIMGenError but no requestId, unlike the result callbacks. The only values
     * available to tie this error to anything are apiCallId and the error itself.
     */
    void onError(long apiCallId, ZIMGenError errorInfo);
    /**
     * Takes only an int count named second, with no error or request id. Both the unit and the
     * meaning of the number come solely from the caller.
     */
    void onTokenWillExpire(long apiCallId, int second);
    /**
     * Follows the common result shape: payload first, then ZIMGenError, then requestId last. An
     * override that reorders these parameters declares a different method and no longer implements
     * this one.
     */
    void onTokenRenewed(long apiCallId, String token, ZIMGenError errorInfo, int requestId);
    /**
     * state and event arrive as raw ints and no enum conversion happens in this interface. Any
     * mapping to named values has to be done by the implementer, and an unknown number must be
     * tolerated there.
     */
    void onConnectionStateChanged(long apiCallId, int state, int event, String extendedData);
    void onExperimentalEventReceived(long apiCallId, String name);
    void onExperimentalAPICalled(long apiCallId, String name, ZIMGenError errorInfo, int requestId);
    void onLoggedIn(long apiCallId, ZIMGenError errorInfo, int requestId);
    /**
     * Delivers room IDs as an ArrayList of String, so several rooms can be reported in one result
     * rather than one callback per room.
     */
    void onAllRoomLeft(long apiCallId, ArrayList<String> roomIDList, ZIMGenError errorInfo, int requestId);
    void onUserInfoUpdated(long apiCallId, ZIMGenFullUserInfo info);
    /**
     * nextFlag is an int here. The same name is a String in the room member queries and a long in
     * the call, group and community list queries, so a stored paging value must keep the width of
     * the callback it came from.
     */
    void onFriendListQueried(long apiCallId, ArrayList<ZIMGenFriendInfo> infoList, int nextFlag, ZIMGenError errorInfo, int requestId);
    void onFriendsSearched(long apiCallId, ArrayList<ZIMGenFriendInfo> infoList, int nextFlag, ZIMGenError errorInfo, int requestId);
    /**
     * Returns two lists side by side: found user infos and ZIMGenErrorUserInfo entries for
     * failures. A caller needs both to know the full outcome, besides the overall ZIMGenError.
     */
    void onUsersInfoQueried(long apiCallId, ArrayList<ZIMGenFullUserInfo> infoList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onUserNameUpdated(long apiCallId, String name, ZIMGenError errorInfo, int requestId);
    void onUserAvatarUpdated(long apiCallId, String avatar, ZIMGenError errorInfo, int requestId);
    void onUserExtendedData(long apiCallId, String extendedData, ZIMGenError errorInfo, int requestId);
    void onUserCustomStatusUpdated(long apiCallId, String customStatus, ZIMGenError errorInfo, int requestId);
    void onUserOfflinePushRuleInfoUpdated(long apiCallId, ZIMGenUserOfflinePushRule userOfflinePushRule, ZIMGenError errorInfo, int requestId);
    /**
     * Follows the common result shape, so requestId is last and the subscription list comes first.
     */
    void onSubscribedUserStatusListQueried(long apiCallId, ArrayList<ZIMGenUserStatusSubscription> subscribedUserList, ZIMGenError errorInfo, int requestId);
    void onSelfUserInfoQueried(long apiCallId, ZIMGenSelfUserInfo info, ZIMGenError errorInfo, int requestId);
    void onUserBadgeUpdated(long apiCallId, ZIMGenError errorInfo, int requestId);
    /**
     * Delivers a list of user statuses with no error and no requestId. Nothing in the signature
     * links it to a particular request.
     */
    void onUserStatusUpdated(long apiCallId, ArrayList<ZIMGenUserStatus> userStatusList);
    void onUsersStatusSubscribed(long apiCallId, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onUsersStatusUnsubscribed(long apiCallId, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    /**
     * Two lists again: statuses for users that resolved and error entries for those that did not,
     * followed by the overall error and requestId.
     */
    void onUsersStatusQueried(long apiCallId, ArrayList<ZIMGenUserStatus> userStatusList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onUserRuleUpdated(long apiCallId, ZIMGenUserRule rule);
    void onFriendAdded(long apiCallId, ZIMGenFriendInfo info, ZIMGenError errorInfo, int requestId);
    void onFriendsDeleted(long apiCallId, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    /**
     * Pairs relation results with per-user errors. The two lists have different element types, so
     * they cannot be merged without conversion.
     */
    void onFriendChecked(long apiCallId, ArrayList<ZIMGenFriendRelationInfo> relationList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onFriendInfoUpdated(long apiCallId, ArrayList<ZIMGenFriendInfo> infoList);
    void onFriendAliasUpdated(long apiCallId, ZIMGenFriendInfo info, ZIMGenError errorInfo, int requestId);
    void onFriendAttributesUpdated(long apiCallId, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int requestId);
    void onFriendInfosQueried(long apiCallId, ArrayList<ZIMGenFriendInfo> infoList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    /**
     * Besides the user list, an int count is passed separately. The count is not derived from the
     * list size inside this interface.
     */
    void onBlacklistQueried(long apiCallId, ArrayList<ZIMGenUserInfo> userList, int count, ZIMGenError errorInfo, int requestId);
    void onBlacklistUsersAdded(long apiCallId, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onBlacklistUsersRemoved(long apiCallId, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    /**
     * Returns a single boolean result plus the error pair. When the error reports a failure, the
     * boolean is still delivered and its value is whatever the caller passed.
     */
    void onBlacklistChecked(long apiCallId, boolean isInBlacklist, ZIMGenError errorInfo, int requestId);
    /**
     * operation is a raw int placed before the list. Together with the friend list it describes
     * one change, and the interface does not check that it is in range.
     */
    void onFriendListChanged(long apiCallId, int operation, ArrayList<ZIMGenFriendInfo> updateFriendList);
    void onBlacklistChanged(long apiCallId, int operation, ArrayList<ZIMGenUserInfo> updateUserList);
    void onFriendApplicationSent(long apiCallId, ZIMGenFriendApplicationInfo info, ZIMGenError errorInfo, int requestId);
    /**
     * count is an int distinct from the list; as with the blacklist query, it is its own argument
     * rather than the list length.
     */
    void onFriendApplicationListQueried(long apiCallId, ArrayList<ZIMGenFriendApplicationInfo> infoList, int count, ZIMGenError errorInfo, int requestId);
    void onFriendApplicationUpdated(long apiCallId, ArrayList<ZIMGenFriendApplicationInfo> infoList);
    void onFriendApplicationAccepted(long apiCallId, ZIMGenFriendInfo info, ZIMGenError errorInfo, int requestId);
    void onFriendApplicationRejected(long apiCallId, ZIMGenUserInfo userInfo, ZIMGenError errorInfo, int requestId);
    /**
     * Same int-then-list shape as the friend and blacklist change callbacks, but for application
     * infos.
     */
    void onFriendApplicationListChange(long apiCallId, int operation, ArrayList<ZIMGenFriendApplicationInfo> updateApplicationList);
    void onRoomCreated(long apiCallId, ZIMGenFullRoomInfo roomInfo, ZIMGenError errorInfo, int requestId);
    void onRoomEntered(long apiCallId, ZIMGenFullRoomInfo roomInfo, ZIMGenError errorInfo, int requestId);
    void onRoomLeft(long apiCallId, String roomID, ZIMGenError errorInfo, int requestId);
    /**
     * Two raw ints come before two Strings, roomId then extendedData. Swapping the two Strings
     * would still compile, so the order here must be kept exactly.
     */
    void onRoomStateChanged(long apiCallId, int state, int reason, String roomId, String extendedData);
    /**
     * roomId comes after the member list here, whereas room query results put roomId first.
     * Implementers copying one signature for another must watch this.
     */
    void onRoomMemberJoined(long apiCallId, ArrayList<ZIMGenUserInfo> memberList, String roomId);
    void onRoomMemberLeft(long apiCallId, ArrayList<ZIMGenUserInfo> memberList, String roomId);
    /**
     * nextFlag is a String in this query, not a number, unlike the friend and group queries.
     */
    void onRoomMemberQueried(long apiCallId, String roomId, ArrayList<ZIMGenUserInfo> memberList, String nextFlag, ZIMGenError errorInfo, int requestId);
    void onRoomOnlineMemberCountQueried(long apiCallId, String roomId, int count, ZIMGenError errorInfo, int requestId);
    void onRoomMemberAttributesListQueried(long apiCallId, String roomId, ArrayList<ZIMGenRoomMemberAttributesInfo> infoList, String nextFlag, ZIMGenError errorInfo, int requestId);
    void onRoomMembersAttributesQueried(long apiCallId, String roomId, ArrayList<ZIMGenRoomMemberAttributesInfo> infoList, ZIMGenError errorInfo, int requestId);
    /**
     * Member infos and ZIMGenErrorUserInfo failures come as separate lists ahead of the error
     * pair.
     */
    void onRoomMembersQueried(long apiCallId, String roomId, ArrayList<ZIMGenRoomMemberInfo> memberInfoList, ArrayList<ZIMGenErrorUserInfo> errorInfoList, ZIMGenError errorInfo, int requestId);
    void onRoomSwitched(long apiCallId, ZIMGenFullRoomInfo roomInfo, ZIMGenError errorInfo, int requestId);
    void onRoomJoined(long apiCallId, ZIMGenFullRoomInfo roomInfo, ZIMGenError errorInfo, int requestId);
    void onCallInvitationSent(long apiCallId, String callID, ZIMGenCallInvitationSentInfo info, ZIMGenError errorInfo, int requestId);
    void onCallingInvitationSent(long apiCallId, String callID, ZIMGenCallingInvitationSentInfo info, ZIMGenError errorInfo, int requestId);
    /**
     * The info object comes before callID in these invitation callbacks, while the call result
     * callbacks put callID first.
     */
    void onCallInvitationReceived(long apiCallId, ZIMGenCallInvitationReceivedInfo info, String callID);
    void onCallInvitationCancelled(long apiCallId, ZIMGenCallInvitationCancelledInfo info, String callID);
    void onCallInvitationAccepted(long apiCallId, ZIMGenCallInvitationAcceptedInfo info, String callID);
    void onCallInvitationRejected(long apiCallId, ZIMGenCallInvitationRejectedInfo info, String callID);
    void onCallInvitationEnded(long apiCallId, ZIMGenCallInvitationEndedInfo info, String callID);
    void onCallInvitationTimeout(long apiCallId, ZIMGenCallInvitationTimeoutInfo info, String callID);
    /**
     * Lists invitee IDs as Strings followed by callID, with no error or requestId.
     */
    void onCallInviteesAnsweredTimeout(long apiCallId, ArrayList<String> invitees, String callID);
    void onCallInvitationCreated(long apiCallId, ZIMGenCallInvitationCreatedInfo info, String callID);
    /**
     * errorInvitees is a list of String IDs rather than ZIMGenErrorUserInfo, so per-invitee error
     * details are not available in this callback.
     */
    void onCallCancelSent(long apiCallId, String callID, ArrayList<String> errorInvitees, ZIMGenError errorInfo, int requestId);
    void onCallAcceptanceSent(long apiCallId, String callID, ZIMGenError errorInfo, int requestId);
    void onCallRejectionSent(long apiCallId, String callID, ZIMGenError errorInfo, int requestId);
    void onCallQuitSent(long apiCallId, String callID, ZIMGenCallQuitSentInfo info, ZIMGenError errorInfo, int requestId);
    /**
     * nextFlag is a long for call list paging. Storing it in an int would truncate values above
     * 2,147,483,647.
     */
    void onCallListQueried(long apiCallId, ArrayList<ZIMGenCallInfo> callInfoList, long nextFlag, ZIMGenError errorInfo, int requestId);
    void onCallEndSent(long apiCallId, String callID, ZIMGenCallEndedSentInfo info, ZIMGenError errorInfo, int requestId);
    void onCallJoinSent(long apiCallId, String callID, ZIMGenCallJoinSentInfo info, ZIMGenError errorInfo, int requestId);
    /**
     * Single info object only; no call ID parameter is passed separately.
     */
    void onCallUserStateChanged(long apiCallId, ZIMGenCallUserStateChangeInfo info);
    void onConversationMarkSet(long apiCallId, ArrayList<ZIMGenConversationBaseInfo> conversationBaseInfos, ZIMGenError errorInfo, int requestId);
    void onConversationQueried(long apiCallId, ZIMGenConversation conversation, ZIMGenError errorInfo, int requestId);
    /**
     * conversationType is a raw int paired with conversationID. Together they identify the
     * conversation, since the ID alone is passed without its type nowhere in these conversation
     * result callbacks.
     */
    void onConversationDraftSet(long apiCallId, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);
    void onConversationDeleted(long apiCallId, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);
    void onConversationNotificationStatusSet(long apiCallId, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);
    void onConversationSyncStateChanged(long apiCallId, int syncState);
    void onConversationListQueried(long apiCallId, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo, int requestId);
    /**
     * totalCount is an int separate from the search result list.
     */
    void onConversationsSearched(long apiCallId, ArrayList<ZIMGenConversationSearchInfo> conversationSearchInfoList, int totalCount, ZIMGenError errorInfo, int requestId);
    /**
     * Returns a message list plus a separate lastMessage, which the caller may need for a
     * follow-up search; it is its own argument, not the final list element by contract here.
     */
    void onMessagesGlobalSearched(long apiCallId, ArrayList<ZIMGenMessage> messageList, ZIMGenMessage lastMessage, ZIMGenError errorInfo, int requestId);
    void onMessagesSearched(long apiCallId, String conversationID, int conversationType, ArrayList<ZIMGenMessage> messageList, ZIMGenMessage lastMessage, ZIMGenError errorInfo, int requestId);
    void onConversationChanged(long apiCallId, ArrayList<ZIMGenConversationChangeInfo> conversationChangeInfoList);
    /**
     * The unread total is an int. The Updated variant below carries the same int without an error
     * pair.
     */
    void onConversationTotalUnreadCountQueried(long apiCallId, int totalUnreadMessageCount, ZIMGenError errorInfo, int requestId);
    void onConversationTotalUnreadMessageCountUpdated(long apiCallId, int totalUnreadMessageCount);
    void onConversationTotalUnreadMessageCountCleared(long apiCallId, ZIMGenError errorInfo, int requestId);
    void onConversationUnreadMessageCountCleared(long apiCallId, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);
    void onConversationPinnedListQueried(long apiCallId, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo, int requestId);
    void onConversationPinnedStateUpdate(long apiCallId, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);
    /**
     * Result form of deleting all conversations. The separate event form with a
     * ZIMGenConversationsAllDeletedInfo object has no requestId.
     */
    void onConversationsAllDeleted(long apiCallId, ZIMGenError errorInfo, int requestId);
    void onConversationMessagesAllDeleted(long apiCallId, ZIMGenError errorInfo, int requestId);
    void onConversationMessageDestructDurationSet(long apiCallId, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);
    void onConversationMessageReceiptChanged(long apiCallId, ArrayList<ZIMGenMessageReceiptInfo> infoList);
    void onMessageReceiptChanged(long apiCallId, ArrayList<ZIMGenMessageReceiptInfo> infoList);
    /**
     * errorMessageIDs is an ArrayList of boxed Long. Unboxing a null element to long throws
     * NullPointerException, so code reading it as primitives should account for that.
     */
    void onMessageReceiptsInfoQueried(long apiCallId, ArrayList<ZIMGenMessageReceiptInfo> infoList, ArrayList<Long> errorMessageIDs, ZIMGenError errorInfo, int requestId);
    /**
     * Also reports failed message IDs as boxed Longs, here alongside the conversation ID and int
     * type.
     */
    void onMessageReceiptsReadSent(long apiCallId, String conversationID, int conversationType, ArrayList<Long> errorMessageIDs, ZIMGenError errorInfo, int requestId);
    void onConversationsAllDeletedEvent(long apiCallId, ZIMGenConversationsAllDeletedInfo conversationsAllDeletedInfo);
    void onConversationMessageReceiptReadSent(long apiCallId, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);
    /**
     * nextFlag is a long and is followed by a root info object before the error pair, so this
     * query returns three data values rather than two.
     */
    void onMessageRepliedListQueried(long apiCallId, ArrayList<ZIMGenMessage> messageList, long nextFlag, ZIMGenMessageRootRepliedInfo rootInfo, ZIMGenError errorInfo, int requestId);
    void onMessageRepliedCountChanged(long apiCallId, ArrayList<ZIMGenMessageRootRepliedCountInfo> infoList);
    void onMessageRepliedInfoChanged(long apiCallId, ArrayList<ZIMGenMessage> messageList);
    /**
     * Creation reports the group info, the member list and a failure list together. Partial
     * success is expressible because errorUserList is separate from errorInfo.
     */
    void onGroupCreated(long apiCallId, ZIMGenFullGroupInfo groupInfo, ArrayList<ZIMGenGroupMemberInfo> userList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onGroupInfoQueried(long apiCallId, ZIMGenFullGroupInfo groupInfo, ZIMGenError errorInfo, int requestId);
    void onGroupLeft(long apiCallId, String groupID, ZIMGenError errorInfo, int requestId);
    void onGroupDismissed(long apiCallId, String groupID, ZIMGenError errorInfo, int requestId);
    void onGroupJoined(long apiCallId, ZIMGenFullGroupInfo groupInfo, ZIMGenError errorInfo, int requestId);
    void onGroupJoinApplicationSent(long apiCallId, String groupID, ZIMGenError errorInfo, int requestId);
    void onGroupJoinApplicationAccepted(long apiCallId, String groupID, String fromUserID, ZIMGenError errorInfo, int requestId);
    void onGroupJoinApplicationRejected(long apiCallId, String groupID, String fromUserID, ZIMGenError errorInfo, int requestId);
    void onGroupInviteApplicationsSent(long apiCallId, String groupID, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onGroupInviteApplicationsAccepted(long apiCallId, ZIMGenFullGroupInfo groupInfo, String inviter, ZIMGenError errorInfo, int requestId);
    void onGroupInviteApplicationsRejected(long apiCallId, String groupID, String inviter, ZIMGenError errorInfo, int requestId);
    /**
     * Invited members and failures arrive in two lists keyed by the groupID that precedes them.
     */
    void onGroupUsersInvited(long apiCallId, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onGroupOwnerTransferred(long apiCallId, String groupID, String toUserID, ZIMGenError errorInfo, int requestId);
    /**
     * Two raw ints, event then state, precede the member list, operatedInfo and groupID. groupID
     * sits last here, unlike the group result callbacks where it comes first.
     */
    void onGroupMemberStateChanged(long apiCallId, int groupMemberEvent, int groupMemberState, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenGroupOperatedInfo operatedInfo, String groupID);
    /**
     * State and event ints come first again, but the order is state then event. That is the
     * reverse of the member state callback above, and both are ints, so a swap compiles silently.
     */
    void onGroupStateChanged(long apiCallId, int groupState, int event, ZIMGenGroupOperatedInfo operatedInfo, ZIMGenFullGroupInfo fullGroupInfo);
    void onGroupNameUpdated(long apiCallId, String groupID, String groupName, ZIMGenError errorInfo, int requestId);
    void onGroupAvatarUrlUpdated(long apiCallId, String groupID, String groupAvatarUrl, ZIMGenError errorInfo, int requestId);
    /**
     * notice comes before groupID, the reverse of the name and avatar callbacks beside it. Both
     * are Strings, so confusing them compiles without error.
     */
    void onGroupNoticeUpdated(long apiCallId, String notice, String groupID, ZIMGenError errorInfo, int requestId);
    /**
     * Attributes arrive as a HashMap of String to String. A missing key means absent from the map,
     * with no separate error list for keys.
     */
    void onGroupAttributesQueried(long apiCallId, String groupID, HashMap<String, String> groupAttributesMap, ZIMGenError errorInfo, int requestId);
    void onGroupAttributesUpdated(long apiCallId, ArrayList<ZIMGenGroupAttributesUpdateInfo> groupAttributesUpdateInfoList, ZIMGenGroupOperatedInfo operatedInfo, String groupID);
    /**
     * errorKeys lists the attribute keys that failed as Strings, independent of the overall
     * ZIMGenError.
     */
    void onGroupAttributesOperated(long apiCallId, String groupID, ArrayList<String> errorKeys, ZIMGenError errorInfo, int requestId);
    void onGroupMemberInfoQueried(long apiCallId, String groupID, ZIMGenGroupMemberInfo memberInfo, ZIMGenError errorInfo, int requestId);
    void onGroupMemberCountQueried(long apiCallId, String groupID, int count, ZIMGenError errorInfo, int requestId);
    /**
     * nextFlag is an int positioned after the participant list, the same as the member search
     * callback.
     */
    void onGroupMemberListQueried(long apiCallId, String groupID, ArrayList<ZIMGenGroupMemberInfo> participantList, int nextFlag, ZIMGenError errorInfo, int requestId);
    void onGroupMembersSearched(long apiCallId, String groupID, ArrayList<ZIMGenGroupMemberInfo> participantList, int nextFlag, ZIMGenError errorInfo, int requestId);
    void onGroupMemberInfoUpdated(long apiCallId, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenGroupOperatedInfo operatedInfo, String groupID);
    /**
     * errorUserIDs is a list of String IDs while groupMemberList holds ZIMGenErrorUserInfo. The
     * second list's element type is the error type, not a member info type.
     */
    void onGroupMemberKicked(long apiCallId, String groupID, ArrayList<String> errorUserIDs, ArrayList<ZIMGenErrorUserInfo> groupMemberList, ZIMGenError errorInfo, int requestId);
    void onGroupMemberRoleUpdated(long apiCallId, String groupID, String forUserID, int role, ZIMGenError errorInfo, int requestId);
    void onGroupMemberNicknameUpdated(long apiCallId, String groupID, String forUserID, String nickname, ZIMGenError errorInfo, int requestId);
    void onGroupAliasUpdated(long apiCallId, String groupID, String alias, ZIMGenError errorInfo, int requestId);
    void onGroupMuteInfoUpdated(long apiCallId, ZIMGenGroupMuteInfo muteInfo, ZIMGenGroupOperatedInfo operatedInfo, String groupID);
    /**
     * The boolean isMute echoes the requested state and is followed by the resulting mute info,
     * then the error pair.
     */
    void onGroupMuted(long apiCallId, String groupID, boolean isMute, ZIMGenGroupMuteInfo muteInfo, ZIMGenError errorInfo, int requestId);
    void onGroupMessageReceiptMemberListQueried(long apiCallId, String groupID, ArrayList<ZIMGenGroupMemberInfo> memberList, int nextFlag, ZIMGenError errorInfo, int requestId);
    void onGroupVerifyInfoUpdated(long apiCallId, ZIMGenGroupVerifyInfo verifyInfo, ZIMGenGroupOperatedInfo operatedInfo, String groupID);
    void onReceiveGroupMessage(long apiCallId, ArrayList<ZIMGenMessage> messageList, String groupID);
    void onGroupsSearched(long apiCallId, ArrayList<ZIMGenGroupSearchInfo> groupInfoList, int nextFlag, ZIMGenError errorInfo, int requestId);
    /**
     * participantsCount is an int distinct from userIDs. The user list and the failure list are
     * separate arguments before the error pair.
     */
    void onGroupMemberListMuted(long apiCallId, String groupID, boolean isMute, int participantsCount, ArrayList<String> userIDs, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onGroupInviteModeUpdated(long apiCallId, String groupID, int mode, ZIMGenError errorInfo, int requestId);
    void onGroupJoinModeUpdated(long apiCallId, String groupID, int mode, ZIMGenError errorInfo, int requestId);
    void onGroupBeInviteModeUpdated(long apiCallId, String groupID, int mode, ZIMGenError errorInfo, int requestId);
    /**
     * nextFlag is a long and comes before the member list. In the receipt member query two methods
     * earlier it is an int after the list, so the positions are not interchangeable.
     */
    void onGroupMemberMutedListQueried(long apiCallId, String groupID, long nextFlag, ArrayList<ZIMGenGroupMemberInfo> memberList, ZIMGenError errorInfo, int requestId);
    void onGroupListQueried(long apiCallId, ArrayList<ZIMGenGroup> groupList, long nextFlag, ZIMGenError errorInfo, int requestId);
    /**
     * nextFlag returns to int for group application queries, differing from the long used by the
     * group list query just above.
     */
    void onGroupApplicationListQueried(long apiCallId, ArrayList<ZIMGenGroupApplicationInfo> groupApplicationInfoList, int nextFlag, ZIMGenError errorInfo, int requestId);
    void onGroupApplicationUpdated(long apiCallId, ArrayList<ZIMGenGroupApplicationInfo> groupApplicationInfoList);
    /**
     * The int event is the last parameter, after the list. Other change callbacks in this
     * interface put their int first.
     */
    void onGroupApplicationListChanged(long apiCallId, ArrayList<ZIMGenGroupApplicationInfo> groupApplicationInfoList, int event);
    /**
     * Unlike the older room receive callback further down, this one adds a
     * ZIMGenMessageReceivedInfo between the message list and roomID.
     */
    void onRoomMessageReceived(long apiCallId, ArrayList<ZIMGenMessage> messageList, ZIMGenMessageReceivedInfo messageReceivedInfo, String roomID);
    void onMessageQueried(long apiCallId, String conversationID, int conversationType, ArrayList<ZIMGenMessage> messageList, ZIMGenError errorInfo, int requestId);
    /**
     * errorInfo precedes the message here, not the payload-then-error order used by most result
     * callbacks. An override must keep this order to match.
     */
    void onMessageEdited(long apiCallId, ZIMGenError errorInfo, ZIMGenMessage message, int requestId);
    /**
     * Event form of deletion: a single info object with no conversation ID, type or requestId,
     * unlike the result form that follows.
     */
    void onEventMessageDeleted(long apiCallId, ZIMGenMessageDeletedInfo info);
    void onMessageDeleted(long apiCallId, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);
    void onMessageLocalExtendedDataUpdated(long apiCallId, ZIMGenMessage message, ZIMGenError errorInfo, int requestId);
    void onPinnedMessageListQueried(long apiCallId, ArrayList<ZIMGenMessage> messageList, ZIMGenError errorInfo, int requestId);
    void onReceivePeerMessage(long apiCallId, ArrayList<ZIMGenMessage> messageList, String fromUserID);
    void onReceiveRoomMessage(long apiCallId, ArrayList<ZIMGenMessage> messageList, String roomID);
    void onMessageReactionAdded(long apiCallId, ZIMGenMessageReaction messageReaction, ZIMGenError errorInfo, int requestId);
    void onMessageReactionDeleted(long apiCallId, ZIMGenMessageReaction messageReaction, ZIMGenError errorInfo, int requestId);
    void onMessageReactionsAllDeleted(long apiCallId, ZIMGenError errorInfo, int requestId);
    /**
     * Carries both a long nextFlag and an int count after the user list, ahead of the error pair.
     */
    void onMessageReactionUsersQueried(long apiCallId, ZIMGenMessage message, String reactionType, ArrayList<ZIMGenMessageReactionUserFullInfo> infoList, long nextFlag, int count, ZIMGenError errorInfo, int requestId);
    void onCommunityCreated(long apiCallId, ZIMGenCommunityFullInfo communityInfo, ZIMGenError errorInfo, int requestId);
    void onCommunityInfoQueried(long apiCallId, ZIMGenCommunityFullInfo communityInfo, ZIMGenError errorInfo, int requestId);
    void onCommunityJoined(long apiCallId, ZIMGenCommunityFullInfo communityInfo, ZIMGenError errorInfo, int requestId);
    void onCommunityLeft(long apiCallId, String communityID, ZIMGenError errorInfo, int requestId);
    void onCommunityDismissed(long apiCallId, String communityID, ZIMGenError errorInfo, int requestId);
    void onCommunityUsersInvited(long apiCallId, String communityID, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onCommunityMembersQueried(long apiCallId, String communityID, ArrayList<ZIMGenCommunityMemberInfo> participants, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onCommunityChannelCreated(long apiCallId, ZIMGenCommunityChannelFullInfo channelInfo, ZIMGenError errorInfo, int requestId);
    void onCommunityChannelDismissed(long apiCallId, String communityID, String channelID, ZIMGenError errorInfo, int requestId);
    /**
     * Successful channel infos and failedChannelIDs as Strings arrive together. A partial result
     * is possible since the failures are a separate list.
     */
    void onCommunityChannelsInfoQueried(long apiCallId, String communityID, ArrayList<ZIMGenCommunityChannelFullInfo> channelInfos, ArrayList<String> failedChannelIDs, ZIMGenError errorInfo, int requestId);
    void onCommunityAvatarUrlUpdated(long apiCallId, String communityID, String avatarUrl, ZIMGenError errorInfo, int requestId);
    void onCommunityNoticeUpdated(long apiCallId, String communityID, String notice, ZIMGenError errorInfo, int requestId);
    void onCommunityNameUpdated(long apiCallId, String communityID, String name, ZIMGenError errorInfo, int requestId);
    /**
     * nextFlag is a long for community channel paging, matching the other community list queries.
     */
    void onCommunityChannelListQueried(long apiCallId, String communityID, ArrayList<ZIMGenCommunityChannel> channelInfoList, long nextFlag, ZIMGenError errorInfo, int requestId);
    void onCommunityChannelMuted(long apiCallId, String communityID, boolean isMute, ArrayList<String> channelIDs, ZIMGenError errorInfo, int requestId);
    void onCommunityChannelAvatarUrlUpdated(long apiCallId, String communityID, String channelID, String avatarUrl, ZIMGenError errorInfo, int requestId);
    void onCommunityChannelNoticeUpdated(long apiCallId, String communityID, String channelID, String notice, ZIMGenError errorInfo, int requestId);
    void onCommunityChannelNameUpdated(long apiCallId, String communityID, String channelID, String channelName, ZIMGenError errorInfo, int requestId);
    /**
     * channelID and isMute come before the per-user failure list. Both ID arguments are Strings,
     * so their order matters.
     */
    void onCommunityMemberMuted(long apiCallId, String communityID, String channelID, boolean isMute, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onCommunityOwnerTransferred(long apiCallId, String communityID, String toUserID, ZIMGenError errorInfo, int requestId);
    void onCommunityMemberRoleUpdated(long apiCallId, String communityID, String forUserID, int role, ZIMGenError errorInfo, int requestId);
    void onCommunityMemberKicked(long apiCallId, String communityID, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);
    void onCommunityListQueried(long apiCallId, ArrayList<ZIMGenCommunity> communityList, long nextFlag, ZIMGenError errorInfo, int requestId);
    void onCommunityMemberStateChanged(long apiCallId, ArrayList<ZIMGenCommunityMemberStateChangeInfo> communityMemberStateChangeInfoList, String communityID);
    void onCommunityInfoUpdated(long apiCallId, ArrayList<ZIMGenCommunityFullInfoUpdateInfo> communityFullInfoUpdateInfoList);
    void onCommunityListChanged(long apiCallId, ArrayList<ZIMGenCommunityChangeInfo> communityChangeInfoList);
    /**
     * communityID leads here, while the community list change callback above has no ID at all.
     */
    void onCommunityChannelListChanged(long apiCallId, String communityID, ArrayList<ZIMGenCommunityChannelChangeInfo> communityChannelChangeInfoList);
    void onCommunityMemberListQueried(long apiCallId, String communityID, ArrayList<ZIMGenCommunityMemberInfo> participantList, long nextFlag, ZIMGenError errorInfo, int requestId);
    void onCommunityChannelInfoUpdated(long apiCallId, String communityID, ArrayList<ZIMGenCommunityChannelFullInfoUpdateInfo> communityChannelFullInfoUpdateInfoList);
    void onCommunityMemberInfoUpdated(long apiCallId, String communityID, ArrayList<ZIMGenCommunityMemberInfoUpdateInfo> updateInfoList);
    void onCommunityAttributesOperated(long apiCallId, String communityID, ArrayList<String> failedKeys, ZIMGenError errorInfo, int requestId);
    /**
     * failedKeys holds attribute keys that did not apply, separate from the overall error.
     */
    void onCommunityChannelAttributesOperated(long apiCallId, String communityID, String channelID, ArrayList<String> failedKeys, ZIMGenError errorInfo, int requestId);
    void onCommunityNotificationStatusSet(long apiCallId, String communityID, ZIMGenError errorInfo, int requestId);
    void onMessageRevoked(long apiCallId, ZIMGenMessage message, ZIMGenError errorInfo, int requestId);
    /**
     * Event form of revocation with a message list only; the result form above carries a single
     * message and the error pair.
     */
    void onMessageRevokeReceived(long apiCallId, ArrayList<ZIMGenMessage> messageList);
    /**
     * File sizes are longs and sequence is an int, with no error. Progress is current over total,
     * so for example 512 of 2048 means a quarter done.
     */
    void onMediaDownloadingProgress(long apiCallId, ZIMGenMessage message, long currentFileSize, long totalFileSize, int sequence);
    void onMediaUploadingProgress(long apiCallId, ZIMGenMessage message, long currentFileSize, long totalFileSize, int sequence);
    /**
     * fileIndex, fileSize, currentFileProgressID and currentFileSize are longs while allFileSize
     * is an int. With four long parameters in a row, a positional mix-up compiles unnoticed.
     */
    void onMultipleMediaUploadingProgress(long apiCallId, ZIMGenMessage message, long fileIndex, long fileSize, int allFileSize, long currentFileProgressID, long currentFileSize, int sequence);
    void onMediaDownloaded(long apiCallId, ZIMGenMessage message, ZIMGenError errorInfo, int requestId);
    void onLogUploaded(long apiCallId, ZIMGenError errorInfo, int requestId);
    /**
     * Same order as the edit result: errorInfo before message, then requestId.
     */
    void onMessageSent(long apiCallId, ZIMGenError errorInfo, ZIMGenMessage message, int requestId);
    /**
     * Carries a message and an int sequence but no error or requestId. The sequence is the only
     * value linking it to a send.
     */
    void onMessageAttach(long apiCallId, ZIMGenMessage message, int sequence);
    void onMessageInserted(long apiCallId, ZIMGenMessage message, ZIMGenError errorInfo, int requestId);
    void onSendingMessageCancelled(long apiCallId, ZIMGenError errorInfo, int requestId);
    /**
     * List-based event form of editing, distinct from the single-message result form that has an
     * error and requestId.
     */
    void onMessageEditedEvent(long apiCallId, ArrayList<ZIMGenMessage> messageList);
    /**
     * Delivers the previous notice value as oldNotice after operatedInfo. The new value is not a
     * parameter here.
     */
    void onEventGroupNoticeUpdated(long apiCallId, String groupID, ZIMGenGroupOperatedInfo operatedInfo, String oldNotice);
    void onEventGroupNameUpdated(long apiCallId, String groupID, ZIMGenGroupOperatedInfo operatedInfo, String oldGroupName);
    void onEventGroupAvatarUrlUpdated(long apiCallId, String groupID, ZIMGenGroupOperatedInfo operatedInfo, String oldGroupAvatarUrl);
    /**
     * Both oldAlias and toUserID are Strings in that order, with no operated info, unlike the
     * three group event callbacks above it.
     */
    void onEventGroupAliasUpdated(long apiCallId, String groupID, String oldAlias, String toUserID);
    void onFileCacheQueried(long apiCallId, ZIMGenFileCacheInfo fileCacheInfo, ZIMGenError errorInfo, int requestId);
    void onFileCacheCleared(long apiCallId, ZIMGenError errorInfo, int requestId);
    void onRoomAttributesUpdated(long apiCallId, ZIMGenRoomAttributesUpdateInfo attributesInfo, String roomID);
    /**
     * Batch form of the room attribute update: a list of update infos instead of one, followed by
     * the same roomID.
     */
    void onRoomAttributesBatchUpdated(long apiCallId, ArrayList<ZIMGenRoomAttributesUpdateInfo> infoList, String roomID);
    void onRoomMemberAttributesUpdated(long apiCallId, ArrayList<ZIMGenRoomMemberAttributesUpdateInfo> infos, ZIMGenRoomOperatedInfo operatedInfo, String roomID);
    /**
     * Returns operated infos and errorKeys as two lists, so per-member results and failed keys are
     * reported separately.
     */
    void onRoomMembersAttributesOperated(long apiCallId, String roomID, ArrayList<ZIMGenRoomMemberAttributesOperatedInfo> infoList, ArrayList<String> errorKeys, ZIMGenError errorInfo, int requestId);
    /**
     * Room attributes arrive as a HashMap of String to String, in the same shape as the group
     * attribute query.
     */
    void onRoomAttributesQueried(long apiCallId, String roomID, HashMap<String, String> infos, ZIMGenError errorInfo, int requestId);
    void onRoomAttributesOperated(long apiCallId, String roomID, ArrayList<String> errorKeys, ZIMGenError errorInfo, int requestId);
    void onRoomAttributesBatchOperated(long apiCallId, String roomID, ZIMGenError errorInfo, int requestId);
    void onGroupMessageReceived(long apiCallId, ArrayList<ZIMGenMessage> messageList, ZIMGenMessageReceivedInfo messageReceivedInfo, String groupID);
    void onPeerMessageReceived(long apiCallId, ArrayList<ZIMGenMessage> messageList, ZIMGenMessageReceivedInfo messageReceivedInfo, String fromUserID);
    /**
     * This general receive callback has no conversation or sender ID. Only the messages and the
     * received info are passed.
     */
    void onMessageReceived(long apiCallId, ArrayList<ZIMGenMessage> messageList, ZIMGenMessageReceivedInfo messageReceivedInfo);
    /**
     * Delivers one message rather than a list, with no received info object.
     */
    void onBroadcastMessageReceived(long apiCallId, ZIMGenMessage message);
    void onMessageSentStatusChanged(long apiCallId, ArrayList<ZIMGenMessageSentStatusChangeInfo> changeInfoList);
    void onCombineMessageDetailQueried(long apiCallId, ZIMGenMessage message, ZIMGenError errorInfo, int requestId);
    void onMessagePinStatusChanged(long apiCallId, ArrayList<ZIMGenMessagePinStatusChangeInfo> infoList);
    void onMessagePinned(long apiCallId, ZIMGenError errorInfo, int requestId);
    void onMessageReactionsChanged(long apiCallId, ArrayList<ZIMGenMessageReaction> reactionList);
    /**
     * Extends the reaction change event with a second list of change infos. The two lists have
     * different element types, so they are not guaranteed to be the same length by this signature.
     */
    void onMessageReactionsChangedWithResult(long apiCallId, ArrayList<ZIMGenMessageReaction> reactionList, ArrayList<ZIMGenMessageReactionChangeInfo> changeInfoList);
}
