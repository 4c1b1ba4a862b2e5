/*
 * Carries results and events from the native messaging layer back to Java code. The constructor
 * hands this object to ZIMGenMethod.setCallbacks. After that, most overrides post a Runnable to
 * ZIMImpl.uiHandler, and the Runnable looks up the ZIMImpl that owns the native handle. For a
 * request result, the Runnable takes the callback stored under the request's sequence number in
 * one of that instance's maps, converts the ZIMGen values through ZIMCovert or the enum factories,
 * invokes the callback and drops the entry. Unsolicited events go to the instance's eventHandler
 * when one is set. Sending, editing, revoking and downloading also read or clear messageObjMap
 * under the same sequence, so attach, progress and final results for one request are converted
 * against one stored ZIMMessage.
 */
package im.zego.zim.internal.generated;
import im.zego.zim.callback.ZIMConversationDeletedCallback;
import im.zego.zim.callback.ZIMConversationListQueriedCallback;
import im.zego.zim.callback.ZIMConversationPinnedListQueriedCallback;
import im.zego.zim.callback.ZIMConversationPinnedStateUpdatedCallback;
import im.zego.zim.callback.ZIMConversationQueriedCallback;
import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountQueriedCallback;
import im.zego.zim.callback.ZIMConversationsAllDeletedCallback;
import im.zego.zim.callback.ZIMExperimentalAPICalledCallback;
import im.zego.zim.callback.ZIMLogUploadedCallback;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMSelfUserInfoQueriedCallback;
import im.zego.zim.callback.ZIMSubscribedUserStatusListQueriedCallback;
import im.zego.zim.callback.ZIMTokenRenewedCallback;
import im.zego.zim.callback.ZIMUserAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMUserBadgeUpdatedCallback;
import im.zego.zim.callback.ZIMUserCustomStatusUpdatedCallback;
import im.zego.zim.callback.ZIMUserExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMUserNameUpdatedCallback;
import im.zego.zim.callback.ZIMUserOfflinePushRuleUpdatedCallback;
import im.zego.zim.callback.ZIMUsersInfoQueriedCallback;
import im.zego.zim.callback.ZIMUsersStatusQueriedCallback;
import im.zego.zim.callback.ZIMUsersStatusSubscribedCallback;
import im.zego.zim.callback.ZIMUsersStatusUnsubscribedCallback;
import im.zego.zim.entity.ZIMUserStatus;
import im.zego.zim.entity.ZIMUserStatusSubscription;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.internal.ZIMImpl;
import im.zego.zim.callback.ZIMConversationDraftSetCallback;
import im.zego.zim.callback.ZIMConversationMarkSetCallback;
import im.zego.zim.callback.ZIMConversationMessageDestructDurationSetCallback;
import im.zego.zim.callback.ZIMConversationMessageReceiptReadSentCallback;
import im.zego.zim.callback.ZIMConversationMessagesAllDeletedCallback;
import im.zego.zim.callback.ZIMConversationNotificationStatusSetCallback;
import im.zego.zim.callback.ZIMConversationUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMMediaMessageSentCallback;
import im.zego.zim.callback.ZIMMessageDeletedCallback;
import im.zego.zim.callback.ZIMMessageInsertedCallback;
import im.zego.zim.callback.ZIMMessageLocalExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMMessageQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsInfoQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsReadSentCallback;
import im.zego.zim.callback.ZIMMessageRevokedCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.callback.ZIMMessageSentFullCallback;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMultipleMessage;
import im.zego.zim.callback.ZIMCombineMessageDetailQueriedCallback;
import im.zego.zim.callback.ZIMConversationsSearchedCallback;
import im.zego.zim.callback.ZIMMediaDownloadedCallback;
import im.zego.zim.callback.ZIMMessagePinnedCallback;
import im.zego.zim.callback.ZIMMessageReactionAddedCallback;
import im.zego.zim.callback.ZIMMessageReactionDeletedCallback;
import im.zego.zim.callback.ZIMMessageReactionUserListQueriedCallback;
import im.zego.zim.callback.ZIMMessageReactionsAllDeletedCallback;
import im.zego.zim.callback.ZIMMessageRepliedListQueriedCallback;
import im.zego.zim.callback.ZIMMessagesGlobalSearchedCallback;
import im.zego.zim.callback.ZIMMessagesSearchedCallback;
import im.zego.zim.callback.ZIMPinnedMessageListQueriedCallback;
import im.zego.zim.callback.ZIMRoomAttributesBatchOperatedCallback;
import im.zego.zim.callback.ZIMRoomAttributesOperatedCallback;
import im.zego.zim.callback.ZIMRoomAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomCreatedCallback;
import im.zego.zim.callback.ZIMRoomEnteredCallback;
import im.zego.zim.callback.ZIMRoomJoinedCallback;
import im.zego.zim.callback.ZIMRoomMemberQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersAttributesOperatedCallback;
import im.zego.zim.callback.ZIMRoomSwitchedCallback;
import im.zego.zim.callback.ZIMSendingMessageCancelledCallback;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.callback.ZIMGroupAliasUpdatedCallback;
import im.zego.zim.callback.ZIMGroupAttributesOperatedCallback;
import im.zego.zim.callback.ZIMGroupAttributesQueriedCallback;
import im.zego.zim.callback.ZIMGroupAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMGroupCreatedCallback;
import im.zego.zim.callback.ZIMGroupDismissedCallback;
import im.zego.zim.callback.ZIMGroupInfoQueriedCallback;
import im.zego.zim.callback.ZIMGroupJoinedCallback;
import im.zego.zim.callback.ZIMGroupLeftCallback;
import im.zego.zim.callback.ZIMGroupMemberKickedCallback;
import im.zego.zim.callback.ZIMGroupMemberMutedListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberRoleUpdatedCallback;
import im.zego.zim.callback.ZIMGroupMembersMutedCallback;
import im.zego.zim.callback.ZIMGroupMutedCallback;
import im.zego.zim.callback.ZIMGroupNameUpdatedCallback;
import im.zego.zim.callback.ZIMGroupNoticeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupOwnerTransferredCallback;
import im.zego.zim.callback.ZIMGroupUsersInvitedCallback;
import im.zego.zim.callback.ZIMRoomAllLeftCallback;
import im.zego.zim.callback.ZIMRoomLeftCallback;
import im.zego.zim.callback.ZIMRoomMemberAttributesListQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersQueriedCallback;
import im.zego.zim.callback.ZIMRoomOnlineMemberCountQueriedCallback;
import im.zego.zim.callback.ZIMCallAcceptanceSentCallback;
import im.zego.zim.callback.ZIMCallCancelSentCallback;
import im.zego.zim.callback.ZIMCallEndSentCallback;
import im.zego.zim.callback.ZIMCallInvitationSentCallback;
import im.zego.zim.callback.ZIMCallJoinSentCallback;
import im.zego.zim.callback.ZIMCallQuitSentCallback;
import im.zego.zim.callback.ZIMCallRejectionSentCallback;
import im.zego.zim.callback.ZIMCallingInvitationSentCallback;
import im.zego.zim.callback.ZIMFriendAddedCallback;
import im.zego.zim.callback.ZIMFriendAliasUpdatedCallback;
import im.zego.zim.callback.ZIMFriendApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMFriendApplicationSentCallback;
import im.zego.zim.callback.ZIMFriendAttributesUpdatedCallback;
import im.zego.zim.callback.ZIMFriendsDeletedCallback;
import im.zego.zim.callback.ZIMFriendsInfoQueriedCallback;
import im.zego.zim.callback.ZIMFriendsRelationCheckedCallback;
import im.zego.zim.callback.ZIMGroupListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberCountQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberInfoQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberNicknameUpdatedCallback;
import im.zego.zim.callback.ZIMGroupMembersSearchedCallback;
import im.zego.zim.callback.ZIMGroupMessageReceiptMemberListQueriedCallback;
import im.zego.zim.callback.ZIMGroupsSearchedCallback;
import im.zego.zim.callback.ZIMBlacklistCheckedCallback;
import im.zego.zim.callback.ZIMBlacklistQueriedCallback;
import im.zego.zim.callback.ZIMBlacklistUsersAddedCallback;
import im.zego.zim.callback.ZIMBlacklistUsersRemovedCallback;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMFileCacheClearedCallback;
import im.zego.zim.callback.ZIMFileCacheQueriedCallback;
import im.zego.zim.callback.ZIMFriendApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMFriendApplicationRejectedCallback;
import im.zego.zim.callback.ZIMFriendListQueriedCallback;
import im.zego.zim.callback.ZIMFriendsSearchedCallback;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.enums.ZIMBlacklistChangeAction;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationSyncState;
import im.zego.zim.enums.ZIMFriendApplicationListChangeAction;
import im.zego.zim.enums.ZIMFriendListChangeAction;
import im.zego.zim.callback.ZIMGroupBeInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationsSentCallback;
import im.zego.zim.callback.ZIMGroupInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationSentCallback;
import im.zego.zim.callback.ZIMGroupJoinModeUpdatedCallback;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.enums.ZIMGroupApplicationListChangeAction;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupEvent;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMGroupState;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;
import im.zego.zim.callback.ZIMCallInvitationListQueriedCallback;
import im.zego.zim.callback.ZIMCommunityAttributesOperatedCallback;
import im.zego.zim.callback.ZIMCommunityAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityCreatedCallback;
import im.zego.zim.callback.ZIMCommunityDismissedCallback;
import im.zego.zim.callback.ZIMCommunityJoinedCallback;
import im.zego.zim.callback.ZIMCommunityLeftCallback;
import im.zego.zim.callback.ZIMCommunityListQueriedCallback;
import im.zego.zim.callback.ZIMCommunityNameUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityNoticeUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityNotificationStatusSetCallback;
import im.zego.zim.callback.ZIMGroupApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationAcceptedCallback;
import im.zego.zim.enums.ZIMGroupMemberEvent;
import im.zego.zim.enums.ZIMGroupMemberState;
import im.zego.zim.callback.ZIMCommunityChannelAttributesOperatedCallback;
import im.zego.zim.callback.ZIMCommunityChannelAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityChannelCreatedCallback;
import im.zego.zim.callback.ZIMCommunityChannelDismissedCallback;
import im.zego.zim.callback.ZIMCommunityChannelListQueriedCallback;
import im.zego.zim.callback.ZIMCommunityChannelNameUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityChannelNoticeUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityChannelsInfoQueriedCallback;
import im.zego.zim.callback.ZIMCommunityChannelsMutedCallback;
import im.zego.zim.callback.ZIMCommunityInfoQueriedCallback;
import im.zego.zim.callback.ZIMCommunityMemberListQueriedCallback;
import im.zego.zim.callback.ZIMCommunityMemberRoleUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityMembersKickedCallback;
import im.zego.zim.callback.ZIMCommunityMembersMutedCallback;
import im.zego.zim.callback.ZIMCommunityMembersQueriedCallback;
import im.zego.zim.callback.ZIMCommunityOwnerTransferredCallback;
import im.zego.zim.callback.ZIMCommunityUsersInvitedCallback;
import im.zego.zim.entity.ZIMCommunityMemberInfo;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("all")
public class ZIMBridge implements ZIMGenCallbacks {
    /**
     * Construction only registers this object through ZIMGenMethod.setCallbacks. That call gives
     * the generated layer a target for the methods below, so native results can reach this object
     * only after the constructor has run. The constructor touches no ZIMImpl state, so it does not
     * depend on any instance existing yet.
     */
    public ZIMBridge() {
        ZIMGenMethod.setCallbacks(this);
    }

