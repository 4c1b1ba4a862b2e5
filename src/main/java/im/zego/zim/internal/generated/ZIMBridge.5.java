package im.zego.zim.internal.generated;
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
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;

/**
 * Generated-callback handlers. Each one posts work to the UI handler, looks up the SDK instance for the
 * given handle, and passes the converted result to the callback registered under the request's sequence
 * number, then removes that registration.
 */
public class ZIMBridge implements ZIMGenCallbacks {

    @Override
    public void onGroupMemberNicknameUpdated(long handle, String groupId, String forUserId, String nickName, ZIMGenError errorInfo, int sequence) {
        // Results arrive from the native side, and the user callback runs later on the UI
        // handler's thread. Every lookup below happens inside run(), so it sees the registrations
        // as they stand when the task runs, not when the result arrived.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The handle is matched to a live SDK instance only at run time. If the instance
                // is gone by then, the result is dropped and nothing is called.
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;
                // The callback is registered under the sequence number of the request that
                // produced this result.
                ZIMGroupMemberNicknameUpdatedCallback callback = instance.groupMemberNicknameUpdatedCallbacks
                        .get(sequence);
                // A missing registration is not an error. The result is ignored, but the removal
                // below still runs.
                if (callback != null) {
                    // The native error object is converted on every delivery, whether or not the
                    // call succeeded. The callback tells success from failure by the error it is
                    // given.
                    callback.onGroupMemberNicknameUpdated(groupId, forUserId, nickName,
                            ZIMCovert.getZimError(errorInfo));
                }
                // The sequence is boxed so removal goes by key. If the container also had a
                // remove(int) overload, a raw int would pick the position-based version instead.
                // Removing after the call means each sequence number is served at most once; a
                // second result with the same number finds nothing.
                instance.groupMemberNicknameUpdatedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    @Override
    public void onGroupMemberInfoQueried(long handle, String groupId, ZIMGenGroupMemberInfo userInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;
                // Same lookup, deliver, remove pattern. The native member info is converted before
                // it is handed over.
                ZIMGroupMemberInfoQueriedCallback callback = instance.groupMemberInfoQueriedCallbacks.get(sequence);
                if (callback != null) {
                    callback.onGroupMemberInfoQueried(groupId, ZIMCovert.getGroupMemberInfo(userInfo),
                            ZIMCovert.getZimError(errorInfo));
                }
                // Removed by boxed key, as in the nickname handler, even when no callback was
                // found.
                instance.groupMemberInfoQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    @Override
    public void onGroupListQueried(long handle, ArrayList<ZIMGenGroup> groupList, long nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;
                ZIMGroupListQueriedCallback callback = instance.groupListQueriedCallbacks.get(sequence);
                if (callback != null) {
                    // nextFlag is passed through unchanged as a long. Here it is the paging cursor
                    // for the next group list query.
                    callback.onGroupListQueried(ZIMCovert.getGroupList(groupList), nextFlag,
                            ZIMCovert.getZimError(errorInfo));
                }
                // Removal by boxed key keeps one delivery per request sequence.
                instance.groupListQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    @Override
    public void onGroupMemberListQueried(long handle, String groupId, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMGroupMemberListQueriedCallback callback = instance.groupMemberListQueriedCallbacks.get(sequence);
                if (callback != null) {
                    // nextFlag is an int here, unlike the group list handler. It is forwarded
                    // as-is for paging the member list.
                    callback.onGroupMemberListQueried(groupId, ZIMCovert.getGroupMemberInfos(userList), nextFlag,
                            ZIMCovert.getZimError(errorInfo));
                }
                // Removed after delivery so a repeated sequence does not reach the same callback
                // twice.
                instance.groupMemberListQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    @Override
    public void onGroupMemberCountQueried(long handle, String groupId, int count, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMGroupMemberCountQueriedCallback callback = instance.groupMemberCountQueriedCallbacks.get(sequence);
                if (callback != null) {
                    // The count is forwarded as received. Only the error is converted.
                    callback.onGroupMemberCountQueried(groupId, count, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMemberCountQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    @Override
    public void onGroupMessageReceiptMemberListQueried(long handle, String groupid, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                // Unlike the early-return handlers above, this one nests under a null check. The
                // effect is the same: a missing instance means nothing is delivered and nothing is
                // removed.
                if (instance != null) {
                    // The registry used here is groupMessageReceiptMemberListCallback. A request
                    // must register under this map for its result to be found.
                    ZIMGroupMessageReceiptMemberListQueriedCallback callback = instance.groupMessageReceiptMemberListCallback.get(sequence);
                    if (callback != null) {
                        callback.onGroupMessageReceiptMemberListQueried(groupid, ZIMCovert.getGroupMemberInfos(userList), nextFlag, ZIMCovert.getZimError(errorInfo));
                    }
                    // Removal happens inside the instance check, after delivery.
                    instance.groupMessageReceiptMemberListCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    @Override
    public void onGroupsSearched(long handle, ArrayList<ZIMGenGroupSearchInfo> groupSearchInfoList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMGroupsSearchedCallback callback = instance.groupsSearchedCallbacks.get(sequence);
                if (callback != null) {
                    // The search results are converted from the native search-info list before
                    // delivery, and nextFlag is forwarded for paging.
                    callback.onGroupsSearched(ZIMCovert.getGenGroupSearchInfos(groupSearchInfoList), nextFlag, ZIMCovert.getZimError(errorInfo));
                }
                // One delivery per sequence; the entry is dropped whether or not a callback
                // existed.
                instance.groupsSearchedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    @Override
    public void onGroupMembersSearched(long handle, String groupId, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMGroupMembersSearchedCallback callback = instance.groupMembersSearchedCallbacks.get(sequence);
                if (callback != null) {
                    // Member search results use the same member-info conversion as the member list
                    // query.
                    callback.onGroupMembersSearched(groupId, ZIMCovert.getGroupMemberInfos(userList), nextFlag, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMembersSearchedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    @Override
    public void onCallInvitationSent(long handle, String callId, ZIMGenCallInvitationSentInfo info, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMCallInvitationSentCallback callback = instance.callInvitationSentCallback.get(sequence);
                if (callback != null) {
                    // The native sent-info object is converted to the public type before the
                    // callback sees it.
                    callback.onCallInvitationSent(callId, ZIMCovert.getCallInvitationSentInfo(info), ZIMCovert.getZimError(errorInfo));
                }
                // Cleared by boxed key so later call-invitation results cannot reuse this
                // registration.
                instance.callInvitationSentCallback.remove(Integer.valueOf(sequence));
            }
        });
    }

    @Override
    public void onCallingInvitationSent(long handle, String callId, ZIMGenCallingInvitationSentInfo info, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMCallingInvitationSentCallback callback = instance.callingInvitationSentCallback.get(sequence);
                if (callback != null) {
                    // Calling invitations have their own registry, separate from call invitations.
                    // Results are only found under callingInvitationSentCallback.
                    callback.onCallingInvitationSent(callId, ZIMCovert.getCallingInvitationSentInfo(info), ZIMCovert.getZimError(errorInfo));
                }
                instance.callingInvitationSentCallback.remove(Integer.valueOf(sequence));
            }
        });
    }

    @Override
    public void onCallEndSent(long handle, String callId, ZIMGenCallEndedSentInfo info, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMCallEndSentCallback callback = instance.callEndSentCallback.get(sequence);
                if (callback != null) {
                    // The ended-call info is converted before delivery, along with the error.
                    callback.onCallEndSent(callId, ZIMCovert.getCallEndedSentInfo(info), ZIMCovert.getZimError(errorInfo));
                }
                instance.callEndSentCallback.remove(Integer.valueOf(sequence));
            }
        });
    }

    @Override
    public void onCallJoinSent(long handle, String callId, ZIMGenCallJoinSentInfo genInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMCallJoinSentCallback callback = instance.callJoinSentCallback.get(sequence);
                if (callback != null) {
                    // The join info is converted from the generated type before it reaches the
                    // callback.
                    callback.onCallJoinSent(callId, ZIMCovert.getCallJoinSentInfo(genInfo), ZIMCovert.getZimError(errorInfo));
                }
                instance.callJoinSentCallback.remove(Integer.valueOf(sequence));
            }
        });
    }

    @Override
    public void onCallQuitSent(long handle, String callId, ZIMGenCallQuitSentInfo genInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance == null) return;

                ZIMCallQuitSentCallback callback = instance.callQuitSentCallback.get(sequence);
                if (callback != null) {
                    // The quit info is converted the same way as the join info.
                    callback.onCallQuitSent(callId, ZIMCovert.getCallQuitSentInfo(genInfo), ZIMCovert.getZimError(errorInfo));
                }
                instance.callQuitSentCallback.remove(Integer.valueOf(sequence));
            }
        });
    }

    @Override
    public void onCallCancelSent(long handle, String callId, ArrayList<String> errorInvitees, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMCallCancelSentCallback callback = instance.callCancelSentCallback.get(sequence);
                    if (callback != null) {
                        // errorInvitees is passed through as the same list received from the
                        // native side, with no conversion, unlike the info objects in the other
                        // call handlers.
                        callback.onCallCancelSent(callId, errorInvitees, ZIMCovert.getZimError(errorInfo));
                    }
                    // Removed inside the instance check, after any delivery.
                    instance.callCancelSentCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    @Override
    public void onCallAcceptanceSent(long handle, String callId, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMCallAcceptanceSentCallback callback = instance.callAcceptanceSentCallback.get(sequence);
                    if (callback != null) {
                        // Acceptance results carry only the call id and the error, so there is
                        // nothing else to convert.
                        callback.onCallAcceptanceSent(callId, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.callAcceptanceSentCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    @Override
    public void onCallRejectionSent(long handle, String callId, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMCallRejectionSentCallback callback = instance.callRejectionSentCallback.get(sequence);
                    if (callback != null) {
                        // Rejection results carry only the call id and the error.
                        callback.onCallRejectionSent(callId, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.callRejectionSentCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    @Override
    public void onFriendAdded(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMFriendAddedCallback callback = instance.friendAddedCallback.get(sequence);
                    if (callback != null) {
                        // The friend info is converted before the callback runs.
                        callback.onFriendAdded(ZIMCovert.getZIMFriendInfo(friendInfo), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.friendAddedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    @Override
    public void onFriendApplicationSent(long handle, ZIMGenFriendApplicationInfo application, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    // Friend application results are looked up in sendFriendAddedCallback. The
                    // request side must register there for this result to be delivered.
                    ZIMFriendApplicationSentCallback callback = instance.sendFriendAddedCallback.get(sequence);
                    if (callback != null) {
                        callback.onFriendApplicationSent(ZIMCovert.getFriendApplicationInfo(application), ZIMCovert.getZimError(genError));
                    }
                    // The same registry is cleared by boxed key after delivery.
                    instance.sendFriendAddedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    @Override
    public void onFriendsDeleted(long handle, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMFriendsDeletedCallback callback = instance.friendDeletedCallback.get(sequence);
                    if (callback != null) {
                        // The list of users that could not be deleted is converted element by
                        // element into the public error-user type.
                        callback.onFriendsDeleted(ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(genError));
                    }
                    instance.friendDeletedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    @Override
    public void onFriendChecked(long handle, ArrayList<ZIMGenFriendRelationInfo> friendRelationInfoList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError genError, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    // Results of the relation check are looked up in friendCheckedCallback and
                    // delivered through onFriendsRelationChecked.
                    ZIMFriendsRelationCheckedCallback callback = instance.friendCheckedCallback.get(sequence);
                    if (callback != null) {
                        // Both the relation list and the failed-user list are converted before
                        // delivery.
                        callback.onFriendsRelationChecked(ZIMCovert.getZIMFriendRelationInfo(friendRelationInfoList),
                                ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(genError));
                    }
                    instance.friendCheckedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    @Override
    public void onFriendAliasUpdated(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    // Alias updates use friendAliasCallback as their registry.
                    ZIMFriendAliasUpdatedCallback callback = instance.friendAliasCallback.get(sequence);
                    if (callback != null) {
                        callback.onFriendAliasUpdated(ZIMCovert.getZIMFriendInfo(friendInfo), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.friendAliasCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    @Override
    public void onFriendAttributesUpdated(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMFriendAttributesUpdatedCallback callback = instance.friendAttributesUpdatedCallback.get(sequence);
                    if (callback != null) {
                        // Attribute updates deliver converted friend info, the same shape as alias
                        // updates, but from a separate registry.
                        callback.onFriendAttributesUpdated(ZIMCovert.getZIMFriendInfo(friendInfo), ZIMCovert.getZimError(errorInfo));
                    }
                    instance.friendAttributesUpdatedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    @Override
    public void onFriendInfosQueried(long handle, ArrayList<ZIMGenFriendInfo> friendInfoList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    // Friend info queries are looked up in friendQueriedCallback. Both the found
                    // friends and the failed users are converted.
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

    @Override
    public void onFriendApplicationAccepted(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (instance != null) {
                    ZIMFriendApplicationAcceptedCallback callback = instance.friendApplicationAcceptedCallback.get(sequence);
                    if (callback != null) {
                        // An accepted application delivers the resulting friend info in converted
                        // form.
                        callback.onFriendApplicationAccepted(ZIMCovert.getZIMFriendInfo(friendInfo), ZIMCovert.getZimError(errorInfo));
                    }
                    // Removed by boxed key, so an accepted-application result is delivered at most
                    // once per sequence.
                    instance.friendApplicationAcceptedCallback.remove(Integer.valueOf(sequence));
                }
            }
        });
    }
}
