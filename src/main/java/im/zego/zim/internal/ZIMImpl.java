/*
 * Implements the ZIM client API by forwarding each request to a native library through
 * ZIMGenMethod. Each instance wraps one native handle returned by create. Nearly every public
 * method follows the same three steps: draw a fresh per-instance sequence from genSeq, store the
 * caller's callback in a map keyed by that sequence, then call the matching ZIMGenMethod function
 * with the handle, the arguments converted by ZIMCovert, and the sequence. The sequence is the
 * only value that ties a native request to its Java callback, so the public maps act as tables of
 * pending requests. A static ConcurrentHashMap maps handles back to instances; the constructor
 * fills it and destroy empties it. The static initializer loads the native library before any
 * native method is used.
 */
package im.zego.zim.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import im.zego.zim.ZIM;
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
import im.zego.zim.callback.ZIMMediaMessageSentCallback;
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
import im.zego.zim.callback.ZIMMessageSentCallback;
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
import im.zego.zim.internal.generated.ZIMBridge;
import im.zego.zim.internal.generated.ZIMCovert;
import im.zego.zim.internal.generated.ZIMGenMethod;
import im.zego.zim.internal.util.ZIMLogUtil;
import im.zego.zim.internal.util.ZIMSysUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Instances come only from createZIM, through the private constructor. Each instance owns exactly
 * one non-zero native handle for its whole life.
 */
public final class ZIMImpl extends ZIM {

    static {
        // Runs once, when the class is first initialized. ZIM.externalSoPath and ZIM.context must
        // therefore be set before that moment; changing them later does not change which library
        // was loaded.
        try {
            // The custom loader needs both a path and a context. If either is null, the library is
            // found by name through System.loadLibrary's normal search path.
            if (ZIM.externalSoPath == null || ZIM.context == null) {
                System.loadLibrary("ZIM");
            } else {
                // Both values are set, so ZIMSysUtil loads the library from externalSoPath using
                // the context.
                ZIMSysUtil.loadSpecialLibrary(ZIM.externalSoPath, ZIM.context);
            }
        } catch (UnsatisfiedLinkError e) {
            // The error is logged and swallowed, so class initialization still completes. Any
            // later call to a native method whose library never loaded then throws
            // UnsatisfiedLinkError at the call site instead of here.
            Log.e("ZIM", "Load ZIM native library failed!", e);
        }
    }


    /**
     * Native factory for a new instance. createZIM treats a returned handle of 0 as failure and
     * returns null, so no instance ever holds a 0 handle.
     */
    public static native long create(long appID, String appSign, Context application);

    /**
     * Opaque native handle. It is the first argument of every per-instance ZIMGenMethod call and
     * this instance's key in zimHandleMap. It is final, so it never changes after construction.
     */
    private final long handle;
    /**
     * The context passed to createZIM, kept for the lifetime of the instance.
     */
    public final Context context;

    /**
     * Bridge object created in the constructor, one per instance.
     */
    ZIMBridge zimBridge;
    /**
     * Receiver of unsolicited events. It is null until setEventHandler runs, and it can be set
     * back to null, because setEventHandler stores whatever it is given.
     */
    public ZIMEventHandler eventHandler;

    /**
     * Per-instance counter behind genSeq. It starts at 0, so the first sequence any instance
     * issues is 1, and two instances can issue the same numbers independently.
     */
    private AtomicInteger sequence = new AtomicInteger(0);

    /**
     * Static registry from native handle to Java instance, shared by all instances. A
     * ConcurrentHashMap lets lookups by handle run on any thread while instances are being
     * registered or removed.
     */
    private static final ConcurrentHashMap<Long, ZIMImpl> zimHandleMap = new ConcurrentHashMap<>();

    /**
     * Finds the instance the native layer reports as current. A native handle of 0 means there is
     * none, so the method returns null. A non-zero handle that is not registered, for example
     * after destroy removed it, also gives null, because the map lookup finds nothing.
     */
    public static ZIMImpl getZIMInstance() {
        long handle = ZIMGenMethod.getInstance();
        if (handle == 0) {
            return null;
        }
        return zimHandleMap.get(handle);
    }

    /**
     * Maps a handle back to its instance. It returns null for 0, unknown or destroyed handles,
     * since the map holds only handles registered by the constructor and not yet removed by
     * destroy.
     */
    public static ZIMImpl getInstance(long handle) {
        return zimHandleMap.get(handle);
    }


    /**
     * Main-thread Handler shared by all instances. It is built in a static field initializer, so
     * it exists as soon as the class loads and can post work to the UI thread from any thread.
     */
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Catch-all table of pending callbacks keyed by sequence. It holds callbacks of many types:
     * reaction clearing, history and message queries, group applications, community channels,
     * community notification status and community mutes. All sequences of one instance come from
     * one counter, so entries of different types never share a key. Values are stored as Object,
     * so whoever reads an entry must know which callback type that sequence was stored with.
     */
    public final HashMap<Integer, Object> commonCallbacks = new HashMap<>();

    /**
     * Holds the caller's own ZIMMessage objects by sequence while a request is in flight. The
     * native call receives only the form produced by ZIMCovert.getGenMessage, so this map keeps
     * the original object reachable under the same key as the callback. Only sendMessage,
     * editMessage, replyMessage, insertMessageToLocalDB, downloadMediaFile and
     * updateMessageLocalExtendedData add entries, and the first four do so only under conditions.
     */
    public final java.util.HashMap<Integer, im.zego.zim.entity.ZIMMessage> messageObjMap = new HashMap<>();

    /**
     * Reports the version of the loaded native library; createZIM compares it with the version
     * this jar expects.
     */
    public static String getVersion() {
        return ZIMGenMethod.getVersion();
    }

    /**
     * Factory for instances. The checks run in a fixed order: library version, then context, then
     * config. A version mismatch is therefore reported even when the context is also null, and no
     * native state exists if either check throws.
     */
    public static ZIM createZIM(ZIMAppConfig config, Context context) {

        // The comparison is an exact string match. Any native build whose reported version
        // differs, even in its last component, stops creation with a RuntimeException before
        // anything native is created.
        if (!"3.1.0.4341".equals(getVersion())) {
            throw new RuntimeException("[ZEGO] The version of SDK jar and native shared library " +
                    "(.so) does not match!");
        }

        // A null context is rejected with a RuntimeException before create is reached.
        if (context == null) {
            throw new RuntimeException("[ZEGO] Android application context not set!");
        }

        // A null config is replaced by a default ZIMAppConfig, so create always receives the
        // fields of a real object rather than a null reference.
        if (config == null) {
            config = new ZIMAppConfig();
        }

        // ZIMLogUtil receives the context before the native instance exists.
        ZIMLogUtil.setContext(context);

        // appID and appSign are read from the config, which may be the default one, and passed
        // with the context to the native factory.
        long handle = create(config.appID, config.appSign, context);

        // Only a non-zero handle produces an instance. A handle of 0 makes createZIM return null,
        // and nothing is put into zimHandleMap in that case.
        if (handle != 0) {
            return new ZIMImpl(handle, context);
        }
        return null;

    }

    /**
     * Private, so every instance comes from createZIM with a non-zero handle. Registering in
     * zimHandleMap is the last step, so getInstance and getZIMInstance can see the instance only
     * after handle, context and zimBridge are assigned.
     */
    private ZIMImpl(long handle, Context context) {
        this.handle = handle;
        this.context = context;
        this.zimBridge = new ZIMBridge();

        zimHandleMap.put(handle, this);

    }

    /**
     * Removes the instance from zimHandleMap before destroying the native instance. From the
     * moment native teardown starts, lookups by this handle already return null. The callback maps
     * and messageObjMap are not cleared here.
     */
    @Override
    public void destroy() {
        zimHandleMap.remove(handle);
        ZIMGenMethod.destroy(handle);
    }

    /**
     * Static, and it takes no handle, so the push ID is not tied to any particular instance.
     */
    public static void setPushID(String pushID) {
        ZIMGenMethod.setPushID(pushID);
    }

    /**
     * Passes the key and value straight to native code with no check; like setPushID, it names no
     * instance.
     */
    public static void setAdvancedConfig(String key, String value) {
        ZIMGenMethod.setAdvancedConfig(key, value);
    }


    /**
     * Passes the enum's int value first and the area list second, the reverse of the Java
     * parameter order. It returns the boolean the native call reports. A null type throws
     * NullPointerException before the native call.
     */
    public static boolean setGeofencingConfig(ArrayList<Integer> area, ZIMGeofencingType type) {
        return ZIMGenMethod.setGeofencingConfig(type.value(), area);
    }


    /**
     * Only logPath and logSize are forwarded. A null config throws NullPointerException.
     */
    public static void setLogConfig(ZIMLogConfig config) {
        ZIMGenMethod.setLogConfig(config.logPath, config.logSize);
    }

    /**
     * The standard request shape: a fresh sequence, the callback stored under it in
     * logUploadedCallbacks, then the native call with only the handle and that sequence.
     */
    @Override
    public void uploadLog(ZIMLogUploadedCallback callback) {
        int sequence = genSeq();
        logUploadedCallbacks.put(sequence, callback);
        ZIMGenMethod.uploadLog(handle, sequence);
    }

    /**
     * Only cachePath is forwarded. A null config throws NullPointerException.
     */
    public static void setCacheConfig(ZIMCacheConfig config) {
        ZIMGenMethod.setCacheConfig(config.cachePath);
    }

