package im.zego.zim.internal.generated;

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
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.entity.ZIMUserStatus;
import im.zego.zim.enums.ZIMBlacklistChangeAction;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationSyncState;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMFriendApplicationListChangeAction;
import im.zego.zim.enums.ZIMFriendListChangeAction;
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;

/**
 * 核心回调接口和数据处理
 */
public class ZIMBridge implements ZIMGenCallbacks {

    @Override
    public void onFriendApplicationRejected(long handle, ZIMGenUserInfo zimUserInfo, ZIMGenError errorInfo, int sequence) {
        // Each result is handed to the UI handler rather than run on the calling thread, so the
        // callback runs later on the handler's thread. The handle is resolved only inside run():
        // if the instance is gone by then, the result is dropped.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Looked up per event by native handle; a destroyed instance returns null and the
                // whole result, including its pending callback entry, is skipped.
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                // The pending callback is keyed by the sequence number issued with the request; a
                // missing entry means nothing was registered or it was already consumed, and the
                // result is not reported.
                ZIMFriendApplicationRejectedCallback callback = instance.friendApplicationRejectedCallback.get(sequence);
                if (callback != null) {
                    callback.onFriendApplicationRejected(
                            ZIMCovert.getUserInfo(zimUserInfo),
                            ZIMCovert.getZimError(errorInfo)
                    );
                }
                // The entry is removed after delivery whether or not a callback was found, so each
                // sequence fires at most once and the map does not grow with finished requests.
                instance.friendApplicationRejectedCallback.remove(sequence);
            }
        });
    }

    @Override
    public void onFriendListQueried(long handle, ArrayList<ZIMGenFriendInfo> friendInfoList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                // A null callback skips delivery, but the entry is still removed below.
                ZIMFriendListQueriedCallback callback = instance.friendListQueriedCallback.get(sequence);
                if (callback != null) {
                    callback.onFriendListQueried(
                            ZIMCovert.getZIMFriendInfoArrayList(friendInfoList),
                            nextFlag,
                            ZIMCovert.getZimError(errorInfo)
                    );
                }
                // Removal comes after the callback returns, so a callback that issues a new
                // request gets a fresh sequence and is not affected here.
                instance.friendListQueriedCallback.remove(sequence);
            }
        });
    }

    @Override
    public void onFriendApplicationListQueried(long handle, ArrayList<ZIMGenFriendApplicationInfo> infoArrayList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                // This map is separate from the other callback maps, so its sequence numbers are
                // only matched against friend application list queries.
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
     * Per-user failures arrive in userInfoList alongside the overall error, and both are converted
     * and delivered together.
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

                // One-shot lookup by sequence, cleared below after delivery.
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
     * Mirrors onBlacklistUsersAdded but uses its own map, so add and remove results never consume
     * each other's entries.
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
     * Paged blacklist query; nextFlag is forwarded unchanged.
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

    @Override
    public void onFriendsSearched(long handle, ArrayList<ZIMGenFriendInfo> friendInfoList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                // This type keeps its callbacks in friendSearchedCallbackHashMap, unlike its
                // neighbours; a request must register there for its result to be found.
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
     * Push events below carry no sequence and use the instance's event handler instead of a
     * per-request map. With no handler set, the event is dropped and not queued.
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
                // The handler is read when the posted task runs, not when the event arrives, so a
                // handler set in between still receives it.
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
     * The conversion loop runs only when a handler is set, so no list is built for a dropped
     * event. userStatusList is iterated directly and must not be null.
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
                    // A new list is built so the handler receives converted ZIMUserStatus objects,
                    // not the generated types.
                    ArrayList<ZIMUserStatus> resultUserStateList = new ArrayList<>();
                    for (ZIMGenUserStatus userStatus : userStatusList) {
                        resultUserStateList.add(ZIMCovert.getZIMUserStatus(userStatus));
                    }

                    eventHandler.onUserStatusUpdated(instance, resultUserStateList);
                }
            }
        });
    }

    @Override
    public void onConversationChanged(long handle, ArrayList<ZIMGenConversationChangeInfo> conversationChangeInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) {
                    return;
                }

                // Here a missing handler returns early, which has the same effect as the null
                // check used elsewhere.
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

                // Only the offline flag, conversation ID and conversation type are copied into the
                // public info object.
                ZIMMessageReceivedInfo messageReceivedInfo = new ZIMMessageReceivedInfo();
                messageReceivedInfo.isOfflineMessage = info.getIsOfflineMessage();
                messageReceivedInfo.conversationID = info.getConversationID();
                // The conversation type arrives as an int and is mapped to ZIMConversationType.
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

}
