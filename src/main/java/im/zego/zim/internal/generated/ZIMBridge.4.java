package im.zego.zim.internal.generated;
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
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receives results from the native layer, looks up the pending callback for each
 * request sequence on the matching ZIM instance, converts the native values into
 * public types, and delivers them on the UI thread.
 */
public class ZIMBridge implements ZIMGenCallbacks {
    /**
     * Runs on the native callback thread. All work is posted to the UI handler, so the lookup, the
     * user callback and the removal happen together on the UI thread.
     */
    @Override
    public void onRoomMembersAttributesQueried(long handle, String room, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, ZIMGenError errorInfo, int sequence) {
        // Parameters are captured by the anonymous Runnable. The native thread returns at once,
        // and the user callback runs later on the UI thread.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The handle is resolved only when the Runnable runs, not when the result arrives.
                // A ZIM instance destroyed in between yields null, and the result is dropped.
                ZIMImpl instance = ZIMImpl.getInstance(handle);
                if (null != instance) {
                    // Pending callbacks are keyed by the request sequence. A sequence with no
                    // registered callback, such as a request made without one, is still cleaned up
                    // below.
                    ZIMRoomMembersAttributesQueriedCallback callback = instance.roomMembersAttributesQueriedCallbacks.get(sequence);
                    if (null != callback) {
                        // Every native value, including the error, goes through ZIMCovert. The
                        // user only ever receives public types, never ZIMGen* objects.
                        callback.onRoomMembersAttributesQueried(room, ZIMCovert.getRoomMemberAttributesInfoList(infos), ZIMCovert.getZimError(errorInfo));
                    }
                    // Removal runs whether or not a callback was found. Each sequence is answered
                    // at most once, and its entry does not outlive the reply. The boxed Integer
                    // selects the remove(Object) overload, so the key is matched by value.
                    instance.roomMembersAttributesQueriedCallbacks.remove(Integer.valueOf(sequence));
                }
            }
        });

    }

    /**
     * Paged query. nextFlag is passed through unchanged so the caller can request the following
     * page.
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
                        // The room ID and nextFlag come straight from the native layer; only the
                        // info list and error are converted.
                        callback.onRoomMemberAttributesListQueried(roomId, ZIMCovert.getRoomMemberAttributesInfoList(infos), nextFlag, ZIMCovert.getZimError(errorInfo));
                    }
                    instance.roomMemberAttributesListQueriedCallbacks.remove(Integer.valueOf(sequence));
                }
            }
        });
    }

    /**
     * Unlike the handlers above, this one exits early when the instance is gone rather than
     * nesting the work under a null check.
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
                // The entry is taken out of the map before the user callback runs. During the
                // callback, the sequence is therefore no longer registered.
                ZIMRoomLeftCallback callback = instance.roomLeftCallbacks.remove(Integer.valueOf(sequence));
                if (null != callback) {
                    callback.onRoomLeft(roomId, ZIMCovert.getZimError(errorInfo));
                }
                // The entry was already removed above, so this call finds nothing for the
                // sequence.
                instance.roomLeftCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Reports every room left in one reply. roomIdList is handed to the callback as received,
     * without conversion.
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
                // As with a single room, the callback is detached from the map before it is
                // invoked.
                ZIMRoomAllLeftCallback callback = instance.allRoomLeftCallbacks.remove(Integer.valueOf(sequence));
                if (null != callback) {
                    callback.onRoomAllLeft(roomIdList, ZIMCovert.getZimError(errorInfo));
                }
                // The entry is already gone by this point, so this removal finds nothing.
                instance.allRoomLeftCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * The count is a plain int from the native layer and is passed through as is, even when the
     * error reports a failure.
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
                // get() receives the int sequence, which is autoboxed to an Integer key. It
                // matches keys stored as Integer.valueOf(sequence).
                ZIMRoomOnlineMemberCountQueriedCallback callback = instance.onlineCountQueriedCallbacks.get(sequence);
                if (null != callback) {
                    callback.onRoomOnlineMemberCountQueried(roomId, count, ZIMCovert.getZimError(errorInfo));
                }
                instance.onlineCountQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Carries the successful members and the per-user failures separately. One reply can hold
     * both, alongside an overall error.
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
                    // Each list is converted independently. An empty member list with a non-empty
                    // error list is passed on as it is.
                    callback.onRoomMembersQueried(roomID, ZIMCovert.getRoomMemberInfos(memberList), ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.roomMembersQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Group creation returns the created group, the members that were added, and the users that
     * could not be added.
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
                    // Group info and both user lists are converted before the call. The callback
                    // sees only public types.
                    callback.onGroupCreated(ZIMCovert.getFullGroupInfo(groupInfo), ZIMCovert.getGroupMemberInfos(userList), ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.groupCreatedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Dismissal carries only the group ID and an error. There is no payload to convert besides the
     * error.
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
     * Joining returns the full group info, so the caller gets the group state in the same reply.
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
     * Leaving carries only the group ID and the error.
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
     * Invited members are returned as member infos; users that failed are listed separately with
     * their own errors.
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
     * Kicked users are returned as plain IDs, while failures keep their per-user error info.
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
                // The callback map for this result is named groupMemberKickedoutCallbacks.
                // Registration must use the same map, or the reply will find no callback.
                ZIMGroupMemberKickedCallback callback = instance.groupMemberKickedoutCallbacks.get(sequence);
                if (null != callback) {
                    // kickedUserIdList is a list of strings and is passed through without
                    // conversion.
                    callback.onGroupMemberKicked(groupId, kickedUserIdList, ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMemberKickedoutCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * toUserId is the user that ownership was transferred to, as reported by the native layer.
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
     * The callback map for this result is groupAvatarUpdatedCallbacks. The request side must
     * register under that name and sequence.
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
     * Whole-group mute. isMute says whether this was a mute or an unmute, and the mute info is
     * converted to its public type.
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
     * Per-member mute. duration is passed as the native int with no unit conversion here.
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
                // Results of this native event are delivered through groupMembersMutedCallbacks.
                // The event name differs from the callback name.
                ZIMGroupMembersMutedCallback callback = instance.groupMembersMutedCallbacks.get(sequence);
                if (null != callback) {
                    // Only the error list and error are converted; the muted member IDs are plain
                    // strings passed straight through.
                    callback.onGroupMembersMuted(groupID, isMute, duration, mutedMemberIDList, ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMembersMutedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Paged query. Here nextFlag is a long, unlike the String flag used for room member
     * attributes.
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
                    // nextFlag is forwarded unchanged so the caller can pass it back to continue
                    // the listing.
                    callback.onGroupMemberMutedListQueried(groupID, nextFlag, ZIMCovert.getGroupMemberInfos(userList), ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMemberMutedListQueriedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }

    /**
     * Returns the full group info. A failed query still passes its converted info together with
     * the error.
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
     * errorKeys lists the attribute keys that failed. A partial failure can still report success
     * for the other keys.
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
     * The attribute map is handed over as the same HashMap instance received from the native
     * layer, without copying.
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
     * role is the raw int from the native layer and is passed through without mapping to any enum.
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
                    // Delivers the group, the affected user and the new role value together with
                    // the converted error.
                    callback.onGroupMemberRoleUpdated(groupId, forUserId, role, ZIMCovert.getZimError(errorInfo));
                }
                instance.groupMemberRoleUpdatedCallbacks.remove(Integer.valueOf(sequence));
            }
        });
    }
}
