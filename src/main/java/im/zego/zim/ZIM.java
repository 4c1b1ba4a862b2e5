package im.zego.zim;

import android.app.Application;

import im.zego.zim.callback.ZIMBlacklistCheckedCallback;
import im.zego.zim.callback.ZIMBlacklistQueriedCallback;
import im.zego.zim.callback.ZIMBlacklistUsersAddedCallback;
import im.zego.zim.callback.ZIMBlacklistUsersRemovedCallback;
import im.zego.zim.callback.ZIMCallAcceptanceSentCallback;
import im.zego.zim.callback.ZIMCallCancelSentCallback;
import im.zego.zim.callback.ZIMCallEndSentCallback;
import im.zego.zim.callback.ZIMCallInvitationListQueriedCallback;
import im.zego.zim.callback.ZIMCallInvitationSentCallback;
import im.zego.zim.callback.ZIMCallJoinSentCallback;
import im.zego.zim.callback.ZIMCallQuitSentCallback;
import im.zego.zim.callback.ZIMCallRejectionSentCallback;
import im.zego.zim.callback.ZIMCallingInvitationSentCallback;
import im.zego.zim.callback.ZIMCombineMessageDetailQueriedCallback;
import im.zego.zim.callback.ZIMCommunityAttributesOperatedCallback;
import im.zego.zim.callback.ZIMCommunityAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityChannelAttributesOperatedCallback;
import im.zego.zim.callback.ZIMCommunityChannelAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityChannelCreatedCallback;
import im.zego.zim.callback.ZIMCommunityChannelDismissedCallback;
import im.zego.zim.callback.ZIMCommunityChannelListQueriedCallback;
import im.zego.zim.callback.ZIMCommunityChannelNameUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityChannelNoticeUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityChannelsInfoQueriedCallback;
import im.zego.zim.callback.ZIMCommunityChannelsMutedCallback;
import im.zego.zim.callback.ZIMCommunityCreatedCallback;
import im.zego.zim.callback.ZIMCommunityDismissedCallback;
import im.zego.zim.callback.ZIMCommunityInfoQueriedCallback;
import im.zego.zim.callback.ZIMCommunityJoinedCallback;
import im.zego.zim.callback.ZIMCommunityLeftCallback;
import im.zego.zim.callback.ZIMCommunityListQueriedCallback;
import im.zego.zim.callback.ZIMCommunityMemberListQueriedCallback;
import im.zego.zim.callback.ZIMCommunityMemberRoleUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityMembersKickedCallback;
import im.zego.zim.callback.ZIMCommunityMembersMutedCallback;
import im.zego.zim.callback.ZIMCommunityMembersQueriedCallback;
import im.zego.zim.callback.ZIMCommunityNameUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityNoticeUpdatedCallback;
import im.zego.zim.callback.ZIMCommunityNotificationStatusSetCallback;
import im.zego.zim.callback.ZIMCommunityOwnerTransferredCallback;
import im.zego.zim.callback.ZIMCommunityUsersInvitedCallback;
import im.zego.zim.callback.ZIMConversationDeletedCallback;
import im.zego.zim.callback.ZIMConversationDraftSetCallback;
import im.zego.zim.callback.ZIMConversationListQueriedCallback;
import im.zego.zim.callback.ZIMConversationMarkSetCallback;
import im.zego.zim.callback.ZIMConversationMessageDestructDurationSetCallback;
import im.zego.zim.callback.ZIMConversationMessageReceiptReadSentCallback;
import im.zego.zim.callback.ZIMConversationMessagesAllDeletedCallback;
import im.zego.zim.callback.ZIMConversationNotificationStatusSetCallback;
import im.zego.zim.callback.ZIMConversationPinnedListQueriedCallback;
import im.zego.zim.callback.ZIMConversationPinnedStateUpdatedCallback;
import im.zego.zim.callback.ZIMConversationQueriedCallback;
import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountQueriedCallback;
import im.zego.zim.callback.ZIMConversationUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMConversationsAllDeletedCallback;
import im.zego.zim.callback.ZIMConversationsSearchedCallback;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMExperimentalAPICalledCallback;
import im.zego.zim.callback.ZIMFileCacheClearedCallback;
import im.zego.zim.callback.ZIMFileCacheQueriedCallback;
import im.zego.zim.callback.ZIMFriendAddedCallback;
import im.zego.zim.callback.ZIMFriendAliasUpdatedCallback;
import im.zego.zim.callback.ZIMFriendApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMFriendApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMFriendApplicationRejectedCallback;
import im.zego.zim.callback.ZIMFriendApplicationSentCallback;
import im.zego.zim.callback.ZIMFriendAttributesUpdatedCallback;
import im.zego.zim.callback.ZIMFriendListQueriedCallback;
import im.zego.zim.callback.ZIMFriendsDeletedCallback;
import im.zego.zim.callback.ZIMFriendsInfoQueriedCallback;
import im.zego.zim.callback.ZIMFriendsRelationCheckedCallback;
import im.zego.zim.callback.ZIMFriendsSearchedCallback;
import im.zego.zim.callback.ZIMGroupAliasUpdatedCallback;
import im.zego.zim.callback.ZIMGroupApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMGroupAttributesOperatedCallback;
import im.zego.zim.callback.ZIMGroupAttributesQueriedCallback;
import im.zego.zim.callback.ZIMGroupAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMGroupBeInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupCreatedCallback;
import im.zego.zim.callback.ZIMGroupDismissedCallback;
import im.zego.zim.callback.ZIMGroupInfoQueriedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationsSentCallback;
import im.zego.zim.callback.ZIMGroupInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationSentCallback;
import im.zego.zim.callback.ZIMGroupJoinModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupJoinedCallback;
import im.zego.zim.callback.ZIMGroupLeftCallback;
import im.zego.zim.callback.ZIMGroupListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberCountQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberInfoQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberKickedCallback;
import im.zego.zim.callback.ZIMGroupMemberListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberMutedListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberNicknameUpdatedCallback;
import im.zego.zim.callback.ZIMGroupMemberRoleUpdatedCallback;
import im.zego.zim.callback.ZIMGroupMembersMutedCallback;
import im.zego.zim.callback.ZIMGroupMembersSearchedCallback;
import im.zego.zim.callback.ZIMGroupMessageReceiptMemberListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMutedCallback;
import im.zego.zim.callback.ZIMGroupNameUpdatedCallback;
import im.zego.zim.callback.ZIMGroupNoticeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupOwnerTransferredCallback;
import im.zego.zim.callback.ZIMGroupUsersInvitedCallback;
import im.zego.zim.callback.ZIMGroupsSearchedCallback;
import im.zego.zim.callback.ZIMLogUploadedCallback;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMMediaDownloadedCallback;
import im.zego.zim.callback.ZIMMessageDeletedCallback;
import im.zego.zim.callback.ZIMMessageInsertedCallback;
import im.zego.zim.callback.ZIMMessageLocalExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMMessagePinnedCallback;
import im.zego.zim.callback.ZIMMessageQueriedCallback;
import im.zego.zim.callback.ZIMMessageReactionAddedCallback;
import im.zego.zim.callback.ZIMMessageReactionDeletedCallback;
import im.zego.zim.callback.ZIMMessageReactionUserListQueriedCallback;
import im.zego.zim.callback.ZIMMessageReactionsAllDeletedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsInfoQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsReadSentCallback;
import im.zego.zim.callback.ZIMMessageRepliedListQueriedCallback;
import im.zego.zim.callback.ZIMMessageRevokedCallback;
import im.zego.zim.callback.ZIMMessageSentFullCallback;
import im.zego.zim.callback.ZIMMessagesGlobalSearchedCallback;
import im.zego.zim.callback.ZIMMessagesSearchedCallback;
import im.zego.zim.callback.ZIMPinnedMessageListQueriedCallback;
import im.zego.zim.callback.ZIMRoomAllLeftCallback;
import im.zego.zim.callback.ZIMRoomAttributesBatchOperatedCallback;
import im.zego.zim.callback.ZIMRoomAttributesOperatedCallback;
import im.zego.zim.callback.ZIMRoomAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomCreatedCallback;
import im.zego.zim.callback.ZIMRoomEnteredCallback;
import im.zego.zim.callback.ZIMRoomJoinedCallback;
import im.zego.zim.callback.ZIMRoomLeftCallback;
import im.zego.zim.callback.ZIMRoomMemberAttributesListQueriedCallback;
import im.zego.zim.callback.ZIMRoomMemberQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersAttributesOperatedCallback;
import im.zego.zim.callback.ZIMRoomMembersAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersQueriedCallback;
import im.zego.zim.callback.ZIMRoomOnlineMemberCountQueriedCallback;
import im.zego.zim.callback.ZIMRoomSwitchedCallback;
import im.zego.zim.callback.ZIMSelfUserInfoQueriedCallback;
import im.zego.zim.callback.ZIMSendingMessageCancelledCallback;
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
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMBlacklistQueryConfig;
import im.zego.zim.entity.ZIMCacheConfig;
import im.zego.zim.entity.ZIMCallAcceptConfig;
import im.zego.zim.entity.ZIMCallCancelConfig;
import im.zego.zim.entity.ZIMCallEndConfig;
import im.zego.zim.entity.ZIMCallInvitationQueryConfig;
import im.zego.zim.entity.ZIMCallInviteConfig;
import im.zego.zim.entity.ZIMCallJoinConfig;
import im.zego.zim.entity.ZIMCallQuitConfig;
import im.zego.zim.entity.ZIMCallRejectConfig;
import im.zego.zim.entity.ZIMCallingInviteConfig;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMCommunityChannelCreateConfig;
import im.zego.zim.entity.ZIMCommunityChannelInfo;
import im.zego.zim.entity.ZIMCommunityChannelListQueryConfig;
import im.zego.zim.entity.ZIMCommunityChannelMuteConfig;
import im.zego.zim.entity.ZIMCommunityCreateConfig;
import im.zego.zim.entity.ZIMCommunityInfo;
import im.zego.zim.entity.ZIMCommunityListQueryConfig;
import im.zego.zim.entity.ZIMCommunityMemberListQueryConfig;
import im.zego.zim.entity.ZIMCommunityMemberMuteConfig;
import im.zego.zim.entity.ZIMConversationBaseInfo;
import im.zego.zim.entity.ZIMConversationDeleteConfig;
import im.zego.zim.entity.ZIMConversationFilterOption;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMConversationSearchConfig;
import im.zego.zim.entity.ZIMConversationTotalUnreadMessageCountQueryConfig;
import im.zego.zim.entity.ZIMFileCacheClearConfig;
import im.zego.zim.entity.ZIMFileCacheQueryConfig;
import im.zego.zim.entity.ZIMFriendAddConfig;
import im.zego.zim.entity.ZIMFriendApplicationAcceptConfig;
import im.zego.zim.entity.ZIMFriendApplicationListQueryConfig;
import im.zego.zim.entity.ZIMFriendApplicationRejectConfig;
import im.zego.zim.entity.ZIMFriendApplicationSendConfig;
import im.zego.zim.entity.ZIMFriendDeleteConfig;
import im.zego.zim.entity.ZIMFriendListQueryConfig;
import im.zego.zim.entity.ZIMFriendRelationCheckConfig;
import im.zego.zim.entity.ZIMFriendSearchConfig;
import im.zego.zim.entity.ZIMGroupAdvancedConfig;
import im.zego.zim.entity.ZIMGroupApplicationListQueryConfig;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupInviteApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupListQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberMuteConfig;
import im.zego.zim.entity.ZIMGroupMemberMutedListQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberSearchConfig;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberListQueryConfig;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMuteConfig;
import im.zego.zim.entity.ZIMGroupSearchConfig;
import im.zego.zim.entity.ZIMLogConfig;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMMediaDownloadConfig;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeleteConfig;
import im.zego.zim.entity.ZIMMessageEditConfig;
import im.zego.zim.entity.ZIMMessagePinConfig;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageReactionAddConfig;
import im.zego.zim.entity.ZIMMessageReactionUserQueryConfig;
import im.zego.zim.entity.ZIMMessageRepliedListQueryConfig;
import im.zego.zim.entity.ZIMMessageRevokeConfig;
import im.zego.zim.entity.ZIMMessageSearchConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomAttributesBatchOperationConfig;
import im.zego.zim.entity.ZIMRoomAttributesDeleteConfig;
import im.zego.zim.entity.ZIMRoomAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesQueryConfig;
import im.zego.zim.entity.ZIMRoomMemberAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomMemberQueryConfig;
import im.zego.zim.entity.ZIMSendingMessageCancelConfig;
import im.zego.zim.entity.ZIMSubscribedUserStatusQueryConfig;
import im.zego.zim.entity.ZIMUserCustomStatusUpdateConfig;
import im.zego.zim.entity.ZIMUserOfflinePushRule;
import im.zego.zim.entity.ZIMUserStatusSubscribeConfig;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMCommunityMessageNotificationStatus;
import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMGeofencingType;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMMediaFileType;
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class provides instant messaging functions.
 */
