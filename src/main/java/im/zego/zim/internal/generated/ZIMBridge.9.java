package im.zego.zim.internal.generated;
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
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.ZIMCommunityMemberInfo;
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;

/**
 * Receives results and events from the native layer and forwards each one on the thread behind
 * ZIMImpl.uiHandler. Every method posts a Runnable instead of calling out directly, so app
 * callbacks never run on the thread that delivered the native result. The handle picks the ZIMImpl
 * instance, and the sequence picks the pending callback registered for one request.
 */
public class ZIMBridge implements ZIMGenCallbacks {

    @Override
    public void onCommunityInfoQueried(long handle, ZIMGenCommunityFullInfo communityInfo, ZIMGenError errorInfo, int sequence) {
        /// 切换到主线程执行
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                // A null instance means the handle no longer maps to a live ZIMImpl; the result is
                // dropped and nothing is called or removed.
                if (zim == null) {
                    return;
                }

                // The callback is keyed by the sequence passed into this method. A missing entry
                // still ends in remove(), so the same sequence is never delivered twice through
                // this map.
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

    @Override
    public void onCommunityListChanged(long handle, ArrayList<ZIMGenCommunityChangeInfo> communityChangedInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                // The handler is read into a local once, so the null check and the call use the
                // same reference even if zim.eventHandler is replaced in between.
                ZIMEventHandler eventHandler = zim.eventHandler;
                // Events without an app handler are discarded rather than queued; a handler set
                // later will not see them.
                if (eventHandler == null) {
                    return;
                }
                // Unlike the request callbacks, events carry no sequence and remove nothing, since
                // they are not tied to one request.
                eventHandler.onCommunityListChanged(zim, ZIMCovert.getZIMCommunityListChangedEventResult(communityChangedInfoList));
            }
        });
    }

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
                // The communityID is passed to the converter together with the list, so every
                // converted entry belongs to that one community.
                eventHandler.onCommunityMemberInfoUpdated(zim, ZIMCovert.getZIMCommunityMemberInfoUpdatedEventResult(communityID, updateInfoList));
            }
        });
    }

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
                // The converter takes communityID before the list, which is the reverse of this
                // method's parameter order.
                eventHandler.onCommunityMemberStateChanged(zim, ZIMCovert.getZIMCommunityMemberStateChangedEventResult(communityID, changeInfoList));
            }
        });
    }

    @Override
    public void onCommunityUsersInvited(long handle, String communityID, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }

                // Each request type keeps its own map, so the same sequence number in two maps
                // refers to two different requests.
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

    @Override
    public void onCommunityMemberRoleUpdated(long handle, String communityID, String forUserID, int memberRole, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }

                // memberRole is forwarded as the raw int from the native layer, with no
                // conversion.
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

    @Override
    public void onCommunityOwnerTransferred(long handle, String communityID, String toUserID, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }

                // Owner transfer results are stored under transferCommunityOwnerCallbacks. The map
                // name does not follow the pattern of the other maps, so a new registration site
                // must use this exact map.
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

    @Override
    public void onCommunityMemberListQueried(long handle, String communityID, ArrayList<ZIMGenCommunityMemberInfo> genMemberList, long nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }

                // nextFlag is passed on unchanged so the app can hand it back to fetch the
                // following page.
                ZIMCommunityMemberListQueriedCallback callback = zim.communityMemberListQueriedCallbacks.get(sequence);
                if (null != callback) {
                    // 对数据进行转换
                    ArrayList<ZIMCommunityMemberInfo> memberList = new ArrayList<>();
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

    @Override
    public void onCommunityMembersQueried(long handle, String communityID, ArrayList<ZIMGenCommunityMemberInfo> genMemberList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                // Both lists go to the app: converted members for the users found, and
                // errorUserList for the users that failed, each in native order.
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

    @Override
    public void onReceivePeerMessage(long handle, ArrayList<ZIMGenMessage> messageList, String fromUserId) {
    }


    @Override
    public void onReceiveGroupMessage(long handle, ArrayList<ZIMGenMessage> messageList, String fromGroupID) {
    }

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

    @Override
    public void onCommunityChannelCreated(long handle, ZIMGenCommunityChannelFullInfo channelInfo, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                // Channel operations share commonCallbacks, keyed only by sequence, and the cast
                // picks the expected type. The sequence must have been registered with a
                // ZIMCommunityChannelCreatedCallback, or the cast throws ClassCastException on the
                // UI thread.
                ZIMCommunityChannelCreatedCallback callback = (ZIMCommunityChannelCreatedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityChannelCreated(ZIMCovert.getZIMCommunityChannelFullInfo(channelInfo), ZIMCovert.getZimError(genError));
                }
                // Removing from commonCallbacks here frees the sequence slot that all channel
                // operations share.
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onCommunityChannelDismissed(long handle, String communityID, String channelID, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                // The same shared-map rule applies here: the entry stored for this sequence has to
                // be a ZIMCommunityChannelDismissedCallback.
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
                // The entry for this sequence has to be a ZIMCommunityChannelNameUpdatedCallback;
                // channelName is the value reported by the native layer.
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
                // The entry for this sequence has to be a
                // ZIMCommunityChannelAvatarUrlUpdatedCallback.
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
                // The entry for this sequence has to be a
                // ZIMCommunityChannelNoticeUpdatedCallback.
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
                // errorKeys is the native list passed straight through, with no conversion; it
                // lists the attribute keys the operation did not apply.
                ZIMCommunityChannelAttributesOperatedCallback callback = (ZIMCommunityChannelAttributesOperatedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    // The app receives the same ArrayList instance that the native layer handed to
                    // this method.
                    callback.onCommunityChannelAttributesOperated(communityID, channelID, errorKeys, ZIMCovert.getZimError(genError));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onCommunityChannelsInfoQueried(long handle, String communityID, ArrayList<ZIMGenCommunityChannelFullInfo> channelInfos, ArrayList<String> errorChannelIDs, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                // Found channels are converted, while errorChannelIDs stays a plain string list
                // from the native layer.
                ZIMCommunityChannelsInfoQueriedCallback callback = (ZIMCommunityChannelsInfoQueriedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityChannelsInfoQueried(communityID, ZIMCovert.getZIMCommunityChannelFullInfoList(channelInfos), errorChannelIDs, ZIMCovert.getZimError(genError));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onCommunityChannelListQueried(long handle, String communityID, ArrayList<ZIMGenCommunityChannel> channelList, long nextFlag, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                // The channel list is converted in bulk, and nextFlag is forwarded unchanged for
                // paging.
                ZIMCommunityChannelListQueriedCallback callback = (ZIMCommunityChannelListQueriedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    callback.onCommunityChannelListQueried(communityID, ZIMCovert.getZIMCommunityChannelList(channelList), nextFlag, ZIMCovert.getZimError(genError));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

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
                // Channel list changes are scoped to a single communityID for the whole batch.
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
                // Channel info updates are likewise scoped to one community for the whole batch.
                eventHandler.onCommunityChannelInfoUpdated(zim, ZIMCovert.getZIMCommunityChannelInfoUpdatedEventResult(communityID, updateInfoList));
            }
        });
    }

    @Override
    public void onCommunityMemberMuted(long handle, String communityID, String channelID, boolean isMute, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                // The member mute result is keyed in commonCallbacks, not in a dedicated map like
                // the other member operations. The app callback method is named
                // onCommunityMembersMuted, while this method is onCommunityMemberMuted.
                ZIMCommunityMembersMutedCallback callback = (ZIMCommunityMembersMutedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    // isMute is echoed back so one callback can tell a mute result from an unmute
                    // result.
                    callback.onCommunityMembersMuted(communityID, channelID, isMute, ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onCommunityChannelMuted(long handle, String communityID, boolean isMute, ArrayList<String> errorChannelIDs, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim == null) {
                    return;
                }
                // Channel mute results also use commonCallbacks. The entry has to be a
                // ZIMCommunityChannelsMutedCallback, which the app receives as
                // onCommunityChannelsMuted.
                ZIMCommunityChannelsMutedCallback callback = (ZIMCommunityChannelsMutedCallback)zim.commonCallbacks.get(sequence);
                if (callback != null) {
                    // errorChannelIDs lists the channels whose mute state was not changed, passed
                    // through as native strings.
                    callback.onCommunityChannelsMuted(communityID, isMute, errorChannelIDs, ZIMCovert.getZimError(errorInfo));
                }
                zim.commonCallbacks.remove(sequence);
            }
        });
    }
}