    /**
     * 处理登录回调
     */
    @Override
    public void onLoggedIn(long handle, ZIMGenError errorInfo, int sequence) {
        // The work is queued rather than done on the calling thread. The native caller returns at
        // once, and the lookup, conversion and delivery run later on the handler's thread. Every
        // map access in this class happens inside such a posted Runnable. handle, errorInfo and
        // sequence are captured without the final keyword because they are never reassigned, which
        // is what lets the anonymous class use them.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // getInstance maps the native long handle back to its Java ZIMImpl. When it yields
                // null, nothing below runs: no callback is called, and the pending entry, if any,
                // stays where it is.
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    // loggedInCallbacks is keyed by the sequence number the login request was
                    // stored under, and the int is autoboxed to Integer for the lookup. A null
                    // result means nothing waits under that number, so the call below is skipped
                    // but the removal still runs.
                    ZIMLoggedInCallback callback = instance.loggedInCallbacks.get(sequence);
                    if (callback != null) {
                        // ZIMCovert.getZimError turns the native ZIMGenError into the public error
                        // type before the callback sees it, so no ZIMGen type reaches caller code
                        // through this path.
                        callback.onLoggedIn(ZIMCovert.getZimError(errorInfo));
                    }
                    // Removal runs whether or not a callback was found, so each sequence is
                    // answered at most once. For example, sequence 7 arrives, its callback runs
                    // and key 7 is dropped; a repeated delivery for 7 then gets null at the lookup
                    // and calls nothing.
                    instance.loggedInCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * 处理日志上传回调
     */
    @Override
    public void onLogUploaded(long handle, ZIMGenError errorInfo, int sequence) {
        // The upload outcome carries only an error. It uses logUploadedCallbacks with the same
        // post, lookup, call and removal steps as the login result above, and nothing else comes
        // back from the native side for an upload.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMLogUploadedCallback callback = instance.logUploadedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onLogUploaded(ZIMCovert.getZimError(errorInfo));
                    }
                    // Dropping the key after dispatch keeps logUploadedCallbacks from holding
                    // finished uploads. The entry goes even when no callback was stored, so a
                    // stray native result cannot leave anything behind.
                    instance.logUploadedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * 处理token 续期回调
     */
    @Override
    public void onTokenRenewed(long handle, String token, ZIMGenError errorInfo, int sequence) {
        // The renewed token String is captured together with the error and forwarded unchanged;
        // only errorInfo is converted. The lookup uses tokenRenewedCallbacks under the sequence
        // the renewal was stored with.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMTokenRenewedCallback callback = instance.tokenRenewedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onTokenRenewed(token, ZIMCovert.getZimError(errorInfo));
                    }
                    // After dispatch the entry for this sequence leaves tokenRenewedCallbacks, so
                    // the map does not outlive the renewal it answered.
                    instance.tokenRenewedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * 处理实验Api 回调
     */
    @Override
    public void onExperimentalAPICalled(long handle, String result, ZIMGenError errorInfo, int sequence) {
        // The experimental result arrives as a raw String that this bridge neither parses nor
        // checks. It is forwarded as is, alongside the converted error, to the callback stored in
        // experimentalAPICalledCallbacks.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMExperimentalAPICalledCallback callback = instance.experimentalAPICalledCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onExperimentalAPICalled(result, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.experimentalAPICalledCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * 处理修改名字回调
     */
    @Override
    public void onUserNameUpdated(long handle, String userName, ZIMGenError errorInfo, int sequence) {
        // The name reported back by the native layer goes to the ZIMUserNameUpdatedCallback with
        // the converted error. The pending entry lives in userNameUpdatedCallbacks and is dropped
        // once the call is made.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMUserNameUpdatedCallback callback = instance.userNameUpdatedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onUserNameUpdated(userName, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.userNameUpdatedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * 处理修改头像回调
     */
    @Override
    public void onUserAvatarUpdated(long handle, String userAvatarUrl, ZIMGenError errorInfo, int sequence) {
        // The map is userAvatarUpdatedCallbacks, while the callback method is
        // onUserAvatarUrlUpdated; both refer to the same pending request. The URL string is
        // forwarded unchanged.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMUserAvatarUrlUpdatedCallback callback = instance.userAvatarUpdatedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onUserAvatarUrlUpdated(userAvatarUrl, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.userAvatarUpdatedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * 处理修改扩展字段回调
     */
    @Override
    public void onUserExtendedData(long handle, String extendedData, ZIMGenError errorInfo, int sequence) {
        // The override is named onUserExtendedData, without Updated, yet it answers the requests
        // stored in userExtendedDataUpdatedCallbacks. It calls onUserExtendedDataUpdated with the
        // returned string unchanged.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMUserExtendedDataUpdatedCallback callback = instance.userExtendedDataUpdatedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onUserExtendedDataUpdated(extendedData, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.userExtendedDataUpdatedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * Custom-status results use userCustomStatusUpdatedCallbacks. The status string goes out as
     * received, the error is converted, and the entry is removed afterwards whether or not a
     * callback was waiting.
     */
    @Override
    public void onUserCustomStatusUpdated(long handle, String customStatus, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMUserCustomStatusUpdatedCallback callback = instance.userCustomStatusUpdatedCallbacks.get(sequence);
                    if (callback  != null) {
                        callback.onUserCustomStatusUpdated(customStatus, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.userCustomStatusUpdatedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * The push rule arrives as a ZIMGenUserOfflinePushRule. It is converted by
     * ZIMCovert.getZIMUserOfflinePushRule only inside the callback check, so no conversion work is
     * done when nothing waits under the sequence.
     */
    @Override
    public void onUserOfflinePushRuleInfoUpdated(long handle, ZIMGenUserOfflinePushRule offlinePushRule, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMUserOfflinePushRuleUpdatedCallback callback = instance.userOfflinePushRuleInfoUpdatedCallbacks.get(sequence);
                    if (callback  != null) {
                        callback.onUserOfflinePushRuleUpdated(ZIMCovert.getZIMUserOfflinePushRule(offlinePushRule), ZIMCovert.getZimError(errorInfo));
                    }
                    // The map name contains Info while the callback type does not. A push-rule
                    // request has to be stored in userOfflinePushRuleInfoUpdatedCallbacks for this
                    // method to find and then clear it.
                    instance.userOfflinePushRuleInfoUpdatedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * 处理更新角标回调
     */
    @Override
    public void onUserBadgeUpdated(long handle, ZIMGenError errorInfo, int sequence) {
        // Badge updates report only an error. They are handled through userBadgeUpdatedCallbacks
        // like the other error-only results: call if present, then remove.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMUserBadgeUpdatedCallback callback = instance.userBadgeUpdatedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onUserBadgeUpdated(ZIMCovert.getZimError(errorInfo));
                    }
                    instance.userBadgeUpdatedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * 处理查询自己信息回调
     */
    @Override
    public void onSelfUserInfoQueried(long handle, ZIMGenSelfUserInfo selfUserInfo, ZIMGenError errorInfo, int sequence) {
        // The self-user record is converted by ZIMCovert.getZIMSelfUserInfo only when a callback
        // waits. It is passed first and the converted error second.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMSelfUserInfoQueriedCallback callback = instance.selfUserInfoQueriedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onSelfUserInfoQueried(ZIMCovert.getZIMSelfUserInfo(selfUserInfo), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.selfUserInfoQueriedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * 处理查询用户信息回调
     */
    @Override
    public void onUsersInfoQueried(long handle, ArrayList<ZIMGenFullUserInfo> userList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        // A batch lookup returns two native lists: users found and users that failed. Each list is
        // converted by its own ZIMCovert helper before both are delivered with the overall error.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                // From here on several methods use an early return instead of wrapping the body in
                // an if. The effect is the same: without an instance there is no call and no
                // removal.
                if (instance == null) return;
                ZIMUsersInfoQueriedCallback callback = instance.usersInfoQueriedCallbacks.get(sequence);
                if (callback  != null) {
                    callback.onUsersInfoQueried(ZIMCovert.getFullUserInfoList(userList), ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.usersInfoQueriedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Subscriptions are converted one at a time with ZIMCovert.getZIMUserStatusSubscription into a
     * fresh ArrayList, so the delivered list keeps the native order.
     */
    @Override
    public void onSubscribedUserStatusListQueried(long handle, ArrayList<ZIMGenUserStatusSubscription> userStatusSubscriptionList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;
                ZIMSubscribedUserStatusListQueriedCallback callback = instance.subscribedUserStatusListQueriedCallbackHashMap.get(sequence);
                if (callback != null) {
                    ArrayList<ZIMUserStatusSubscription> list = new ArrayList<>();
                    // The loop reads userStatusSubscriptionList directly, so the native side must
                    // pass a list here, not null. An empty list yields an empty result, and the
                    // callback still runs with the error.
                    for (ZIMGenUserStatusSubscription userStatusSubscription : userStatusSubscriptionList) {
                        list.add(ZIMCovert.getZIMUserStatusSubscription(userStatusSubscription));
                    }
                    callback.onSubscribedUserStatusListQueried(list, ZIMCovert.getZimError(errorInfo));
                }
                // The entry is removed outside the callback check, so a result that arrives with
                // nothing registered still leaves subscribedUserStatusListQueriedCallbackHashMap
                // unchanged for later sequences.
                instance.subscribedUserStatusListQueriedCallbackHashMap.remove(sequence);
            }
        });
    }

    /**
     * Statuses are converted into a new list one by one. The failed users go through the shared
     * getErrorUserInfoList helper instead of a loop.
     */
    @Override
    public void onUsersStatusQueried(long handle, ArrayList<ZIMGenUserStatus> userStatusList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;
                ZIMUsersStatusQueriedCallback callback = instance.usersStatusQueriedCallbackHashMap.get(sequence);
                if (callback != null) {
                    ArrayList<ZIMUserStatus> list = new ArrayList<>();
                    // As above, userStatusList must be a list, possibly empty. A native list of
                    // three statuses becomes a three-element ZIMUserStatus list in the same order.
                    for (ZIMGenUserStatus userStatus : userStatusList) {
                        list.add(ZIMCovert.getZIMUserStatus(userStatus));
                    }
                    callback.onUsersStatusQueried(list, ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.usersStatusQueriedCallbackHashMap.remove(sequence);
            }
        });
    }

    /**
     * A subscribe request returns only the failed users and an error, so there is no list of
     * subscribed users to convert.
     */
    @Override
    public void onUsersStatusSubscribed(long handle, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;
                ZIMUsersStatusSubscribedCallback callback = instance.usersStatusSubscribedCallbackHashMap.get(sequence);
                if (callback != null) {
                    callback.onUsersStatusSubscribed(ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.usersStatusSubscribedCallbackHashMap.remove(sequence);
            }
        });
    }

    /**
     * Unsubscribing mirrors subscribing: the failed users and the error are converted, and the
     * entry then leaves usersStatusUnsubscribedCallbackHashMap.
     */
    @Override
    public void onUsersStatusUnsubscribed(long handle, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;
                ZIMUsersStatusUnsubscribedCallback callback = instance.usersStatusUnsubscribedCallbackHashMap.get(sequence);
                if (callback != null) {
                    callback.onUsersStatusUnsubscribed(ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.usersStatusUnsubscribedCallbackHashMap.remove(sequence);
            }
        });
    }

    /**
     * A page of conversations is converted as a whole by ZIMCovert.getConversationList. The list
     * and the error reach the callback stored in conversationListQueriedCallbacks.
     */
    @Override
    public void onConversationListQueried(long handle, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMConversationListQueriedCallback callback = instance.conversationListQueriedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onConversationListQueried(ZIMCovert.getConversationList(conversationList), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.conversationListQueriedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * A single conversation is converted with ZIMCovert.getConversation, the one-item counterpart
     * of the list query above, and matched in conversationQueriedCallbacks.
     */
    @Override
    public void onConversationQueried(long handle, ZIMGenConversation conversation, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMConversationQueriedCallback callback = instance.conversationQueriedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onConversationQueried(ZIMCovert.getConversation(conversation), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.conversationQueriedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * Pinned conversations reuse the general list converter but are matched in their own map,
     * conversationPinnedListQueriedCallbacks. A list query's sequence is therefore never answered
     * here.
     */
    @Override
    public void onConversationPinnedListQueried(long handle, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMConversationPinnedListQueriedCallback callback = instance.conversationPinnedListQueriedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onConversationPinnedListQueried(ZIMCovert.getConversationList(conversationList), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.conversationPinnedListQueriedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * conversationType comes in as a raw int and is mapped to the public enum by
     * ZIMConversationType.getZIMConversationType; the ID passes through. The override name says
     * Update while the callback says Updated.
     */
    @Override
    public void onConversationPinnedStateUpdate(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMConversationPinnedStateUpdatedCallback callback = instance.conversationPinnedStateUpdatedCallbacks.get(sequence);
                    if (callback  != null) {
                        callback.onConversationPinnedStateUpdated(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.conversationPinnedStateUpdatedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * A single-conversation delete echoes the conversation ID and mapped type to the callback,
     * then drops the entry from conversationDeletedCallbacks.
     */
    @Override
    public void onConversationDeleted(long handle, String conversationId, int conversationType, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMConversationDeletedCallback callback = instance.conversationDeletedCallbacks.get(sequence);
                    if (callback  != null) {
                        callback.onConversationDeleted(conversationId, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.conversationDeletedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * Deleting all conversations yields only an error. The entry in
     * conversationsAllDeletedCallbacks is dropped after the call.
     */
    @Override
    public void onConversationsAllDeleted(long handle, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMConversationsAllDeletedCallback callback = instance.conversationsAllDeletedCallbacks.get(sequence);
                    if (callback  != null) {
                        callback.onConversationsAllDeleted( ZIMCovert.getZimError(errorInfo));
                    }
                    instance.conversationsAllDeletedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * unreadCount is a plain int passed through unchanged. The map field has a singular name,
     * conversationTotalUnreadMessageCountQueriedCallback, but it still holds one entry per
     * sequence and is cleaned the same way.
     */
    @Override
    public void onConversationTotalUnreadCountQueried(long handle, int unreadCount, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMConversationTotalUnreadMessageCountQueriedCallback callback = instance.conversationTotalUnreadMessageCountQueriedCallback.get(sequence);
                    if (callback  != null) {
                        callback.onConversationTotalUnreadMessageCountQueried(unreadCount, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.conversationTotalUnreadMessageCountQueriedCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * The callback is read from conversationsAllUnreadMessageCountClearedCallbacks, whose name
     * differs from the callback type. The clear request has to be stored in that map to be
     * answered here.
     */
    @Override
    public void onConversationTotalUnreadMessageCountCleared(long handle, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMConversationTotalUnreadMessageCountClearedCallback callback = instance.conversationsAllUnreadMessageCountClearedCallbacks.get(sequence);
                    if (callback  != null) {
                        callback.onConversationTotalUnreadMessageCountCleared(ZIMCovert.getZimError(errorInfo));
                    }
                    instance.conversationsAllUnreadMessageCountClearedCallbacks.remove(sequence);
                }
            }
        });
    }

// Generated callback methods that look up the pending callback for a sequence number and
// deliver the result on the UI thread.

    @Override
    public void onConversationUnreadMessageCountCleared(final long handle, final String conversationID, final int conversationType, final ZIMGenError errorInfo, final int sequence) {
        // From here the parameters are declared final and the instance variable is called zim.
        // This changes nothing at run time, since the earlier methods never reassign their
        // parameters either. The cleared conversation's ID and mapped type are echoed to the
        // callback.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationUnreadMessageCountClearedCallback callback = zim.conversationUnreadMessageCountClearedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onConversationUnreadMessageCountCleared(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationUnreadMessageCountClearedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * The updated message is converted from both the object messageObjMap holds for this sequence,
     * if any, and the native message. ZIMCovert.getZIMMessage can therefore start from a stored
     * Java message when one exists, as on the send path.
     */
    @Override
    public void onMessageLocalExtendedDataUpdated(final long handle, final ZIMGenMessage message, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageLocalExtendedDataUpdatedCallback callback = zim.messageLocalExtendedDataUpdatedCallbacks.get(sequence);
                    if (callback == null) {
                        return;
                    }
                    callback.onMessageLocalExtendedDataUpdated(ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), ZIMCovert.getZimError(errorInfo));
                    zim.messageLocalExtendedDataUpdatedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * Events carry no sequence, so nothing is looked up or removed. The converted reaction list
     * goes straight to the instance's eventHandler.
     */
    @Override
    public void onMessageReactionsChanged(final long handle, final ArrayList<ZIMGenMessageReaction> messageReactionList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    // Without an eventHandler the event is dropped. Nothing here keeps it for a
                    // handler set later.
                    if (zim.eventHandler == null) {
                        return;
                    }
                    zim.eventHandler.onMessageReactionsChanged(zim, ZIMCovert.getZIMMessageReactionList(messageReactionList));
                }
            }
        });
    }

    /**
     * This calls the same handler name as the plain variant, onMessageReactionsChanged, but passes
     * one result object built from both the reactions and their change details. Which overload
     * runs depends on the type ZIMCovert.getZIMMessageReactionsChangedEventResult returns.
     */
    @Override
    public void onMessageReactionsChangedWithResult(final long handle, final ArrayList<ZIMGenMessageReaction> messageReactionList, final ArrayList<ZIMGenMessageReactionChangeInfo> changeInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    if (zim.eventHandler == null) {
                        return;
                    }
                    zim.eventHandler.onMessageReactionsChanged(zim, ZIMCovert.getZIMMessageReactionsChangedEventResult(messageReactionList, changeInfoList));
                }
            }
        });
    }

    /**
     * Messages whose replied info changed are converted as a list and pushed to
     * onMessageRepliedInfoChanged. There is no callback map on this path.
     */
    @Override
    public void onMessageRepliedInfoChanged(final long handle, final ArrayList<ZIMGenMessage> messageList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    if (zim.eventHandler == null) {
                        return;
                    }
                    zim.eventHandler.onMessageRepliedInfoChanged(zim, ZIMCovert.getZIMMessageList(messageList));
                }
            }
        });
    }

    /**
     * Edits reported as events go to eventHandler.onMessageEdited. The result of an edit request
     * made through this instance arrives instead through onMessageEdited further down, which
     * reuses the send path.
     */
    @Override
    public void onMessageEditedEvent(final long handle, final ArrayList<ZIMGenMessage> messageList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    if (zim.eventHandler == null) {
                        return;
                    }
                    zim.eventHandler.onMessageEdited(zim, ZIMCovert.getZIMMessageList(messageList));
                }
            }
        });
    }

    /**
     * Root reply counts are converted with ZIMCovert.getZIMMessageRootRepliedCountInfoList before
     * delivery. No per-request state is involved.
     */
    @Override
    public void onMessageRepliedCountChanged(final long handle, final ArrayList<ZIMGenMessageRootRepliedCountInfo> messageReplyCountInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    if (zim.eventHandler == null) {
                        return;
                    }

                    zim.eventHandler.onMessageRepliedCountChanged(zim, ZIMCovert.getZIMMessageRootRepliedCountInfoList(messageReplyCountInfoList));
                }
            }
        });
    }