    /**
     * Replaces any previous handler and changes nothing else.
     */
    @Override
    public void setEventHandler(ZIMEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * incrementAndGet gives each caller on one instance a distinct value, even across threads: 1,
     * 2, 3 and so on. After 2147483647 the counter wraps to -2147483648 and keeps counting up, so
     * keys stay distinct as long as far fewer than 2^32 requests are pending at once.
     */
    private int genSeq() {
        return sequence.incrementAndGet();
    }

    //region user api

    @Override
    public void login(String userID, ZIMLoginConfig config, ZIMLoggedInCallback callback) {
        // The callback is stored before the native call so that it can already be found by
        // sequence if the result comes back at once or on another thread. The same order is kept
        // in every request method below. The login config is converted by ZIMCovert; userID is
        // passed unchanged.
        int sequence = genSeq();
        loggedInCallbacks.put(sequence, callback);
        ZIMGenMethod.login(handle, userID, ZIMCovert.loginConfigToGenLoginConfig(config), sequence);

    }

    @Override
    public void logout() {
        // Fire-and-forget: no sequence is drawn and no callback is stored.
        ZIMGenMethod.logout(handle);
    }

    @Override
    public void renewToken(String token, ZIMTokenRenewedCallback callback) {
        // Same shape as login; the token string is passed unchanged and the result is keyed in
        // tokenRenewedCallbacks.
        int sequence = genSeq();
        tokenRenewedCallbacks.put(sequence, callback);
        ZIMGenMethod.renewToken(handle, token, sequence);
    }

    @Override
    public void callExperimentalAPI(String params, ZIMExperimentalAPICalledCallback callback) {
        // params is forwarded as an opaque string; the result is matched through
        // experimentalAPICalledCallbacks.
        int sequence = genSeq();
        experimentalAPICalledCallbacks.put(sequence, callback);
        ZIMGenMethod.callExperimentalAPI(handle, params, sequence);
    }

    @Override
    public void updateUserName(String userName, ZIMUserNameUpdatedCallback callback) {
        // userName is sent as given; the callback waits in userNameUpdatedCallbacks under this
        // sequence.
        int sequence = genSeq();
        userNameUpdatedCallbacks.put(sequence, callback);
        ZIMGenMethod.updateUserName(handle, userName, sequence);
    }

    @Override
    public void updateUserAvatarUrl(String userAvatarUrl, ZIMUserAvatarUrlUpdatedCallback callback) {
        int sequence = genSeq();
        // The map used is userAvatarUpdatedCallbacks, whose name differs from this method's; it is
        // where this request's result is keyed.
        this.userAvatarUpdatedCallbacks.put(sequence, callback);
        ZIMGenMethod.updateUserAvatarUrl(handle, userAvatarUrl, sequence);
    }

    @Override
    public void updateUserExtendedData(String extendedData, ZIMUserExtendedDataUpdatedCallback callback) {
        // extendedData is sent as given; an empty string gets no special handling here.
        int sequence = genSeq();
        userExtendedDataUpdatedCallbacks.put(sequence, callback);
        ZIMGenMethod.updateUserExtendedData(handle, extendedData, sequence);
    }

    @Override
    public void updateUserCustomStatus(String customStatus, ZIMUserCustomStatusUpdatedCallback callback) {
        // Convenience overload that delegates with a null config.
        // ZIMCovert.getZIMGenUserCustomStatusUpdateConfig decides what a null config becomes.
        updateUserCustomStatus(customStatus, null, callback);
    }

    @Override
    public void updateUserCustomStatus(String userCustomStatus, ZIMUserCustomStatusUpdateConfig config, ZIMUserCustomStatusUpdatedCallback callback) {
        // Both overloads end here, so every custom-status request uses
        // userCustomStatusUpdatedCallbacks.
        int sequence = genSeq();
        userCustomStatusUpdatedCallbacks.put(sequence, callback);
        ZIMGenMethod.updateUserCustomStatus(handle, userCustomStatus, ZIMCovert.getZIMGenUserCustomStatusUpdateConfig(config), sequence);
    }

    @Override
    public void updateUserOfflinePushRule(ZIMUserOfflinePushRule offlinePushRule, ZIMUserOfflinePushRuleUpdatedCallback callback) {
        // The rule is converted by ZIMCovert.getGenUserOfflinePushRule; the callback goes to
        // userOfflinePushRuleInfoUpdatedCallbacks.
        int sequence = genSeq();
        userOfflinePushRuleInfoUpdatedCallbacks.put(sequence, callback);
        ZIMGenMethod.updateUserOfflinePushRule(handle, ZIMCovert.getGenUserOfflinePushRule(offlinePushRule), sequence);
    }

    @Override
    public void updateUserBadge(int newBadge, ZIMUserBadgeUpdatedCallback callback) {
        // newBadge goes to native code as a raw int; no range check is done here.
        int sequence = genSeq();
        userBadgeUpdatedCallbacks.put(sequence, callback);
        ZIMGenMethod.updateUserBadge(handle, newBadge, sequence);
    }

    @Override
    public void queryUsersStatus(ArrayList<String> userIDs, ZIMUsersStatusQueriedCallback callback) {
        // userIDs is already an ArrayList and is passed directly, without the listToArrayList step
        // that the List-taking methods use.
        int sequence = genSeq();
        usersStatusQueriedCallbackHashMap.put(sequence, callback);
        ZIMGenMethod.queryUsersStatus(handle, userIDs, sequence);
    }

    @Override
    public void subscribeUsersStatus(ArrayList<String> userIDs, ZIMUserStatusSubscribeConfig config, ZIMUsersStatusSubscribedCallback callback) {
        // The subscription config is converted; the result is keyed in
        // usersStatusSubscribedCallbackHashMap.
        int sequence = genSeq();
        usersStatusSubscribedCallbackHashMap.put(sequence, callback);
        ZIMGenMethod.subscribeUsersStatus(handle, userIDs, ZIMCovert.getZIMGenUserStatusSubscribeConfig(config), sequence);
    }

    @Override
    public void unsubscribeUsersStatus(ArrayList<String> userIDs, ZIMUsersStatusUnsubscribedCallback callback) {
        // This plural Java method calls the native unsubscribeUserStatus; the callback map is
        // usersStatusUnsubscribedCallbackHashMap.
        int sequence = genSeq();
        usersStatusUnsubscribedCallbackHashMap.put(sequence, callback);
        ZIMGenMethod.unsubscribeUserStatus(handle, userIDs, sequence);
    }

    @Override
    public void querySubscribedUserStatusList(ZIMSubscribedUserStatusQueryConfig config, ZIMSubscribedUserStatusListQueriedCallback callback) {
        // The query config is converted; the result is keyed in
        // subscribedUserStatusListQueriedCallbackHashMap.
        int sequence = genSeq();
        subscribedUserStatusListQueriedCallbackHashMap.put(sequence, callback);
        ZIMGenMethod.querySubscribedUserStatusList(handle, ZIMCovert.getZIMGenSubscribedUserStatusQueryConfig(config), sequence);
    }

    @Override
    public void queryUsersInfo(List<String> userIDList, ZIMUsersInfoQueryConfig config, ZIMUsersInfoQueriedCallback callback) {
        // userIDList may be any List, so ZIMCovert.listToArrayList turns it into the ArrayList
        // that the native signature takes.
        int sequence = genSeq();
        usersInfoQueriedCallbacks.put(sequence, callback);
        ZIMGenMethod.queryUsersInfo(handle, ZIMCovert.listToArrayList(userIDList), ZIMCovert.usersInfoQueryConfigToGenUsersInfoQueryConfig(config), sequence);
    }

    @Override
    public void querySelfUserInfo(ZIMSelfUserInfoQueriedCallback callback) {
        // Needs nothing beyond the handle and the sequence.
        int sequence = genSeq();
        selfUserInfoQueriedCallbacks.put(sequence, callback);
        ZIMGenMethod.querySelfUserInfo(handle, sequence);
    }
    //endregion

    //region message api

    @Override
    public void sendMessage(ZIMMessage message, String conversationID, ZIMConversationType conversationType, ZIMMessageSendConfig config, ZIMMessageSentFullCallback callback) {
        // Uses sentFullCallbackHashMap, which editMessage and replyMessage also use. The three
        // never collide because each call draws its own sequence.
        int sequence = genSeq();
        sentFullCallbackHashMap.put(sequence, callback);
        // The caller's object is kept in messageObjMap when messageID and localMessageID are both
        // zero, or when config.isRetrySend is set. For example, IDs 0 and 0 store it; IDs 0 and 7
        // with isRetrySend false do not; IDs 0 and 7 with isRetrySend true do. config must not be
        // null, because isRetrySend is read directly.
        if ((message.getMessageID() == 0 && message.getLocalMessageID() == 0)|| config.isRetrySend) {
            messageObjMap.put(sequence, message);
        }
        // Native code receives the converted message, the conversation ID, the int value of
        // conversationType and the converted send config.
        ZIMGenMethod.sendMessage(handle, ZIMCovert.getGenMessage(message), conversationID, conversationType.value(), ZIMCovert.sendConfigToGenSendConfig(config), sequence);
    }

    @Override
    public void editMessage(ZIMMessage editedMessage, ZIMMessageEditConfig config, ZIMMessageSentFullCallback callback) {
        // Shares sentFullCallbackHashMap with sendMessage and replyMessage.
        int sequence = genSeq();
        sentFullCallbackHashMap.put(sequence, callback);
        // This is the opposite test from sendMessage: the object is kept only when both IDs are
        // non-zero. For example, IDs 1001 and 5 store it, while 1001 and 0 do not.
        if (editedMessage.getMessageID() != 0 && editedMessage.getLocalMessageID() != 0) {
            messageObjMap.put(sequence, editedMessage);
        }
        ZIMGenMethod.editMessage(handle, ZIMCovert.getGenMessage(editedMessage), ZIMCovert.editConfigToGenEditConfig(config), sequence);
    }

    @Override
    public void cancelSendingMessage(ZIMMessage message, ZIMSendingMessageCancelConfig config, ZIMSendingMessageCancelledCallback callback) {
        // Stores nothing in messageObjMap; only the converted message and the converted cancel
        // config go to native code.
        int sequence = genSeq();
        cancelledSendingMessageCallbackHashMap.put(sequence, callback);
        ZIMGenMethod.cancelSendingMessage(handle, ZIMCovert.getGenMessage(message), ZIMCovert.cancelSendingMessageConfigToGenCancelSendingMessageConfig(config), sequence);
    }


    @Override
    public void downloadMediaFile(ZIMMessage message, ZIMMediaFileType fileType, ZIMMediaDownloadConfig config, ZIMMediaDownloadedCallback callback) {
        // Unlike the send paths, the message is always kept in messageObjMap, whatever its IDs.
        // The message entry and the callback share this one sequence.
        int sequence = genSeq();
        messageObjMap.put(sequence, message);
        mediaDownloadedCallbacks.put(sequence, callback);
        // fileType is sent as its int value; the download config is converted by
        // getGenZIMGenMediaDownloadConfig.
        ZIMGenMethod.downloadMediaFile(handle, ZIMCovert.getGenMessage(message), fileType.value(), ZIMCovert.getGenZIMGenMediaDownloadConfig(config), sequence);

    }

    @Override
    public void sendMessageReceiptsRead(List<ZIMMessage> messageList, String conversationID, ZIMConversationType conversationType, ZIMMessageReceiptsReadSentCallback callback) {
        // The list is converted by ZIMCovert.zimMessageListToGenMessageList; the result is keyed
        // in messageReceiptsReadCallback.
        int sequence = genSeq();
        messageReceiptsReadCallback.put(sequence, callback);
        ZIMGenMethod.sendMessageReceiptsRead(handle, ZIMCovert.zimMessageListToGenMessageList(messageList), conversationID, conversationType.value(), sequence);
    }

    @Override
    public void queryMessageReceiptsInfo(List<ZIMMessage> messageList, String conversationID, ZIMConversationType conversationType, ZIMMessageReceiptsInfoQueriedCallback callback) {
        // Uses the same list conversion as sendMessageReceiptsRead, but the result is keyed in
        // messageReceiptsInfoQueriedCallback.
        int sequence = genSeq();
        messageReceiptsInfoQueriedCallback.put(sequence, callback);
        ZIMGenMethod.queryMessageReceiptsInfo(handle, ZIMCovert.zimMessageListToGenMessageList(messageList), conversationID, conversationType.value(), sequence);
    }


    @Override
    public void addMessageReaction(String reactionType, ZIMMessage message, ZIMMessageReactionAddedCallback callback) {
        // Convenience overload that delegates with a null config.
        addMessageReaction(reactionType, message, null, callback);
    }

    @Override
    public void addMessageReaction(String reactionType, ZIMMessage message, ZIMMessageReactionAddConfig config, ZIMMessageReactionAddedCallback callback) {
        // Both overloads register in messageReactionAddCallbackHashMap; the converter receives
        // whatever config was given, including null.
        int sequence = genSeq();
        messageReactionAddCallbackHashMap.put(sequence, callback);
        ZIMGenMethod.addMessageReaction(handle, reactionType, ZIMCovert.getGenMessage(message), ZIMCovert.getGenZIMMessageReactionAddConfig(config), sequence);
    }

    @Override
    public void deleteMessageReaction(String reactionType, ZIMMessage message, ZIMMessageReactionDeletedCallback callback) {
        // Deletion takes no config; the result is keyed in messageReactionDeleteCallbackHashMap.
        int sequence = genSeq();
        messageReactionDeleteCallbackHashMap.put(sequence, callback);
        ZIMGenMethod.deleteMessageReaction(handle, reactionType, ZIMCovert.getGenMessage(message), sequence);
    }

    @Override
    public void deleteMessageAllReactions(ZIMMessage message, ZIMMessageReactionsAllDeletedCallback callback) {
        // Uses the shared commonCallbacks table rather than its own map. The stored Object must be
        // read back as a ZIMMessageReactionsAllDeletedCallback.
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        ZIMGenMethod.deleteMessageAllReactions(handle, ZIMCovert.getGenMessage(message), sequence);
    }

    @Override
    public void queryMessageReactionUserList(ZIMMessage message, ZIMMessageReactionUserQueryConfig config,
                                             ZIMMessageReactionUserListQueriedCallback callback) {
        // The query config is converted by getGenMessageReactionUserQueryConfig.
        int sequence = genSeq();
        messageReactionUsersQueryCallbackHashMap.put(sequence, callback);
        ZIMGenMethod.queryMessageReactionUserList(handle, ZIMCovert.getGenMessage(message), ZIMCovert.getGenMessageReactionUserQueryConfig(config), sequence);
    }

    @Override
    public void pinMessage(ZIMMessage message, boolean isPinned, ZIMMessagePinnedCallback callback) {
        // Builds a default ZIMMessagePinConfig rather than passing null. On this path the
        // converter always gets a real object, unlike other overloads here that delegate with
        // null.
        int sequence = genSeq();
        messagePinnedCallbacks.put(sequence, callback);
        ZIMMessagePinConfig config = new ZIMMessagePinConfig();
        ZIMGenMethod.pinMessage(handle, ZIMCovert.getGenMessage(message), isPinned,
                ZIMCovert.getGenZIMPinMessageConfig(config), sequence);
    }

    @Override
    public void pinMessage(ZIMMessage message, boolean isPinned, ZIMMessagePinConfig config,
                           ZIMMessagePinnedCallback callback) {
        // The caller's config, which may be null, goes to getGenZIMPinMessageConfig as given; both
        // pin overloads share messagePinnedCallbacks.
        int sequence = genSeq();
        messagePinnedCallbacks.put(sequence, callback);
        ZIMGenMethod.pinMessage(handle, ZIMCovert.getGenMessage(message), isPinned,
                ZIMCovert.getGenZIMPinMessageConfig(config), sequence);
    }

    @Override
    public void queryPinnedMessageList(String conversationID, ZIMConversationType conversationType,
                                       ZIMPinnedMessageListQueriedCallback callback) {
        // Takes only the conversation key; the result is keyed in
        // pinnedMessageListQueriedCallbacks.
        int sequence = genSeq();
        pinnedMessageListQueriedCallbacks.put(sequence, callback);
        ZIMGenMethod.queryPinnedMessageList(handle, conversationID, conversationType.value(), sequence);
    }

    //endregion

    //region room callbacks

    public final HashMap<Integer, ZIMRoomCreatedCallback> roomCreatedCallbacks = new HashMap<>();
    /**
     * Pending joinRoom callbacks keyed by sequence. As with every map in this class, the entry is
     * added before the native call that carries the same sequence.
     */
    public final HashMap<Integer, ZIMRoomJoinedCallback> roomJoinedCallbacks = new HashMap<>();
    /**
     * Filled by enterRoom.
     */
    public final HashMap<Integer, ZIMRoomEnteredCallback> roomEnteredCallbacks = new HashMap<>();
    /**
     * Filled by switchRoom.
     */
    public final HashMap<Integer, ZIMRoomSwitchedCallback> roomSwitchedCallbacks = new HashMap<>();
    /**
     * Filled by leaveRoom, one entry per call.
     */
    public final HashMap<Integer, ZIMRoomLeftCallback> roomLeftCallbacks = new HashMap<>();
    /**
     * Filled by leaveAllRoom, one entry per call rather than one per room.
     */
    public final HashMap<Integer, ZIMRoomAllLeftCallback> allRoomLeftCallbacks = new HashMap<>();

    /**
     * Filled by queryRoomOnlineMemberCount.
     */
    public final HashMap<Integer, ZIMRoomOnlineMemberCountQueriedCallback> onlineCountQueriedCallbacks = new HashMap<>();

    /**
     * Filled by queryRoomMemberList, the query driven by a config; the next map serves
     * queryRoomMembers, which looks up explicit user IDs.
     */
    public final HashMap<Integer, ZIMRoomMemberQueriedCallback> roomMemberQueriedCallbacks = new HashMap<>();
    /**
     * Filled by queryRoomMembers.
     */
    public final HashMap<Integer, ZIMRoomMembersQueriedCallback> roomMembersQueriedCallbacks = new HashMap<>();

    /**
     * Shared by deleteMessages and deleteAllMessage.
     */
    public final HashMap<Integer, ZIMMessageDeletedCallback> messageDeletedCallbacks = new HashMap<>();
    /**
     * Filled by deleteAllConversationMessages.
     */
    public final HashMap<Integer, ZIMConversationMessagesAllDeletedCallback> conversationMessagesAllDeletedCallbacks = new HashMap<>();

    //endregion

    //region conversation callbacks

    public final HashMap<Integer, ZIMConversationListQueriedCallback> conversationListQueriedCallbacks = new HashMap<>();
    /**
     * Filled by queryConversation, one conversation per request.
     */
    public final HashMap<Integer, ZIMConversationQueriedCallback> conversationQueriedCallbacks = new HashMap<>();
    /**
     * Filled by queryConversationPinnedList.
     */
    public final HashMap<Integer, ZIMConversationPinnedListQueriedCallback> conversationPinnedListQueriedCallbacks = new HashMap<>();
    /**
     * Filled by updateConversationPinnedState.
     */
    public final HashMap<Integer, ZIMConversationPinnedStateUpdatedCallback> conversationPinnedStateUpdatedCallbacks = new HashMap<>();
    /**
     * Filled by deleteConversation.
     */
    public final HashMap<Integer, ZIMConversationDeletedCallback> conversationDeletedCallbacks = new HashMap<>();
    /**
     * Filled by deleteAllConversations.
     */
    public final HashMap<Integer, ZIMConversationsAllDeletedCallback> conversationsAllDeletedCallbacks = new HashMap<>();
    /**
     * Filled by clearConversationUnreadMessageCount.
     */
    public final HashMap<Integer, ZIMConversationUnreadMessageCountClearedCallback> conversationUnreadMessageCountClearedCallbacks = new HashMap<>();
    /**
     * Filled by clearConversationTotalUnreadMessageCount.
     */
    public final HashMap<Integer, ZIMConversationTotalUnreadMessageCountClearedCallback> conversationsAllUnreadMessageCountClearedCallbacks = new HashMap<>();

    /**
     * Filled by setConversationNotificationStatus.
     */
    public final HashMap<Integer, ZIMConversationNotificationStatusSetCallback> conversationNotificationStatusSetCallbacks = new HashMap<>();

    //endregion

    //region attributes callbacks

    public final HashMap<Integer, ZIMRoomAttributesOperatedCallback> roomAttributesOperatedCallbacks = new HashMap<>();
    /**
     * Filled only by endRoomAttributesBatchOperation; beginRoomAttributesBatchOperation adds
     * nothing here.
     */
    public final HashMap<Integer, ZIMRoomAttributesBatchOperatedCallback> roomAttributesBatchOperatedCallbacks = new HashMap<>();
    /**
     * Filled by queryRoomAllAttributes.
     */
    public final HashMap<Integer, ZIMRoomAttributesQueriedCallback> roomAllAttributesQueriedCallbacks = new HashMap<>();

    /**
     * Filled by queryRoomMemberAttributesList.
     */
    public final HashMap<Integer, ZIMRoomMemberAttributesListQueriedCallback> roomMemberAttributesListQueriedCallbacks = new HashMap<>();

    /**
     * Filled by setRoomMembersAttributes.
     */
    public final HashMap<Integer, ZIMRoomMembersAttributesOperatedCallback> roomMembersAttributesOperatedCallbacks = new HashMap<>();
    /**
     * Filled by queryRoomMembersAttributes.
     */
    public final HashMap<Integer, ZIMRoomMembersAttributesQueriedCallback> roomMembersAttributesQueriedCallbacks = new HashMap<>();

    //endregion

    //region group callbacks
    public final HashMap<Integer, ZIMGroupCreatedCallback> groupCreatedCallbacks = new HashMap<>();
    /**
     * Filled by dismissGroup.
     */
    public final HashMap<Integer, ZIMGroupDismissedCallback> groupDismissedCallbacks = new HashMap<>();
    /**
     * Filled by joinGroup.
     */
    public final HashMap<Integer, ZIMGroupJoinedCallback> groupJoinedCallbacks = new HashMap<>();
    /**
     * Filled by leaveGroup.
     */
    public final HashMap<Integer, ZIMGroupLeftCallback> groupLeftCallbacks = new HashMap<>();
    /**
     * Filled by inviteUsersIntoGroup.
     */
    public final HashMap<Integer, ZIMGroupUsersInvitedCallback> groupUsersInvitedCallbacks = new HashMap<>();

    /**
     * Filled by kickGroupMembers.
     */
    public final HashMap<Integer, ZIMGroupMemberKickedCallback> groupMemberKickedoutCallbacks = new HashMap<>();
    /**
     * Filled by transferGroupOwner.
     */
    public final HashMap<Integer, ZIMGroupOwnerTransferredCallback> groupOwnerTransferredCallbacks = new HashMap<>();

    public final HashMap<Integer, ZIMGroupNameUpdatedCallback> groupNameUpdatedCallbacks = new HashMap<>();
    /**
     * Filled by updateGroupAvatarUrl.
     */
    public final HashMap<Integer, ZIMGroupAvatarUrlUpdatedCallback> groupAvatarUpdatedCallbacks = new HashMap<>();
    /**
     * Filled by updateGroupAlias.
     */
    public final HashMap<Integer, ZIMGroupAliasUpdatedCallback> groupAliasUpdatedCallbacks = new HashMap<>();
    public final HashMap<Integer, ZIMGroupNoticeUpdatedCallback> groupNoticeUpdatedCallbacks = new HashMap<>();

    /**
     * Filled by updateGroupJoinMode; each of the three mode-update methods has its own map.
     */
    public final HashMap<Integer, ZIMGroupJoinModeUpdatedCallback> groupJoinModeUpdateCallbacks = new HashMap<>();
    /**
     * Filled by updateGroupInviteMode.
     */
    public final HashMap<Integer, ZIMGroupInviteModeUpdatedCallback> groupInviteModeUpdateCallbacks = new HashMap<>();
    /**
     * Filled by updateGroupBeInviteMode.
     */
    public final HashMap<Integer, ZIMGroupBeInviteModeUpdatedCallback> groupBeInviteModeUpdateCallbacks = new HashMap<>();

    /**
     * Filled by muteGroup.
     */
    public final HashMap<Integer, ZIMGroupMutedCallback> groupMutedCallbacks = new HashMap<>();
    /**
     * Filled by muteGroupMembers.
     */
    public final HashMap<Integer, ZIMGroupMembersMutedCallback> groupMembersMutedCallbacks = new HashMap<>();
    /**
     * Filled by queryGroupMemberMutedList.
     */
    public final HashMap<Integer, ZIMGroupMemberMutedListQueriedCallback> groupMemberMutedListQueriedCallbacks = new HashMap<>();

    /**
     * Filled by queryGroupInfo.
     */
    public final HashMap<Integer, ZIMGroupInfoQueriedCallback> groupInfoQueriedCallbacks = new HashMap<>();
    /**
     * Shared by setGroupAttributes and deleteGroupAttributes.
     */
    public final HashMap<Integer, ZIMGroupAttributesOperatedCallback> groupAttributesOperatedCallbacks = new HashMap<>();
    /**
     * Shared by queryGroupAttributes and queryGroupAllAttributes.
     */
    public final HashMap<Integer, ZIMGroupAttributesQueriedCallback> groupAttributesQueriedCallbacks = new HashMap<>();

    /**
     * Filled by setGroupMemberRole.
     */
    public final HashMap<Integer, ZIMGroupMemberRoleUpdatedCallback> groupMemberRoleUpdatedCallbacks = new HashMap<>();
    /**
     * Filled by setGroupMemberNickname.
     */
    public final HashMap<Integer, ZIMGroupMemberNicknameUpdatedCallback> groupMemberNicknameUpdatedCallbacks = new HashMap<>();
    /**
     * Filled by queryGroupMemberInfo.
     */
    public final HashMap<Integer, ZIMGroupMemberInfoQueriedCallback> groupMemberInfoQueriedCallbacks = new HashMap<>();

    /**
     * Shared by both queryGroupList overloads.
     */
    public final HashMap<Integer, ZIMGroupListQueriedCallback> groupListQueriedCallbacks = new HashMap<>();
    /**
     * Filled by queryGroupMemberList.
     */
    public final HashMap<Integer, ZIMGroupMemberListQueriedCallback> groupMemberListQueriedCallbacks = new HashMap<>();
    /**
     * Filled by queryGroupMemberCount.
     */
    public final HashMap<Integer, ZIMGroupMemberCountQueriedCallback> groupMemberCountQueriedCallbacks = new HashMap<>();
    //endregion

    //region call callbacks
    public final HashMap<Integer, ZIMCallInvitationSentCallback> callInvitationSentCallback = new HashMap<>();
    /**
     * Filled by callingInvite, which takes a callID as well as invitees.
     */
    public final HashMap<Integer, ZIMCallingInvitationSentCallback> callingInvitationSentCallback = new HashMap<>();
    /**
     * Filled by callJoin.
     */
    public final HashMap<Integer, ZIMCallJoinSentCallback> callJoinSentCallback = new HashMap<>();
    /**
     * Filled by callQuit.
     */
    public final HashMap<Integer, ZIMCallQuitSentCallback> callQuitSentCallback = new HashMap<>();
    /**
     * Filled by callEnd.
     */
    public final HashMap<Integer, ZIMCallEndSentCallback> callEndSentCallback = new HashMap<>();

    /**
     * Filled by queryCallInvitationList.
     */
    public final HashMap<Integer, ZIMCallInvitationListQueriedCallback> callListQueriedCallback = new HashMap<>();

    /**
     * Filled by callCancel.
     */
    public final HashMap<Integer, ZIMCallCancelSentCallback> callCancelSentCallback = new HashMap<>();
    /**
     * Filled by callAccept.
     */
    public final HashMap<Integer, ZIMCallAcceptanceSentCallback> callAcceptanceSentCallback = new HashMap<>();
    /**
     * Filled by callReject.
     */
    public final HashMap<Integer, ZIMCallRejectionSentCallback> callRejectionSentCallback = new HashMap<>();
    //endregion

    //region friend callbacks
    public final HashMap<Integer, ZIMFriendAddedCallback> friendAddedCallback = new HashMap<>();
    /**
     * Filled by checkFriendsRelation.
     */
    public final HashMap<Integer, ZIMFriendsRelationCheckedCallback> friendCheckedCallback = new HashMap<>();
    /**
     * Filled by deleteFriends.
     */
    public final HashMap<Integer, ZIMFriendsDeletedCallback> friendDeletedCallback = new HashMap<>();
    /**
     * Filled by updateFriendAlias.
     */
    public final HashMap<Integer, ZIMFriendAliasUpdatedCallback> friendAliasCallback = new HashMap<>();
    /**
     * Filled by queryFriendsInfo.
     */
    public final HashMap<Integer, ZIMFriendsInfoQueriedCallback> friendQueriedCallback = new HashMap<>();
    /**
     * Filled by rejectFriendApplication.
     */
    public final HashMap<Integer, ZIMFriendApplicationRejectedCallback> friendApplicationRejectedCallback = new HashMap<>();

    /**
     * Filled by queryFriendList.
     */
    public final HashMap<Integer, ZIMFriendListQueriedCallback> friendListQueriedCallback = new HashMap<>();
    /**
     * Filled by queryFriendApplicationList.
     */
    public final HashMap<Integer, ZIMFriendApplicationListQueriedCallback> friendApplicationListQueriedCallback = new HashMap<>();
    /**
     * Filled by removeUsersFromBlacklist.
     */
    public final HashMap<Integer, ZIMBlacklistUsersRemovedCallback> blacklistUsersRemovedCallback = new HashMap<>();

    /**
     * Filled by queryBlacklist.
     */
    public final HashMap<Integer, ZIMBlacklistQueriedCallback> blacklistQueriedCallback = new HashMap<>();
    /**
     * Filled by checkUserIsInBlacklist.
     */
    public final HashMap<Integer, ZIMBlacklistCheckedCallback> blacklistCheckedCallback = new HashMap<>();

    /**
     * Filled by searchLocalFriends.
     */
    public final HashMap<Integer, ZIMFriendsSearchedCallback> friendSearchedCallbackHashMap = new HashMap<>();
    /**
     * Filled by addUsersToBlacklist.
     */
    public final HashMap<Integer, ZIMBlacklistUsersAddedCallback> blacklistUsersAddedCallback = new HashMap<>();
    /**
     * Filled by acceptFriendApplication.
     */
    public final HashMap<Integer, ZIMFriendApplicationAcceptedCallback> friendApplicationAcceptedCallback = new HashMap<>();
    /**
     * Filled by updateFriendAttributes.
     */
    public final HashMap<Integer, ZIMFriendAttributesUpdatedCallback> friendAttributesUpdatedCallback = new HashMap<>();
    /**
     * Filled by sendFriendApplication; addFriend uses friendAddedCallback instead.
     */
    public final HashMap<Integer, ZIMFriendApplicationSentCallback> sendFriendAddedCallback = new HashMap<>();
    //endregion

    public final HashMap<Integer, ZIMLogUploadedCallback> logUploadedCallbacks = new HashMap<>();

    /**
     * Filled by login.
     */
    public final HashMap<Integer, ZIMLoggedInCallback> loggedInCallbacks = new HashMap<>();
    /**
     * Filled by renewToken.
     */
    public final HashMap<Integer, ZIMTokenRenewedCallback> tokenRenewedCallbacks = new HashMap<>();
    /**
     * Filled by updateUserName.
     */
    public final HashMap<Integer, ZIMUserNameUpdatedCallback> userNameUpdatedCallbacks = new HashMap<>();
    /**
     * Filled by updateUserAvatarUrl.
     */
    public final HashMap<Integer, ZIMUserAvatarUrlUpdatedCallback> userAvatarUpdatedCallbacks = new HashMap<>();

    /**
     * Filled by updateUserExtendedData.
     */
    public final HashMap<Integer, ZIMUserExtendedDataUpdatedCallback> userExtendedDataUpdatedCallbacks = new HashMap<>();
    /**
     * Shared by both updateUserCustomStatus overloads.
     */
    public final HashMap<Integer, ZIMUserCustomStatusUpdatedCallback> userCustomStatusUpdatedCallbacks = new HashMap<>();
    /**
     * Filled by updateUserOfflinePushRule.
     */
    public final HashMap<Integer, ZIMUserOfflinePushRuleUpdatedCallback> userOfflinePushRuleInfoUpdatedCallbacks = new HashMap<>();
    /**
     * Filled by updateUserBadge.
     */
    public final HashMap<Integer, ZIMUserBadgeUpdatedCallback> userBadgeUpdatedCallbacks = new HashMap<>();

    /**
     * Filled by querySelfUserInfo.
     */
    public final HashMap<Integer, ZIMSelfUserInfoQueriedCallback> selfUserInfoQueriedCallbacks = new HashMap<>();
    /**
     * Filled by queryUsersInfo.
     */
    public final HashMap<Integer, ZIMUsersInfoQueriedCallback> usersInfoQueriedCallbacks = new HashMap<>();
    public final HashMap<Integer, ZIMMessageQueriedCallback> messageQueriedCallbacks = new HashMap<>();

    /**
     * Filled by searchGlobalLocalMessages.
     */
    public final HashMap<Integer, ZIMMessagesGlobalSearchedCallback> messageGlobalSearchCallbacks = new HashMap<>();
    /**
     * Filled by searchLocalMessages.
     */
    public final HashMap<Integer, ZIMMessagesSearchedCallback> messageSearchCallbacks = new HashMap<>();

    /**
     * Filled by searchLocalConversations.
     */
    public final HashMap<Integer, ZIMConversationsSearchedCallback> conversationMessageGlobalSearchCallbacks = new HashMap<>();
    /**
     * Filled by updateMessageLocalExtendedData, alongside a messageObjMap entry under the same
     * sequence.
     */
    public final HashMap<Integer, ZIMMessageLocalExtendedDataUpdatedCallback> messageLocalExtendedDataUpdatedCallbacks = new HashMap<>();

    public final HashMap<Integer, ZIMMessageSentCallback> messageSentCallbacks = new HashMap<>();
    public final HashMap<Integer, ZIMMediaMessageSentCallback> mediaMessageSentCallbacks = new HashMap<>();

    /**
     * Filled by downloadMediaFile, alongside a messageObjMap entry under the same sequence.
     */
    public final HashMap<Integer, ZIMMediaDownloadedCallback> mediaDownloadedCallbacks = new HashMap<>();
    /**
     * Shared by both pinMessage overloads.
     */
    public final HashMap<Integer, ZIMMessagePinnedCallback> messagePinnedCallbacks = new HashMap<>();
    /**
     * Filled by queryPinnedMessageList.
     */
    public final HashMap<Integer, ZIMPinnedMessageListQueriedCallback> pinnedMessageListQueriedCallbacks = new HashMap<>();
    /**
     * Filled by callExperimentalAPI.
     */
    public final HashMap<Integer, ZIMExperimentalAPICalledCallback> experimentalAPICalledCallbacks = new HashMap<>();

    /**
     * Filled by insertMessageToLocalDB.
     */
    public final HashMap<Integer, ZIMMessageInsertedCallback> messageInsertedCallback = new HashMap<>();
    /**
     * Filled by revokeMessage.
     */
    public final HashMap<Integer, ZIMMessageRevokedCallback> messageRevokedCallbacks = new HashMap<>();
    /**
     * Filled by sendMessageReceiptsRead.
     */
    public final HashMap<Integer, ZIMMessageReceiptsReadSentCallback> messageReceiptsReadCallback = new HashMap<>();
    /**
     * Filled by sendConversationMessageReceiptRead.
     */
    public final HashMap<Integer, ZIMConversationMessageReceiptReadSentCallback> conversationReceiptReadCallback = new HashMap<>();

    /**
     * Filled by clearLocalFileCache.
     */
    public final HashMap<Integer, ZIMFileCacheClearedCallback> fileCacheClearedCallback = new HashMap<>();
    /**
     * Filled by queryLocalFileCache.
     */
    public final HashMap<Integer, ZIMFileCacheQueriedCallback> fileCacheQueriedCallback = new HashMap<>();

    /**
     * Filled by setConversationDraft.
     */
    public final HashMap<Integer, ZIMConversationDraftSetCallback> conversationDraftSetCallback = new HashMap<>();
    /**
     * Filled by setConversationMark.
     */
    public final HashMap<Integer, ZIMConversationMarkSetCallback> conversationMarkSetCallback = new HashMap<>();
    /**
     * Filled by queryConversationTotalUnreadMessageCount.
     */
    public final HashMap<Integer, ZIMConversationTotalUnreadMessageCountQueriedCallback> conversationTotalUnreadMessageCountQueriedCallback = new HashMap<>();
    /**
     * Filled by setConversationMessageDestructDuration.
     */
    public final HashMap<Integer, ZIMConversationMessageDestructDurationSetCallback> conversationMessageDestructDurationSetCallback = new HashMap<>();
    /**
     * Filled by queryMessageReceiptsInfo.
     */
    public final HashMap<Integer, ZIMMessageReceiptsInfoQueriedCallback> messageReceiptsInfoQueriedCallback = new HashMap<>();
    /**
     * Shared by both addMessageReaction overloads.
     */
    public final HashMap<Integer, ZIMMessageReactionAddedCallback> messageReactionAddCallbackHashMap = new HashMap<>();
    /**
     * Filled by deleteMessageReaction.
     */
    public final HashMap<Integer, ZIMMessageReactionDeletedCallback> messageReactionDeleteCallbackHashMap = new HashMap<>();
    /**
     * Filled by queryCombineMessageDetail.
     */
    public final HashMap<Integer, ZIMCombineMessageDetailQueriedCallback> combineMessageDetailQueriedCallbackHashMap = new HashMap<>();
    /**
     * Filled by queryMessageReactionUserList.
     */
    public final HashMap<Integer, ZIMMessageReactionUserListQueriedCallback> messageReactionUsersQueryCallbackHashMap = new HashMap<>();
    /**
     * Shared by the read, unread and combined group receipt member queries.
     */
    public final HashMap<Integer, ZIMGroupMessageReceiptMemberListQueriedCallback> groupMessageReceiptMemberListCallback = new HashMap<>();
    /**
     * Filled by searchLocalGroups.
     */
    public final HashMap<Integer, ZIMGroupsSearchedCallback> groupsSearchedCallbacks = new HashMap<>();
    /**
     * Filled by searchLocalGroupMembers.
     */
    public final HashMap<Integer, ZIMGroupMembersSearchedCallback> groupMembersSearchedCallbacks = new HashMap<>();
    /**
     * Shared by sendMessage, editMessage and replyMessage.
     */
    public final HashMap<Integer, ZIMMessageSentFullCallback> sentFullCallbackHashMap = new HashMap<>();
    /**
     * Filled by cancelSendingMessage.
     */
    public final HashMap<Integer, ZIMSendingMessageCancelledCallback> cancelledSendingMessageCallbackHashMap = new HashMap<>();
    /**
     * Filled by queryMessageRepliedList.
     */
    public final HashMap<Integer, ZIMMessageRepliedListQueriedCallback> repliedListQueriedCallbackHashMap = new HashMap<>();

    /**
     * Filled by queryUsersStatus.
     */
    public final HashMap<Integer, ZIMUsersStatusQueriedCallback> usersStatusQueriedCallbackHashMap = new HashMap<>();
    /**
     * Filled by subscribeUsersStatus.
     */
    public final HashMap<Integer, ZIMUsersStatusSubscribedCallback> usersStatusSubscribedCallbackHashMap = new HashMap<>();
    /**
     * Filled by unsubscribeUsersStatus.
     */
    public final HashMap<Integer, ZIMUsersStatusUnsubscribedCallback> usersStatusUnsubscribedCallbackHashMap = new HashMap<>();
    /**
     * Filled by querySubscribedUserStatusList.
     */
    public final HashMap<Integer, ZIMSubscribedUserStatusListQueriedCallback> subscribedUserStatusListQueriedCallbackHashMap = new HashMap<>();

    /**
     * Filled by createCommunity; the community maps below each serve one community method, while
     * community channel requests use commonCallbacks.
     */
    public final HashMap<Integer, ZIMCommunityCreatedCallback> communityCreatedCallbacks = new HashMap<>();
    /**
     * Filled by dismissCommunity.
     */
    public final HashMap<Integer, ZIMCommunityDismissedCallback> communityDismissedCallbacks = new HashMap<>();
    /**
     * Filled by joinCommunity.
     */
    public final HashMap<Integer, ZIMCommunityJoinedCallback> communityJoinedCallbacks = new HashMap<>();
    /**
     * Filled by leaveCommunity.
     */
    public final HashMap<Integer, ZIMCommunityLeftCallback> communityLeftCallbacks = new HashMap<>();
    /**
     * Filled by queryCommunityList.
     */
    public final HashMap<Integer, ZIMCommunityListQueriedCallback> communityListQueriedCallbacks = new HashMap<>();
    /**
     * Filled by updateCommunityName.
     */
    public final HashMap<Integer, ZIMCommunityNameUpdatedCallback> communityNameUpdatedCallbacks = new HashMap<>();
    /**
     * Filled by updateCommunityAvatarUrl.
     */
    public final HashMap<Integer, ZIMCommunityAvatarUrlUpdatedCallback> communityAvatarUrlUpdatedCallbacks = new HashMap<>();
    /**
     * Filled by updateCommunityNotice.
     */
    public final HashMap<Integer, ZIMCommunityNoticeUpdatedCallback> communityNoticeUpdatedCallbacks = new HashMap<>();
    /**
     * Shared by setCommunityAttributes and deleteCommunityAttributes.
     */
    public final HashMap<Integer, ZIMCommunityAttributesOperatedCallback> communityAttributesOperatedCallbacks = new HashMap<>();
    /**
     * Filled by queryCommunityInfo.
     */
    public final HashMap<Integer, ZIMCommunityInfoQueriedCallback> communityInfoQueriedCallbacks = new HashMap<>();
    /**
     * Filled by inviteUsersIntoCommunity.
     */
    public final HashMap<Integer, ZIMCommunityUsersInvitedCallback> communityUsersInvitedCallbacks = new HashMap<>();
    /**
     * Filled by kickCommunityMembers.
     */
    public final HashMap<Integer, ZIMCommunityMembersKickedCallback> communityMembersKickedCallbacks = new HashMap<>();
    /**
     * Filled by updateCommunityMemberRole.
     */
    public final HashMap<Integer, ZIMCommunityMemberRoleUpdatedCallback> communityMemberRoleUpdatedCallbacks = new HashMap<>();
    /**
     * Filled by transferCommunityOwner.
     */
    public final HashMap<Integer, ZIMCommunityOwnerTransferredCallback> transferCommunityOwnerCallbacks = new HashMap<>();
    /**
     * Filled by queryCommunityMemberList, the paged query.
     */
    public final HashMap<Integer, ZIMCommunityMemberListQueriedCallback> communityMemberListQueriedCallbacks = new HashMap<>();
    /**
     * Filled by queryCommunityMembers, the lookup by explicit user IDs.
     */
    public final HashMap<Integer, ZIMCommunityMembersQueriedCallback> communityMembersQueriedCallbacks = new HashMap<>();

    @Override
    public void createRoom(final ZIMRoomInfo roomInfo, final ZIMRoomCreatedCallback callback) {
        // Overload without a config: it passes null to roomAdvancedConfigToGenRoomAdvancedConfig,
        // so both createRoom overloads reach the same native call and use roomCreatedCallbacks.
        int sequence = genSeq();
        roomCreatedCallbacks.put(sequence, callback);
        ZIMGenMethod.createRoom(handle, ZIMCovert.roomAdvancedConfigToGenRoomAdvancedConfig(null),ZIMCovert.roomInfoToGenRoomInfo(roomInfo), sequence);
    }

    @Override
    public void createRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomCreatedCallback callback) {
        int sequence = genSeq();
        roomCreatedCallbacks.put(sequence, callback);

        // The native argument order is the advanced config first, then the room info. This is the
        // reverse of the Java parameters and of enterRoom's native call.
        ZIMGenMethod.createRoom(handle, ZIMCovert.roomAdvancedConfigToGenRoomAdvancedConfig(config), ZIMCovert.roomInfoToGenRoomInfo(roomInfo), sequence);
    }