public abstract class ZIM {

    /**
     * Shared by every instance, not per instance. It stays null until setCustomDynamicLibPath is
     * called, and only that method assigns it in this class.
     */
    static protected Application context = null;
    /**
     * Full path of a native library to load in place of the default one. It stays null until
     * setCustomDynamicLibPath is called, so null means no custom path was given.
     */
    static protected String externalSoPath = null;

    /**
     * Get SDK version.
     *
     * @return SDK version
     */
    public static String getVersion() {
        // Static, so it can be called before any instance exists.
        return ZIMImpl.getVersion();
    }

    /**
     * Create the ZIM instance.
     *
     * @param appConfig App config information.
     * @param application The Android application.
     * @return Returns a ZIM instance.
     */
    public static ZIM create(ZIMAppConfig appConfig, android.app.Application application) {
        // The public factory for the SDK. The abstract type is returned, so callers never depend
        // on the concrete implementation class.
        return ZIMImpl.createZIM(appConfig, application);
    }

    /**
     * Get the ZIM instance.
     *
     * @return Returns a ZIM instance if it's created.
     */
    public static ZIM getInstance() {
        // Only delegates the lookup. Callers must be ready for no instance to exist if create has
        // not run yet or the instance was destroyed.
        return ZIMImpl.getZIMInstance();
    }

    /**
     * Set advanced configurations.
     *
     * @param key Configuration key.
     * @param value Configuration value.
     */
    public static void setAdvancedConfig(String key, String value) {
        // A global setting that goes through the static implementation, not through an instance.
        // It is not tied to any one ZIM object.
        ZIMImpl.setAdvancedConfig(key, value);
    }

    /**
     * Set the geofencing config.
     *
     * @param areaList The areas the geofencing applies to.
     * @param type {@link ZIMGeofencingType} The kind of geofencing.
     * @return Returns whether it is successful or not.
     */
    public static boolean setGeofencingConfig(ArrayList<Integer> areaList, ZIMGeofencingType type) {
        // Global static setting. The boolean result reports whether the implementation accepted
        // the area list and type, and callers must check it because no exception is thrown here.
        return ZIMImpl.setGeofencingConfig(areaList, type);
    }

    /**
     * Set the log config.
     *
     * @param config The log config. See {@link ZIMLogConfig}
     */
    public static void setLogConfig(ZIMLogConfig config) {
        // Global static setting handed straight to the implementation, with no null or range check
        // in this class.
        ZIMImpl.setLogConfig(config);
    }

    /**
     * Set cache config.
     *
     * @param config The cache config. See {@link ZIMCacheConfig}
     */
    public static void setCacheConfig(ZIMCacheConfig config) {
        // Global static setting handed straight to the implementation, with no null or range check
        // in this class.
        ZIMImpl.setCacheConfig(config);
    }