    /**
     * Notification-status results echo the conversation ID and mapped type through
     * conversationNotificationStatusSetCallbacks, then clear that sequence.
     */
    @Override
    public void onConversationNotificationStatusSet(final long handle, final String conversationID, final int conversationType, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationNotificationStatusSetCallback callback = zim.conversationNotificationStatusSetCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onConversationNotificationStatusSet(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationNotificationStatusSetCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * Read receipts for a whole conversation are matched in conversationReceiptReadCallback, which
     * is a keyed map despite the singular name. The ID, mapped type and converted error are
     * delivered.
     */
    @Override
    public void onConversationMessageReceiptReadSent(final long handle, final String conversationID, final int conversationType, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationMessageReceiptReadSentCallback callback = zim.conversationReceiptReadCallback.get(sequence);
                    if (callback != null) {
                        callback.onConversationMessageReceiptReadSent(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationReceiptReadCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * Draft results echo the conversation ID and mapped type from conversationDraftSetCallback,
     * then the entry is removed.
     */
    @Override
    public void onConversationDraftSet(final long handle, final String conversationID, final int conversationType, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationDraftSetCallback callback = zim.conversationDraftSetCallback.get(sequence);
                    if (callback != null) {
                        callback.onConversationDraftSet(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationDraftSetCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * Only the conversations listed in failedInfos come back. They are converted by
     * getConversationBaseInfoList and delivered with the error through
     * conversationMarkSetCallback.
     */
    @Override
    public void onConversationMarkSet(final long handle, final ArrayList<ZIMGenConversationBaseInfo> failedInfos, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationMarkSetCallback callback = zim.conversationMarkSetCallback.get(sequence);

                    if (callback != null) {
                        callback.onConversationMarkSet(ZIMCovert.getConversationBaseInfoList(failedInfos), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationMarkSetCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * Destruct-duration results echo the conversation ID and mapped type through
     * conversationMessageDestructDurationSetCallback.
     */
    @Override
    public void onConversationMessageDestructDurationSet(final long handle, final String conversationID, final int conversationType, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationMessageDestructDurationSetCallback callback = zim.conversationMessageDestructDurationSetCallback.get(sequence);

                    if (callback != null) {
                        callback.onConversationMessageDestructDurationSet(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationMessageDestructDurationSetCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * This runs while a send is still in flight, ahead of onMessageSent. All three send maps are
     * read for the same sequence because the request may have been stored under any of them.
     * Nothing is removed here, since the final result still needs those entries.
     */
    @Override
    public void onMessageAttach(final long handle, final ZIMGenMessage message, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageSentCallback callback = zim.messageSentCallbacks.get(sequence);
                    ZIMMediaMessageSentCallback mediaMessageSentCallback = zim.mediaMessageSentCallbacks.get(sequence);
                    ZIMMessageSentFullCallback fullCallback = zim.sentFullCallbackHashMap.get(sequence);
                    // On the first attach, the converted message is stored in messageObjMap.
                    // Progress, edit and final-result events for this sequence then hand that same
                    // object to ZIMCovert.getZIMMessage. An entry that already exists is kept, not
                    // replaced.
                    ZIMMessage storedMessage = zim.messageObjMap.get(sequence);
                    ZIMMessage zimMessage = ZIMCovert.getZIMMessage(storedMessage, message);
                    if (storedMessage == null) {
                        zim.messageObjMap.put(sequence, zimMessage);
                    }
                    // These are independent ifs, unlike the chain in onMessageSent, so every kind
                    // stored under the sequence hears about the attached message.
                    if (callback != null) {
                        callback.onMessageAttached(zimMessage);
                    }
                    if (mediaMessageSentCallback != null) {
                        // The cast to ZIMMediaMessage expects a media callback to be stored only
                        // for media messages. Any other message type would throw
                        // ClassCastException on the handler thread.
                        mediaMessageSentCallback.onMessageAttached((ZIMMediaMessage) zimMessage);
                    }
                    if (fullCallback != null) {
                        fullCallback.onMessageAttached(zimMessage);
                    }
                }
            }
        });
    }

    /**
     * This is the final step of a send, and also of an edit, since onMessageEdited forwards here
     * with the same arguments.
     */
    @Override
    public void onMessageSent(final long handle, final ZIMGenError errorInfo, final ZIMGenMessage message, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                   ZIMMessageSentCallback callback = zim.messageSentCallbacks.get(sequence);
                   ZIMMediaMessageSentCallback mediaMessageSentCallback = zim.mediaMessageSentCallbacks.get(sequence);
                    ZIMMessageSentFullCallback fullCallback = zim.sentFullCallbackHashMap.get(sequence);
                    // The chain stops at the first stored kind in the order plain, media, full,
                    // and only that kind's entry is removed. For example, if sequence 12 holds
                    // only a full callback, the first two lookups are null, the third branch runs,
                    // and key 12 leaves sentFullCallbackHashMap.
                    if (callback != null) {
                        // Conversion passes the message stored by the attach step, if any,
                        // together with the final native message.
                        callback.onMessageSent(ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), ZIMCovert.getZimError(errorInfo));
                        zim.messageSentCallbacks.remove(sequence);
                    } else if (mediaMessageSentCallback != null) {
                        mediaMessageSentCallback.onMessageSent((ZIMMediaMessage) ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), ZIMCovert.getZimError(errorInfo));
                        zim.mediaMessageSentCallbacks.remove(sequence);
                    } else if (fullCallback != null) {
                        fullCallback.onMessageSent(ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), ZIMCovert.getZimError(errorInfo));
                        zim.sentFullCallbackHashMap.remove(sequence);
                    }
                    // The stored message is dropped for this sequence in every case, even when no
                    // callback was found. This ends the per-send state that onMessageAttach
                    // started.
                    zim.messageObjMap.remove(sequence);
                }
            }
        });
    }

    /**
     * Progress never removes anything, because more progress and a final onMessageSent follow for
     * the same sequence. The plain send callback is not consulted; a media callback receives
     * progress, or else a full callback.
     */
    @Override
    public void onMediaUploadingProgress(final long handle, final ZIMGenMessage message, final long currentFileSize, final long totalFileSize, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMediaMessageSentCallback mediaMessageSentCallback = zim.mediaMessageSentCallbacks.get(sequence);
                    ZIMMessageSentFullCallback fullCallback = zim.sentFullCallbackHashMap.get(sequence);
                    if (mediaMessageSentCallback != null) {
                        // Byte counts are passed raw and no fraction is computed here. For
                        // example, 512000 of 2048000 reaches the callback as those two longs, and
                        // turning them into 25 percent is left to the receiver.
                        mediaMessageSentCallback.onMediaUploadingProgress((ZIMMediaMessage) ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), currentFileSize, totalFileSize);
                    } else if (fullCallback != null) {
                        fullCallback.onMediaUploadingProgress((ZIMMediaMessage) ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), currentFileSize, totalFileSize);
                    }
                }
            }
        });
    }

    /**
     * Only a full callback receives multi-part upload progress. The overall sizes, the index of
     * the current sub-message and that sub-message's own sizes are forwarded untouched, in that
     * order.
     */
    @Override
    public void onMultipleMediaUploadingProgress(final long handle, final ZIMGenMessage message, final long progressCurrentFileSize, final long progressTotalFileSize, final int currentMessageInfosIndex,
                                          final long currentSubMessageCurrentFileSize, final long currentSubMessageTotalFileSize, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageSentFullCallback fullCallback = zim.sentFullCallbackHashMap.get(sequence);
                    if (fullCallback != null) {
                        // The converted message is cast to ZIMMultipleMessage. A full callback
                        // stored for this sequence must therefore belong to a multi-part message,
                        // or the cast throws.
                        fullCallback.onMultipleMediaUploadingProgress((ZIMMultipleMessage) ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), progressCurrentFileSize,
                                progressTotalFileSize, currentMessageInfosIndex, currentSubMessageCurrentFileSize, currentSubMessageTotalFileSize);
                    }
                }
            }
        });
    }

    /**
     * errorMessageIDs is an ArrayList<Long> handed to the callback as is, together with the
     * conversation ID, mapped type and converted error.
     */
    @Override
    public void onMessageReceiptsReadSent(final long handle, final String conversationID, final int conversationType, final ArrayList<Long> errorMessageIDs, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageReceiptsReadSentCallback callback = zim.messageReceiptsReadCallback.get(sequence);
                    if (callback != null) {
                        callback.onMessageReceiptsReadSent(conversationID, ZIMConversationType.getZIMConversationType(conversationType), errorMessageIDs, ZIMCovert.getZimError(errorInfo));
                    }
                    zim.messageReceiptsReadCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * Receipt infos are converted by getMessageReceiptInfos, while the IDs of messages that failed
     * stay a raw ArrayList<Long>.
     */
    @Override
    public void onMessageReceiptsInfoQueried(final long handle, final ArrayList<ZIMGenMessageReceiptInfo> infos, final ArrayList<Long> errorMessageIDs, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageReceiptsInfoQueriedCallback callback = zim.messageReceiptsInfoQueriedCallback.get(sequence);
                    if (callback != null) {
                        callback.onMessageReceiptsInfoQueried(ZIMCovert.getMessageReceiptInfos(infos), errorMessageIDs, ZIMCovert.getZimError(errorInfo));
                    }
                    zim.messageReceiptsInfoQueriedCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * This uses the single-argument ZIMCovert.getZIMMessage, so no message from messageObjMap
     * takes part, unlike the send and download paths.
     */
    @Override
    public void onMessageInserted(final long handle, final ZIMGenMessage message, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageInsertedCallback callback = zim.messageInsertedCallback.get(sequence);
                    if (callback != null) {
                        callback.onMessageInserted(ZIMCovert.getZIMMessage(message), ZIMCovert.getZimError(errorInfo));
                    }

                    zim.messageInsertedCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * This result lives in commonCallbacks, a shared map of plain Objects, so the entry is cast to
     * ZIMMessageQueriedCallback. The request must have stored that type under this sequence, or
     * the cast throws ClassCastException on the handler thread.
     */
    @Override
    public void onMessageQueried(final long handle, final String conversationID, final int conversationType, final ArrayList<ZIMGenMessage> messageList, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    Object object = zim.commonCallbacks.get(sequence);
                    if (object != null) {
                        ((ZIMMessageQueriedCallback) object).onMessageQueried(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZIMMessageList(messageList), ZIMCovert.getZimError(errorInfo));
                    }
                    // The shared map is cleaned after the call, so sequences in commonCallbacks
                    // are one-shot like those in the typed maps.
                    zim.commonCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * The revoked message is converted from the native value alone. Besides the callback entry,
     * any message held in messageObjMap for this sequence is also dropped.
     */
    @Override
    public void onMessageRevoked(final long handle, final ZIMGenMessage message, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageRevokedCallback callback = zim.messageRevokedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onMessageRevoked(ZIMCovert.getZIMMessage(message), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.messageRevokedCallbacks.remove(sequence);
                    // Clearing messageObjMap here means a stored object under the same sequence
                    // cannot linger after the revoke request has been answered.
                    zim.messageObjMap.remove(sequence);
                }
            }
        });

    }

    /**
     * Message deletion reports back the conversation ID and mapped type through
     * messageDeletedCallbacks.
     */
    @Override
    public void onMessageDeleted(final long handle, final String conversationID, final int conversationType, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageDeletedCallback callback = zim.messageDeletedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onMessageDeleted(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.messageDeletedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * Deleting all messages reports only an error through conversationMessagesAllDeletedCallbacks.
     */
    @Override
    public void onConversationMessagesAllDeleted(final long handle, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationMessagesAllDeletedCallback callback = zim.conversationMessagesAllDeletedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onConversationMessagesAllDeleted(ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationMessagesAllDeletedCallbacks.remove(sequence);
                }
            }
        });
    }



    /**
     * Here the native handle is named zim and the sequence is named id, but they play the same
     * roles as handle and sequence elsewhere. A finished download is the terminal event, so both
     * the callback and the stored message for id are removed.
     */
    @Override
    public void onMediaDownloaded(final long zim, final ZIMGenMessage message, final ZIMGenError error, final int id) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMMediaDownloadedCallback callback = instance.mediaDownloadedCallbacks.get(id);
                if(null != callback){
                    // Conversion is given the message stored under id, if any, as well as the
                    // native message.
                    callback.onMediaDownloaded(ZIMCovert.getZIMMessage(instance.messageObjMap.get(id), message), ZIMCovert.getZimError(error));
                }
                instance.mediaDownloadedCallbacks.remove(id);
                instance.messageObjMap.remove(id);
            }
        });

    }

    /**
     * Progress leaves both mediaDownloadedCallbacks and messageObjMap intact, because
     * onMediaDownloaded still needs them. The same callback object receives progress and
     * completion.
     */
    @Override
    public void onMediaDownloadingProgress(final long zim, final ZIMGenMessage message, final long currentFileSize, final long totalFileSize, final int id) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMMediaDownloadedCallback callback = instance.mediaDownloadedCallbacks.get(id);
                if(null != callback){
                    // Sizes are passed raw, as in upload progress; a download at 1048576 of
                    // 4194304 bytes arrives as those two numbers.
                    callback.onMediaDownloadingProgress(ZIMCovert.getZIMMessage(instance.messageObjMap.get(id), message), currentFileSize, totalFileSize);
                }
            }
        });

    }
    /**
     * Adding a reaction returns the converted reaction and error through
     * messageReactionAddCallbackHashMap.
     */
    @Override
    public void onMessageReactionAdded(final long zim,
                                              final ZIMGenMessageReaction reaction,
                                              final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMMessageReactionAddedCallback callback = instance.messageReactionAddCallbackHashMap.get(sequence);
                if (null != callback) {
                    callback.onMessageReactionAdded(ZIMCovert.getZIMMessageReaction(reaction), ZIMCovert.getZimError(errorInfo));
                }
                instance.messageReactionAddCallbackHashMap.remove(sequence);
            }
        });
    }

    /**
     * Deleting a reaction mirrors adding one and uses its own map,
     * messageReactionDeleteCallbackHashMap.
     */
    @Override
    public void onMessageReactionDeleted(final long zim,
                                                final ZIMGenMessageReaction reaction,
                                                final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMMessageReactionDeletedCallback callback = instance.messageReactionDeleteCallbackHashMap.get(sequence);
                if (null != callback) {
                    callback.onMessageReactionDeleted(ZIMCovert.getZIMMessageReaction(reaction), ZIMCovert.getZimError(errorInfo));
                }
                instance.messageReactionDeleteCallbackHashMap.remove(sequence);
            }
        });
    }

    /**
     * Here the entry is cast straight from commonCallbacks at lookup time. A different type stored
     * under the sequence fails at that cast, before the null check is reached.
     */
    @Override
    public void onMessageReactionsAllDeleted(final long zim,
                                                    final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMMessageReactionsAllDeletedCallback callback = (ZIMMessageReactionsAllDeletedCallback) instance.commonCallbacks.get(sequence);
                if (null != callback) {
                    callback.onMessageReactionsAllDeleted(ZIMCovert.getZimError(errorInfo));
                }
                instance.commonCallbacks.remove(sequence);
            }
        });
    }

    /**
     * The message is converted first and then tested with instanceof, so the callback is invoked
     * only for a ZIMCombineMessage. The entry is removed either way.
     */
    @Override
    public void onCombineMessageDetailQueried(final long zim,
                                                     final ZIMGenMessage combineMessage,
                                                     final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMCombineMessageDetailQueriedCallback callback = instance.combineMessageDetailQueriedCallbackHashMap.get(sequence);
                if (null != callback) {
                    ZIMMessage msg = ZIMCovert.getZIMMessage(combineMessage);
                    if (msg instanceof ZIMCombineMessage) {
                        callback.onCombineMessageDetailQueried((ZIMCombineMessage) msg, ZIMCovert.getZimError(errorInfo));
                    }
                }
                instance.combineMessageDetailQueriedCallbackHashMap.remove(sequence);
            }
        });
    }

    /**
     * The reply list, the long paging flag nextFlag and the converted root reply info are
     * delivered together. nextFlag is not interpreted here.
     */
    @Override
    public void onMessageRepliedListQueried(final long zim,
                                                   final ArrayList<ZIMGenMessage> messageList,
                                                   final long nextFlag, final ZIMGenMessageRootRepliedInfo rootRepliedInfo, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMMessageRepliedListQueriedCallback callback = instance.repliedListQueriedCallbackHashMap.get(sequence);
                if (null != callback) {
                    callback.onMessageRepliedListQueried(ZIMCovert.getZIMMessageList(messageList), nextFlag, ZIMCovert.getZIMMessageRootRepliedInfo(rootRepliedInfo), ZIMCovert.getZimError(errorInfo));
                }
                instance.repliedListQueriedCallbackHashMap.remove(sequence);
            }
        });
    }

    /**
     * This method does not post on its own. It forwards to onMessageSent, which posts, so an edit
     * result is matched in the send maps and clears messageObjMap under its sequence. The
     * arguments arrive as error then message, which is also onMessageSent's order.
     */
    @Override
    public void onMessageEdited(long zim,
                                       ZIMGenError error,
                                       ZIMGenMessage message, final int sequence) {
        onMessageSent(zim, error, message, sequence);
    }

    /**
     * Cancelling a send answers only with an error, through
     * cancelledSendingMessageCallbackHashMap. The send maps and messageObjMap are not touched.
     */
    @Override
    public void onSendingMessageCancelled(final long zim,
                                                 final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMSendingMessageCancelledCallback callback = instance.cancelledSendingMessageCallbackHashMap.get(sequence);
                if (null != callback) {
                    callback.onSendingMessageCancelled(ZIMCovert.getZimError(errorInfo));
                }
                instance.cancelledSendingMessageCallbackHashMap.remove(sequence);
            }
        });
    }

    /**
     * The callback takes its arguments in a different order from the native call: converted
     * message, converted users, reactionType, nextFlag, totalCount, then the error.
     */
    @Override
    public void onMessageReactionUsersQueried(final long zim,
                                                     final ZIMGenMessage message, final String reactionType,
                                                     final ArrayList<ZIMGenMessageReactionUserFullInfo> infos,
                                                     final long nextFlag, final int totalCount, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMMessageReactionUserListQueriedCallback callback = instance.messageReactionUsersQueryCallbackHashMap.get(sequence);
                if (null != callback) {
                    callback.onMessageReactionUserListQueried(ZIMCovert.getZIMMessage(message), ZIMCovert.getZIMMessageReactionUserFullInfoList(infos), reactionType, nextFlag, totalCount, ZIMCovert.getZimError(errorInfo));
                }
                instance.messageReactionUsersQueryCallbackHashMap.remove(sequence);
            }
        });
    }

    /**
     * Conversation search results come from conversationMessageGlobalSearchCallbacks. The int
     * nextFlag is passed through unchanged.
     */
    @Override
    public void onConversationsSearched(final long zim,
                                        final ArrayList<ZIMGenConversationSearchInfo> globalMessageInfoList,
                                        final int nextFlag, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMConversationsSearchedCallback callback = instance.conversationMessageGlobalSearchCallbacks.get(sequence);
                if (null != callback) {
                    callback.onConversationsSearched(ZIMCovert.getZIMGenMessageGlobalSearchInfos(globalMessageInfoList), nextFlag, ZIMCovert.getZimError(errorInfo));
                }
                instance.conversationMessageGlobalSearchCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Both the result list and nextMessage are converted with the single-argument converters, and
     * nextMessage goes out beside the list.
     */
    @Override
    public void onMessagesGlobalSearched(final long zim,
                                        final ArrayList<ZIMGenMessage> messageLists,
                                        final ZIMGenMessage nextMessage, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMMessagesGlobalSearchedCallback callback = instance.messageGlobalSearchCallbacks.get(sequence);
                if(null != callback){
                    callback.onMessagesGlobalSearched(ZIMCovert.getZIMMessageList(messageLists), ZIMCovert.getZIMMessage(nextMessage), ZIMCovert.getZimError(errorInfo));
                }
                instance.messageGlobalSearchCallbacks.remove(sequence);
            }
        });
    }

    /**
     * The per-conversation search adds the conversation ID and mapped type to the same converted
     * list and next message as the global search.
     */
    @Override
    public void onMessagesSearched(final long zim,
                                        final String conversationID,
                                        final int conversationType,
                                        final ArrayList<ZIMGenMessage> messageLists,
                                        final ZIMGenMessage nextMessage, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMMessagesSearchedCallback callback = instance.messageSearchCallbacks.get(sequence);
                if(null != callback){
                    callback.onMessagesSearched(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZIMMessageList(messageLists), ZIMCovert.getZIMMessage(nextMessage), ZIMCovert.getZimError(errorInfo));
                }
                instance.messageSearchCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Pinning answers with an error only, through messagePinnedCallbacks.
     */
    @Override
    public void onMessagePinned(final long zim,
                                final ZIMGenError errorInfo,
                                final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMMessagePinnedCallback callback = instance.messagePinnedCallbacks.get(sequence);
                if(null != callback){
                    callback.onMessagePinned(ZIMCovert.getZimError(errorInfo));
                }
                instance.messagePinnedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Pinned messages are converted as a list and returned with the error.
     */
    @Override
    public void onPinnedMessageListQueried(final long zim,
                                           final ArrayList<ZIMGenMessage> messageList,
                                           final ZIMGenError errorInfo,
                                           final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMPinnedMessageListQueriedCallback callback = instance.pinnedMessageListQueriedCallbacks.get(sequence);
                if(null != callback){
                    callback.onPinnedMessageListQueried(ZIMCovert.getZIMMessageList(messageList), ZIMCovert.getZimError(errorInfo));
                }
                instance.pinnedMessageListQueriedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Room creation returns full room info converted by getRoomFullInfo and is matched in
     * roomCreatedCallbacks.
     */
    @Override
    public void onRoomCreated(final long zim,
                              final ZIMGenFullRoomInfo roomInfo,
                              final ZIMGenError errorInfo,
                              final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMRoomCreatedCallback callback = instance.roomCreatedCallbacks.get(sequence);
                if(null != callback){
                    callback.onRoomCreated(ZIMCovert.getRoomFullInfo(roomInfo), ZIMCovert.getZimError(errorInfo));
                }
                instance.roomCreatedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Entering a room returns the same full room info as creation, but through
     * roomEnteredCallbacks.
     */
    @Override
    public void onRoomEntered(final long zim,
                              final ZIMGenFullRoomInfo roomInfo,
                              final ZIMGenError errorInfo,
                              final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMRoomEnteredCallback callback = instance.roomEnteredCallbacks.get(sequence);
                if(null != callback){
                    callback.onRoomEntered(ZIMCovert.getRoomFullInfo(roomInfo), ZIMCovert.getZimError(errorInfo));
                }
                instance.roomEnteredCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Switching rooms also returns full room info, through roomSwitchedCallbacks.
     */
    @Override
    public void onRoomSwitched(final long zim,
                              final ZIMGenFullRoomInfo roomInfo,
                              final ZIMGenError errorInfo,
                              final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMRoomSwitchedCallback callback = instance.roomSwitchedCallbacks.get(sequence);
                if(null != callback){
                    callback.onRoomSwitched(ZIMCovert.getRoomFullInfo(roomInfo), ZIMCovert.getZimError(errorInfo));
                }
                instance.roomSwitchedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Joining a room uses the same converter and is matched in roomJoinedCallbacks.
     */
    @Override
    public void onRoomJoined(final long zim,
                             final ZIMGenFullRoomInfo roomInfo,
                             final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMRoomJoinedCallback callback = instance.roomJoinedCallbacks.get(sequence);
                if(null != callback){
                    callback.onRoomJoined(ZIMCovert.getRoomFullInfo(roomInfo), ZIMCovert.getZimError(errorInfo));
                }
                instance.roomJoinedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * The member page's nextFlag is a String here, not a number. It is forwarded as is with the
     * room ID and the converted members.
     */
    @Override
    public void onRoomMemberQueried(final long zim,
                             final String roomID,
                             final ArrayList<ZIMGenUserInfo> memberList,
                             final String nextFlag, final ZIMGenError errorInfo,
                             final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMRoomMemberQueriedCallback callback = instance.roomMemberQueriedCallbacks.get(sequence);
                if(null != callback){
                    callback.onRoomMemberQueried(roomID, ZIMCovert.getUserInfoList(memberList),nextFlag, ZIMCovert.getZimError(errorInfo));
                }
                instance.roomMemberQueriedCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onRoomAttributesOperated(final long zim,
                                         final String roomID,
                                         final ArrayList<String> errorKeys,
                                         final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                // The callback is taken with remove, which returns the entry and drops it in one
                // step. The later remove for the same sequence then finds nothing.
                ZIMRoomAttributesOperatedCallback callback =  instance.roomAttributesOperatedCallbacks.remove(sequence);
                if(null != callback){
                    callback.onRoomAttributesOperated(roomID, errorKeys, ZIMCovert.getZimError(errorInfo));
                }
                instance.roomAttributesOperatedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Batch attribute operations report the room ID and error only.
     */
    @Override
    public void onRoomAttributesBatchOperated(final long zim,
                                              final String roomID,
                                              final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMRoomAttributesBatchOperatedCallback callback = instance.roomAttributesBatchOperatedCallbacks.get(sequence);
                if(null != callback){
                    callback.onRoomAttributesBatchOperated(roomID, ZIMCovert.getZimError(errorInfo));
                }
                instance.roomAttributesBatchOperatedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * roomAttributes is the HashMap received from the native side and goes to the callback without
     * conversion. The lookup map is roomAllAttributesQueriedCallbacks.
     */
    @Override
    public void onRoomAttributesQueried(final long zim,
                                          final String roomID,
                                      final HashMap<String, String> roomAttributes,
                                      final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMRoomAttributesQueriedCallback callback = instance.roomAllAttributesQueriedCallbacks.get(sequence);
                if(null != callback){
                    callback.onRoomAttributesQueried(roomID, roomAttributes, ZIMCovert.getZimError(errorInfo));
                }
                instance.roomAllAttributesQueriedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Member attribute operations return converted per-member infos and the raw list of user IDs
     * that failed.
     */
    @Override
    public void onRoomMembersAttributesOperated(final long zim,
                                                       final String roomID,
                                                       final ArrayList<ZIMGenRoomMemberAttributesOperatedInfo> infos,
                                                       final ArrayList<String> errorUserList,
                                                       final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMRoomMembersAttributesOperatedCallback callback = instance.roomMembersAttributesOperatedCallbacks.get(sequence);
                if(null != callback){
                    callback.onRoomMembersAttributesOperated(roomID, ZIMCovert.getRoomMemberAttributesOperatedInfoList(infos),errorUserList, ZIMCovert.getZimError(errorInfo));
                }
                instance.roomMembersAttributesOperatedCallbacks.remove(sequence);
            }
        });
    }

/**
 * Receives results from the native layer, looks up the pending callback for each
 * request sequence on the matching ZIM instance, converts the native values into
 * public types, and delivers them on the UI thread.
 */
    @Override
    public void onRoomMembersAttributesQueried(long handle, String room, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, ZIMGenError errorInfo, int sequence) {
        // Member attribute queries are matched in roomMembersAttributesQueriedCallbacks. The room
        // ID arrives in a parameter named room.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null != instance) {
                    ZIMRoomMembersAttributesQueriedCallback callback = instance.roomMembersAttributesQueriedCallbacks.get(sequence);
                    if (null != callback) {
                        callback.onRoomMembersAttributesQueried(room, ZIMCovert.getRoomMemberAttributesInfoList(infos), ZIMCovert.getZimError(errorInfo));
                    }
                    // Integer.valueOf boxes the sequence explicitly, giving the same key the
                    // autoboxed get used.
                    instance.roomMembersAttributesQueriedCallbacks.remove(Integer.valueOf(sequence));
                }
            }
        });

    }

    /**
     * Paging through member attributes returns a String nextFlag alongside the converted infos.
     */
    @Override
    public void onRoomMemberAttributesListQueried(long handle, String roomId, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, String nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null != instance) {
                    ZIMRoomMemberAttributesListQueriedCallback callback = instance.roomMemberAttributesListQueriedCallbacks.get(sequence);
                    if (null != callback) {
                        callback.onRoomMemberAttributesListQueried(roomId, ZIMCovert.getRoomMemberAttributesInfoList(infos), nextFlag, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.roomMemberAttributesListQueriedCallbacks.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * As in onRoomAttributesOperated, the callback is taken with remove, so the remove after the
     * call finds nothing.
     */
    @Override
    public void onRoomLeft(long handle, String roomId, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMRoomLeftCallback callback = instance.roomLeftCallbacks.remove(Integer.valueOf(sequence));
                if (null != callback) {
                    callback.onRoomLeft(roomId, ZIMCovert.getZimError(errorInfo));
                }
                instance.roomLeftCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Leaving all rooms returns the raw list of room IDs, passed without conversion.
     */
    @Override
    public void onAllRoomLeft(long handle, ArrayList<String> roomIdList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMRoomAllLeftCallback callback = instance.allRoomLeftCallbacks.remove(Integer.valueOf(sequence));
                if (null != callback) {
                    callback.onRoomAllLeft(roomIdList, ZIMCovert.getZimError(errorInfo));
                }
                instance.allRoomLeftCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * The online count is a plain int forwarded with the room ID.
     */
    @Override
    public void onRoomOnlineMemberCountQueried(long handle, String roomId, int count, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMRoomOnlineMemberCountQueriedCallback callback = instance.onlineCountQueriedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onRoomOnlineMemberCountQueried(roomId, count, ZIMCovert.getZimError(errorInfo));
                }
                instance.onlineCountQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Converted member infos and failed users are delivered with the room ID.
     */
    @Override
    public void onRoomMembersQueried(long handle, String roomID, ArrayList<ZIMGenRoomMemberInfo> memberList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMRoomMembersQueriedCallback callback = instance.roomMembersQueriedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onRoomMembersQueried(roomID, ZIMCovert.getRoomMemberInfos(memberList), ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.roomMembersQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Group creation returns converted full group info, the converted members and the failed
     * users, in that order.
     */
    @Override
    public void onGroupCreated(long handle, ZIMGenFullGroupInfo groupInfo, ArrayList<ZIMGenGroupMemberInfo> userList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupCreatedCallback callback = instance.groupCreatedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupCreated(ZIMCovert.getFullGroupInfo(groupInfo), ZIMCovert.getGroupMemberInfos(userList), ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.groupCreatedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Dismissal echoes the group ID with the converted error.
     */
    @Override
    public void onGroupDismissed(long handle, String groupId, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupDismissedCallback callback = instance.groupDismissedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupDismissed(groupId, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupDismissedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Joining returns full group info from getFullGroupInfo.
     */
    @Override
    public void onGroupJoined(long handle, ZIMGenFullGroupInfo groupInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupJoinedCallback callback = instance.groupJoinedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupJoined(ZIMCovert.getFullGroupInfo(groupInfo), ZIMCovert.getZimError(errorInfo));
                }
                instance.groupJoinedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Leaving echoes the group ID through groupLeftCallbacks.
     */
    @Override
    public void onGroupLeft(long handle, String groupId, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupLeftCallback callback = instance.groupLeftCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupLeft(groupId, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupLeftCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Invitations return the members added and the users that failed, both converted.
     */
    @Override
    public void onGroupUsersInvited(long handle, String groupId, ArrayList<ZIMGenGroupMemberInfo> userList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupUsersInvitedCallback callback = instance.groupUsersInvitedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupUsersInvited(groupId, ZIMCovert.getGroupMemberInfos(userList), ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.groupUsersInvitedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Kicked user IDs stay raw Strings, while failed users are converted. The map is named
     * groupMemberKickedoutCallbacks.
     */
    @Override
    public void onGroupMemberKicked(long handle, String groupId, ArrayList<String> kickedUserIdList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupMemberKickedCallback callback = instance.groupMemberKickedoutCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupMemberKicked(groupId, kickedUserIdList, ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMemberKickedoutCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Ownership transfer echoes the group ID and the target user's ID.
     */
    @Override
    public void onGroupOwnerTransferred(long handle, String groupId, String toUserId, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupOwnerTransferredCallback callback = instance.groupOwnerTransferredCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupOwnerTransferred(groupId, toUserId, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupOwnerTransferredCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * The new group name is echoed as received.
     */
    @Override
    public void onGroupNameUpdated(long handle, String groupId, String groupName, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupNameUpdatedCallback callback = instance.groupNameUpdatedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupNameUpdated(groupId, groupName, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupNameUpdatedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * The avatar URL result comes from groupAvatarUpdatedCallbacks, a map name without Url.
     */
    @Override
    public void onGroupAvatarUrlUpdated(long handle, String groupId, String groupAvatarUrl, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupAvatarUrlUpdatedCallback callback = instance.groupAvatarUpdatedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupAvatarUrlUpdated(groupId, groupAvatarUrl, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupAvatarUpdatedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Alias updates echo the group ID and alias unchanged.
     */
    @Override
    public void onGroupAliasUpdated(long handle, String groupId, String groupAlias, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupAliasUpdatedCallback callback = instance.groupAliasUpdatedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupAliasUpdated(groupId, groupAlias, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupAliasUpdatedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Notice updates echo the group ID and notice unchanged.
     */
    @Override
    public void onGroupNoticeUpdated(long handle, String groupId, String groupNotice, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupNoticeUpdatedCallback callback = instance.groupNoticeUpdatedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupNoticeUpdated(groupId, groupNotice, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupNoticeUpdatedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Group mute returns the isMute flag as passed and the mute info converted by
     * getGroupMuteInfo.
     */
    @Override
    public void onGroupMuted(long handle, String groupID, boolean isMute, ZIMGenGroupMuteInfo info, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupMutedCallback callback = instance.groupMutedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupMuted(groupID, isMute, ZIMCovert.getGroupMuteInfo(info), ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMutedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * duration is a raw int and the muted member IDs stay Strings. Only the failed users and the
     * error are converted.
     */
    @Override
    public void onGroupMemberListMuted(long handle, String groupID, boolean isMute, int duration, ArrayList<String> mutedMemberIDList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupMembersMutedCallback callback = instance.groupMembersMutedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupMembersMuted(groupID, isMute, duration, mutedMemberIDList, ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMembersMutedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * The muted-member page carries a long nextFlag, placed before the converted members.
     */
    @Override
    public void onGroupMemberMutedListQueried(long handle, String groupID, long nextFlag, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupMemberMutedListQueriedCallback callback = instance.groupMemberMutedListQueriedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupMemberMutedListQueried(groupID, nextFlag, ZIMCovert.getGroupMemberInfos(userList), ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMemberMutedListQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Info queries reuse getFullGroupInfo, the same converter as creation and joining.
     */
    @Override
    public void onGroupInfoQueried(long handle, ZIMGenFullGroupInfo groupInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupInfoQueriedCallback callback = instance.groupInfoQueriedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupInfoQueried(ZIMCovert.getFullGroupInfo(groupInfo), ZIMCovert.getZimError(errorInfo));
                }
                instance.groupInfoQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Attribute operations return the keys that failed as raw Strings.
     */
    @Override
    public void onGroupAttributesOperated(long handle, String groupId, ArrayList<String> errorKeys, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupAttributesOperatedCallback callback = instance.groupAttributesOperatedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupAttributesOperated(groupId, errorKeys, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupAttributesOperatedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Attribute queries hand on the received HashMap unconverted. The group ID arrives in a
     * parameter named group.
     */
    @Override
    public void onGroupAttributesQueried(long handle, String group, HashMap<String, String> groupAttributes, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupAttributesQueriedCallback callback = instance.groupAttributesQueriedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupAttributesQueried(group, groupAttributes, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupAttributesQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * role is a raw int and is forwarded without an enum mapping, unlike conversation types.
     */
    @Override
    public void onGroupMemberRoleUpdated(long handle, String groupId, String forUserId, int role, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null == instance) {
                    return;
                }
                ZIMGroupMemberRoleUpdatedCallback callback = instance.groupMemberRoleUpdatedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onGroupMemberRoleUpdated(groupId, forUserId, role, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMemberRoleUpdatedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

/**
 * Generated-callback handlers. Each one posts work to the UI handler, looks up the SDK instance for the
 * given handle, and passes the converted result to the callback registered under the request's sequence
 * number, then removes that registration.
 */

    @Override
    public void onGroupMemberNicknameUpdated(long handle, String groupId, String forUserId, String nickName, ZIMGenError errorInfo, int sequence) {
        // Nickname updates echo the group, the target user and the nickname through
        // groupMemberNicknameUpdatedCallbacks.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;
                ZIMGroupMemberNicknameUpdatedCallback callback = instance.groupMemberNicknameUpdatedCallbacks
                        .get(sequence);
                if (callback != null) {
                    callback.onGroupMemberNicknameUpdated(groupId, forUserId, nickName,
                            ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMemberNicknameUpdatedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * A single member is converted with getGroupMemberInfo, the one-item form of
     * getGroupMemberInfos.
     */
    @Override
    public void onGroupMemberInfoQueried(long handle, String groupId, ZIMGenGroupMemberInfo userInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;
                ZIMGroupMemberInfoQueriedCallback callback = instance.groupMemberInfoQueriedCallbacks.get(sequence);
                if (callback != null) {
                    callback.onGroupMemberInfoQueried(groupId, ZIMCovert.getGroupMemberInfo(userInfo),
                            ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMemberInfoQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * The group list is converted with getGroupList and carries a long nextFlag.
     */
    @Override
    public void onGroupListQueried(long handle, ArrayList<ZIMGenGroup> groupList, long nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;
                ZIMGroupListQueriedCallback callback = instance.groupListQueriedCallbacks.get(sequence);
                if (callback != null) {
                    callback.onGroupListQueried(ZIMCovert.getGroupList(groupList), nextFlag,
                            ZIMCovert.getZimError(errorInfo));
                }
                instance.groupListQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * The member list carries an int nextFlag, unlike the long used for the group list.
     */
    @Override
    public void onGroupMemberListQueried(long handle, String groupId, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMGroupMemberListQueriedCallback callback = instance.groupMemberListQueriedCallbacks.get(sequence);
                if (callback != null) {
                    callback.onGroupMemberListQueried(groupId, ZIMCovert.getGroupMemberInfos(userList), nextFlag,
                            ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMemberListQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * The member count is a plain int.
     */
    @Override
    public void onGroupMemberCountQueried(long handle, String groupId, int count, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMGroupMemberCountQueriedCallback callback = instance.groupMemberCountQueriedCallbacks.get(sequence);
                if (callback != null) {
                    callback.onGroupMemberCountQueried(groupId, count, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMemberCountQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Receipt member lists are matched in groupMessageReceiptMemberListCallback; this method uses
     * the nested-if form again.
     */
    @Override
    public void onGroupMessageReceiptMemberListQueried(long handle, String groupid, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMGroupMessageReceiptMemberListQueriedCallback callback = instance.groupMessageReceiptMemberListCallback.get(sequence);
                    if (callback != null) {
                        callback.onGroupMessageReceiptMemberListQueried(groupid, ZIMCovert.getGroupMemberInfos(userList), nextFlag, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.groupMessageReceiptMemberListCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * Group search results are converted by getGroupSearchInfos.
     */
    @Override
    public void onGroupsSearched(long handle, ArrayList<ZIMGenGroupSearchInfo> groupSearchInfoList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMGroupsSearchedCallback callback = instance.groupsSearchedCallbacks.get(sequence);
                if (callback != null) {
                    callback.onGroupsSearched(ZIMCovert.getGroupSearchInfos(groupSearchInfoList), nextFlag, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupsSearchedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Member search reuses getGroupMemberInfos.
     */
    @Override
    public void onGroupMembersSearched(long handle, String groupId, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMGroupMembersSearchedCallback callback = instance.groupMembersSearchedCallbacks.get(sequence);
                if (callback != null) {
                    callback.onGroupMembersSearched(groupId, ZIMCovert.getGroupMemberInfos(userList), nextFlag, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMembersSearchedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Call invitation results carry the callId String and the sent info converted by
     * getCallInvitationSentInfo.
     */
    @Override
    public void onCallInvitationSent(long handle, String callId, ZIMGenCallInvitationSentInfo info, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMCallInvitationSentCallback callback = instance.callInvitationSentCallback.get(sequence);
                if (callback != null) {
                    callback.onCallInvitationSent(callId, ZIMCovert.getCallInvitationSentInfo(info), ZIMCovert.getZimError(errorInfo));
                }
                instance.callInvitationSentCallback.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * The calling-invitation variant has its own map and converter, getCallingInvitationSentInfo.
     */
    @Override
    public void onCallingInvitationSent(long handle, String callId, ZIMGenCallingInvitationSentInfo info, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMCallingInvitationSentCallback callback = instance.callingInvitationSentCallback.get(sequence);
                if (callback != null) {
                    callback.onCallingInvitationSent(callId, ZIMCovert.getCallingInvitationSentInfo(info), ZIMCovert.getZimError(errorInfo));
                }
                instance.callingInvitationSentCallback.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * End results carry the ended info converted by getCallEndedSentInfo.
     */
    @Override
    public void onCallEndSent(long handle, String callId, ZIMGenCallEndedSentInfo info, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMCallEndSentCallback callback = instance.callEndSentCallback.get(sequence);
                if (callback != null) {
                    callback.onCallEndSent(callId, ZIMCovert.getCallEndedSentInfo(info), ZIMCovert.getZimError(errorInfo));
                }
                instance.callEndSentCallback.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Join results carry the join info converted by getCallJoinSentInfo.
     */
    @Override
    public void onCallJoinSent(long handle, String callId, ZIMGenCallJoinSentInfo genInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMCallJoinSentCallback callback = instance.callJoinSentCallback.get(sequence);
                if (callback != null) {
                    callback.onCallJoinSent(callId, ZIMCovert.getCallJoinSentInfo(genInfo), ZIMCovert.getZimError(errorInfo));
                }
                instance.callJoinSentCallback.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Quit results carry the quit info converted by getCallQuitSentInfo.
     */
    @Override
    public void onCallQuitSent(long handle, String callId, ZIMGenCallQuitSentInfo genInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMCallQuitSentCallback callback = instance.callQuitSentCallback.get(sequence);
                if (callback != null) {
                    callback.onCallQuitSent(callId, ZIMCovert.getCallQuitSentInfo(genInfo), ZIMCovert.getZimError(errorInfo));
                }
                instance.callQuitSentCallback.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Cancel results return the invitees that failed as raw Strings.
     */
    @Override
    public void onCallCancelSent(long handle, String callId, ArrayList<String> errorInvitees, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMCallCancelSentCallback callback = instance.callCancelSentCallback.get(sequence);
                    if (callback != null) {
                        callback.onCallCancelSent(callId, errorInvitees, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.callCancelSentCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * Acceptance results echo only the call ID with the error.
     */
    @Override
    public void onCallAcceptanceSent(long handle, String callId, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMCallAcceptanceSentCallback callback = instance.callAcceptanceSentCallback.get(sequence);
                    if (callback != null) {
                        callback.onCallAcceptanceSent(callId, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.callAcceptanceSentCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * Rejection results echo only the call ID with the error.
     */
    @Override
    public void onCallRejectionSent(long handle, String callId, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMCallRejectionSentCallback callback = instance.callRejectionSentCallback.get(sequence);
                    if (callback != null) {
                        callback.onCallRejectionSent(callId, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.callRejectionSentCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * Adding a friend returns the friend info converted by getZIMFriendInfo.
     */
    @Override
    public void onFriendAdded(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMFriendAddedCallback callback = instance.friendAddedCallback.get(sequence);
                    if (callback != null) {
                        callback.onFriendAdded(ZIMCovert.getZIMFriendInfo(friendInfo), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.friendAddedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * Friend application results are matched in sendFriendAddedCallback and converted by
     * getFriendApplicationInfo. The error parameter here is named genError.
     */
    @Override
    public void onFriendApplicationSent(long handle, ZIMGenFriendApplicationInfo application, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMFriendApplicationSentCallback callback = instance.sendFriendAddedCallback.get(sequence);
                    if (callback != null) {
                        callback.onFriendApplicationSent(ZIMCovert.getFriendApplicationInfo(application), ZIMCovert.getZimError(genError));
                    }
                    instance.sendFriendAddedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * Deleting friends returns only the failed users.
     */
    @Override
    public void onFriendsDeleted(long handle, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMFriendsDeletedCallback callback = instance.friendDeletedCallback.get(sequence);
                    if (callback != null) {
                        callback.onFriendsDeleted(ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(genError));
                    }
                    instance.friendDeletedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * Relation checks return converted relation infos and the failed users.
     */
    @Override
    public void onFriendChecked(long handle, ArrayList<ZIMGenFriendRelationInfo> friendRelationInfoList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMFriendsRelationCheckedCallback callback = instance.friendCheckedCallback.get(sequence);
                    if (callback != null) {
                        callback.onFriendsRelationChecked(ZIMCovert.getZIMFriendRelationInfo(friendRelationInfoList),
                                ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(genError));
                    }
                    instance.friendCheckedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * Alias updates return the updated friend info.
     */
    @Override
    public void onFriendAliasUpdated(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMFriendAliasUpdatedCallback callback = instance.friendAliasCallback.get(sequence);
                    if (callback != null) {
                        callback.onFriendAliasUpdated(ZIMCovert.getZIMFriendInfo(friendInfo), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.friendAliasCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * Attribute updates return the updated friend info.
     */
    @Override
    public void onFriendAttributesUpdated(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMFriendAttributesUpdatedCallback callback = instance.friendAttributesUpdatedCallback.get(sequence);
                    if (callback != null) {
                        callback.onFriendAttributesUpdated(ZIMCovert.getZIMFriendInfo(friendInfo), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.friendAttributesUpdatedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * Batch friend queries return converted infos and the failed users.
     */
    @Override
    public void onFriendInfosQueried(long handle, ArrayList<ZIMGenFriendInfo> friendInfoList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMFriendsInfoQueriedCallback callback = instance.friendQueriedCallback.get(sequence);
                    if (callback != null) {
                        callback.onFriendsInfoQueried(ZIMCovert.getZIMFriendInfoArrayList(friendInfoList),
                                ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.friendQueriedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * Accepting an application returns the friend info converted by getZIMFriendInfo.
     */
    @Override
    public void onFriendApplicationAccepted(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMFriendApplicationAcceptedCallback callback = instance.friendApplicationAcceptedCallback.get(sequence);
                    if (callback != null) {
                        callback.onFriendApplicationAccepted(ZIMCovert.getZIMFriendInfo(friendInfo), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.friendApplicationAcceptedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

/**
 * 核心回调接口和数据处理
 */

    @Override
    public void onFriendApplicationRejected(long handle, ZIMGenUserInfo zimUserInfo, ZIMGenError errorInfo, int sequence) {
        // Rejecting an application returns the user info converted by getUserInfo.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                ZIMFriendApplicationRejectedCallback callback = instance.friendApplicationRejectedCallback.get(sequence);
                if (callback != null) {
                    callback.onFriendApplicationRejected(
                            ZIMCovert.getUserInfo(zimUserInfo),
                            ZIMCovert.getZimError(errorInfo)
                    );
                }
                instance.friendApplicationRejectedCallback.remove(sequence);
            }
        });
    }

    /**
     * The friend page carries an int nextFlag.
     */
    @Override
    public void onFriendListQueried(long handle, ArrayList<ZIMGenFriendInfo> friendInfoList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                ZIMFriendListQueriedCallback callback = instance.friendListQueriedCallback.get(sequence);
                if (callback != null) {
                    callback.onFriendListQueried(
                            ZIMCovert.getZIMFriendInfoArrayList(friendInfoList),
                            nextFlag,
                            ZIMCovert.getZimError(errorInfo)
                    );
                }
                instance.friendListQueriedCallback.remove(sequence);
            }
        });
    }

    /**
     * Application pages are converted with getZIMGenFriendApplicationInfoArrayList.
     */
    @Override
    public void onFriendApplicationListQueried(long handle, ArrayList<ZIMGenFriendApplicationInfo> infoArrayList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                ZIMFriendApplicationListQueriedCallback callback = instance.friendApplicationListQueriedCallback.get(sequence);
                if (callback != null) {
                    callback.onFriendApplicationListQueried(
                            ZIMCovert.getZIMGenFriendApplicationInfoArrayList(infoArrayList),
                            nextFlag,
                            ZIMCovert.getZimError(errorInfo)
                    );
                }
                instance.friendApplicationListQueriedCallback.remove(sequence);
            }
        });
    }

    /**
     * The users that could not be added come back converted by getErrorUserInfoList, although the
     * parameter is named userInfoList.
     */
    @Override
    public void onBlacklistUsersAdded(long handle, ArrayList<ZIMGenErrorUserInfo> userInfoList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                ZIMBlacklistUsersAddedCallback callback = instance.blacklistUsersAddedCallback.get(sequence);
                if (callback != null) {
                    callback.onBlacklistUsersAdded(
                            ZIMCovert.getErrorUserInfoList(userInfoList),
                            ZIMCovert.getZimError(errorInfo)
                    );
                }
                instance.blacklistUsersAddedCallback.remove(sequence);
            }
        });
    }

    /**
     * Removal from the blacklist mirrors adding to it.
     */
    @Override
    public void onBlacklistUsersRemoved(long handle, ArrayList<ZIMGenErrorUserInfo> userInfoList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                ZIMBlacklistUsersRemovedCallback callback = instance.blacklistUsersRemovedCallback.get(sequence);
                if (callback != null) {
                    callback.onBlacklistUsersRemoved(
                            ZIMCovert.getErrorUserInfoList(userInfoList),
                            ZIMCovert.getZimError(errorInfo)
                    );
                }
                instance.blacklistUsersRemovedCallback.remove(sequence);
            }
        });
    }

    /**
     * Blacklist pages are converted with getUserInfoList and pass an int nextFlag.
     */
    @Override
    public void onBlacklistQueried(long handle, ArrayList<ZIMGenUserInfo> blacklist, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                ZIMBlacklistQueriedCallback callback = instance.blacklistQueriedCallback.get(sequence);
                if (callback != null) {
                    callback.onBlacklistQueried(
                            ZIMCovert.getUserInfoList(blacklist),
                            nextFlag,
                            ZIMCovert.getZimError(errorInfo)
                    );
                }
                instance.blacklistQueriedCallback.remove(sequence);
            }
        });
    }

    /**
     * The check result is a boolean forwarded unchanged.
     */
    @Override
    public void onBlacklistChecked(long handle, boolean isUserInBlacklist, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                ZIMBlacklistCheckedCallback callback = instance.blacklistCheckedCallback.get(sequence);
                if (callback != null) {
                    callback.onBlacklistChecked(
                            isUserInBlacklist,
                            ZIMCovert.getZimError(errorInfo)
                    );
                }
                instance.blacklistCheckedCallback.remove(sequence);
            }
        });
    }

    /**
     * Friend searches reuse the friend list converter.
     */
    @Override
    public void onFriendsSearched(long handle, ArrayList<ZIMGenFriendInfo> friendInfoList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                ZIMFriendsSearchedCallback callback = instance.friendSearchedCallbackHashMap.get(sequence);
                if (callback != null) {
                    callback.onFriendsSearched(
                            ZIMCovert.getZIMFriendInfoArrayList(friendInfoList),
                            nextFlag,
                            ZIMCovert.getZimError(errorInfo)
                    );
                }
                instance.friendSearchedCallbackHashMap.remove(sequence);
            }
        });
    }

    /**
     * Friend info changes go to eventHandler; there is no sequence and nothing is removed.
     */
    @Override
    public void onFriendInfoUpdated(long handle, ArrayList<ZIMGenFriendInfo> friendInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                // The handler is read once into a local, so the null check and the call use the
                // same object.
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onFriendInfoUpdated(
                            instance,
                            ZIMCovert.getZIMFriendInfoArrayList(friendInfoList)
                    );
                }
            }
        });
    }

    /**
     * action arrives as an int and is mapped by ZIMFriendListChangeAction. The handler receives
     * the list before the action.
     */
    @Override
    public void onFriendListChanged(long handle, int action, ArrayList<ZIMGenFriendInfo> friendInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onFriendListChanged(
                            instance,
                            ZIMCovert.getZIMFriendInfoArrayList(friendInfoList),
                            ZIMFriendListChangeAction.getZIMFriendListChangeAction(action)
                    );
                }
            }
        });
    }

    /**
     * Application updates carry no action parameter.
     */
    @Override
    public void onFriendApplicationUpdated(long handle, ArrayList<ZIMGenFriendApplicationInfo> friendApplicationList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onFriendApplicationUpdated(
                            instance,
                            ZIMCovert.getZIMGenFriendApplicationInfoArrayList(friendApplicationList)
                    );
                }
            }
        });
    }

    /**
     * Blacklist changes map the action with ZIMBlacklistChangeAction.
     */
    @Override
    public void onBlacklistChanged(long handle, int action, ArrayList<ZIMGenUserInfo> userList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onBlacklistChanged(
                            instance,
                            ZIMCovert.getUserInfoList(userList),
                            ZIMBlacklistChangeAction.getZIMBlacklistChangeAction(action)
                    );
                }
            }
        });
    }

    /**
     * Application list changes map the action with ZIMFriendApplicationListChangeAction.
     */
    @Override
    public void onFriendApplicationListChange(long handle, int action, ArrayList<ZIMGenFriendApplicationInfo> friendApplicationList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onFriendApplicationListChanged(
                            instance,
                            ZIMCovert.getZIMGenFriendApplicationInfoArrayList(friendApplicationList),
                            ZIMFriendApplicationListChangeAction.getZIMFriendApplicationListChangeAction(action)
                    );
                }
            }
        });
    }

    /**
     * Clearing the file cache reports only an error.
     */
    @Override
    public void onFileCacheCleared(long handle, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                ZIMFileCacheClearedCallback callback = instance.fileCacheClearedCallback.get(sequence);
                if (callback != null) {
                    callback.onFileCacheCleared(
                            ZIMCovert.getZimError(errorInfo)
                    );
                }
                instance.fileCacheClearedCallback.remove(sequence);
            }
        });
    }

    /**
     * Cache queries convert the cache info with getZIMFileCacheInfo.
     */
    @Override
    public void onFileCacheQueried(long handle, ZIMGenFileCacheInfo fileCacheInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                ZIMFileCacheQueriedCallback callback = instance.fileCacheQueriedCallback.get(sequence);
                if (callback != null) {
                    callback.onFileCacheQueried(
                            ZIMCovert.getZIMFileCacheInfo(fileCacheInfo),
                            ZIMCovert.getZimError(errorInfo)
                    );
                }
                instance.fileCacheQueriedCallback.remove(sequence);
            }
        });
    }

    /**
     * state and event are ints mapped to enums, and the extendedData String becomes a JSON object
     * through ZIMCovert.getJsonObject before delivery.
     */
    @Override
    public void onConnectionStateChanged(long handle, int state, int event, String extendedData) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onConnectionStateChanged(
                            instance,
                            ZIMConnectionState.getZIMConnectionState(state),
                            ZIMConnectionEvent.getZIMConnectionEvent(event),
                            ZIMCovert.getJsonObject(extendedData)
                    );
                }
            }
        });
    }

    /**
     * Errors not tied to a request go to eventHandler.onError.
     */
    @Override
    public void onError(long handle, ZIMGenError errorInfo) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onError(instance, ZIMCovert.getZimError(errorInfo));
                }
            }
        });
    }

    /**
     * second is handed to onTokenWillExpire as is.
     */
    @Override
    public void onTokenWillExpire(long handle, int second) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onTokenWillExpire(instance, second);
                }
            }
        });
    }

    /**
     * Experimental events pass their content String through unchanged.
     */
    @Override
    public void onExperimentalEventReceived(long handle, String content) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onExperimentalEventReceived(instance, content);
                }
            }
        });
    }

    /**
     * Updated user info is converted by getUserInfo.
     */
    @Override
    public void onUserInfoUpdated(long handle, ZIMGenFullUserInfo info) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onUserInfoUpdated(instance, ZIMCovert.getUserInfo(info));
                }
            }
        });
    }

    /**
     * User rules are converted by getZIMUserRule.
     */
    @Override
    public void onUserRuleUpdated(long handle, ZIMGenUserRule userRule) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onUserRuleUpdated(instance, ZIMCovert.getZIMUserRule(userRule));
                }
            }
        });
    }

    /**
     * Statuses are converted only after the handler check, so no work is done without a handler.
     */
    @Override
    public void onUserStatusUpdated(long handle, ArrayList<ZIMGenUserStatus> userStatusList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    ArrayList<ZIMUserStatus> resultUserStateList = new ArrayList<>();
                    // userStatusList must be a list, not null; the converted list keeps its order.
                    for (ZIMGenUserStatus userStatus : userStatusList) {
                        resultUserStateList.add(ZIMCovert.getZIMUserStatus(userStatus));
                    }

                    eventHandler.onUserStatusUpdated(instance, resultUserStateList);
                }
            }
        });
    }

    /**
     * Conversation changes are converted by getConversationChangeInfoList and go to the handler.
     */
    @Override
    public void onConversationChanged(long handle, ArrayList<ZIMGenConversationChangeInfo> conversationChangeInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onConversationChanged(
                        instance,
                        ZIMCovert.getConversationChangeInfoList(conversationChangeInfoList)
                );
            }
        });
    }

    /**
     * The int sync state is mapped with ZIMConversationSyncState.
     */
    @Override
    public void onConversationSyncStateChanged(long handle, int state) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler != null) {
                    eventHandler.onConversationSyncStateChanged(instance, ZIMConversationSyncState.getZIMConversationSyncState(state));
                }
            }
        });
    }

    /**
     * This is the event form of deleting all conversations, separate from the request result
     * handled by onConversationsAllDeleted.
     */
    @Override
    public void onConversationsAllDeletedEvent(long handle, ZIMGenConversationsAllDeletedInfo info) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onConversationsAllDeleted(
                        instance,
                        ZIMCovert.getConversationsAllDeletedInfo(info)
                );
            }
        });
    }

    /**
     * The total unread count is a plain int forwarded as is.
     */
    @Override
    public void onConversationTotalUnreadMessageCountUpdated(long handle, int totalUnreadMessageCount) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler == null) {
                    return;
                }
                eventHandler.onConversationTotalUnreadMessageCountUpdated(instance, totalUnreadMessageCount);
            }
        });
    }

    /**
     * Conversation-level receipt changes reuse getMessageReceiptInfos.
     */
    @Override
    public void onConversationMessageReceiptChanged(long handle, ArrayList<ZIMGenMessageReceiptInfo> infos) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onConversationMessageReceiptChanged(
                        instance,
                        ZIMCovert.getMessageReceiptInfos(infos)
                );
            }
        });
    }

    /**
     * Peer messages are converted only after the handler check.
     */
    @Override
    public void onPeerMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, ZIMGenMessageReceivedInfo info, String fromUserId) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }
                ZIMEventHandler eventHandler = instance.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                ArrayList<ZIMMessage> zimMessageList = ZIMCovert.getZIMMessageList(messageList);

                // The received info is built field by field instead of through ZIMCovert: the
                // offline flag and conversation ID are copied, and the type is mapped. info must
                // not be null here.
                ZIMMessageReceivedInfo messageReceivedInfo = new ZIMMessageReceivedInfo();
                messageReceivedInfo.isOfflineMessage = info.getIsOfflineMessage();
                messageReceivedInfo.conversationID = info.getConversationID();
                messageReceivedInfo.conversationType = ZIMConversationType.getZIMConversationType(info.getConversationType());

                eventHandler.onPeerMessageReceived(
                        instance,
                        zimMessageList,
                        messageReceivedInfo,
                        fromUserId
                );
            }
        });
    }




    /**
     * Room messages build the same received info as peer messages, but deliver it with fromRoomID.
     */
    @Override
    public void onRoomMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, ZIMGenMessageReceivedInfo info, String fromRoomID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                ZIMMessageReceivedInfo messageReceivedInfo = new ZIMMessageReceivedInfo();
                messageReceivedInfo.isOfflineMessage = info.getIsOfflineMessage();
                messageReceivedInfo.conversationID = info.getConversationID();
                messageReceivedInfo.conversationType = ZIMConversationType.getZIMConversationType(info.getConversationType());
                eventHandler.onRoomMessageReceived(zimImpl, ZIMCovert.getZIMMessageList(messageList), messageReceivedInfo, fromRoomID);
            }
        });
    }

    /**
     * Group messages follow the same steps and deliver fromGroupID.
     */
    @Override
    public void onGroupMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, ZIMGenMessageReceivedInfo info, String fromGroupID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                ZIMMessageReceivedInfo messageReceivedInfo = new ZIMMessageReceivedInfo();
                messageReceivedInfo.isOfflineMessage = info.getIsOfflineMessage();
                messageReceivedInfo.conversationID = info.getConversationID();
                messageReceivedInfo.conversationType = ZIMConversationType.getZIMConversationType(info.getConversationType());
                eventHandler.onGroupMessageReceived(zimImpl, ZIMCovert.getZIMMessageList(messageList), messageReceivedInfo, fromGroupID);
            }
        });
    }

    /**
     * Here one ZIMCovert helper builds a single result from both the list and the info.
     */
    @Override
    public void onMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, ZIMGenMessageReceivedInfo info) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onMessageReceived(zimImpl, ZIMCovert.getZIMMessageReceivedEventResult(messageList,info));
            }
        });
    }

    /**
     * A broadcast carries one message, converted singly.
     */
    @Override
    public void onBroadcastMessageReceived(long handle, ZIMGenMessage message) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onBroadcastMessageReceived(zimImpl, ZIMCovert.getZIMMessage(message));
            }
        });
    }

    /**
     * Revoked messages are converted one by one into a new list.
     */
    @Override
    public void onMessageRevokeReceived(long handle, ArrayList<ZIMGenMessage> messageList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                ArrayList<ZIMRevokeMessage> revokeMessageList = new ArrayList<>();
                for (ZIMGenMessage message : messageList) 
                {
                    // Each converted message is cast to ZIMRevokeMessage, so every entry must
                    // convert to that type.
                    revokeMessageList.add((ZIMRevokeMessage) ZIMCovert.getZIMMessage(message));
                }
                eventHandler.onMessageRevokeReceived(zimImpl, revokeMessageList);
            }
        });
    }

    /**
     * Deleted-message info is converted by getZIMMessageDeletedInfo.
     */
    @Override
    public void onEventMessageDeleted(long handle, ZIMGenMessageDeletedInfo deletedInfo) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onMessageDeleted(zimImpl, ZIMCovert.getZIMMessageDeletedInfo(deletedInfo));
            }
        });
    }

    /**
     * Message receipt changes reuse getMessageReceiptInfos.
     */
    @Override
    public void onMessageReceiptChanged(long handle, ArrayList<ZIMGenMessageReceiptInfo> infos) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onMessageReceiptChanged(zimImpl, ZIMCovert.getMessageReceiptInfos(infos));
            }
        });
    }

    /**
     * Sent-status changes are converted by getMessageSentStatusChangeInfos.
     */
    @Override
    public void onMessageSentStatusChanged(long handle, ArrayList<ZIMGenMessageSentStatusChangeInfo> messageSentStatusChangeInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onMessageSentStatusChanged(zimImpl, ZIMCovert.getMessageSentStatusChangeInfos(messageSentStatusChangeInfoList));
            }
        });
    }

    /**
     * Pin-status changes are converted by getMessagePinStatusChangeInfos.
     */
    @Override
    public void onMessagePinStatusChanged(long handle, ArrayList<ZIMGenMessagePinStatusChangeInfo> changeInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onMessagePinStatusChanged(zimImpl, ZIMCovert.getMessagePinStatusChangeInfos(changeInfoList));
            }
        });
    }

    /**
     * Joined members are converted by getUserInfoList, with roomID last.
     */
    @Override
    public void onRoomMemberJoined(long handle, ArrayList<ZIMGenUserInfo> memberList, String roomID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onRoomMemberJoined(zimImpl, ZIMCovert.getUserInfoList(memberList), roomID);
            }
        });
    }

    /**
     * Departed members are converted the same way.
     */
    @Override
    public void onRoomMemberLeft(long handle, ArrayList<ZIMGenUserInfo> memberList, String roomID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onRoomMemberLeft(zimImpl, ZIMCovert.getUserInfoList(memberList), roomID);
            }
        });
    }

    /**
     * The int state and event are mapped to room enums, and extendedData becomes JSON.
     */
    @Override
    public void onRoomStateChanged(long handle, int state, int event, String extendedData, String roomID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onRoomStateChanged(zimImpl, ZIMRoomState.getZIMRoomState(state), ZIMRoomEvent.getZIMRoomEvent(event), ZIMCovert.getJsonObject(extendedData), roomID);
            }
        });
    }

    /**
     * A single attribute update is converted by getRoomAttributesUpdateInfo.
     */
    @Override
    public void onRoomAttributesUpdated(long handle, ZIMGenRoomAttributesUpdateInfo info, String roomID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onRoomAttributesUpdated(zimImpl, ZIMCovert.getRoomAttributesUpdateInfo(info), roomID);
            }
        });
    }

    /**
     * Batched attribute updates use the plural converter.
     */
    @Override
    public void onRoomAttributesBatchUpdated(long handle, ArrayList<ZIMGenRoomAttributesUpdateInfo> infos, String roomID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onRoomAttributesBatchUpdated(zimImpl, ZIMCovert.getRoomAttributesUpdateInfos(infos), roomID);
            }
        });
    }

    /**
     * Member attribute updates carry converted operator info.
     */
    @Override
    public void onRoomMemberAttributesUpdated(long handle, ArrayList<ZIMGenRoomMemberAttributesUpdateInfo> infos, ZIMGenRoomOperatedInfo operatedInfo, String roomID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onRoomMemberAttributesUpdated(zimImpl, ZIMCovert.getRoomMemberAttributesUpdateInfos(infos), ZIMCovert.getRoomOperatedInfo(operatedInfo), roomID);
            }
        });
    }

    /**
     * Group state and event ints are mapped to enums and delivered with converted operator and
     * group info.
     */
    @Override
    public void onGroupStateChanged(long handle, int state, int event, ZIMGenGroupOperatedInfo operatedInfo, ZIMGenFullGroupInfo groupInfo) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onGroupStateChanged(zimImpl, ZIMGroupState.getZIMGroupState(state), ZIMGroupEvent.getZIMGroupEvent(event), ZIMCovert.getGroupOperatedInfo(operatedInfo), ZIMCovert.getFullGroupInfo(groupInfo));
            }
        });
    }

    /**
     * The int mode is mapped by ZIMGroupBeInviteMode.
     */
    @Override
    public void onGroupBeInviteModeUpdated(long handle, String groupID, int mode, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMGroupBeInviteModeUpdatedCallback callback = zimImpl.groupBeInviteModeUpdateCallbacks.get(sequence);
                if (callback != null) {
                    callback.onGroupBeInviteModeUpdated(groupID, ZIMGroupBeInviteMode.getZIMGroupBeInviteMode(mode), ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.groupBeInviteModeUpdateCallbacks.remove(sequence);
            }
        });
    }

    /**
     * The int mode is mapped by ZIMGroupInviteMode.
     */
    @Override
    public void onGroupInviteModeUpdated(long handle, String groupID, int mode, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMGroupInviteModeUpdatedCallback callback = zimImpl.groupInviteModeUpdateCallbacks.get(sequence);
                if (callback != null) {
                    callback.onGroupInviteModeUpdated(groupID, ZIMGroupInviteMode.getZIMGroupInviteMode(mode), ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.groupInviteModeUpdateCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Verify info and operator info are converted before delivery.
     */
    @Override
    public void onGroupVerifyInfoUpdated(long handle, ZIMGenGroupVerifyInfo verifyInfo, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onGroupVerifyInfoUpdated(zimImpl, ZIMCovert.getZIMGroupVerifyInfo(verifyInfo), ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID);
            }
        });
    }

    /**
     * The applications and the mapped action go to the handler.
     */
    @Override
    public void onGroupApplicationListChanged(long handle, ArrayList<ZIMGenGroupApplicationInfo> applicationList, int action) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onGroupApplicationListChanged(zimImpl, ZIMCovert.getZIMGenGroupApplicationInfoArrayList(applicationList), ZIMGroupApplicationListChangeAction.getZIMGroupApplicationListChangeAction(action));
            }
        });
    }

    /**
     * Application updates carry no action.
     */
    @Override
    public void onGroupApplicationUpdated(long handle, ArrayList<ZIMGenGroupApplicationInfo> applicationList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                eventHandler.onGroupApplicationUpdated(zimImpl, ZIMCovert.getZIMGenGroupApplicationInfoArrayList(applicationList));
            }
        });
    }

    /**
     * The int mode is mapped by ZIMGroupJoinMode.
     */
    @Override
    public void onGroupJoinModeUpdated(long handle, String groupID, int mode, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                ZIMGroupJoinModeUpdatedCallback callback = zimImpl.groupJoinModeUpdateCallbacks.get(sequence);
                if (callback != null) {
                    callback.onGroupJoinModeUpdated(groupID, ZIMGroupJoinMode.getZIMGroupJoinMode(mode), ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.groupJoinModeUpdateCallbacks.remove(sequence);
            }
        });
    }

    /**
     * The callback comes from commonCallbacks and is cast when called, so a different type stored
     * under the sequence throws ClassCastException.
     */
    @Override
    public void onGroupJoinApplicationAccepted(long handle, String groupID, String userID, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                Object callback = zimImpl.commonCallbacks.get(sequence);
                if (callback != null) {
                    ((ZIMGroupJoinApplicationAcceptedCallback) callback).onGroupJoinApplicationAccepted(groupID, userID, ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.commonCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Same shared-map cast, to ZIMGroupJoinApplicationRejectedCallback.
     */
    @Override
    public void onGroupJoinApplicationRejected(long handle, String groupID, String userID, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                Object callback = zimImpl.commonCallbacks.get(sequence);
                if (callback != null) {
                    ((ZIMGroupJoinApplicationRejectedCallback) callback).onGroupJoinApplicationRejected(groupID, userID, ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.commonCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Same shared-map cast; only the group ID returns.
     */
    @Override
    public void onGroupJoinApplicationSent(long handle, String groupID, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                Object callback = zimImpl.commonCallbacks.get(sequence);
                if (callback != null) {
                    ((ZIMGroupJoinApplicationSentCallback) callback).onGroupJoinApplicationSent(groupID, ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.commonCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Same shared-map cast; the failed users are converted.
     */
    @Override
    public void onGroupInviteApplicationsSent(long handle, String groupID, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                Object callback = zimImpl.commonCallbacks.get(sequence);
                if (callback != null) {
                    ((ZIMGroupInviteApplicationsSentCallback) callback).onGroupInviteApplicationsSent(groupID, ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.commonCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Same shared-map cast; the inviter's ID is echoed.
     */
    @Override
    public void onGroupInviteApplicationsRejected(long handle, String groupID, String inviterUserID, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                Object callback = zimImpl.commonCallbacks.get(sequence);
                if (callback != null) {
                    ((ZIMGroupInviteApplicationRejectedCallback) callback).onGroupInviteApplicationRejected(groupID, inviterUserID, ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.commonCallbacks.remove(sequence);
            }
        });
    }



/**
 * Implements the generated callback methods that receive native events, hop them
 * onto the UI handler, look up the matching ZIMImpl instance and dispatch to group,
 * call and community listeners.
 */

    @Override
    public void onGroupInviteApplicationsAccepted(long handle, ZIMGenFullGroupInfo groupInfo, String inviterUserID, ZIMGenError errorInfo, int callID) {

        // The sequence is named callID here and is still used as the commonCallbacks key.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                Object callback = zim.commonCallbacks.get(callID);
                if(callback != null) {
                    ((ZIMGroupInviteApplicationAcceptedCallback)callback).onGroupInviteApplicationAccepted(ZIMCovert.getFullGroupInfo(groupInfo), inviterUserID, ZIMCovert.getZimError(errorInfo));
                }

                zim.commonCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

    @Override
    public void onGroupApplicationListQueried(long handle, ArrayList<ZIMGenGroupApplicationInfo> applicationInfoList, int nextFlag, ZIMGenError errorInfo, int callID) {

        // Application list pages come from commonCallbacks with an int nextFlag.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                Object callback = zim.commonCallbacks.get(callID);
                if(callback != null) {
                    ((ZIMGroupApplicationListQueriedCallback)callback).onGroupApplicationListQueried(ZIMCovert.getZIMGenGroupApplicationInfoArrayList(applicationInfoList), nextFlag, ZIMCovert.getZimError(errorInfo));
                }

                zim.commonCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

    /**
     * Event handlers check the instance and the handler in one condition.
     */
    @Override
    public void onEventGroupNameUpdated(long handle, String groupName, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null || zim.eventHandler == null) {
                    return;
                }

                zim.eventHandler.onGroupNameUpdated(zim, groupName, ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID);

            }
        });
    }

    /**
     * The alias event passes raw Strings only.
     */
    @Override
    public void onEventGroupAliasUpdated(long handle, String groupAlias, String userID, String groupID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null || zim.eventHandler == null) {
                    return;
                }
                zim.eventHandler.onGroupAliasUpdated(zim, groupAlias, userID, groupID);

            }
        });
    }

    /**
     * The avatar URL event converts the operator info.
     */
    @Override
    public void onEventGroupAvatarUrlUpdated(long handle, String groupAvatarUrl, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null || zim.eventHandler == null) {
                    return;
                }
                zim.eventHandler.onGroupAvatarUrlUpdated(zim, groupAvatarUrl, ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID);
            }
        });
    }

    /**
     * The notice event converts the operator info.
     */
    @Override
    public void onEventGroupNoticeUpdated(long handle, String groupNotice, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null || zim.eventHandler == null) {
                    return;
                }
                zim.eventHandler.onGroupNoticeUpdated(zim, groupNotice, ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID);
            }
        });
    }

    /**
     * Attribute updates are converted by getGroupAttributesUpdateInfos.
     */
    @Override
    public void onGroupAttributesUpdated(long handle, ArrayList<ZIMGenGroupAttributesUpdateInfo> updateInfoList, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null || zim.eventHandler == null) {
                    return;
                }
                zim.eventHandler.onGroupAttributesUpdated(zim, ZIMCovert.getGroupAttributesUpdateInfos(updateInfoList), ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID);
            }
        });
    }

    /**
     * Member state and event ints are mapped to enums.
     */
    @Override
    public void onGroupMemberStateChanged(long handle, int state, int event, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null || zim.eventHandler == null) {
                    return;
                }
                zim.eventHandler.onGroupMemberStateChanged(zim, ZIMGroupMemberState.getZIMGroupMemberState(state), ZIMGroupMemberEvent.getZIMGroupMemberEvent(event), ZIMCovert.getGroupMemberInfos(userList), ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID);
            }
        });
    }

    /**
     * Member info updates are converted by getGroupMemberInfos.
     */
    @Override
    public void onGroupMemberInfoUpdated(long handle, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null || zim.eventHandler == null) {
                    return;
                }
                zim.eventHandler.onGroupMemberInfoUpdated(zim, ZIMCovert.getGroupMemberInfos(userList), ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID);
            }
        });
    }

    /**
     * This is delivered to onGroupMutedInfoUpdated, a name that differs from this override's.
     */
    @Override
    public void onGroupMuteInfoUpdated(long handle, ZIMGenGroupMuteInfo muteInfo, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null || zim.eventHandler == null) {
                    return;
                }
                zim.eventHandler.onGroupMutedInfoUpdated(zim, ZIMCovert.getGroupMuteInfo(muteInfo), ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID);
            }
        });
    }

    /**
     * Received invitations are converted by getCallInvitationReceivedInfo.
     */
    @Override
    public void onCallInvitationReceived(long handle, ZIMGenCallInvitationReceivedInfo info, String callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }
                ZIMEventHandler eventHandler = zim.eventHandler;
                if(eventHandler != null) {
                    eventHandler.onCallInvitationReceived(zim, ZIMCovert.getCallInvitationReceivedInfo(info), callID);
                }
            }
        });
    }

    /**
     * Cancelled invitations are converted by getCallInvitationCancelInfo.
     */
    @Override
    public void onCallInvitationCancelled(long handle, ZIMGenCallInvitationCancelledInfo info, String callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }
                ZIMEventHandler eventHandler = zim.eventHandler;
                if(eventHandler != null) {
                    eventHandler.onCallInvitationCancelled(zim, ZIMCovert.getCallInvitationCancelInfo(info), callID);
                }
            }
        });
    }

    /**
     * Timeouts are converted by getCallInvitationTimeoutInfo.
     */
    @Override
    public void onCallInvitationTimeout(long handle, ZIMGenCallInvitationTimeoutInfo info, String callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }
                ZIMEventHandler eventHandler = zim.eventHandler;
                if(eventHandler != null) {
                    eventHandler.onCallInvitationTimeout(zim, ZIMCovert.getCallInvitationTimeoutInfo(info), callID);
                }
            }
        });
    }

    /**
     * callID is the int sequence here, not the call's String ID.
     */
    @Override
    public void onCallListQueried(long handle, ArrayList<ZIMGenCallInfo> callInfos, long nextFlag, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                ZIMCallInvitationListQueriedCallback callback = zim.callListQueriedCallback.get(callID);
                if(callback != null) {
                    callback.onCallInvitationListQueried(ZIMCovert.getCallInfos(callInfos), nextFlag, ZIMCovert.getZimError(errorInfo));
                }

                zim.callListQueriedCallback.remove(Integer.valueOf(callID));
            }
        });
    }

    @Override
    public void onCallUserStateChanged(long handle, ZIMGenCallUserStateChangeInfo info) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }
                ZIMEventHandler eventHandler = zim.eventHandler;
                if(eventHandler != null) {
                    // The call ID is taken from info.CallId, since this event has no separate
                    // parameter for it.
                    eventHandler.onCallUserStateChanged(zim, ZIMCovert.getCallUserStateChangedInfo(info), info.CallId);
                }
            }
        });
    }

    /**
     * Created invitations are converted by getCallInvitationCreatedInfo.
     */
    @Override
    public void onCallInvitationCreated(long handle, ZIMGenCallInvitationCreatedInfo info, String callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }
                ZIMEventHandler eventHandler = zim.eventHandler;
                if(eventHandler != null) {
                    eventHandler.onCallInvitationCreated(zim, ZIMCovert.getCallInvitationCreatedInfo(info), callID);
                }
            }
        });
    }

    /**
     * Ended invitations are converted by getCallInvitationEndedInfo.
     */
    @Override
    public void onCallInvitationEnded(long handle, ZIMGenCallInvitationEndedInfo info, String callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }
                ZIMEventHandler eventHandler = zim.eventHandler;
                if(eventHandler != null) {
                    eventHandler.onCallInvitationEnded(zim, ZIMCovert.getCallInvitationEndedInfo(info), callID);
                }
            }
        });
    }

    /**
     * Community creation returns full info converted by getZIMCommunityFullInfo.
     */
    @Override
    public void onCommunityCreated(long handle, ZIMGenCommunityFullInfo communityInfo, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                ZIMCommunityCreatedCallback callback = zim.communityCreatedCallbacks.get(callID);
                if(callback != null) {
                    callback.onCommunityCreated(ZIMCovert.getZIMCommunityFullInfo(communityInfo), ZIMCovert.getZimError(errorInfo));
                }

                zim.communityCreatedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

    /**
     * Dismissal echoes the community ID.
     */
    @Override
    public void onCommunityDismissed(long handle, String communityID, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                ZIMCommunityDismissedCallback callback = zim.communityDismissedCallbacks.get(callID);
                if(callback != null) {
                    callback.onCommunityDismissed(communityID, ZIMCovert.getZimError(errorInfo));
                }

                zim.communityDismissedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

    /**
     * Joining returns the converted full info.
     */
    @Override
    public void onCommunityJoined(long handle, ZIMGenCommunityFullInfo communityInfo, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                ZIMCommunityJoinedCallback callback = zim.communityJoinedCallbacks.get(callID);
                if(callback != null) {
                    callback.onCommunityJoined(ZIMCovert.getZIMCommunityFullInfo(communityInfo), ZIMCovert.getZimError(errorInfo));
                }

                zim.communityJoinedCallbacks.remove(Integer.valueOf(callID));
            }
        });

    }

    /**
     * Leaving echoes the community ID.
     */
    @Override
    public void onCommunityLeft(long handle, String communityID, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                ZIMCommunityLeftCallback callback = zim.communityLeftCallbacks.get(callID);
                if(callback != null) {
                    callback.onCommunityLeft(communityID, ZIMCovert.getZimError(errorInfo));
                }

                zim.communityLeftCallbacks.remove(Integer.valueOf(callID));
            }
        });


    }

    /**
     * Community pages are converted by getCommunityList and carry a long nextFlag.
     */
    @Override
    public void onCommunityListQueried(long handle, ArrayList<ZIMGenCommunity> communityList, long nextFlag, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                ZIMCommunityListQueriedCallback callback = zim.communityListQueriedCallbacks.get(callID);
                if(callback != null) {
                    callback.onCommunityListQueried(ZIMCovert.getCommunityList(communityList), nextFlag, ZIMCovert.getZimError(errorInfo));
                }

                zim.communityListQueriedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

    /**
     * Name updates echo the ID and name.
     */
    @Override
    public void onCommunityNameUpdated(long handle, String communityID, String communityName, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                ZIMCommunityNameUpdatedCallback callback = zim.communityNameUpdatedCallbacks.get(callID);
                if(callback != null) {
                    callback.onCommunityNameUpdated(communityID, communityName, ZIMCovert.getZimError(errorInfo));
                }

                zim.communityNameUpdatedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

    /**
     * Avatar updates echo the ID and URL.
     */
    @Override
    public void onCommunityAvatarUrlUpdated(long handle, String communityID, String avatarUrl, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                ZIMCommunityAvatarUrlUpdatedCallback callback = zim.communityAvatarUrlUpdatedCallbacks.get(callID);
                if(callback != null) {
                    callback.onCommunityAvatarUrlUpdated(communityID, avatarUrl, ZIMCovert.getZimError(errorInfo));
                }

                zim.communityAvatarUrlUpdatedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

    /**
     * Notice updates echo the ID and notice.
     */
    @Override
    public void onCommunityNoticeUpdated(long handle, String communityID, String communityNotice, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                ZIMCommunityNoticeUpdatedCallback callback = zim.communityNoticeUpdatedCallbacks.get(callID);
                if(callback != null) {
                    callback.onCommunityNoticeUpdated(communityID, communityNotice, ZIMCovert.getZimError(errorInfo));
                }

                zim.communityNoticeUpdatedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

    /**
     * The failed attribute keys stay raw Strings.
     */
    @Override
    public void onCommunityAttributesOperated(long handle, String communityID, ArrayList<String> errorKeys, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                ZIMCommunityAttributesOperatedCallback callback = zim.communityAttributesOperatedCallbacks.get(callID);
                if(callback != null) {
                    callback.onCommunityAttributesOperated(communityID, errorKeys, ZIMCovert.getZimError(errorInfo));
                }

                zim.communityAttributesOperatedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

    /**
     * This result comes from commonCallbacks and is cast at lookup.
     */
    @Override
    public void onCommunityNotificationStatusSet(long handle, String communityID, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                ZIMCommunityNotificationStatusSetCallback callback = (ZIMCommunityNotificationStatusSetCallback) zim.commonCallbacks.get(callID);
                if(callback != null) {
                    callback.onCommunityNotificationStatusSet(communityID, ZIMCovert.getZimError(errorInfo));
                }

                zim.commonCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }



    @Override
    public void onCommunityInfoQueried(long handle, ZIMGenCommunityFullInfo communityInfo, ZIMGenError errorInfo, int sequence) {
        /// 切换到主线程执行
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }

                // The full info is converted inside the check below.
                ZIMCommunityInfoQueriedCallback callback = zim.communityInfoQueriedCallbacks.get(sequence);
                if (null != callback) {
                    /// 回调给 App
                    callback.onCommunityInfoQueried(ZIMCovert.getZIMCommunityFullInfo(communityInfo), ZIMCovert.getZimError(errorInfo));
                }
                /// 从 容器 中删除
                zim.communityInfoQueriedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * List changes are converted by getZIMCommunityListChangedEventResult.
     */
    @Override
    public void onCommunityListChanged(long handle, ArrayList<ZIMGenCommunityChangeInfo> communityChangedInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMEventHandler eventHandler = zim.eventHandler;
                if (eventHandler == null) {
                    return;
                }
                eventHandler.onCommunityListChanged(zim, ZIMCovert.getZIMCommunityListChangedEventResult(communityChangedInfoList));
            }
        });
    }

    /**
     * Info updates are converted into a single result object.
     */
    @Override
    public void onCommunityInfoUpdated(long handle, ArrayList<ZIMGenCommunityFullInfoUpdateInfo> updateInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMEventHandler eventHandler = zim.eventHandler;
                if (eventHandler == null) {
                    return;
                }
                eventHandler.onCommunityInfoUpdated(zim, ZIMCovert.getZIMCommunityInfoUpdatedEventResult(updateInfoList));
            }
        });
    }

    /**
     * The community ID is folded into the converted result.
     */
    @Override
    public void onCommunityMemberInfoUpdated(long handle, String communityID, ArrayList<ZIMGenCommunityMemberInfoUpdateInfo> updateInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMEventHandler eventHandler = zim.eventHandler;
                if (eventHandler == null) {
                    return;
                }
                eventHandler.onCommunityMemberInfoUpdated(zim, ZIMCovert.getZIMCommunityMemberInfoUpdatedEventResult(communityID, updateInfoList));
            }
        });
    }

    /**
     * State changes carry the community ID into the result.
     */
    @Override
    public void onCommunityMemberStateChanged(long handle, ArrayList<ZIMGenCommunityMemberStateChangeInfo> changeInfoList, String communityID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMEventHandler eventHandler = zim.eventHandler;
                if (eventHandler == null) {
                    return;
                }
                eventHandler.onCommunityMemberStateChanged(zim, ZIMCovert.getZIMCommunityMemberStateChangedEventResult(communityID, changeInfoList));
            }
        });
    }

    /**
     * Invites return only the failed users.
     */
    @Override
    public void onCommunityUsersInvited(long handle, String communityID, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }

                ZIMCommunityUsersInvitedCallback callback = zim.communityUsersInvitedCallbacks.get(sequence);
                if (null != callback) {
                    /// 回调给 App
                    callback.onCommunityUsersInvited(communityID, ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                /// 从 容器 中删除
                zim.communityUsersInvitedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Kicks return only the failed users.
     */
    @Override
    public void onCommunityMemberKicked(long handle, String communityID, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }

                ZIMCommunityMembersKickedCallback callback = zim.communityMembersKickedCallbacks.get(sequence);
                if (null != callback) {
                    /// 回调给 App
                    callback.onCommunityMembersKicked(communityID, ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                /// 从 容器 中删除
                zim.communityMembersKickedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * memberRole is a raw int.
     */
    @Override
    public void onCommunityMemberRoleUpdated(long handle, String communityID, String forUserID, int memberRole, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }

                ZIMCommunityMemberRoleUpdatedCallback callback = zim.communityMemberRoleUpdatedCallbacks.get(sequence);
                if (null != callback) {
                    /// 回调给 App
                    callback.onCommunityMemberRoleUpdated(communityID, forUserID, memberRole, ZIMCovert.getZimError(errorInfo));
                }
                /// 从 容器 中删除
                zim.communityMemberRoleUpdatedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * The map is named transferCommunityOwnerCallbacks.
     */
    @Override
    public void onCommunityOwnerTransferred(long handle, String communityID, String toUserID, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }

                ZIMCommunityOwnerTransferredCallback callback = zim.transferCommunityOwnerCallbacks.get(sequence);
                if (null != callback) {
                    /// 回调给 App
                    callback.onCommunityOwnerTransferred(communityID, toUserID, ZIMCovert.getZimError(errorInfo));
                }
                /// 从 容器 中删除
                zim.transferCommunityOwnerCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Members are converted in a loop before delivery.
     */
    @Override
    public void onCommunityMemberListQueried(long handle, String communityID, ArrayList<ZIMGenCommunityMemberInfo> genMemberList, long nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }

                ZIMCommunityMemberListQueriedCallback callback = zim.communityMemberListQueriedCallbacks.get(sequence);
                if (null != callback) {
                    // 对数据进行转换
                    ArrayList<ZIMCommunityMemberInfo> memberList = new ArrayList<>();
                    // genMemberList must be a list, not null.
                    for (ZIMGenCommunityMemberInfo info : genMemberList) {
                        memberList.add(ZIMCovert.getZIMCommunityMemberInfo(info));
                    }
                    // 回调给用户
                    callback.onCommunityMemberListQueried(communityID, memberList, nextFlag, ZIMCovert.getZimError(errorInfo));
                }
                /// 从 容器 中删除
                zim.communityMemberListQueriedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Members are converted by loop, and the failed users by helper.
     */
    @Override
    public void onCommunityMembersQueried(long handle, String communityID, ArrayList<ZIMGenCommunityMemberInfo> genMemberList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMCommunityMembersQueriedCallback callback = zim.communityMembersQueriedCallbacks.get(sequence);
                if (callback != null) {
                    ArrayList<ZIMCommunityMemberInfo> memberList = new ArrayList<>();
                    for (ZIMGenCommunityMemberInfo info : genMemberList) {
                        memberList.add(ZIMCovert.getZIMCommunityMemberInfo(info));
                    }
                    callback.onCommunityMembersQueried(communityID, memberList,
                            ZIMCovert.getErrorUserInfoList(errorUserList),
                            ZIMCovert.getZimError(errorInfo));
                }
                /// 从 容器 中删除
                zim.communityMembersQueriedCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Empty body; this notification has no Java-side effect.
     */
    @Override
    public void onReceivePeerMessage(long handle, ArrayList<ZIMGenMessage> messageList, String fromUserId) {
    }


    @Override
    public void onReceiveGroupMessage(long handle, ArrayList<ZIMGenMessage> messageList, String fromGroupID) {
    }

    /**
     * Empty body; accepted invitations are not forwarded.
     */
    @Override
    public void onCallInvitationAccepted(long handle, ZIMGenCallInvitationAcceptedInfo info, String callID) {
    }

    @Override
    public void onCallInvitationRejected(long handle, ZIMGenCallInvitationRejectedInfo info, String callID) {
    }

    @Override
    public void onCallInviteesAnsweredTimeout(long handle, ArrayList<String> invitees, String callID) {
    }

    @Override
    public void onReceiveRoomMessage(long handle, ArrayList<ZIMGenMessage> messageList, String fromRoomID) {
    }

    /**
     * Channel results come from commonCallbacks and are cast at lookup.
     */
    @Override
    public void onCommunityChannelCreated(long handle, ZIMGenCommunityChannelFullInfo channelInfo, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMCommunityChannelCreatedCallback callback = (ZIMCommunityChannelCreatedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityChannelCreated(ZIMCovert.getZIMCommunityChannelFullInfo(channelInfo), ZIMCovert.getZimError(genError));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    /**
     * The community and channel IDs are echoed.
     */
    @Override
    public void onCommunityChannelDismissed(long handle, String communityID, String channelID, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMCommunityChannelDismissedCallback callback = (ZIMCommunityChannelDismissedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityChannelDismissed(communityID, channelID, ZIMCovert.getZimError(genError));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onCommunityChannelNameUpdated(long handle, String communityID, String channelID, String channelName, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMCommunityChannelNameUpdatedCallback callback = (ZIMCommunityChannelNameUpdatedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityChannelNameUpdated(communityID, channelID, channelName, ZIMCovert.getZimError(genError));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onCommunityChannelAvatarUrlUpdated(long handle, String communityID, String channelID, String channelAvatarUrl, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMCommunityChannelAvatarUrlUpdatedCallback callback = (ZIMCommunityChannelAvatarUrlUpdatedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityChannelAvatarUrlUpdated(communityID, channelID, channelAvatarUrl, ZIMCovert.getZimError(genError));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onCommunityChannelNoticeUpdated(long handle, String communityID, String channelID, String channelNotice, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMCommunityChannelNoticeUpdatedCallback callback = (ZIMCommunityChannelNoticeUpdatedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityChannelNoticeUpdated(communityID, channelID, channelNotice, ZIMCovert.getZimError(genError));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onCommunityChannelAttributesOperated(long handle, String communityID, String channelID, ArrayList<String> errorKeys, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMCommunityChannelAttributesOperatedCallback callback = (ZIMCommunityChannelAttributesOperatedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityChannelAttributesOperated(communityID, channelID, errorKeys, ZIMCovert.getZimError(genError));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Failed channel IDs stay raw Strings.
     */
    @Override
    public void onCommunityChannelsInfoQueried(long handle, String communityID, ArrayList<ZIMGenCommunityChannelFullInfo> channelInfos, ArrayList<String> errorChannelIDs, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMCommunityChannelsInfoQueriedCallback callback = (ZIMCommunityChannelsInfoQueriedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityChannelsInfoQueried(communityID, ZIMCovert.getZIMCommunityChannelFullInfoList(channelInfos), errorChannelIDs, ZIMCovert.getZimError(genError));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Channel pages carry a long nextFlag.
     */
    @Override
    public void onCommunityChannelListQueried(long handle, String communityID, ArrayList<ZIMGenCommunityChannel> channelList, long nextFlag, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMCommunityChannelListQueriedCallback callback = (ZIMCommunityChannelListQueriedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityChannelListQueried(communityID, ZIMCovert.getZIMCommunityChannelList(channelList), nextFlag, ZIMCovert.getZimError(genError));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Channel changes go to eventHandler.
     */
    @Override
    public void onCommunityChannelListChanged(long handle, String communityID, ArrayList<ZIMGenCommunityChannelChangeInfo> changeInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMEventHandler eventHandler = zim.eventHandler;
                if (eventHandler == null) {
                    return;
                }
                eventHandler.onCommunityChannelListChanged(zim, ZIMCovert.getZIMCommunityChannelListChangedEventResult(communityID, changeInfoList));
            }
        });
    }

    @Override
    public void onCommunityChannelInfoUpdated(long handle, String communityID, ArrayList<ZIMGenCommunityChannelFullInfoUpdateInfo> updateInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMEventHandler eventHandler = zim.eventHandler;
                if (eventHandler == null) {
                    return;
                }
                eventHandler.onCommunityChannelInfoUpdated(zim, ZIMCovert.getZIMCommunityChannelInfoUpdatedEventResult(communityID, updateInfoList));
            }
        });
    }

    /**
     * isMute is forwarded unchanged.
     */
    @Override
    public void onCommunityMemberMuted(long handle, String communityID, String channelID, boolean isMute, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMCommunityMembersMutedCallback callback = (ZIMCommunityMembersMutedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityMembersMuted(communityID, channelID, isMute, ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    /**
     * Failed channel IDs are raw Strings.
     */
    @Override
    public void onCommunityChannelMuted(long handle, String communityID, boolean isMute, ArrayList<String> errorChannelIDs, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                ZIMCommunityChannelsMutedCallback callback = (ZIMCommunityChannelsMutedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityChannelsMuted(communityID, isMute, errorChannelIDs, ZIMCovert.getZimError(errorInfo));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }
}
