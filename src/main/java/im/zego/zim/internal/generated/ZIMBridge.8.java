package im.zego.zim.internal.generated;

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
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMGroupApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationAcceptedCallback;
import im.zego.zim.enums.ZIMGroupMemberEvent;
import im.zego.zim.enums.ZIMGroupMemberState;
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;

/**
 * Implements the generated callback methods that receive native events, hop them
 * onto the UI handler, look up the matching ZIMImpl instance and dispatch to group,
 * call and community listeners.
 */
public class ZIMBridge implements ZIMGenCallbacks {

    /**
     * The native layer calls this on its own thread. All work is posted to ZIMImpl.uiHandler, so
     * listener code runs on that handler's thread and in the order the events were posted. The
     * lambda captures only the handle, so the instance is looked up when the task runs, not when
     * the event arrives.
     */
    @Override
    public void onGroupInviteApplicationsAccepted(long handle, ZIMGenFullGroupInfo groupInfo, String inviterUserID, ZIMGenError errorInfo, int callID) {

        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                // The instance can be gone by the time the posted task runs. In that case the
                // result is dropped and the commonCallbacks entry for callID is not removed here.
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                // Completions are one-shot and keyed by callID. The stored object is cast by the
                // type the request registered. If a different callback type was stored under this
                // callID, the cast throws on the handler thread.
                Object callback = zim.commonCallbacks.get(callID);
                if(callback != null) {
                    ((ZIMGroupInviteApplicationAcceptedCallback)callback).onGroupInviteApplicationAccepted(ZIMCovert.getFullGroupInfo(groupInfo), inviterUserID, ZIMCovert.getZimError(errorInfo));
                }

                // The entry is removed whether or not a callback was found, so each callID
                // completes at most once. The key is boxed so the call matches remove(Object) with
                // an Integer key. If the callback throws, this line is never reached and the entry
                // stays.
                zim.commonCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

    @Override
    public void onGroupApplicationListQueried(long handle, ArrayList<ZIMGenGroupApplicationInfo> applicationInfoList, int nextFlag, ZIMGenError errorInfo, int callID) {

        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                // This shares commonCallbacks with other request types. Only callID keeps the
                // entries apart, so the callback must have been registered as
                // ZIMGroupApplicationListQueriedCallback.
                Object callback = zim.commonCallbacks.get(callID);
                if(callback != null) {
                    ((ZIMGroupApplicationListQueriedCallback)callback).onGroupApplicationListQueried(ZIMCovert.getZIMGenGroupApplicationInfoArrayList(applicationInfoList), nextFlag, ZIMCovert.getZimError(errorInfo));
                }

                // Clears the one-shot entry even when the callback was absent, so a late or
                // repeated result for this callID finds nothing.
                zim.commonCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

    @Override
    public void onEventGroupNameUpdated(long handle, String groupName, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                // Events that are not replies to a request go to the single eventHandler. With no
                // instance or no handler set, the event is discarded and never queued for later.
                if(zim == null || zim.eventHandler == null) {
                    return;
                }

                zim.eventHandler.onGroupNameUpdated(zim, groupName, ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID);

            }
        });
    }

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

    @Override
    public void onGroupMemberStateChanged(long handle, int state, int event, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null || zim.eventHandler == null) {
                    return;
                }
                // The native ints for state and event are mapped to enums here. What an unknown
                // value maps to depends on those enum lookups.
                zim.eventHandler.onGroupMemberStateChanged(zim, ZIMGroupMemberState.getZIMGroupMemberState(state), ZIMGroupMemberEvent.getZIMGroupMemberEvent(event), ZIMCovert.getGroupMemberInfos(userList), ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID);
            }
        });
    }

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

    @Override
    public void onCallInvitationReceived(long handle, ZIMGenCallInvitationReceivedInfo info, String callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }
                // The handler is read once into a local, so the null check and the call always use
                // the same reference even if the field is reassigned meanwhile.
                ZIMEventHandler eventHandler = zim.eventHandler;
                if(eventHandler != null) {
                    eventHandler.onCallInvitationReceived(zim, ZIMCovert.getCallInvitationReceivedInfo(info), callID);
                }
            }
        });
    }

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

    @Override
    public void onCallListQueried(long handle, ArrayList<ZIMGenCallInfo> callInfos, long nextFlag, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                // Call-list results use a dedicated typed map instead of commonCallbacks, so no
                // cast is needed.
                ZIMCallInvitationListQueriedCallback callback = zim.callListQueriedCallback.get(callID);
                if(callback != null) {
                    // nextFlag is a long here, while the group application query passes an int. It
                    // is forwarded unchanged as the paging cursor.
                    callback.onCallInvitationListQueried(ZIMCovert.getCallInfos(callInfos), nextFlag, ZIMCovert.getZimError(errorInfo));
                }

                // One-shot as above: the entry for callID is always removed once the instance
                // exists.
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
                    // No separate callID is passed for this event, so it is taken from
                    // info.CallId. A null info would throw here on the handler thread.
                    eventHandler.onCallUserStateChanged(zim, ZIMCovert.getCallUserStateChangedInfo(info), info.CallId);
                }
            }
        });
    }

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

    @Override
    public void onCommunityCreated(long handle, ZIMGenCommunityFullInfo communityInfo, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                // Each community operation keeps its own typed map keyed by callID. A result is
                // looked up only in the map of its own operation.
                ZIMCommunityCreatedCallback callback = zim.communityCreatedCallbacks.get(callID);
                if(callback != null) {
                    callback.onCommunityCreated(ZIMCovert.getZIMCommunityFullInfo(communityInfo), ZIMCovert.getZimError(errorInfo));
                }

                // Removed after dispatch so the map does not grow with completed requests. A
                // callID never answered by the native layer stays in the map.
                zim.communityCreatedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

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

                // Same one-shot rule: the callback fires at most once, then the key is dropped.
                zim.communityDismissedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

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

                // Same one-shot rule as the other community completions.
                zim.communityJoinedCallbacks.remove(Integer.valueOf(callID));
            }
        });

    }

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

                // Same one-shot rule as the other community completions.
                zim.communityLeftCallbacks.remove(Integer.valueOf(callID));
            }
        });


    }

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
                    // The native community list is converted before dispatch. nextFlag and the
                    // error are passed for paging and status.
                    callback.onCommunityListQueried(ZIMCovert.getCommunityList(communityList), nextFlag, ZIMCovert.getZimError(errorInfo));
                }

                zim.communityListQueriedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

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

                // The callback receives the ID and name reported by the native layer, not the
                // values from the request.
                zim.communityNameUpdatedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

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

                // Same one-shot removal, keyed by the boxed callID.
                zim.communityAvatarUrlUpdatedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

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

                // Same one-shot removal, keyed by the boxed callID.
                zim.communityNoticeUpdatedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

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
                    // errorKeys is forwarded as the native list without conversion. It lists keys
                    // whose operation failed, alongside the overall error.
                    callback.onCommunityAttributesOperated(communityID, errorKeys, ZIMCovert.getZimError(errorInfo));
                }

                zim.communityAttributesOperatedCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

    @Override
    public void onCommunityNotificationStatusSet(long handle, String communityID, ZIMGenError errorInfo, int callID) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if(zim == null) {
                    return;
                }

                // Unlike the other community results, this one is stored in commonCallbacks. It
                // therefore relies on the registered object being a
                // ZIMCommunityNotificationStatusSetCallback. Any other type stored under this
                // callID throws ClassCastException.
                ZIMCommunityNotificationStatusSetCallback callback = (ZIMCommunityNotificationStatusSetCallback) zim.commonCallbacks.get(callID);
                if(callback != null) {
                    callback.onCommunityNotificationStatusSet(communityID, ZIMCovert.getZimError(errorInfo));
                }

                // Removed from commonCallbacks, matching where the callback was looked up.
                zim.commonCallbacks.remove(Integer.valueOf(callID));
            }
        });
    }

}