    /**
     * Set custom dynamic library path.
     *
     * @param fullPath  The full path of the dynamic library.
     * @param application An application object.
     */
    public static void setCustomDynamicLibPath(String fullPath, android.app.Application application) {
        // Both fields are only stored here. Nothing is loaded or checked at this point, so a wrong
        // path shows up only when the value is read later. Calling this after the library is
        // already in use cannot affect a load that has already happened.
        externalSoPath = fullPath;
        // The application is kept in a static field for the life of the process. A later call
        // overwrites both the path and the application with no merge or check.
        context = application;
    }

    /**
     * Set event handler.
     *
     * @param eventHandler The receiving object of the API callback notification.
     */
    public abstract void setEventHandler(ZIMEventHandler eventHandler);

    /**
     * Call the experimental API.
     *
     * @param params Pass in JSON-formatted string
     * @param callback Experimental API callback.
     */
    public abstract void callExperimentalAPI(String params, ZIMExperimentalAPICalledCallback callback);

    /**
     * User login.
     * @param userID User ID.
     * @param config {@link ZIMLoginConfig} Login settings.
     * @param callback Login callback.
     */
    public abstract void login(String userID, ZIMLoginConfig config, ZIMLoggedInCallback callback);

    /**
     * User logout.
     */
    public abstract void logout();

    /**
     * Destroy the ZIM instance.
     */
    public abstract void destroy();

    /**
     * Upload the SDK log.
     * @param callback Log upload callback.
     */
    public abstract void uploadLog(ZIMLogUploadedCallback callback);

    /**
     * Renew token.
     * @param token The token string the user attempted to renew.
     * @param callback Renew token callback.
     */
    public abstract void renewToken(String token, ZIMTokenRenewedCallback callback);

    /**
     * Update current user's avatar.
     * @param avatarUrl User avatar url.
     * @param callback Update self avatar url callback.
     */
    public abstract void updateUserAvatarUrl(String avatarUrl, ZIMUserAvatarUrlUpdatedCallback callback);

    /**
     * Update current user's name.
     * @param name User's name.
     * @param callback Update self user name callback.
     */
    public abstract void updateUserName(String name, ZIMUserNameUpdatedCallback callback);

    /**
     * Update current user's extended data.
     * @param extendedData Extended data.
     * @param callback Update user extended data callback.
     */
    public abstract void updateUserExtendedData(String extendedData, ZIMUserExtendedDataUpdatedCallback callback);

    /**
     * Update current user's custom status.
     * @param customStatus The custom status of user.
     * @param callback Update self custom status callback.
     */
    public abstract void updateUserCustomStatus(String customStatus, ZIMUserCustomStatusUpdatedCallback callback);

    /**
     * Update current user's custom status.
     * @param customStatus The custom status of user.
     * @param config Update user custom status config, for more details please see{@link ZIMUserCustomStatusUpdateConfig}.
     * @param callback Update self custom status callback.
     */
    public abstract void updateUserCustomStatus(String customStatus, ZIMUserCustomStatusUpdateConfig config, ZIMUserCustomStatusUpdatedCallback callback);

    /**
     * Update current user badge.
     * @param badge User badge.
     * @param callback Update current user badge callback.
     */
    public abstract void updateUserBadge(int badge, ZIMUserBadgeUpdatedCallback callback);

    /**
     * Change the user's offline push rule.
     * @param rule Offline push rule configurations.
     * @param callback Update push rule callback.
     */
    public abstract void updateUserOfflinePushRule(ZIMUserOfflinePushRule rule, ZIMUserOfflinePushRuleUpdatedCallback callback);

    /**
     * Query the information of the current user.
     * @param callback The callback to receive user information.
     */
    public abstract void querySelfUserInfo(ZIMSelfUserInfoQueriedCallback callback);

    /**
     * Query the information of the user.
     * @param userIDs The IDs of the target users.
     * @param config The advanced configuration of the information query.
     * @param callback The callback to receive user information.
     */
    public abstract void queryUsersInfo(List<String> userIDs, ZIMUsersInfoQueryConfig config,ZIMUsersInfoQueriedCallback callback);

    /**
     * Takes a concrete ArrayList rather than a List, so callers holding another List type must
     * copy it first. The result arrives only through the callback.
     */
    public abstract void queryUsersStatus(ArrayList<String> userIDs, ZIMUsersStatusQueriedCallback callback);

     /**
     * Subscribe to the status of users.
     *
     * @param userIDs The IDs of the users to subscribe to.
     * @param config Subscription config.
     * @param callback User status subscription callback.
     */
    public abstract void subscribeUsersStatus(ArrayList<String> userIDs, ZIMUserStatusSubscribeConfig config, ZIMUsersStatusSubscribedCallback callback);

    /**
     * Unsubscribe from user status.
     * @param userIDs User list.
     * @param callback User status unsubscription callback.
     */
    public abstract void unsubscribeUsersStatus(ArrayList<String> userIDs, ZIMUsersStatusUnsubscribedCallback callback);

    /**
     * Query the user status that has been subscribed to as the observer.
     * @param config Query subscribed user status config.
     * @param callback Query subscribed user status callback.
     */
    public abstract void querySubscribedUserStatusList(ZIMSubscribedUserStatusQueryConfig config, ZIMSubscribedUserStatusListQueriedCallback callback);