    @Override
    public void joinRoom(final String roomID, final ZIMRoomJoinedCallback callback) {
        // Only the room ID is sent; unlike createRoom and enterRoom, there is no room info or
        // config.
        int sequence = genSeq();
        roomJoinedCallbacks.put(sequence, callback);
        ZIMGenMethod.joinRoom(handle, roomID, sequence);
    }

    @Override
    public void enterRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomEnteredCallback callback) {
        // The native order here is room info, then config, unlike createRoom.
        int sequence = genSeq();
        roomEnteredCallbacks.put(sequence, callback);
        ZIMGenMethod.enterRoom(handle, ZIMCovert.roomInfoToGenRoomInfo(roomInfo), ZIMCovert.roomAdvancedConfigToGenRoomAdvancedConfig(config), sequence);
    }

    @Override
    public void switchRoom(String fromRoomID, ZIMRoomInfo roomInfo, boolean isCreateWhenRoomNotExisted, ZIMRoomAdvancedConfig config, ZIMRoomSwitchedCallback callback) {
        // fromRoomID and the isCreateWhenRoomNotExisted flag go to native code unchanged; the room
        // info and config are converted the same way as in enterRoom.
        int sequence = genSeq();
        roomSwitchedCallbacks.put(sequence, callback);
        ZIMGenMethod.switchRoom(handle, fromRoomID, ZIMCovert.roomInfoToGenRoomInfo(roomInfo), isCreateWhenRoomNotExisted,
                ZIMCovert.roomAdvancedConfigToGenRoomAdvancedConfig(config), sequence);
    }

    @Override
    public void leaveRoom(String roomID, ZIMRoomLeftCallback callback) {
        // Leaves a single room by ID; the result is keyed in roomLeftCallbacks.
        int sequence = genSeq();
        roomLeftCallbacks.put(sequence, callback);
        ZIMGenMethod.leaveRoom(handle, roomID, sequence);
    }

    @Override
    public void leaveAllRoom(ZIMRoomAllLeftCallback callback) {
        // One callback covers the whole operation and is keyed in allRoomLeftCallbacks.
        int sequence = genSeq();
        allRoomLeftCallbacks.put(sequence, callback);
        ZIMGenMethod.leaveAllRoom(handle, sequence);
    }

    @Override
    public void queryRoomMemberList(String roomID, ZIMRoomMemberQueryConfig config, ZIMRoomMemberQueriedCallback callback) {
        // The query config is converted by roomMemberQueryConfigToGenRoomMemberQueryConfig.
        int sequence = genSeq();
        roomMemberQueriedCallbacks.put(sequence, callback);
        ZIMGenMethod.queryRoomMemberList(handle, roomID, ZIMCovert.roomMemberQueryConfigToGenRoomMemberQueryConfig(config), sequence);
    }

    @Override
    public void queryRoomMembers(ArrayList<String> userIdList, String roomId, ZIMRoomMembersQueriedCallback callback) {
         // The ArrayList of IDs goes to native code unconverted and ahead of the room ID, matching
         // the Java parameter order.
         int sequence = genSeq();
        roomMembersQueriedCallbacks.put(sequence,callback);
        ZIMGenMethod.queryRoomMembers(handle,userIdList,roomId,sequence);

    }

    @Override
    public void queryRoomOnlineMemberCount(String roomID, ZIMRoomOnlineMemberCountQueriedCallback callback) {
        // Sends just the room ID; the count comes back through onlineCountQueriedCallbacks.
        int sequence = genSeq();
        onlineCountQueriedCallbacks.put(sequence, callback);
        ZIMGenMethod.queryRoomOnlineMemberCount(handle, roomID, sequence);
    }



    //region attributes api

    @Override
    public void setRoomAttributes(HashMap<String, String> setRoomAttributes, String roomID, ZIMRoomAttributesSetConfig config, ZIMRoomAttributesOperatedCallback callback) {
        // The attribute HashMap is passed directly. Set and delete share
        // roomAttributesOperatedCallbacks and are told apart only by their sequences.
        int sequence = genSeq();
        roomAttributesOperatedCallbacks.put(sequence, callback);
        ZIMGenMethod.setRoomAttributes(handle, setRoomAttributes, roomID, ZIMCovert.roomAttributesSetConfigToGenRoomAttributesSetConfig(config), sequence);
    }

    @Override
    public void deleteRoomAttributes(List<String> deleteKeys, String roomID, ZIMRoomAttributesDeleteConfig config, ZIMRoomAttributesOperatedCallback callback) {
        // deleteKeys may be any List and is converted to an ArrayList; the delete config is
        // converted by its own ZIMCovert method.
        int sequence = genSeq();
        roomAttributesOperatedCallbacks.put(sequence, callback);

        ZIMGenMethod.deleteRoomAttributes(handle, ZIMCovert.listToArrayList(deleteKeys), roomID, ZIMCovert.roomAttributesDeleteConfigToGenRoomAttributesDeleteConfig(config), sequence);
    }

    @Override
    public void beginRoomAttributesBatchOperation(String roomID, ZIMRoomAttributesBatchOperationConfig config) {
        // A sequence is drawn and sent to native code, but this method takes no callback, so no
        // map gets an entry under it.
        int sequence = genSeq();

        ZIMGenMethod.beginRoomAttributesBatchOperation(handle, roomID, ZIMCovert.roomAttributesBatchOperationConfigToGenRoomAttributesBatchOperationConfig(config), sequence);
    }

    @Override
    public void endRoomAttributesBatchOperation(String roomID, ZIMRoomAttributesBatchOperatedCallback callback) {
        // The callback is stored in roomAttributesBatchOperatedCallbacks; only the room ID and the
        // sequence reach native code.
        int sequence = genSeq();
        roomAttributesBatchOperatedCallbacks.put(sequence, callback);
        ZIMGenMethod.endRoomAttributesBatchOperation(handle, roomID, sequence);
    }

    @Override
    public void queryRoomAllAttributes(String roomID, ZIMRoomAttributesQueriedCallback callback) {
        // Sends just the room ID; the result is keyed in roomAllAttributesQueriedCallbacks.
        int sequence = genSeq();
        roomAllAttributesQueriedCallbacks.put(sequence, callback);
        ZIMGenMethod.queryRoomAllAttributes(handle, roomID, sequence);
    }


    @Override
    public void setRoomMembersAttributes(HashMap<String, String> setRoomAttributes, List<String> members, String roomID,
                                         ZIMRoomMemberAttributesSetConfig config, ZIMRoomMembersAttributesOperatedCallback callback) {

        // The attribute map is sent as is; members are converted to an ArrayList and placed before
        // the room ID.
        int sequence = genSeq();
        roomMembersAttributesOperatedCallbacks.put(sequence, callback);
        ZIMGenMethod.setRoomMembersAttributes(handle, setRoomAttributes, ZIMCovert.listToArrayList(members), roomID, ZIMCovert.roomMemberAttributesSetConfigToGenRoomMemberAttributesSetConfig(config), sequence);

    }

    @Override
    public void queryRoomMembersAttributes(List<String> members, String roomID, ZIMRoomMembersAttributesQueriedCallback callback) {
        // members are converted to an ArrayList; the result is keyed in
        // roomMembersAttributesQueriedCallbacks.
        int sequence = genSeq();
        roomMembersAttributesQueriedCallbacks.put(sequence, callback);
        ZIMGenMethod.queryRoomMembersAttributes(handle, ZIMCovert.listToArrayList(members), roomID, sequence);
    }

    @Override
    public void queryRoomMemberAttributesList(String roomID, ZIMRoomMemberAttributesQueryConfig config, ZIMRoomMemberAttributesListQueriedCallback callback) {
        // The query config is converted; the result is keyed in
        // roomMemberAttributesListQueriedCallbacks.
        int sequence = genSeq();
        roomMemberAttributesListQueriedCallbacks.put(sequence, callback);
        ZIMGenMethod.queryRoomMemberAttributesList(handle, roomID, ZIMCovert.roomMemberAttributesQueryConfigToGenRoomMemberAttributesQueryConfig(config), sequence);

    }


    //endregion

    //region group api


    @Override
    public void createGroup(ZIMGroupInfo groupInfo, List<String> userIDList, ZIMGroupCreatedCallback callback) {

        // Overload without a config: it passes null to
        // groupAdvancedConfigToGenGroupAdvancedConfig, so both createGroup overloads reach the
        // same native call and the same groupCreatedCallbacks.
        int sequence = genSeq();
        groupCreatedCallbacks.put(sequence, callback);
        ZIMGenMethod.createGroup(handle, ZIMCovert.groupInfoToGenGroupInfo(groupInfo), ZIMCovert.listToArrayList(userIDList), ZIMCovert.groupAdvancedConfigToGenGroupAdvancedConfig(null), sequence);
    }

    @Override
    public void createGroup(ZIMGroupInfo groupInfo, List<String> userIDList, ZIMGroupAdvancedConfig config, ZIMGroupCreatedCallback callback) {
        // userIDList may be any List and is converted to an ArrayList for the native call.
        int sequence = genSeq();
        groupCreatedCallbacks.put(sequence, callback);
        ZIMGenMethod.createGroup(handle, ZIMCovert.groupInfoToGenGroupInfo(groupInfo),
                ZIMCovert.listToArrayList(userIDList), ZIMCovert.groupAdvancedConfigToGenGroupAdvancedConfig(config), sequence);
    }

    @Override
    public void dismissGroup(String groupID, ZIMGroupDismissedCallback callback) {
        // Only the group ID is sent.
        int sequence = genSeq();
        groupDismissedCallbacks.put(sequence, callback);
        ZIMGenMethod.dismissGroup(handle, groupID, sequence);
    }

    @Override
    public void joinGroup(String groupID, ZIMGroupJoinedCallback callback) {
        // Only the group ID is sent; the result is keyed in groupJoinedCallbacks.
        int sequence = genSeq();
        groupJoinedCallbacks.put(sequence, callback);
        ZIMGenMethod.joinGroup(handle, groupID, sequence);

    }

    @Override
    public void leaveGroup(String groupID, ZIMGroupLeftCallback callback) {
        // Only the group ID is sent; the result is keyed in groupLeftCallbacks.
        int sequence = genSeq();
        groupLeftCallbacks.put(sequence, callback);
        ZIMGenMethod.leaveGroup(handle, groupID, sequence);


    }

    @Override
    public void inviteUsersIntoGroup(List<String> userIDs, String groupID, ZIMGroupUsersInvitedCallback callback) {
        // userIDs are converted to an ArrayList and sent ahead of the group ID.
        int sequence = genSeq();
        groupUsersInvitedCallbacks.put(sequence, callback);
        ZIMGenMethod.inviteUsersIntoGroup(handle, ZIMCovert.listToArrayList(userIDs), groupID, sequence);


    }

    @Override
    public void kickGroupMembers(List<String> userIDs, String groupID, ZIMGroupMemberKickedCallback callback) {
        int sequence = genSeq();
        // The callback map is groupMemberKickedoutCallbacks; userIDs are converted to an
        // ArrayList.
        groupMemberKickedoutCallbacks.put(sequence, callback);
        ZIMGenMethod.kickGroupMembers(handle, ZIMCovert.listToArrayList(userIDs), groupID, sequence);
    }

    @Override
    public void transferGroupOwner(String toUserID, String groupID, ZIMGroupOwnerTransferredCallback callback) {
        int sequence = genSeq();
        // toUserID comes before groupID in both the Java and the native parameter lists.
        groupOwnerTransferredCallbacks.put(sequence, callback);
        ZIMGenMethod.transferGroupOwner(handle, toUserID, groupID, sequence);
    }

    @Override
    public void updateGroupName(String name, String groupID, ZIMGroupNameUpdatedCallback callback) {
        // The name and the group ID are sent unchanged.
        int sequence = genSeq();
        groupNameUpdatedCallbacks.put(sequence, callback);
        ZIMGenMethod.updateGroupName(handle, name, groupID, sequence);
    }

    @Override
    public void updateGroupAlias(String alias, String groupID, ZIMGroupAliasUpdatedCallback callback) {
        // The alias and the group ID are sent unchanged; the result is keyed in
        // groupAliasUpdatedCallbacks.
        int sequence = genSeq();
        groupAliasUpdatedCallbacks.put(sequence, callback);
        ZIMGenMethod.updateGroupAlias(handle, alias, groupID, sequence);

    }

    @Override
    public void updateGroupAvatarUrl(String groupAvatarUrl, String groupID, ZIMGroupAvatarUrlUpdatedCallback callback) {
        // The result is keyed in groupAvatarUpdatedCallbacks.
        int sequence = genSeq();
        groupAvatarUpdatedCallbacks.put(sequence, callback);
        ZIMGenMethod.updateGroupAvatarUrl(handle, groupAvatarUrl, groupID, sequence);
    }

    @Override
    public void updateGroupNotice(String groupNotice, String groupID, ZIMGroupNoticeUpdatedCallback callback) {
        // The notice text is sent unchanged.
        int sequence = genSeq();
        groupNoticeUpdatedCallbacks.put(sequence, callback);
        ZIMGenMethod.updateGroupNotice(handle, groupNotice, groupID, sequence);
    }

    @Override
    public void updateGroupJoinMode(ZIMGroupJoinMode mode, String groupID, ZIMGroupJoinModeUpdatedCallback callback) {
        int sequence = genSeq();
        groupJoinModeUpdateCallbacks.put(sequence, callback);
        // The mode is sent as its int value; a null mode throws NullPointerException at value().
        ZIMGenMethod.updateGroupJoinMode(handle, mode.value(), groupID, sequence);
    }

    @Override
    public void updateGroupInviteMode(ZIMGroupInviteMode mode, String groupID, ZIMGroupInviteModeUpdatedCallback callback) {
        int sequence = genSeq();
        groupInviteModeUpdateCallbacks.put(sequence, callback);
        // Same pattern as updateGroupJoinMode, with its own map.
        ZIMGenMethod.updateGroupInviteMode(handle, mode.value(), groupID, sequence);
    }

    @Override
    public void updateGroupBeInviteMode(ZIMGroupBeInviteMode mode, String groupID, ZIMGroupBeInviteModeUpdatedCallback callback) {
        int sequence = genSeq();
        groupBeInviteModeUpdateCallbacks.put(sequence, callback);
        // Same pattern again, keyed in groupBeInviteModeUpdateCallbacks.
        ZIMGenMethod.updateGroupBeInviteMode(handle, mode.value(), groupID, sequence);
    }

    @Override
    public void sendGroupJoinApplication(String groupID, ZIMGroupJoinApplicationSendConfig config, ZIMGroupJoinApplicationSentCallback callback) {
        // All group application requests (send, accept and reject for both join and invite, plus
        // the list query) store their callbacks in commonCallbacks, each under its own sequence.
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        ZIMGenMethod.sendGroupJoinApplication(handle, groupID, ZIMCovert.getZIMGenGroupJoinApplicationSendConfig(config), sequence);
    }

    @Override
    public void acceptGroupJoinApplication(String userID, String groupID, ZIMGroupJoinApplicationAcceptConfig config, ZIMGroupJoinApplicationAcceptedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // userID and groupID are passed unchanged; the accept config is converted.
        ZIMGenMethod.acceptGroupJoinApplication(handle, userID, groupID, ZIMCovert.getZIMGenGroupJoinApplicationAcceptConfig(config), sequence);
    }

    @Override
    public void rejectGroupJoinApplication(String userID, String groupID, ZIMGroupJoinApplicationRejectConfig config, ZIMGroupJoinApplicationRejectedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // Mirrors acceptGroupJoinApplication with the reject config converter.
        ZIMGenMethod.rejectGroupJoinApplication(handle, userID, groupID, ZIMCovert.getZIMGenGroupJoinApplicationRejectConfig(config), sequence);
    }

    @Override
    public void sendGroupInviteApplications(List<String> userIDs, String groupID, ZIMGroupInviteApplicationSendConfig config, ZIMGroupInviteApplicationsSentCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // userIDs may be any List and are converted to an ArrayList.
        ZIMGenMethod.sendGroupInviteApplications(handle, ZIMCovert.listToArrayList(userIDs), groupID, ZIMCovert.getZIMGenGroupInviteApplicationSendConfig(config), sequence);
    }

    @Override
    public void acceptGroupInviteApplication(String inviterUserID, String groupID, ZIMGroupInviteApplicationAcceptConfig config, ZIMGroupInviteApplicationAcceptedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // inviterUserID and groupID are passed unchanged; the config goes through
        // getZIMGroupInviteApplicationAcceptConfig.
        ZIMGenMethod.acceptGroupInviteApplication(handle, inviterUserID, groupID, ZIMCovert.getZIMGroupInviteApplicationAcceptConfig(config), sequence);
    }

    @Override
    public void rejectGroupInviteApplication(String inviterUserID, String groupID, ZIMGroupInviteApplicationRejectConfig config, ZIMGroupInviteApplicationRejectedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // Mirrors acceptGroupInviteApplication with the reject config converter.
        ZIMGenMethod.rejectGroupInviteApplication(handle, inviterUserID, groupID, ZIMCovert.getZIMGroupInviteApplicationRejectConfig(config), sequence);
    }

    @Override
    public void queryGroupApplicationList(ZIMGroupApplicationListQueryConfig config, ZIMGroupApplicationListQueriedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // The list query config is converted; the callback is kept in commonCallbacks.
        ZIMGenMethod.queryGroupApplicationList(handle, ZIMCovert.getZIMGroupApplicationListQueryConfig(config), sequence);
    }

    @Override
    public void queryGroupInfo(String groupID, ZIMGroupInfoQueriedCallback callback) {
        int sequence = genSeq();
        groupInfoQueriedCallbacks.put(sequence, callback);
        // Only the group ID is sent.
        ZIMGenMethod.queryGroupInfo(handle, groupID, sequence);
    }

    @Override
    public void setGroupAttributes(HashMap<String, String> setAttributes, String groupID, ZIMGroupAttributesOperatedCallback callback) {
        int sequence = genSeq();
        groupAttributesOperatedCallbacks.put(sequence, callback);
        // The attribute HashMap is passed directly; set and delete share
        // groupAttributesOperatedCallbacks.
        ZIMGenMethod.setGroupAttributes(handle, setAttributes, groupID, sequence);
    }

    @Override
    public void deleteGroupAttributes(List<String> keys, String groupID, ZIMGroupAttributesOperatedCallback callback) {
        int sequence = genSeq();
        groupAttributesOperatedCallbacks.put(sequence, callback);
        // keys may be any List and are converted to an ArrayList.
        ZIMGenMethod.deleteGroupAttributes(handle, ZIMCovert.listToArrayList(keys), groupID, sequence);
    }

    @Override
    public void queryGroupAttributes(List<String> keys, String groupID, ZIMGroupAttributesQueriedCallback callback) {
        int sequence = genSeq();
        groupAttributesQueriedCallbacks.put(sequence, callback);
        // Looks up the listed keys; it shares groupAttributesQueriedCallbacks with
        // queryGroupAllAttributes.
        ZIMGenMethod.queryGroupAttributes(handle, ZIMCovert.listToArrayList(keys), groupID, sequence);
    }

    @Override
    public void queryGroupAllAttributes(String groupID, ZIMGroupAttributesQueriedCallback callback) {
        int sequence = genSeq();
        groupAttributesQueriedCallbacks.put(sequence, callback);
        // Takes no key list; the result goes to the same map as queryGroupAttributes.
        ZIMGenMethod.queryGroupAllAttributes(handle, groupID, sequence);
    }

    @Override
    public void setGroupMemberRole(int memberRole, String forUserID, String groupID, ZIMGroupMemberRoleUpdatedCallback callback) {
        int sequence = genSeq();
        groupMemberRoleUpdatedCallbacks.put(sequence, callback);
        // memberRole is sent as a raw int; no range check is done here.
        ZIMGenMethod.setGroupMemberRole(handle, memberRole, forUserID, groupID, sequence);
    }

    @Override
    public void setGroupMemberNickname(String alias, String forUserID, String groupID, ZIMGroupMemberNicknameUpdatedCallback callback) {
        int sequence = genSeq();
        groupMemberNicknameUpdatedCallbacks.put(sequence, callback);
        // The alias is sent as the nickname for forUserID in groupID.
        ZIMGenMethod.setGroupMemberNickname(handle, alias, forUserID, groupID, sequence);
    }

    @Override
    public void muteGroup(boolean isMute, String groupID, ZIMGroupMuteConfig config, ZIMGroupMutedCallback callback) {
        int sequence = genSeq();
        groupMutedCallbacks.put(sequence, callback);
        // The config is converted by groupMuteConfigToGenGroupAdvancedConfig.
        ZIMGenMethod.muteGroup(handle, isMute, groupID, ZIMCovert.groupMuteConfigToGenGroupAdvancedConfig(config), sequence);
    }

    @Override
    public void muteGroupMembers(boolean isMute, ArrayList<String> memberIDs, String groupID, ZIMGroupMemberMuteConfig config, ZIMGroupMembersMutedCallback callback) {
        int sequence = genSeq();
        groupMembersMutedCallbacks.put(sequence, callback);
        // This calls the native muteGroupMemberList; memberIDs are passed without conversion.
        ZIMGenMethod.muteGroupMemberList(handle, isMute, memberIDs, groupID, ZIMCovert.groupMemberMuteConfigToGenGroupMemberMuteConfig(config), sequence);
    }

    @Override
    public void queryGroupMemberMutedList(String groupID, ZIMGroupMemberMutedListQueryConfig config, ZIMGroupMemberMutedListQueriedCallback callback) {
        int sequence = genSeq();
        groupMemberMutedListQueriedCallbacks.put(sequence, callback);
        // The query config is converted by getGenGroupMemberMutedListQueryConfig.
        ZIMGenMethod.queryGroupMemberMutedList(handle, groupID, ZIMCovert.getGenGroupMemberMutedListQueryConfig(config), sequence);
    }

    @Override
    public void queryGroupMemberInfo(String forUserID, String groupID, ZIMGroupMemberInfoQueriedCallback callback) {
        int sequence = genSeq();
        groupMemberInfoQueriedCallbacks.put(sequence, callback);
        // forUserID is sent ahead of groupID.
        ZIMGenMethod.queryGroupMemberInfo(handle, forUserID, groupID, sequence);
    }

    @Override
    public void queryGroupList(ZIMGroupListQueriedCallback callback) {
        int sequence = genSeq();
        groupListQueriedCallbacks.put(sequence, callback);
        // The overload without arguments uses the native queryGroupList.
        ZIMGenMethod.queryGroupList(handle, sequence);
    }

    @Override
    public void queryGroupList(int count, ZIMGroupListQueryConfig config, ZIMGroupListQueriedCallback callback) {
        int sequence = genSeq();
        groupListQueriedCallbacks.put(sequence, callback);
        // The overload with a count uses queryGroupListByCount with a converted config; both
        // overloads share groupListQueriedCallbacks.
        ZIMGenMethod.queryGroupListByCount(handle, count, ZIMCovert.getZIMGenGroupListQueryConfig(config), sequence);
    }

    @Override
    public void queryGroupMemberList(String groupID, ZIMGroupMemberQueryConfig config, ZIMGroupMemberListQueriedCallback callback) {
        int sequence = genSeq();
        groupMemberListQueriedCallbacks.put(sequence, callback);
        // The query config is converted by getGenGroupMemberQueryConfig.
        ZIMGenMethod.queryGroupMemberList(handle, groupID, ZIMCovert.getGenGroupMemberQueryConfig(config), sequence);
    }

    @Override
    public void queryGroupMemberCount(String groupID, ZIMGroupMemberCountQueriedCallback callback) {
        int sequence = genSeq();
        groupMemberCountQueriedCallbacks.put(sequence, callback);
        // Only the group ID is sent.
        ZIMGenMethod.queryGroupMemberCount(handle, groupID, sequence);
    }

    @Override
    public void queryGroupMessageReceiptReadMemberList(ZIMMessage message, String groupID, ZIMGroupMessageReceiptMemberQueryConfig config, ZIMGroupMessageReceiptMemberListQueriedCallback callback) {
        int sequence = genSeq();
        groupMessageReceiptMemberListCallback.put(sequence, callback);
        // Queries members who have read the message; it shares
        // groupMessageReceiptMemberListCallback with the unread and combined queries.
        ZIMGenMethod.queryGroupMessageReceiptReadMemberList(handle,ZIMCovert.getGenMessage(message),groupID,ZIMCovert.getGroupMessageReceiptMemberQueryConfig(config),sequence);
    }

    @Override
    public void queryGroupMessageReceiptUnreadMemberList(ZIMMessage message, String groupID, ZIMGroupMessageReceiptMemberQueryConfig config, ZIMGroupMessageReceiptMemberListQueriedCallback callback) {
        int sequence = genSeq();
        groupMessageReceiptMemberListCallback.put(sequence, callback);
        // The native method is queryGroupMessageReceiptUnReadMemberList; the converted message and
        // config are the same as for the read query.
        ZIMGenMethod.queryGroupMessageReceiptUnReadMemberList(handle,ZIMCovert.getGenMessage(message),groupID,ZIMCovert.getGroupMessageReceiptMemberQueryConfig(config),sequence);
    }

    @Override
    public void queryGroupMessageReceiptMemberList(ZIMMessage message, String groupID, int number, ZIMGroupMessageReceiptMemberListQueryConfig config, ZIMGroupMessageReceiptMemberListQueriedCallback callback) {
        int sequence = genSeq();
        groupMessageReceiptMemberListCallback.put(sequence,callback);
        // number is passed as a raw int along with a different config type,
        // ZIMGroupMessageReceiptMemberListQueryConfig.
        ZIMGenMethod.queryGroupMessageReceiptMemberList(handle,ZIMCovert.getGenMessage(message),groupID,number,ZIMCovert.getGroupMessageReceiptMemberListQueryConfig(config),sequence);
    }

    @Override
    public void searchLocalGroups(ZIMGroupSearchConfig config, ZIMGroupsSearchedCallback callback) {
        int sequence = genSeq();
        groupsSearchedCallbacks.put(sequence,callback);
        // The Java name is searchLocalGroups and the native name is searchGroups.
        ZIMGenMethod.searchGroups(handle,ZIMCovert.getGroupSearchConfig(config),sequence);
    }

    @Override
    public void searchLocalGroupMembers(String groupID, ZIMGroupMemberSearchConfig config, ZIMGroupMembersSearchedCallback callback) {
        int sequence = genSeq();
        groupMembersSearchedCallbacks.put(sequence,callback);
        // The Java name is searchLocalGroupMembers and the native name is searchGroupMembers.
        ZIMGenMethod.searchGroupMembers(handle,groupID,ZIMCovert.getGroupMemberSearchConfig(config),sequence);
    }

    //endregion

    //region ZIM Call api

    @Override
    public void callInvite(List<String> invitees, ZIMCallInviteConfig config, ZIMCallInvitationSentCallback callback) {
        // invitees may be any List and are converted to an ArrayList.
        int sequence = genSeq();
        callInvitationSentCallback.put(sequence, callback);
        ZIMGenMethod.callInvite(handle, ZIMCovert.listToArrayList(invitees), ZIMCovert.getGenCallInviteConfig(config), sequence);
    }

    @Override
    public void callCancel(List<String> invitees, String callID, ZIMCallCancelConfig config, ZIMCallCancelSentCallback callback) {
        int sequence = genSeq();
        callCancelSentCallback.put(sequence, callback);
        // invitees are converted and sent ahead of callID.
        ZIMGenMethod.callCancel(handle, ZIMCovert.listToArrayList(invitees), callID, ZIMCovert.getGenCallCancelConfig(config), sequence);
    }

    @Override
    public void callAccept(String callID, ZIMCallAcceptConfig config, ZIMCallAcceptanceSentCallback callback) {
        int sequence = genSeq();
        callAcceptanceSentCallback.put(sequence, callback);
        // callID is sent unchanged with the converted accept config.
        ZIMGenMethod.callAccept(handle, callID, ZIMCovert.getGenCallAcceptConfig(config), sequence);
    }

    @Override
    public void callReject(String callID, ZIMCallRejectConfig config, ZIMCallRejectionSentCallback callback) {
        int sequence = genSeq();
        callRejectionSentCallback.put(sequence, callback);
        // callID is sent unchanged with the converted reject config.
        ZIMGenMethod.callReject(handle, callID, ZIMCovert.getGenCallRejectConfig(config), sequence);
    }

    @Override
    public void callJoin(String callID, ZIMCallJoinConfig config, ZIMCallJoinSentCallback callback) {
        int sequence = genSeq();
        callJoinSentCallback.put(sequence, callback);
        // callID is sent unchanged with the converted join config.
        ZIMGenMethod.callJoin(handle, callID, ZIMCovert.getGenCallJoinConfig(config), sequence);

    }

    @Override
    public void callQuit(String callID, ZIMCallQuitConfig config, ZIMCallQuitSentCallback callback) {
        int sequence = genSeq();
        callQuitSentCallback.put(sequence, callback);
        // callID is sent unchanged with the converted quit config.
        ZIMGenMethod.callQuit(handle, callID, ZIMCovert.getGenCallQuitConfig(config), sequence);

    }

    @Override
    public void callEnd(String callID, ZIMCallEndConfig config, ZIMCallEndSentCallback callback) {
        int sequence = genSeq();
        callEndSentCallback.put(sequence, callback);
        // callID is sent unchanged with the converted end config.
        ZIMGenMethod.callEnd(handle, callID, ZIMCovert.getGenCallEndConfig(config), sequence);

    }

    @Override
    public void callingInvite(List<String> invitees, String callID, ZIMCallingInviteConfig config, ZIMCallingInvitationSentCallback callback) {
        int sequence = genSeq();
        callingInvitationSentCallback.put(sequence, callback);
        // The native order puts callID ahead of the converted invitees, the reverse of the Java
        // parameters.
        ZIMGenMethod.callingInvite(handle, callID, ZIMCovert.listToArrayList(invitees), ZIMCovert.getGenCallingInviteConfig(config), sequence);

    }

    @Override
    public void queryCallInvitationList(ZIMCallInvitationQueryConfig config, ZIMCallInvitationListQueriedCallback callback) {
        int sequence = genSeq();
        callListQueriedCallback.put(sequence, callback);
        // The native method is queryCallList; the config is converted by
        // getGenQueryCallListConfig.
        ZIMGenMethod.queryCallList(handle, ZIMCovert.getGenQueryCallListConfig(config), sequence);

    }

    //endregion

    //region ZIM friend api
    @Override
    public void addFriend(String toUserID, ZIMFriendAddConfig config, ZIMFriendAddedCallback callback) {
        // The config is converted by getGenZIMFriendAddConfig; the result is keyed in
        // friendAddedCallback.
        int sequence = genSeq();
        friendAddedCallback.put(sequence, callback);
        ZIMGenMethod.addFriend(handle, toUserID, ZIMCovert.getGenZIMFriendAddConfig(config), sequence);
    }

    @Override
    public void sendFriendApplication(String toUserID, ZIMFriendApplicationSendConfig config, ZIMFriendApplicationSentCallback callback) {
        int sequence = genSeq();
        sendFriendAddedCallback.put(sequence, callback);
        // The callback map is sendFriendAddedCallback.
        ZIMGenMethod.sendFriendApplication(handle, toUserID, ZIMCovert.getGenZIMSendFriendApplicationConfig(config), sequence);
    }

    @Override
    public void deleteFriends(ArrayList<String> userIDs, ZIMFriendDeleteConfig config, ZIMFriendsDeletedCallback callback) {
        int sequence = genSeq();
        friendDeletedCallback.put(sequence, callback);
        // userIDs are already an ArrayList and are passed unconverted.
        ZIMGenMethod.deleteFriends(handle, userIDs, ZIMCovert.getGenZIMFriendDeleteConfig(config), sequence);
    }

    @Override
    public void checkFriendsRelation(ArrayList<String> userIDs, ZIMFriendRelationCheckConfig config, ZIMFriendsRelationCheckedCallback callback) {
        int sequence = genSeq();
        friendCheckedCallback.put(sequence, callback);
        // The callback map is friendCheckedCallback.
        ZIMGenMethod.checkFriendsRelation(handle, userIDs, ZIMCovert.getGenZIMFriendCheckConfig(config), sequence);
    }

    @Override
    public void updateFriendAlias(String alias, String userID, ZIMFriendAliasUpdatedCallback callback) {
        int sequence = genSeq();
        friendAliasCallback.put(sequence, callback);
        // The alias goes first, then userID.
        ZIMGenMethod.updateFriendAlias(handle, alias, userID, sequence);
    }

    @Override
    public void updateFriendAttributes(HashMap<String, String> setAttributes, String userID, ZIMFriendAttributesUpdatedCallback callback) {
        int sequence = genSeq();
        friendAttributesUpdatedCallback.put(sequence, callback);
        // The attribute HashMap is passed directly.
        ZIMGenMethod.updateFriendAttributes(handle, setAttributes, userID, sequence);
    }

    @Override
    public void queryFriendsInfo(ArrayList<String> userIDs, ZIMFriendsInfoQueriedCallback callback) {
        int sequence = genSeq();
        friendQueriedCallback.put(sequence, callback);
        // userIDs are passed unconverted; the result is keyed in friendQueriedCallback.
        ZIMGenMethod.queryFriendsInfo(handle, userIDs, sequence);
    }


    @Override
    public void acceptFriendApplication(String userID, ZIMFriendApplicationAcceptConfig config, ZIMFriendApplicationAcceptedCallback callback) {
        int sequence = genSeq();
        friendApplicationAcceptedCallback.put(sequence, callback);
        // userID is sent unchanged with the converted accept config.
        ZIMGenMethod.acceptFriendApplication(handle, userID, ZIMCovert.getGenZIMFriendApplicationAcceptConfig(config), sequence);
    }

    @Override
    public void rejectFriendApplication(String userID, ZIMFriendApplicationRejectConfig config, ZIMFriendApplicationRejectedCallback callback) {
        int sequence = genSeq();
        friendApplicationRejectedCallback.put(sequence, callback);
        // userID is sent unchanged with the converted reject config.
        ZIMGenMethod.rejectFriendApplication(handle, userID, ZIMCovert.getGenZIMFriendApplicationRejectConfig(config), sequence);
    }

    @Override
    public void queryFriendList(ZIMFriendListQueryConfig config, ZIMFriendListQueriedCallback callback) {
        int sequence = genSeq();
        friendListQueriedCallback.put(sequence, callback);
        // The list query config is converted by getGenZIMFriendListQueryConfig.
        ZIMGenMethod.queryFriendList(handle, ZIMCovert.getGenZIMFriendListQueryConfig(config), sequence);
    }

    @Override
    public void queryFriendApplicationList(ZIMFriendApplicationListQueryConfig config, ZIMFriendApplicationListQueriedCallback callback) {
        int sequence = genSeq();
        friendApplicationListQueriedCallback.put(sequence, callback);
        // The application list query config is converted by
        // getGenZIMFriendApplicationListQueryConfig.
        ZIMGenMethod.queryFriendApplicationList(handle, ZIMCovert.getGenZIMFriendApplicationListQueryConfig(config), sequence);
    }

    @Override
    public void addUsersToBlacklist(ArrayList<String> userIDs, ZIMBlacklistUsersAddedCallback callback) {
        int sequence = genSeq();
        blacklistUsersAddedCallback.put(sequence, callback);
        // userIDs are passed unconverted.
        ZIMGenMethod.addUsersToBlacklist(handle, userIDs, sequence);
    }

    @Override
    public void removeUsersFromBlacklist(ArrayList<String> userIDs, ZIMBlacklistUsersRemovedCallback callback) {
        int sequence = genSeq();
        blacklistUsersRemovedCallback.put(sequence, callback);
        // userIDs are passed unconverted; the result is keyed in blacklistUsersRemovedCallback.
        ZIMGenMethod.removeUsersFromBlacklist(handle, userIDs, sequence);
    }

    @Override
    public void queryBlacklist(ZIMBlacklistQueryConfig config, ZIMBlacklistQueriedCallback callback) {
        int sequence = genSeq();
        blacklistQueriedCallback.put(sequence, callback);
        // The query config is converted by getGenZIMBlacklistQueryConfig.
        ZIMGenMethod.queryBlacklist(handle, ZIMCovert.getGenZIMBlacklistQueryConfig(config), sequence);
    }

    @Override
    public void checkUserIsInBlacklist(String userID, ZIMBlacklistCheckedCallback callback) {
        int sequence = genSeq();
        blacklistCheckedCallback.put(sequence, callback);
        // A single userID is sent.
        ZIMGenMethod.checkUserIsInBlacklist(handle, userID, sequence);
    }

    @Override
    public void searchLocalFriends(ZIMFriendSearchConfig config, ZIMFriendsSearchedCallback callback) {
        int sequence = genSeq();
        friendSearchedCallbackHashMap.put(sequence,callback);
        // The search config is converted by getGenZIMFriendSearchConfig.
        ZIMGenMethod.searchLocalFriends(handle,ZIMCovert.getGenZIMFriendSearchConfig(config),sequence);
    }

    //endregion

    @Override
    public void insertMessageToLocalDB(ZIMMessage message, String conversationID, ZIMConversationType conversationType, String senderUserID, ZIMMessageInsertedCallback callback) {
        // The callback is stored in messageInsertedCallback before the message object is
        // considered.
        int sequence = genSeq();
        messageInsertedCallback.put(sequence, callback);
        // The object is kept in messageObjMap only when both IDs are zero. Unlike sendMessage, no
        // retry flag can force it to be kept.
        if ((message.getMessageID() == 0 && message.getLocalMessageID() == 0)) {
            messageObjMap.put(sequence, message);
        }
        // senderUserID goes to native code unchanged, after the int value of conversationType.
        ZIMGenMethod.insertMessageToLocalDB(handle, ZIMCovert.getGenMessage(message), conversationID, conversationType.value(), senderUserID, sequence);
    }


    @Override
    public void queryHistoryMessage(String conversationID, ZIMConversationType conversationType, ZIMMessageQueryConfig config, ZIMMessageQueriedCallback callback) {
        int sequence = genSeq();
        // History queries store their callback in commonCallbacks, not in messageQueriedCallbacks.
        commonCallbacks.put(sequence, callback);
        ZIMGenMethod.queryHistoryMessage(handle, conversationID, conversationType.value(), ZIMCovert.getMessageQueryConfig(config), sequence);
    }

    @Override
    public void searchLocalMessages(String conversationID, ZIMConversationType conversationType, ZIMMessageSearchConfig config, ZIMMessagesSearchedCallback callback) {
        int sequence = genSeq();
        // The search config is converted by getGenMessageSearchConfig.
        messageSearchCallbacks.put(sequence, callback);
        ZIMGenMethod.searchLocalMessages(handle, conversationID, conversationType.value(), ZIMCovert.getGenMessageSearchConfig(config), sequence);
    }

    @Override
    public void searchGlobalLocalMessages(ZIMMessageSearchConfig config, ZIMMessagesGlobalSearchedCallback callback) {
        int sequence = genSeq();
        // Uses the same config converter as searchLocalMessages but takes no conversation.
        messageGlobalSearchCallbacks.put(sequence, callback);
        ZIMGenMethod.searchGlobalLocalMessages(handle, ZIMCovert.getGenMessageSearchConfig(config), sequence);
    }

    @Override
    public void searchLocalConversations(ZIMConversationSearchConfig config, ZIMConversationsSearchedCallback callback) {
        int sequence = genSeq();
        // The callback waits in conversationMessageGlobalSearchCallbacks under this sequence.
        conversationMessageGlobalSearchCallbacks.put(sequence,callback);
        // The config is converted by getGenConversationSearchConfig, and the callback map is
        // named for global message search even though this searches conversations.
        ZIMGenMethod.searchLocalConversations(handle,ZIMCovert.getGenConversationSearchConfig(config),sequence);
    }

    @Override
    public void updateMessageLocalExtendedData(String localExtendedData, ZIMMessage message, ZIMMessageLocalExtendedDataUpdatedCallback callback) {
        // The message is stored in messageObjMap always and before the callback, under the same
        // sequence.
        int sequence = genSeq();
        messageObjMap.put(sequence,message);
        messageLocalExtendedDataUpdatedCallbacks.put(sequence,callback);
        ZIMGenMethod.updateMessageLocalExtendedData(handle,localExtendedData,ZIMCovert.getGenMessage(message),sequence);
    }

    @Override
    public void revokeMessage(ZIMMessage message, ZIMMessageRevokeConfig config, ZIMMessageRevokedCallback callback) {
        int sequence = genSeq();
        // Stores nothing in messageObjMap; only the converted message and revoke config are sent.
        messageRevokedCallbacks.put(sequence,callback);
        ZIMGenMethod.revokeMessage(handle,ZIMCovert.getGenMessage(message),ZIMCovert.getGenMessageRevokeConfig(config),sequence);
    }

    @Override
    public void queryCombineMessageDetail(ZIMCombineMessage message, ZIMCombineMessageDetailQueriedCallback callback) {
        int sequence = genSeq();
        // The combine message is converted by the same getGenMessage used for other messages; the
        // native method is queryCombineMessage.
        combineMessageDetailQueriedCallbackHashMap.put(sequence, callback);
        ZIMGenMethod.queryCombineMessage(handle, ZIMCovert.getGenMessage(message), sequence);
    }

    @Override
    public void replyMessage(ZIMMessage message, ZIMMessage repliedMessage, ZIMMessageSendConfig config, ZIMMessageSentFullCallback callback) {
        int sequence = genSeq();
        sentFullCallbackHashMap.put(sequence,callback);
        // Uses the same zero-ID test as sendMessage but has no isRetrySend clause. The replied-to
        // message is converted and sent, but it is never stored.
        if (message.getMessageID() == 0 && message.getLocalMessageID() == 0) {
            messageObjMap.put(sequence, message);
        }
        ZIMGenMethod.replyMessage(handle,ZIMCovert.getGenMessage(message),ZIMCovert.getGenMessage(repliedMessage),ZIMCovert.sendConfigToGenSendConfig(config),sequence);
    }

    @Override
    public void queryMessageRepliedList(ZIMMessage message, ZIMMessageRepliedListQueryConfig config, ZIMMessageRepliedListQueriedCallback callback) {
        int sequence = genSeq();
        repliedListQueriedCallbackHashMap.put(sequence, callback);
        // The query config is converted by getGenRepliedListQueryConfig.
        ZIMGenMethod.queryRepliedMessageList(handle, ZIMCovert.getGenMessage(message), ZIMCovert.getGenRepliedListQueryConfig(config), sequence);
    }

    @Override
    public void queryMessages(ArrayList<Long> messageSeqList, String conversationID, ZIMConversationType conversationType, ZIMMessageQueriedCallback callback) {
        int sequence = genSeq();
        // queryMessages also uses commonCallbacks; messageSeqList is passed unconverted.
        commonCallbacks.put(sequence,callback);
        ZIMGenMethod.queryMessages(handle,messageSeqList,conversationID, conversationType.value(),sequence);
    }

    @Override
    public void deleteMessages(List<ZIMMessage> messageList, String conversationID, ZIMConversationType type, ZIMMessageDeleteConfig config, ZIMMessageDeletedCallback callback) {
        int sequence = genSeq();
        // Shares messageDeletedCallbacks with deleteAllMessage.
        messageDeletedCallbacks.put(sequence, callback);
        ZIMGenMethod.deleteMessages(handle, ZIMCovert.zimMessageListToGenMessageList(messageList), conversationID, type.value(), ZIMCovert.getGenMessageDeleteConfig(config), sequence);
    }

    @Override
    public void deleteAllMessage(String conversationID, ZIMConversationType type, ZIMMessageDeleteConfig config, ZIMMessageDeletedCallback callback) {
        int sequence = genSeq();
        messageDeletedCallbacks.put(sequence, callback);
        // Deletes by conversation rather than by message list; the delete config is converted the
        // same way as in deleteMessages.
        ZIMGenMethod.deleteAllMessage(handle, conversationID, type.value(), ZIMCovert.getGenMessageDeleteConfig(config), sequence);
    }

    @Override
    public void deleteAllConversationMessages(ZIMMessageDeleteConfig config, ZIMConversationMessagesAllDeletedCallback callback) {
        int sequence = genSeq();
        conversationMessagesAllDeletedCallbacks.put(sequence,callback);
        // The callback map is conversationMessagesAllDeletedCallbacks.
        ZIMGenMethod.deleteAllConversationMessages(handle,ZIMCovert.getGenMessageDeleteConfig(config),sequence);
    }

    @Override
    public void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationListQueriedCallback callback) {
        int sequence = genSeq();
        conversationListQueriedCallbacks.put(sequence, callback);
        // The query config is converted by getGenConversationQueryConfig.
        ZIMGenMethod.queryConversationList(handle, ZIMCovert.getGenConversationQueryConfig(config), sequence);
    }

    @Override
    public void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationFilterOption option, ZIMConversationListQueriedCallback callback) {
        int sequence = genSeq();
        conversationListQueriedCallbacks.put(sequence,callback);
        // The overload with a filter option calls queryConversationListWithConfig but shares
        // conversationListQueriedCallbacks.
        ZIMGenMethod.queryConversationListWithConfig(handle,ZIMCovert.getGenConversationQueryConfig(config),ZIMCovert.getGenConversationFilterOption(option),sequence);
    }

    @Override
    public void queryConversation(String conversationID, ZIMConversationType conversationType, ZIMConversationQueriedCallback callback) {
        int sequence = genSeq();
        conversationQueriedCallbacks.put(sequence, callback);
        // The conversation type is sent as its int value.
        ZIMGenMethod.queryConversation(handle, conversationID, conversationType.value(), sequence);
    }

    @Override
    public void queryConversationPinnedList(ZIMConversationQueryConfig config, ZIMConversationPinnedListQueriedCallback callback) {
        int sequence = genSeq();
        conversationPinnedListQueriedCallbacks.put(sequence, callback);
        // Reuses the conversation query config converter.
        ZIMGenMethod.queryConversationPinnedList(handle, ZIMCovert.getGenConversationQueryConfig(config), sequence);
    }

    @Override
    public void queryConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountQueryConfig config, ZIMConversationTotalUnreadMessageCountQueriedCallback callback) {
        int sequence = genSeq();
        conversationTotalUnreadMessageCountQueriedCallback.put(sequence, callback);
        // The native method is queryConversationTotalUnreadCount.
        ZIMGenMethod.queryConversationTotalUnreadCount(handle, ZIMCovert.getGenConversationTotalUnreadCountQueryConfig(config), sequence);
    }

    @Override
    public void updateConversationPinnedState(boolean newPinnedState, String conversationID, ZIMConversationType conversationType, ZIMConversationPinnedStateUpdatedCallback callback) {
        int sequence = genSeq();
        conversationPinnedStateUpdatedCallbacks.put(sequence, callback);
        // The new pinned state is sent first as a boolean.
        ZIMGenMethod.updateConversationPinnedState(handle, newPinnedState, conversationID, conversationType.value(), sequence);
    }

    @Override
    public void deleteConversation(String conversationID, ZIMConversationType type, ZIMConversationDeleteConfig config, ZIMConversationDeletedCallback callback) {
        int sequence = genSeq();
        conversationDeletedCallbacks.put(sequence, callback);
        // The delete config is converted by getGenConversationDeleteConfig.
        ZIMGenMethod.deleteConversation(handle, conversationID, type.value(), ZIMCovert.getGenConversationDeleteConfig(config), sequence);
    }

    @Override
    public void deleteAllConversations(ZIMConversationDeleteConfig config, ZIMConversationsAllDeletedCallback callback) {
        int sequence = genSeq();
        conversationsAllDeletedCallbacks.put(sequence, callback);
        // Uses the same delete config converter as deleteConversation.
        ZIMGenMethod.deleteAllConversations(handle, ZIMCovert.getGenConversationDeleteConfig(config), sequence);
    }

    @Override
    public void clearConversationUnreadMessageCount(String conversationID, ZIMConversationType type, ZIMConversationUnreadMessageCountClearedCallback callback) {
        int sequence = genSeq();
        conversationUnreadMessageCountClearedCallbacks.put(sequence, callback);
        // The type is sent as its int value.
        ZIMGenMethod.clearConversationUnreadMessageCount(handle, conversationID, type.value(), sequence);
    }

    @Override
    public void clearConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountClearedCallback callback) {
        int sequence = genSeq();
        conversationsAllUnreadMessageCountClearedCallbacks.put(sequence, callback);
        // Needs nothing beyond the handle and the sequence.
        ZIMGenMethod.clearConversationTotalUnreadMessageCount(handle, sequence);
    }

    @Override
    public void setConversationNotificationStatus(ZIMConversationNotificationStatus status, String conversationID, ZIMConversationType type, ZIMConversationNotificationStatusSetCallback callback) {
        int sequence = genSeq();
        conversationNotificationStatusSetCallbacks.put(sequence, callback);
        // The status and the type are both sent as int values; a null for either throws
        // NullPointerException.
        ZIMGenMethod.setConversationNotificationStatus(handle, status.value(), conversationID, type.value(), sequence);
    }

    @Override
    public void sendConversationMessageReceiptRead(String conversationID, ZIMConversationType conversationType, ZIMConversationMessageReceiptReadSentCallback callback) {
        int sequence = genSeq();
        conversationReceiptReadCallback.put(sequence,callback);
        // The callback map is conversationReceiptReadCallback.
        ZIMGenMethod.sendConversationMessageReceiptRead(handle,conversationID,conversationType.value(),sequence);
    }

    @Override
    public void clearLocalFileCache(ZIMFileCacheClearConfig config, ZIMFileCacheClearedCallback callback) {
        int sequence = genSeq();
        fileCacheClearedCallback.put(sequence, callback);
        // The clear config is converted by getGenFileCacheClearConfig.
        ZIMGenMethod.clearLocalFileCache(handle, ZIMCovert.getGenFileCacheClearConfig(config), sequence);
    }

    @Override
    public void queryLocalFileCache(ZIMFileCacheQueryConfig config, ZIMFileCacheQueriedCallback callback) {
        int sequence = genSeq();
        fileCacheQueriedCallback.put(sequence, callback);
        // The query config is converted by getGenFileCacheQueryConfig.
        ZIMGenMethod.queryLocalFileCache(handle, ZIMCovert.getGenFileCacheQueryConfig(config), sequence);
    }

    @Override
    public void setConversationDraft(String draft, String conversationID, ZIMConversationType conversationType, ZIMConversationDraftSetCallback callback) {
        int sequence = genSeq();
        conversationDraftSetCallback.put(sequence,callback);
        // The draft text goes first, unchanged.
        ZIMGenMethod.setConversationDraft(handle,draft,conversationID, conversationType.value(),sequence);
    }

    @Override
    public void setConversationMark(Integer markType, boolean isAdd, ArrayList<ZIMConversationBaseInfo> infoList, ZIMConversationMarkSetCallback callback) {
        int sequence = genSeq();

        conversationMarkSetCallback.put(sequence,callback);
        // infoList is converted by zimConversationBaseInfoListToGenConversationBaseInfoList;
        // markType and isAdd are passed as given.
        ZIMGenMethod.setConversationMark(handle,markType,isAdd,ZIMCovert.zimConversationBaseInfoListToGenConversationBaseInfoList(infoList),sequence);
    }

    @Override
    public void setConversationMessageDestructDuration(int timeInSecond, String conversationID, ZIMConversationType conversationType, ZIMConversationMessageDestructDurationSetCallback callback) {
        int sequence = genSeq();
        conversationMessageDestructDurationSetCallback.put(sequence, callback);
        // timeInSecond is sent as a raw int; no range check is done here.
        ZIMGenMethod.setConversationMessageDestructDuration(handle, timeInSecond, conversationID, conversationType.value(), sequence);
    }

    @Override
    public void createCommunity(ZIMCommunityInfo info, ZIMCommunityCreateConfig config, ZIMCommunityCreatedCallback callback) {
        // The info and the config are converted by their own ZIMCovert methods.
        int sequence = genSeq();
        communityCreatedCallbacks.put(sequence, callback);
        ZIMGenMethod.createCommunity(handle, ZIMCovert.getZIMGenCommunityInfo(info), ZIMCovert.getZIMGenCommunityCreateConfig(config), sequence);
    }

    @Override
    public void dismissCommunity(String communityID, ZIMCommunityDismissedCallback callback) {
        // Only the community ID is sent.
        int sequence = genSeq();
        communityDismissedCallbacks.put(sequence, callback);
        ZIMGenMethod.dismissCommunity(handle, communityID, sequence);
    }

    @Override
    public void joinCommunity(String communityID, ZIMCommunityJoinedCallback callback) {
        // Only the community ID is sent.
        int sequence = genSeq();
        communityJoinedCallbacks.put(sequence, callback);
        ZIMGenMethod.joinCommunity(handle, communityID, sequence);
    }

    @Override
    public void leaveCommunity(String communityID, ZIMCommunityLeftCallback callback) {
        // Only the community ID is sent.
        int sequence = genSeq();
        communityLeftCallbacks.put(sequence, callback);
        ZIMGenMethod.leaveCommunity(handle, communityID, sequence);
    }

    @Override
    public void queryCommunityList(int count, ZIMCommunityListQueryConfig config, ZIMCommunityListQueriedCallback callback) {
        int sequence = genSeq();
        communityListQueriedCallbacks.put(sequence, callback);
        // A null config sends 0L as the next flag. Otherwise the value of getNextFlag is sent; for
        // example, a config whose flag is 42 sends 42. count passes through unchecked.
        ZIMGenMethod.queryCommunityList(handle, count, config != null ? config.getNextFlag() : 0L, sequence);
    }

    @Override
    public void updateCommunityName(String name, String communityID, ZIMCommunityNameUpdatedCallback callback) {
        int sequence = genSeq();
        communityNameUpdatedCallbacks.put(sequence, callback);
        // The name and the community ID are sent unchanged.
        ZIMGenMethod.updateCommunityName(handle, name, communityID, sequence);
    }

    @Override
    public void updateCommunityAvatarUrl(String avatarUrl, String communityID, ZIMCommunityAvatarUrlUpdatedCallback callback) {
        int sequence = genSeq();
        communityAvatarUrlUpdatedCallbacks.put(sequence, callback);
        // The URL and the community ID are sent unchanged.
        ZIMGenMethod.updateCommunityAvatarUrl(handle, avatarUrl, communityID, sequence);
    }

    @Override
    public void updateCommunityNotice(String notice, String communityID, ZIMCommunityNoticeUpdatedCallback callback) {
        int sequence = genSeq();
        communityNoticeUpdatedCallbacks.put(sequence, callback);
        // The notice and the community ID are sent unchanged.
        ZIMGenMethod.updateCommunityNotice(handle, notice, communityID, sequence);
    }

    @Override
    public void setCommunityAttributes(HashMap<String, String> attributes, String communityID, ZIMCommunityAttributesOperatedCallback callback) {
        int sequence = genSeq();
        communityAttributesOperatedCallbacks.put(sequence, callback);
        // The attribute HashMap is passed directly; set and delete share
        // communityAttributesOperatedCallbacks.
        ZIMGenMethod.setCommunityAttributes(handle, attributes, communityID, sequence);
    }

    @Override
    public void deleteCommunityAttributes(ArrayList<String> keys, String communityID, ZIMCommunityAttributesOperatedCallback callback) {
        int sequence = genSeq();
        communityAttributesOperatedCallbacks.put(sequence, callback);
        // keys are already an ArrayList but still go through listToArrayList.
        ZIMGenMethod.deleteCommunityAttributes(handle, ZIMCovert.listToArrayList(keys), communityID, sequence);
    }

    @Override
    public void queryCommunityInfo(String communityID, ZIMCommunityInfoQueriedCallback callback) {
        int sequence = genSeq();
        communityInfoQueriedCallbacks.put(sequence, callback);
        // Only the community ID is sent.
        ZIMGenMethod.queryCommunityInfo(handle, communityID, sequence);
    }

    @Override
    public void inviteUsersIntoCommunity(ArrayList<String> userIDs, String communityID, ZIMCommunityUsersInvitedCallback callback) {
        int sequence = genSeq();
        communityUsersInvitedCallbacks.put(sequence, callback);
        // userIDs are passed unconverted.
        ZIMGenMethod.inviteUsersIntoCommunity(handle, userIDs, communityID, sequence);
    }

    @Override
    public void kickCommunityMembers(ArrayList<String> userIDs, String communityID, ZIMCommunityMembersKickedCallback callback) {
        int sequence = genSeq();
        communityMembersKickedCallbacks.put(sequence, callback);
        // userIDs are passed unconverted.
        ZIMGenMethod.kickCommunityMembers(handle, userIDs, communityID, sequence);
    }

    @Override
    public void updateCommunityMemberRole(int role, String forUserID, String communityID, ZIMCommunityMemberRoleUpdatedCallback callback) {
        int sequence = genSeq();
        communityMemberRoleUpdatedCallbacks.put(sequence, callback);
        // role is sent as a raw int.
        ZIMGenMethod.updateCommunityMemberRole(handle, role, forUserID, communityID, sequence);
    }

    @Override
    public void transferCommunityOwner(String toUserID, String communityID, ZIMCommunityOwnerTransferredCallback callback) {
        int sequence = genSeq();
        transferCommunityOwnerCallbacks.put(sequence, callback);
        // The callback map is transferCommunityOwnerCallbacks.
        ZIMGenMethod.transferCommunityOwner(handle, toUserID, communityID, sequence);
    }

    @Override
    public void queryCommunityMemberList(String communityID, int count, ZIMCommunityMemberListQueryConfig config, ZIMCommunityMemberListQueriedCallback callback) {
        int sequence = genSeq();
        communityMemberListQueriedCallbacks.put(sequence, callback);
        // The member list config is converted by getZIMGenCommunityMemberListQueryConfig.
        ZIMGenMethod.queryCommunityMemberList(handle, communityID, count, ZIMCovert.getZIMGenCommunityMemberListQueryConfig(config), sequence);
    }

    @Override
    public void queryCommunityMembers(ArrayList<String> userIDs, String communityID, ZIMCommunityMembersQueriedCallback callback) {
        int sequence = genSeq();
        communityMembersQueriedCallbacks.put(sequence, callback);
        // The native order puts communityID ahead of userIDs, the reverse of the Java parameters.
        ZIMGenMethod.queryCommunityMembers(handle, communityID, userIDs, sequence);
    }

    @Override
    public void createCommunityChannel(ZIMCommunityChannelInfo info, ZIMCommunityChannelCreateConfig config, ZIMCommunityChannelCreatedCallback callback) {
        int sequence = genSeq();
        // Channel requests, community notification status and the two community mute requests all
        // store their callbacks in commonCallbacks.
        commonCallbacks.put(sequence, callback);
        ZIMGenMethod.createCommunityChannel(handle, ZIMCovert.getZIMGenCommunityChannelInfo(info), ZIMCovert.getZIMGenCommunityChannelCreateConfig(config), sequence);
    }

    @Override
    public void dismissCommunityChannel(String channelID, String communityID, ZIMCommunityChannelDismissedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // channelID goes before communityID.
        ZIMGenMethod.dismissCommunityChannel(handle, channelID, communityID, sequence);
    }

    @Override
    public void updateCommunityChannelName(String channelName, String channelID, String communityID, ZIMCommunityChannelNameUpdatedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // channelName goes first, then channelID and communityID.
        ZIMGenMethod.updateCommunityChannelName(handle, channelName, channelID, communityID, sequence);
    }

    @Override
    public void updateCommunityChannelAvatarUrl(String avatarUrl, String channelID, String communityID, ZIMCommunityChannelAvatarUrlUpdatedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // Same shape as updateCommunityChannelName.
        ZIMGenMethod.updateCommunityChannelAvatarUrl(handle, avatarUrl, channelID, communityID, sequence);
    }

    @Override
    public void updateCommunityChannelNotice(String notice, String channelID, String communityID, ZIMCommunityChannelNoticeUpdatedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // Same shape as updateCommunityChannelName.
        ZIMGenMethod.updateCommunityChannelNotice(handle, notice, channelID, communityID, sequence);
    }

    @Override
    public void setCommunityChannelAttributes(HashMap<String, String> attributes, String channelID, String communityID, ZIMCommunityChannelAttributesOperatedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // The attribute HashMap is passed directly.
        ZIMGenMethod.setCommunityChannelAttributes(handle, attributes, channelID, communityID, sequence);
    }

    @Override
    public void deleteCommunityChannelAttributes(ArrayList<String> keys, String channelID, String communityID, ZIMCommunityChannelAttributesOperatedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // keys are passed without listToArrayList here, unlike deleteCommunityAttributes.
        ZIMGenMethod.deleteCommunityChannelAttributes(handle, keys, channelID, communityID, sequence);
    }

    @Override
    public void setCommunityNotificationStatus(ZIMCommunityMessageNotificationStatus status, String communityID, ZIMCommunityNotificationStatusSetCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // The status is sent as its int value.
        ZIMGenMethod.setCommunityNotificationStatus(handle, status.value(), communityID, sequence);
    }

    @Override
    public void queryCommunityChannelList(String communityID, int count, ZIMCommunityChannelListQueryConfig config, ZIMCommunityChannelListQueriedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // Same rule as queryCommunityList: 0L is sent when config is null.
        ZIMGenMethod.queryCommunityChannelList(handle, communityID, count, config != null ? config.getNextFlag() : 0L, sequence);
    }

    @Override
    public void queryCommunityChannelsInfo(ArrayList<String> channelIDs, String communityID, ZIMCommunityChannelsInfoQueriedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // channelIDs are passed unconverted.
        ZIMGenMethod.queryCommunityChannelsInfo(handle, channelIDs, communityID, sequence);
    }

    @Override
    public void muteCommunityMembers(boolean isMute, ArrayList<String> memberIDs, String communityID, ZIMCommunityMemberMuteConfig config, ZIMCommunityMembersMutedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // The mute config is converted by getZIMGenCommunityMemberMuteConfig.
        ZIMGenMethod.muteCommunityMembers(handle, isMute, memberIDs, communityID, ZIMCovert.getZIMGenCommunityMemberMuteConfig(config), sequence);
    }

    @Override
    public void muteCommunityChannels(boolean isMute, ArrayList<String> channelIDs, String communityID, ZIMCommunityChannelMuteConfig config, ZIMCommunityChannelsMutedCallback callback) {
        int sequence = genSeq();
        commonCallbacks.put(sequence, callback);
        // The mute config is converted by getZIMGenCommunityChannelMuteConfig.
        ZIMGenMethod.muteCommunityChannels(handle, isMute, channelIDs, communityID, ZIMCovert.getZIMGenCommunityChannelMuteConfig(config), sequence);
    }
}
