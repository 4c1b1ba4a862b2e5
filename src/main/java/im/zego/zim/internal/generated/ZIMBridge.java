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

import java.util.ArrayList;

/**
 * Receives completion events from the generated native layer and hands each one to the pending
 * callback of the matching ZIMImpl instance. Every handler follows the same pattern: it runs on
 * the UI handler, looks up the instance by handle, finds the callback by sequence, invokes it, and
 * then removes it.
 */
public class ZIMBridge implements ZIMGenCallbacks {
    public ZIMBridge() {
        // Registering in the constructor means that creating a second ZIMBridge replaces this one
        // as the target of ZIMGenMethod's callbacks, assuming setCallbacks keeps a single
        // receiver.
        ZIMGenMethod.setCallbacks(this);
    }

    /**
     * 处理登录回调
     */
    @Override
    public void onLoggedIn(long handle, ZIMGenError errorInfo, int sequence) {
        // The native result can arrive on any thread. Posting here moves both the user callback
        // and the map lookup and removal onto the UI handler's thread, so they run in the order
        // they were posted.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The instance may have been released between the request and this reply. In that
                // case getInstance finds nothing, the reply is dropped, and no callback runs.
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMLoggedInCallback callback = instance.loggedInCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onLoggedIn(ZIMCovert.getZimError(errorInfo));
                    }
                    // Removal happens after the callback, even when the callback is null. This
                    // means each sequence fires at most once, and an entry never outlives its
                    // reply. If the callback throws, this line is skipped and the entry stays in
                    // the map.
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
        // This follows the same post, lookup, invoke, remove sequence as onLoggedIn. The uploaded
        // result carries only the converted error.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMLogUploadedCallback callback = instance.logUploadedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onLogUploaded(ZIMCovert.getZimError(errorInfo));
                    }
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
        // The renewed token is passed to the callback as received, alongside the converted error.
        // It may still be set when the error reports a failure.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMTokenRenewedCallback callback = instance.tokenRenewedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onTokenRenewed(token, ZIMCovert.getZimError(errorInfo));
                    }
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
        // The result string from the experimental API is forwarded as-is, and the entry is removed
        // after the callback.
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
        // The updated name is forwarded with the converted error, and the pending entry for this
        // sequence is then cleared.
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
        // The avatar URL goes to a callback stored in userAvatarUpdatedCallbacks. The callback's
        // method name, onUserAvatarUrlUpdated, differs from this method's name.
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
        // This is the handler for the extended data update. It forwards the value and then clears
        // the pending entry.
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

    @Override
    public void onUserCustomStatusUpdated(long handle, String customStatus, ZIMGenError errorInfo, int sequence) {
        // The custom status string is forwarded with the converted error, using the same one-shot
        // pattern as the other handlers.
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

    @Override
    public void onUserOfflinePushRuleInfoUpdated(long handle, ZIMGenUserOfflinePushRule offlinePushRule, ZIMGenError errorInfo, int sequence) {
        // The native push rule is converted to the public type before the callback is invoked. The
        // entry is removed whether or not a callback was found.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMUserOfflinePushRuleUpdatedCallback callback = instance.userOfflinePushRuleInfoUpdatedCallbacks.get(sequence);
                    if (callback  != null) {
                        callback.onUserOfflinePushRuleUpdated(ZIMCovert.getZIMUserOfflinePushRule(offlinePushRule), ZIMCovert.getZimError(errorInfo));
                    }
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
        // The badge result carries only the error, and the entry is removed after delivery.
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
        // The native self-info is converted with getZIMSelfUserInfo before being passed on.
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
        // Both the found users and the failed users are converted to public lists and delivered in
        // one call.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                // This early return is the same guard as the nested null check in the other
                // handlers. A reply for a released instance is discarded.
                if (instance == null) return;
                ZIMUsersInfoQueriedCallback callback = instance.usersInfoQueriedCallbacks.get(sequence);
                if (callback  != null) {
                    callback.onUsersInfoQueried(ZIMCovert.getFullUserInfoList(userList), ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.usersInfoQueriedCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onSubscribedUserStatusListQueried(long handle, ArrayList<ZIMGenUserStatusSubscription> userStatusSubscriptionList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;
                ZIMSubscribedUserStatusListQueriedCallback callback = instance.subscribedUserStatusListQueriedCallbackHashMap.get(sequence);
                if (callback != null) {
                    // The raw list is converted only when someone is waiting for it. The loop
                    // assumes userStatusSubscriptionList is non-null; a null list would throw
                    // here, before the removal below.
                    ArrayList<ZIMUserStatusSubscription> list = new ArrayList<>();
                    for (ZIMGenUserStatusSubscription userStatusSubscription : userStatusSubscriptionList) {
                        list.add(ZIMCovert.getZIMUserStatusSubscription(userStatusSubscription));
                    }
                    callback.onSubscribedUserStatusListQueried(list, ZIMCovert.getZimError(errorInfo));
                }
                // This map has a different naming pattern from the other ...Callbacks maps. The
                // get and the remove must use the same map, or the entry for this sequence is
                // never cleared.
                instance.subscribedUserStatusListQueriedCallbackHashMap.remove(sequence);
            }
        });
    }

    @Override
    public void onUsersStatusQueried(long handle, ArrayList<ZIMGenUserStatus> userStatusList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;
                ZIMUsersStatusQueriedCallback callback = instance.usersStatusQueriedCallbackHashMap.get(sequence);
                if (callback != null) {
                    // Each status is converted one at a time into a new list, and the order from
                    // the native side is kept. If userStatusList is null the loop throws, and the
                    // pending entry is left in the map.
                    ArrayList<ZIMUserStatus> list = new ArrayList<>();
                    for (ZIMGenUserStatus userStatus : userStatusList) {
                        list.add(ZIMCovert.getZIMUserStatus(userStatus));
                    }
                    callback.onUsersStatusQueried(list, ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.usersStatusQueriedCallbackHashMap.remove(sequence);
            }
        });
    }

    @Override
    public void onUsersStatusSubscribed(long handle, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        // Only the users that failed are reported back, together with the overall error.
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

    @Override
    public void onUsersStatusUnsubscribed(long handle, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        // This mirrors onUsersStatusSubscribed, but works on the unsubscribe map.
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

    @Override
    public void onConversationListQueried(long handle, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo, int sequence) {
        // The native conversations are converted to the public list before being handed to the
        // waiting callback.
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

    @Override
    public void onConversationQueried(long handle, ZIMGenConversation conversation, ZIMGenError errorInfo, int sequence) {
        // A single conversation is converted and delivered, and then the sequence is cleared.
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

    @Override
    public void onConversationPinnedListQueried(long handle, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo, int sequence) {
        // The pinned list goes through the same conversion as the regular conversation list.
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

    @Override
    public void onConversationPinnedStateUpdate(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMConversationPinnedStateUpdatedCallback callback = instance.conversationPinnedStateUpdatedCallbacks.get(sequence);
                    if (callback  != null) {
                        // The conversation type arrives as a raw int and is mapped back to the
                        // enum through ZIMConversationType. An int with no enum match gets
                        // whatever that lookup returns for it.
                        callback.onConversationPinnedStateUpdated(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.conversationPinnedStateUpdatedCallbacks.remove(sequence);
                }
            }
        });
    }

    @Override
    public void onConversationDeleted(long handle, String conversationId, int conversationType, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMConversationDeletedCallback callback = instance.conversationDeletedCallbacks.get(sequence);
                    if (callback  != null) {
                        // This uses the same int-to-enum mapping as the pinned-state handler. The
                        // ID and type are passed back exactly as the native layer reported them,
                        // even when errorInfo reports a failure.
                        callback.onConversationDeleted(conversationId, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.conversationDeletedCallbacks.remove(sequence);
                }
            }
        });
    }

    @Override
    public void onConversationsAllDeleted(long handle, ZIMGenError errorInfo, int sequence) {
        // There are no payload fields, so only the converted error is delivered.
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

    @Override
    public void onConversationTotalUnreadCountQueried(long handle, int unreadCount, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    // The unread count is passed through unchanged from the native int, with no
                    // range check.
                    ZIMConversationTotalUnreadMessageCountQueriedCallback callback = instance.conversationTotalUnreadMessageCountQueriedCallback.get(sequence);
                    if (callback  != null) {
                        callback.onConversationTotalUnreadMessageCountQueried(unreadCount, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.conversationTotalUnreadMessageCountQueriedCallback.remove(sequence);
                }
            }
        });
    }

    @Override
    public void onConversationTotalUnreadMessageCountCleared(long handle, ZIMGenError errorInfo, int sequence) {
        // This is a one-shot reply for clearing the total unread count, and it carries only the
        // error.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    // The field name says "AllUnread" while the callback type says "TotalUnread".
                    // Both refer to the same map, and the get and the remove below must name the
                    // same field.
                    ZIMConversationTotalUnreadMessageCountClearedCallback callback = instance.conversationsAllUnreadMessageCountClearedCallbacks.get(sequence);
                    if (callback  != null) {
                        callback.onConversationTotalUnreadMessageCountCleared(ZIMCovert.getZimError(errorInfo));
                    }
                    instance.conversationsAllUnreadMessageCountClearedCallbacks.remove(sequence);
                }
            }
        });
    }
}