    /**
     * Query created conversation list.
     * @param config Query conversation config used to define the correct query behavior.
     * @param callback Query conversation callback.
     */
    public abstract void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationListQueriedCallback callback);

    /**
     * Query created conversation list.
     * @param config Query conversation config used to define the correct query behavior.
     * @param conversationFilterOption The Category filtering option that the user sets
     * @param callback Query conversation callback.
     */
    public abstract void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationFilterOption conversationFilterOption, ZIMConversationListQueriedCallback callback);

    /**
     * Query pinned conversation list.
     * @param config Query conversation config.
     * @param callback Query pinned conversation callback.
     */
    public abstract void queryConversationPinnedList(ZIMConversationQueryConfig config, ZIMConversationPinnedListQueriedCallback callback);

    /**
     * Query a certain conversation object.
     * @param conversationType Conversation type.
     * @param conversationID Conversation ID. For one-on-one conversation, the conversation ID is the other user's user ID. For group chat, the conversation ID is the group ID.
     * @param callback Query conversation callback.
     */
    public abstract void queryConversation(String conversationID, ZIMConversationType conversationType, ZIMConversationQueriedCallback callback);

    /**
     * Search local conversations.
     * @param config Conversation search config.
     * @param callback Conversation search callback.
     */
    public abstract void searchLocalConversations(ZIMConversationSearchConfig config, ZIMConversationsSearchedCallback callback);

    /**
     * Delete a conversation.
     * @param conversationType Conversation type.
     * @param conversationID Conversation ID. For one-on-one conversation, the conversationID is the other user's user ID. For group chat, the conversationID is the group ID.
     * @param config Conversation delete config.
     * @param callback Delete conversation callback.
     */
    public abstract void deleteConversation(String conversationID, ZIMConversationType conversationType, ZIMConversationDeleteConfig config, ZIMConversationDeletedCallback callback);

    /**
     * Delete all conversations.
     * @param config Delete config.
     * @param callback Delete all conversations callback.
     */
    public abstract void deleteAllConversations(ZIMConversationDeleteConfig config, ZIMConversationsAllDeletedCallback callback);

    /**
     * Set the notification status of a conversation.
     * @param status Notification status.
     * @param conversationID Conversation ID.
     * @param conversationType Conversation type.
     * @param callback Set notification status callback.
     */
    public abstract void setConversationNotificationStatus(ZIMConversationNotificationStatus status, String conversationID, ZIMConversationType conversationType, ZIMConversationNotificationStatusSetCallback callback);

     /**
      * Update the conversation pinned status.
      * @param isPinned Set pinned status.
      * @param conversationType Conversation type.
      * @param conversationID Conversation ID. For one-on-one conversation, the conversationID is the other user's user ID. For group chat, the conversationID is the group ID.
      * @param callback Conversation pinned callback.
      */
    public abstract void updateConversationPinnedState(boolean isPinned, String conversationID, ZIMConversationType conversationType, ZIMConversationPinnedStateUpdatedCallback callback);

    /**
     * The mark is a boxed Integer, so a null can reach the implementation at compile time.
     * isMarked chooses between setting and clearing the same mark on every conversation in the
     * list.
     */
    public abstract void setConversationMark(Integer mark, boolean isMarked, ArrayList<ZIMConversationBaseInfo> conversationBaseInfos, ZIMConversationMarkSetCallback callback);

    /**
     * Update the current conversation related message destruction time.
     * @param timeout Destroy message time.
     * @param conversationType Conversation type.
     * @param conversationID Conversation ID. For one-on-one conversation, the conversation ID is the other user's user ID. For group chat, the conversation ID is the group ID.
     * @param callback Set the preset duration for destroying messages for conversation callback
     */
    public abstract void setConversationMessageDestructDuration(int timeout, String conversationID, ZIMConversationType conversationType, ZIMConversationMessageDestructDurationSetCallback callback);

    /**
     * Set the conversation draft.
     * @param draft Conversation draft content.
     * @param conversationType Conversation type.
     * @param conversationID Conversation ID. For one-on-one conversation, the conversationID is the other user's user ID. For group chat, the conversationID is the group ID.
     * @param callback Set conversation draft callback.
     */
    public abstract void setConversationDraft(String draft, String conversationID, ZIMConversationType conversationType, ZIMConversationDraftSetCallback callback);

    /**
     * Clear the total unread message count of the current user.
     * @param callback Clear total unread message count callback.
     */
    public abstract void clearConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountClearedCallback callback);

    /**
     * Query the total number of unread messages.
     * @param config The config of conversation total unread message count.
     * @param callback The callback to receive total unread message count.
     */
    public abstract void queryConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountQueryConfig config, ZIMConversationTotalUnreadMessageCountQueriedCallback callback);

    /**
     * Clear the unread messages count per conversation
     * @param conversationID The ID of the conversation to set.
     * @param conversationType The type of the conversation.
     * @param callback Clear conversation unread count callback.
     */
    public abstract void clearConversationUnreadMessageCount(String conversationID, ZIMConversationType conversationType, ZIMConversationUnreadMessageCountClearedCallback callback);

    /**
     * Send a read receipt for a conversation.
     * @param conversationID Conversation ID.
     * @param conversationType Conversation type.
     * @param callback Send conversation message receipt read callback.
     */
    public abstract void sendConversationMessageReceiptRead(String conversationID, ZIMConversationType conversationType, ZIMConversationMessageReceiptReadSentCallback callback);

    /**
     * Insert messages into local database.
     * @param message A message to insert.
     * @param conversationID The ID of the conversation to insert the message into.
     * @param conversationType The type of the conversation to insert the message into.
     * @param senderUserID The user ID of the sender corresponding to the insertion message.
     * @param callback Insert message to local DB callback.
     */
    public abstract void insertMessageToLocalDB(ZIMMessage message, String conversationID, ZIMConversationType conversationType, String senderUserID, ZIMMessageInsertedCallback callback);

    /**
     * Update the local extended data of a message.
     * @param localExtendedData Local extended data.
     * @param message The message to update.
     * @param callback Update callback.
     */
    public abstract void updateMessageLocalExtendedData(String localExtendedData, ZIMMessage message, ZIMMessageLocalExtendedDataUpdatedCallback callback);

    /**
     * Delete a certain number of local messages
     * @param messages List of deleted messages.
     * @param conversationID Conversation ID. For one-on-one conversation, the conversation ID is the other user's user ID. For group chat, the conversation ID is the group ID.
     * @param conversationType Conversation type.
     * @param config Message delete config.
     * @param callback Delete message callback.
     */
    public abstract void deleteMessages(List<ZIMMessage> messages, String conversationID, ZIMConversationType conversationType, ZIMMessageDeleteConfig config, ZIMMessageDeletedCallback callback);

    /**
     * Delete the conversation all message.
     * @param conversationID Conversation ID. For one-on-one conversation, the conversation ID is the other user's user ID. For group chat, the conversation ID is the group ID.
     * @param conversationType Conversation type.
     * @param config Message all delete config.
     * @param callback Delete conversation all message callback.
     */
    public abstract void deleteAllMessage(String conversationID, ZIMConversationType conversationType, ZIMMessageDeleteConfig config, ZIMMessageDeletedCallback callback);

    /**
     * Delete all conversations message.
     * @param config All Conversations Message Delete Config.
     * @param callback Delete all conversations message callback.
     */
    public abstract void deleteAllConversationMessages(ZIMMessageDeleteConfig config, ZIMConversationMessagesAllDeletedCallback callback);

    /**
     * Send a message.
     * @param message Message object to be sent.
     * @param conversationID Conversation ID. For one-on-one conversation, the conversationID is the other user's user ID. For group chat, the conversationID is the group ID.
     * @param conversationType Conversation type.
     * @param config Message Send Config.
     * @param callback Send message callback.
     */
    public abstract void sendMessage(ZIMMessage message, String conversationID, ZIMConversationType conversationType, ZIMMessageSendConfig config, ZIMMessageSentFullCallback callback);

    /**
     * Edit message content.
     * @param message The message to edit.
     * @param config Message edit config.
     * @param callback Edit message callback.
     */
    public abstract void editMessage(ZIMMessage message, ZIMMessageEditConfig config, ZIMMessageSentFullCallback callback);

    /**
     * Sends message as a reply to repliedMessage. It uses the same send config and full-result
     * callback as sendMessage, so send progress and results are reported the same way.
     */
    public abstract void replyMessage(ZIMMessage message, ZIMMessage repliedMessage, ZIMMessageSendConfig config, ZIMMessageSentFullCallback callback);

    /**
     * Lists the replies to the given message. Paging and limits come from the config object and
     * are not set here.
     */
    public abstract void queryMessageRepliedList(ZIMMessage message, ZIMMessageRepliedListQueryConfig config, ZIMMessageRepliedListQueriedCallback callback);

    /**
     * Cancel sending messages.
     * @param message The sending message to cancel.
     * @param config Sending Message cancel Config.
     * @param callback Cancel message callback.
     */
    public abstract void cancelSendingMessage(ZIMMessage message, ZIMSendingMessageCancelConfig config, ZIMSendingMessageCancelledCallback callback);


    /**
     * Revoke messages.
     * @param message Revoke Message.
     * @param config Revoke Config.
     * @param callback Revoke message callback.
     */
    public abstract void revokeMessage(ZIMMessage message, ZIMMessageRevokeConfig config, ZIMMessageRevokedCallback callback);

    /**
     * Download original or thumbnail files of messages.
     * @param message The media message.
     * @param fileType Media File Type.
     * @param config Media download config.
     * @param callback Download media file callback.
     */
    public abstract void downloadMediaFile(ZIMMessage message, ZIMMediaFileType fileType, ZIMMediaDownloadConfig config, ZIMMediaDownloadedCallback callback);

    /**
     * The type is a raw int, so no enum limits the values at compile time. The two deprecated
     * methods below cover the same query split into read and unread lists with an older config
     * type.
     */
    public abstract void queryGroupMessageReceiptMemberList(ZIMMessage message, String groupID, int type, ZIMGroupMessageReceiptMemberListQueryConfig config, ZIMGroupMessageReceiptMemberListQueriedCallback callback);

    /**
     * Deprecated. Prefer queryGroupMessageReceiptMemberList, which takes the member kind as a
     * parameter.
     */
    @Deprecated
    public abstract void queryGroupMessageReceiptReadMemberList(ZIMMessage message, String groupID, ZIMGroupMessageReceiptMemberQueryConfig config, ZIMGroupMessageReceiptMemberListQueriedCallback callback);

    /**
     * Deprecated. Prefer queryGroupMessageReceiptMemberList, which takes the member kind as a
     * parameter.
     */
    @Deprecated
    public abstract void queryGroupMessageReceiptUnreadMemberList(ZIMMessage message, String groupID, ZIMGroupMessageReceiptMemberQueryConfig config, ZIMGroupMessageReceiptMemberListQueriedCallback callback);

    /**
     * Every message in the list is acknowledged in the one conversation named by conversationID
     * and conversationType. The messages are expected to belong to that conversation.
     */
    public abstract void sendMessageReceiptsRead(List<ZIMMessage> messages, String conversationID, ZIMConversationType conversationType, ZIMMessageReceiptsReadSentCallback callback);

    /**
     * Queries receipt state in bulk for messages of a single conversation. It shares its
     * addressing rules with sendMessageReceiptsRead.
     */
    public abstract void queryMessageReceiptsInfo(List<ZIMMessage> messages, String conversationID, ZIMConversationType conversationType, ZIMMessageReceiptsInfoQueriedCallback callback);

    /**
     * Query history messages.
     *
     * @param conversationID Conversation ID. For one-on-one conversation, the conversationID is the other user's user ID. For group chat, the conversationID is the group ID.
     * @param conversationType Conversation type.
     * @param config Message query config.
     * @param callback The query result callback.
     */
    public abstract void queryHistoryMessage(String conversationID, ZIMConversationType conversationType, ZIMMessageQueryConfig config, ZIMMessageQueriedCallback callback);

    /**
     * Looks up messages by ID inside one conversation. It reports through the same callback type
     * as queryHistoryMessage.
     */
    public abstract void queryMessages(ArrayList<Long> messageIDList, String conversationID, ZIMConversationType conversationType, ZIMMessageQueriedCallback callback);

    /**
     * Search local messages.
     * @param conversationID Conversation ID. For one-on-one conversation, the conversationID is the other user's user ID. For group chat, the conversationID is the group ID.
     * @param conversationType Conversation type.
     * @param config Advanced search condition.
     * @param callback Local message search callback.
     */
    public abstract void searchLocalMessages(String conversationID, ZIMConversationType conversationType, ZIMMessageSearchConfig config, ZIMMessagesSearchedCallback callback);

    /**
     * Search local messages in all conversations.
     * @param config Advanced global search condition.
     * @param callback Global local message search callback.
     */
    public abstract void searchGlobalLocalMessages(ZIMMessageSearchConfig config, ZIMMessagesGlobalSearchedCallback callback);

    /**
     * Add a reaction to the message.
     */
    public abstract void addMessageReaction(String reactionType, ZIMMessage message, ZIMMessageReactionAddedCallback callback);

    /**
     * The overload with a config. The three-argument form above takes no config.
     */
    public abstract void addMessageReaction(String reactionType, ZIMMessage message, ZIMMessageReactionAddConfig config, ZIMMessageReactionAddedCallback callback);

    /**
     * Delete a reaction from the message.
     */
    public abstract void deleteMessageReaction(String reactionType, ZIMMessage message, ZIMMessageReactionDeletedCallback callback);

    /**
     * Removes every reaction from the message in one call, unlike deleteMessageReaction, which
     * targets a single reaction type.
     */
    public abstract void deleteMessageAllReactions(ZIMMessage message, ZIMMessageReactionsAllDeletedCallback callback);

    /**
     * Lists the users behind the message's reactions. Which reaction and which page are chosen
     * through the config.
     */
    public abstract void queryMessageReactionUserList(ZIMMessage message, ZIMMessageReactionUserQueryConfig config, ZIMMessageReactionUserListQueriedCallback callback);

    /**
     * Pin or unpin the specified message in a conversation.
     * @param message The message info to pin.
     * @param isPinned Whether to pin the message, true will pin this message, vice versa.
     * @param callback Pin message callback.
     */
    public abstract void pinMessage(ZIMMessage message, boolean isPinned, ZIMMessagePinnedCallback callback);

    /**
     * The overload with a config. The three-argument form above takes no config.
     */
    public abstract void pinMessage(ZIMMessage message, boolean isPinned, ZIMMessagePinConfig config, ZIMMessagePinnedCallback callback);

    /**
     * Query the list of pinned messages of a conversation.
     * @param conversationID Conversation ID.
     * @param conversationType Conversation type.
     * @param callback Query pinned message list callback.
     */
    public abstract void queryPinnedMessageList(String conversationID, ZIMConversationType conversationType, ZIMPinnedMessageListQueriedCallback callback);

    /**
     * Query the combined message details.
     *
     * @param message The combined message.
     * @param callback Query combined message details callback.
     */
    public abstract void queryCombineMessageDetail(ZIMCombineMessage message, ZIMCombineMessageDetailQueriedCallback callback);

    /**
     * Query the local cache file list.
     * @param config Local file cache query config.
     * @param callback Query local cache file callback.
     */
    public abstract void queryLocalFileCache(ZIMFileCacheQueryConfig config, ZIMFileCacheQueriedCallback callback);

    /**
     * Clear the local cache file.
     * @param config Local file cache clear config.
     * @param callback Clear local cache file callback.
     */
    public abstract void clearLocalFileCache(ZIMFileCacheClearConfig config, ZIMFileCacheClearedCallback callback);

    /**
     * Add user to blacklist.
     *
     * @param userIDs a list of user IDs.
     * @param callback Callback to receive {@link ZIMBlacklistUsersAddedCallback}.
     */
    public abstract void addUsersToBlacklist(ArrayList<String> userIDs, ZIMBlacklistUsersAddedCallback callback);

    /**
     * Check if user is in blacklist.
     *
     * @param userID a user ID.
     * @param callback Receive the check result {@link ZIMBlacklistCheckedCallback}.
     */
    public abstract void checkUserIsInBlacklist(String userID, ZIMBlacklistCheckedCallback callback);

    /**
     * Remove user from blacklist.
     *
     * @param userIDs a list of user IDs.
     * @param callback Callback to receive {@link ZIMBlacklistUsersRemovedCallback}
     */
    public abstract void removeUsersFromBlacklist(ArrayList<String> userIDs, ZIMBlacklistUsersRemovedCallback callback);

    /**
     * Query blacklist users.
     *
     * @param config The advanced configuration to query the blacklist users. {@link ZIMBlacklistQueryConfig}.
     * @param callback Callback to receive {@link ZIMBlacklistQueriedCallback}
     */
    public abstract void queryBlacklist(ZIMBlacklistQueryConfig config, ZIMBlacklistQueriedCallback callback);

    /**
     * Overload without advanced config. The room is described entirely by roomInfo.
     */
    public abstract void createRoom(ZIMRoomInfo roomInfo, ZIMRoomCreatedCallback callback);

    /**
     * Same as the overload above, with an extra advanced room config.
     */
    public abstract void createRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomCreatedCallback callback);

    /**
     * Takes a full ZIMRoomInfo, unlike joinRoom, which takes only an ID. It reports through its
     * own entered callback.
     */
    public abstract void enterRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomEnteredCallback callback);

    /**
     * Needs only the room ID, so the room is looked up rather than described by the caller.
     */
    public abstract void joinRoom(String roomID, ZIMRoomJoinedCallback callback);

    /**
     * Leaves fromRoomID and enters toRoomInfo in one call. When isCreateWhenRoomNotExisted is
     * true, a missing target room is created, and config then applies as it does for room
     * creation.
     */
    public abstract void switchRoom(String fromRoomID, ZIMRoomInfo toRoomInfo, boolean isCreateWhenRoomNotExisted, ZIMRoomAdvancedConfig config, ZIMRoomSwitchedCallback callback);

    /**
     * Leaves one room by ID. leaveAllRoom below covers every room at once.
     */
    public abstract void leaveRoom(String roomID, ZIMRoomLeftCallback callback);

    /**
     * Leaves every room at once, with no room ID to pass.
     */
    public abstract void leaveAllRoom(ZIMRoomAllLeftCallback callback);

    /**
     * Paged member listing. Page size and cursor live in the config.
     */
    public abstract void queryRoomMemberList(String roomID, ZIMRoomMemberQueryConfig config, ZIMRoomMemberQueriedCallback callback);

    /**
     * Looks up only the listed user IDs in the room, not the whole member list.
     */
    public abstract void queryRoomMembers(ArrayList<String> userIDs, String roomID, ZIMRoomMembersQueriedCallback callback);

    /**
     * Returns a count only, not member details.
     */
    public abstract void queryRoomOnlineMemberCount(String roomID, ZIMRoomOnlineMemberCountQueriedCallback callback);

    /**
     * Sets room attributes as key-value pairs. The config controls how the write behaves.
     */
    public abstract void setRoomAttributes(HashMap<String, String> roomAttributes, String roomID, ZIMRoomAttributesSetConfig config, ZIMRoomAttributesOperatedCallback callback);

    /**
     * Removes the named attribute keys from the room. The config controls how the removal behaves.
     */
    public abstract void deleteRoomAttributes(List<String> keys, String roomID, ZIMRoomAttributesDeleteConfig config, ZIMRoomAttributesOperatedCallback callback);

    /**
     * Opens a batch of attribute operations for the room and returns nothing. It must be paired
     * with endRoomAttributesBatchOperation for the same roomID, which is where the result arrives.
     */
    public abstract void beginRoomAttributesBatchOperation(String roomID, ZIMRoomAttributesBatchOperationConfig config);

    /**
     * Closes the batch opened by beginRoomAttributesBatchOperation for the same roomID. The
     * outcome of the whole batch is reported here.
     */
    public abstract void endRoomAttributesBatchOperation(String roomID, ZIMRoomAttributesBatchOperatedCallback callback);

    /**
     * Returns every attribute of the room, with no key filter.
     */
    public abstract void queryRoomAllAttributes(String roomID, ZIMRoomAttributesQueriedCallback callback);

    /**
     * Applies the same attribute map to each listed user in the room.
     */
    public abstract void setRoomMembersAttributes(HashMap<String, String> attributes, List<String> userIDs, String roomID, ZIMRoomMemberAttributesSetConfig config, ZIMRoomMembersAttributesOperatedCallback callback);

    /**
     * Returns attributes only for the listed users.
     */
    public abstract void queryRoomMembersAttributes(List<String> userIDs, String roomID, ZIMRoomMembersAttributesQueriedCallback callback);

    /**
     * Paged form of the member attribute query, driven by the config.
     */
    public abstract void queryRoomMemberAttributesList(String roomID, ZIMRoomMemberAttributesQueryConfig config, ZIMRoomMemberAttributesListQueriedCallback callback);

    /**
     * Create a group conversation.
     *
     * @param groupInfo Group information. See more detail on {@link ZIMGroupInfo}.
     * @param userIds User list to invite.
     * @param callback Creating a group callback.
     */
    public abstract void createGroup(ZIMGroupInfo groupInfo, List<String> userIds, ZIMGroupCreatedCallback callback);

    /**
     * Create a group conversation.
     *
     * @param groupInfo Group information. See more detail on {@link ZIMGroupInfo}.
     * @param userIds User list to invite.
     * @param config Create Group advanced config, advanced configs when creating group.
     * @param callback Creating a group callback.
     */
    public abstract void createGroup(ZIMGroupInfo groupInfo, List<String> userIds, ZIMGroupAdvancedConfig config, ZIMGroupCreatedCallback callback);

    /**
     * Invite other users to join your group.
     *
     * @param userIDs User ID list.
     * @param groupID Group ID to operate.
     * @param callback Inviting users to join operation callback.
     */
    public abstract void inviteUsersIntoGroup(List<String> userIDs, String groupID, ZIMGroupUsersInvitedCallback callback);

    /**
     * Update the group's be-invite mode.
     * @param mode Group be-invite mode.
     * @param groupID The group ID to operate.
     * @param callback Update group mode Callback.
     */
    public abstract void updateGroupBeInviteMode(ZIMGroupBeInviteMode mode, String groupID, ZIMGroupBeInviteModeUpdatedCallback callback);

    /**
     * Update the group's invite mode.
     * @param mode Group invite mode.
     * @param groupID The group ID to operate.
     * @param callback Update group mode Callback.
     */
    public abstract void updateGroupInviteMode(ZIMGroupInviteMode mode, String groupID, ZIMGroupInviteModeUpdatedCallback callback);

    /**
     * Update the group joining mode.
     * @param mode Group Join mode.
     * @param groupID The group ID to operate.
     * @param callback Update group join mode callback.
     */
    public abstract void updateGroupJoinMode(ZIMGroupJoinMode mode, String groupID, ZIMGroupJoinModeUpdatedCallback callback);

    /**
     * Search the local group list.
     * @param config Group search config.
     * @param callback Query group callback.
     */
    public abstract void searchLocalGroups(ZIMGroupSearchConfig config, ZIMGroupsSearchedCallback callback);

    /**
     * Searches only locally held member data of the group. The search terms and limits come from
     * the config.
     */
    public abstract void searchLocalGroupMembers(String groupID, ZIMGroupMemberSearchConfig config, ZIMGroupMembersSearchedCallback callback);

    /**
     * Mute or unmute the group.
     * @param isMute Whether to mute the group.
     * @param groupID The group ID.
     * @param config Mute group config.
     * @param callback Mute group callback.
     */
    public abstract void muteGroup(boolean isMute, String groupID, ZIMGroupMuteConfig config, ZIMGroupMutedCallback callback);

    /**
     * Mute or unmute members in the group.
     * @param isMute Whether to mute the members.
     * @param userIDs User ID of users to mute or unmute.
     * @param groupID The group ID.
     * @param config Mute group member config.
     * @param callback Mute group member callback.
     */
    public abstract void muteGroupMembers(boolean isMute, ArrayList<String> userIDs, String groupID, ZIMGroupMemberMuteConfig config, ZIMGroupMembersMutedCallback callback);

    /**
     * Join a group.
     *
     * @param groupID group ID to join.
     * @param callback Joining a group callback.
     */
    public abstract void joinGroup(String groupID, ZIMGroupJoinedCallback callback);

    /**
     * Submit an application to join a group.
     * @param groupID The group ID.
     * @param config Join group application send config.
     * @param callback Join group application callback.
     */
    public abstract void sendGroupJoinApplication(String groupID, ZIMGroupJoinApplicationSendConfig config, ZIMGroupJoinApplicationSentCallback callback);

    /**
     * Leave the group.
     * @param groupID The group ID.
     * @param callback Leaving a group callback.
     */
    public abstract void leaveGroup(String groupID, ZIMGroupLeftCallback callback);

    /**
     * Disband the group.
     * @param groupID The group ID of the group to disband.
     * @param callback Disbanding a group callback.
     */
    public abstract void dismissGroup(String groupID, ZIMGroupDismissedCallback callback);

    /**
     * Update the group name.
     * @param groupID The group ID.
     * @param name New group name.
     * @param callback Update group name callback.
     */
    public abstract void updateGroupName(String groupID, String name, ZIMGroupNameUpdatedCallback callback);

    /**
     * Update the group notice.
     * @param groupID The group ID.
     * @param notice New group notice.
     * @param callback Update group notice callback.
     */
    public abstract void updateGroupNotice(String groupID, String notice, ZIMGroupNoticeUpdatedCallback callback);

    /**
     * Update the group avatar URL.
     * @param groupID The group ID.
     * @param avatarUrl New group avatar URL.
     * @param callback Update group avatar URL callback.
     */
    public abstract void updateGroupAvatarUrl(String groupID, String avatarUrl, ZIMGroupAvatarUrlUpdatedCallback callback);

    /**
     * Update the group alias.
     * @param groupID The group ID.
     * @param alias New group alias.
     * @param callback Update group alias callback.
     */
    public abstract void updateGroupAlias(String groupID, String alias, ZIMGroupAliasUpdatedCallback callback);

    /**
     * Set group attributes.
     * @param groupAttributes Group attributes as key-values.
     * @param groupID The group ID.
     * @param callback Set group attributes callback.
     */
    public abstract void setGroupAttributes(HashMap<String, String> groupAttributes, String groupID, ZIMGroupAttributesOperatedCallback callback);

    /**
     * Delete group attributes.
     * @param keys List of keys.
     * @param groupID The group ID.
     * @param callback Delete group attribute callback.
     */
    public abstract void deleteGroupAttributes(List<String> keys, String groupID, ZIMGroupAttributesOperatedCallback callback);

    /**
     * Query group attributes.
     * @param keys Key list.
     * @param groupID The Group ID
     * @param callback Query group attribute call back.
     */
    public abstract void queryGroupAttributes(List<String> keys, String groupID, ZIMGroupAttributesQueriedCallback callback);

    /**
     * Query all group attributes.
     * @param groupID The group ID.
     * @param callback Query group attribute call back.
     */
    public abstract void queryGroupAllAttributes(String groupID, ZIMGroupAttributesQueriedCallback callback);

    /**
     * Query group information.
     * @param groupID Group ID.
     * @param callback Query group information call back.
     */
    public abstract void queryGroupInfo(String groupID, ZIMGroupInfoQueriedCallback callback);

    /**
     * The overload with an explicit count and config, for paged listing. The one-argument form
     * below takes neither.
     */
    public abstract void queryGroupList(int count, ZIMGroupListQueryConfig config, ZIMGroupListQueriedCallback callback);

    /**
     * Simplest overload, with no count or config.
     */
    public abstract void queryGroupList(ZIMGroupListQueriedCallback callback);

    /**
     * Query the group member information.
     * @param groupID The group ID.
     * @param userID The member user ID.
     * @param callback Query group member information call back.
     */
    public abstract void queryGroupMemberInfo(String groupID, String userID, ZIMGroupMemberInfoQueriedCallback callback);

    /**
     * Query the number of group members.
     * @param groupID The group ID.
     * @param callback Query group member count call back.
     */
    public abstract void queryGroupMemberCount(String groupID, ZIMGroupMemberCountQueriedCallback callback);

    /**
     * Query the group member list with pagination.
     * @param groupID The group ID.
     * @param config Group member query config.
     * @param callback The group member list query call back.
     */
    public abstract void queryGroupMemberList(String groupID, ZIMGroupMemberQueryConfig config, ZIMGroupMemberListQueriedCallback callback);

    /**
     * Lists the muted members of the group. Paging and filtering come from the config.
     */
    public abstract void queryGroupMemberMutedList(String groupID, ZIMGroupMemberMutedListQueryConfig config, ZIMGroupMemberMutedListQueriedCallback callback);

    /**
     * Change group owner.
     * @param groupID The group ID of the group to change.
     * @param userID User ID of the new group owner.
     * @param callback Change group owner callback.
     */
    public abstract void transferGroupOwner(String groupID, String userID, ZIMGroupOwnerTransferredCallback callback);

    /**
     * Accept an application to join the group.
     * @param groupID The group ID.
     * @param userID The applicant's user ID.
     * @param config Accept config.
     * @param callback Accept callback.
     */
    public abstract void acceptGroupJoinApplication(String groupID, String userID, ZIMGroupJoinApplicationAcceptConfig config, ZIMGroupJoinApplicationAcceptedCallback callback);

    /**
     * The counterpart to acceptGroupJoinApplication, with the same group ID and applicant ID
     * arguments.
     */
    public abstract void rejectGroupJoinApplication(String groupID, String userID, ZIMGroupJoinApplicationRejectConfig config, ZIMGroupJoinApplicationRejectedCallback callback);

    /**
     * Accept a group invitation.
     */
    public abstract void acceptGroupInviteApplication(String groupID, String inviterUserID, ZIMGroupInviteApplicationAcceptConfig config, ZIMGroupInviteApplicationAcceptedCallback callback);

    /**
     * Reject a group invitation.
     */
    public abstract void rejectGroupInviteApplication(String groupID, String inviterUserID, ZIMGroupInviteApplicationRejectConfig config, ZIMGroupInviteApplicationRejectedCallback callback);

    /**
     * Remove members from the group.
     * @param userIDs User IDs.
     * @param groupID The group ID.
     * @param callback Remove member call back.
     */
    public abstract void kickGroupMembers(List<String> userIDs, String groupID, ZIMGroupMemberKickedCallback callback);

    /**
     * Update the role of a group member.
     * @param targetlMemberRole New role for the group member.
     * @param groupID The group ID.
     * @param userID The member user ID.
     * @param callback Update group member role callback.
     */
    public abstract void setGroupMemberRole(int targetlMemberRole, String groupID, String userID, ZIMGroupMemberRoleUpdatedCallback callback);

    /**
     * Update the nickname of a group member.
     * @param groupID The group ID.
     * @param userID The user ID.
     * @param nickname New member nickname.
     * @param callback Update group member nickname callback.
     */
    public abstract void setGroupMemberNickname(String groupID, String userID, String nickname, ZIMGroupMemberNicknameUpdatedCallback callback);

    /**
     * Send invitations to join the group.
     * @param userIDs The users to invite.
     * @param groupID The group ID.
     * @param config Invite application send config.
     * @param callback Invite applications sent callback.
     */
    public abstract void sendGroupInviteApplications(List<String> userIDs, String groupID, ZIMGroupInviteApplicationSendConfig config, ZIMGroupInviteApplicationsSentCallback callback);

    /**
     * Query the group application list.
     * @param config Query config.
     * @param callback Query callback.
     */
    public abstract void queryGroupApplicationList(ZIMGroupApplicationListQueryConfig config, ZIMGroupApplicationListQueriedCallback callback);

    /**
     * Starts a new call with the listed invitees. Every later call operation identifies the call
     * by its callID.
     */
    public abstract void callInvite(List<String> invitees, ZIMCallInviteConfig config, ZIMCallInvitationSentCallback callback);

    /**
     * Invites more users to a call that already exists, identified by callID.
     */
    public abstract void callingInvite(List<String> invitees, String callID, ZIMCallingInviteConfig config, ZIMCallingInvitationSentCallback callback);

    /**
     * Cancels the invitation for the listed invitees of the given call.
     */
    public abstract void callCancel(List<String> invitees, String callID, ZIMCallCancelConfig config, ZIMCallCancelSentCallback callback);

    /**
     * Accepts an invitation to the call identified by callID.
     */
    public abstract void callAccept(String callID, ZIMCallAcceptConfig config, ZIMCallAcceptanceSentCallback callback);

    /**
     * Rejects an invitation to the call identified by callID.
     */
    public abstract void callReject(String callID, ZIMCallRejectConfig config, ZIMCallRejectionSentCallback callback);

    /**
     * Joins an existing call by its callID.
     */
    public abstract void callJoin(String callID, ZIMCallJoinConfig config, ZIMCallJoinSentCallback callback);

    /**
     * Leaves the call identified by callID.
     */
    public abstract void callQuit(String callID, ZIMCallQuitConfig config, ZIMCallQuitSentCallback callback);

    /**
     * Ends the call identified by callID.
     */
    public abstract void callEnd(String callID, ZIMCallEndConfig config, ZIMCallEndSentCallback callback);

    /**
     * Lists call invitations. Paging comes from the config.
     */
    public abstract void queryCallInvitationList(ZIMCallInvitationQueryConfig config, ZIMCallInvitationListQueriedCallback callback);

    /**
     * Adds the user as a friend directly, unlike sendFriendApplication, which sends a request.
     */
    public abstract void addFriend(String userID, ZIMFriendAddConfig config, ZIMFriendAddedCallback callback);

    /**
     * Sends a friend request. The other user resolves it with acceptFriendApplication or
     * rejectFriendApplication.
     */
    public abstract void sendFriendApplication(String userID, ZIMFriendApplicationSendConfig config, ZIMFriendApplicationSentCallback callback);

    /**
     * Deletes the listed users from the friend list in one call.
     */
    public abstract void deleteFriends(ArrayList<String> userIDs, ZIMFriendDeleteConfig config, ZIMFriendsDeletedCallback callback);

    /**
     * Checks the friend relation for each listed user. How the check is done is set in the config.
     */
    public abstract void checkFriendsRelation(ArrayList<String> userIDs, ZIMFriendRelationCheckConfig config, ZIMFriendsRelationCheckedCallback callback);

    /**
     * The alias comes first and the user ID second. This is the reverse of the ID-first order used
     * by the group update methods.
     */
    public abstract void updateFriendAlias(String friendAlias, String userID, ZIMFriendAliasUpdatedCallback callback);

    /**
     * The attributes map comes first and the user ID second.
     */
    public abstract void updateFriendAttributes(HashMap<String, String> friendAttributes, String userID, ZIMFriendAttributesUpdatedCallback callback);

    /**
     * Accepts a pending friend request from the given user.
     */
    public abstract void acceptFriendApplication(String userID, ZIMFriendApplicationAcceptConfig config, ZIMFriendApplicationAcceptedCallback callback);

    /**
     * Rejects a pending friend request from the given user.
     */
    public abstract void rejectFriendApplication(String userID, ZIMFriendApplicationRejectConfig config, ZIMFriendApplicationRejectedCallback callback);

    /**
     * Looks up friend details only for the listed users.
     */
    public abstract void queryFriendsInfo(ArrayList<String> userIDs, ZIMFriendsInfoQueriedCallback callback);

    /**
     * Paged listing of friends, driven by the config.
     */
    public abstract void queryFriendList(ZIMFriendListQueryConfig config, ZIMFriendListQueriedCallback callback);

    /**
     * Paged listing of friend requests, driven by the config.
     */
    public abstract void queryFriendApplicationList(ZIMFriendApplicationListQueryConfig config, ZIMFriendApplicationListQueriedCallback callback);

    /**
     * Searches only locally held friend data.
     */
    public abstract void searchLocalFriends(ZIMFriendSearchConfig config, ZIMFriendsSearchedCallback callback);

    /**
     * Creates a community from communityInfo. The other community methods address it by
     * communityID.
     */
    public abstract void createCommunity(ZIMCommunityInfo communityInfo, ZIMCommunityCreateConfig config, ZIMCommunityCreatedCallback callback);

    /**
     * Dismisses the whole community.
     */
    public abstract void dismissCommunity(String communityID, ZIMCommunityDismissedCallback callback);

    /**
     * Joins the community identified by communityID.
     */
    public abstract void joinCommunity(String communityID, ZIMCommunityJoinedCallback callback);

    /**
     * Leaves the community identified by communityID.
     */
    public abstract void leaveCommunity(String communityID, ZIMCommunityLeftCallback callback);

    /**
     * The user list comes before communityID, the same order used by kickCommunityMembers.
     */
    public abstract void inviteUsersIntoCommunity(ArrayList<String> userIDs, String communityID, ZIMCommunityUsersInvitedCallback callback);

    /**
     * Removes the listed users from the community.
     */
    public abstract void kickCommunityMembers(ArrayList<String> userIDs, String communityID, ZIMCommunityMembersKickedCallback callback);

    /**
     * Hands ownership of the community to the given user.
     */
    public abstract void transferCommunityOwner(String communityID, String userID, ZIMCommunityOwnerTransferredCallback callback);

    /**
     * The role is a raw int, and the user ID comes before communityID.
     */
    public abstract void updateCommunityMemberRole(int role, String userID, String communityID, ZIMCommunityMemberRoleUpdatedCallback callback);

    /**
     * isMute chooses between muting and unmuting for every listed user.
     */
    public abstract void muteCommunityMembers(boolean isMute, ArrayList<String> userIDs, String communityID, ZIMCommunityMemberMuteConfig config, ZIMCommunityMembersMutedCallback callback);

    /**
     * The community ID comes first here, unlike the channel update methods, where it comes last.
     */
    public abstract void updateCommunityName(String communityID, String name, ZIMCommunityNameUpdatedCallback callback);

    /**
     * Replaces the community notice.
     */
    public abstract void updateCommunityNotice(String communityID, String notice, ZIMCommunityNoticeUpdatedCallback callback);

    /**
     * Replaces the community avatar URL.
     */
    public abstract void updateCommunityAvatarUrl(String communityID, String avatarUrl, ZIMCommunityAvatarUrlUpdatedCallback callback);

    /**
     * Sets community attributes as key-value pairs. It shares its callback type with
     * deleteCommunityAttributes.
     */
    public abstract void setCommunityAttributes(HashMap<String, String> attributes, String communityID, ZIMCommunityAttributesOperatedCallback callback);

    /**
     * Removes the named keys and reports through the same callback type as setCommunityAttributes.
     */
    public abstract void deleteCommunityAttributes(ArrayList<String> keys, String communityID, ZIMCommunityAttributesOperatedCallback callback);

    /**
     * Sets the message notification status for the whole community.
     */
    public abstract void setCommunityNotificationStatus(ZIMCommunityMessageNotificationStatus status, String communityID, ZIMCommunityNotificationStatusSetCallback callback);

    /**
     * Returns information about one community.
     */
    public abstract void queryCommunityInfo(String communityID, ZIMCommunityInfoQueriedCallback callback);

    /**
     * count sets the page size, and the config carries the paging state.
     */
    public abstract void queryCommunityList(int count, ZIMCommunityListQueryConfig config, ZIMCommunityListQueriedCallback callback);

    /**
     * count sets the page size for the member listing.
     */
    public abstract void queryCommunityMemberList(String communityID, int count, ZIMCommunityMemberListQueryConfig config, ZIMCommunityMemberListQueriedCallback callback);

    /**
     * Looks up only the listed users in the community.
     */
    public abstract void queryCommunityMembers(ArrayList<String> userIDs, String communityID, ZIMCommunityMembersQueriedCallback callback);

    /**
     * Creates a channel inside a community. The community is taken from the channel info, not from
     * a separate ID argument.
     */
    public abstract void createCommunityChannel(ZIMCommunityChannelInfo channelInfo, ZIMCommunityChannelCreateConfig config, ZIMCommunityChannelCreatedCallback callback);

    /**
     * A channel is addressed by channelID together with communityID. The channel methods below
     * keep the same pairing.
     */
    public abstract void dismissCommunityChannel(String channelID, String communityID, ZIMCommunityChannelDismissedCallback callback);

    /**
     * isMute chooses between muting and unmuting for every listed channel.
     */
    public abstract void muteCommunityChannels(boolean isMute, ArrayList<String> channelIDs, String communityID, ZIMCommunityChannelMuteConfig config, ZIMCommunityChannelsMutedCallback callback);

    /**
     * The new value comes first, then channelID, then communityID.
     */
    public abstract void updateCommunityChannelName(String name, String channelID, String communityID, ZIMCommunityChannelNameUpdatedCallback callback);

    /**
     * The new value comes first, then channelID, then communityID.
     */
    public abstract void updateCommunityChannelNotice(String notice, String channelID, String communityID, ZIMCommunityChannelNoticeUpdatedCallback callback);

    /**
     * The new value comes first, then channelID, then communityID.
     */
    public abstract void updateCommunityChannelAvatarUrl(String avatarUrl, String channelID, String communityID, ZIMCommunityChannelAvatarUrlUpdatedCallback callback);

    /**
     * Sets channel attributes and shares its callback type with deleteCommunityChannelAttributes.
     */
    public abstract void setCommunityChannelAttributes(HashMap<String, String> attributes, String channelID, String communityID, ZIMCommunityChannelAttributesOperatedCallback callback);

    /**
     * Removes the named keys from the channel's attributes.
     */
    public abstract void deleteCommunityChannelAttributes(ArrayList<String> keys, String channelID, String communityID, ZIMCommunityChannelAttributesOperatedCallback callback);

    /**
     * count sets the page size for the channel listing.
     */
    public abstract void queryCommunityChannelList(String communityID, int count, ZIMCommunityChannelListQueryConfig config, ZIMCommunityChannelListQueriedCallback callback);

    /**
     * Looks up only the listed channels in the community.
     */
    public abstract void queryCommunityChannelsInfo(ArrayList<String> channelIDs, String communityID, ZIMCommunityChannelsInfoQueriedCallback callback);

}
