package im.zego.zim.internal.generated;

import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMGroupBeInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationsSentCallback;
import im.zego.zim.callback.ZIMGroupInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationSentCallback;
import im.zego.zim.callback.ZIMGroupJoinModeUpdatedCallback;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMGroupApplicationListChangeAction;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupEvent;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMGroupState;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;

@SuppressWarnings("all")
public class ZIMBridge implements ZIMGenCallbacks {


    @Override
    public void onRoomMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, ZIMGenMessageReceivedInfo info, String fromRoomID) {
        // Every event is re-posted to ZIMImpl.uiHandler, so the native thread that calls this
        // bridge returns at once and all user callbacks run on the thread that handler is bound
        // to, in the order the events were posted. The engine lookup and handler read happen
        // inside the Runnable, at delivery time, not when the event arrived.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                // The handle is resolved again inside the Runnable because the engine may have
                // been destroyed between posting and running; a null result means the event is
                // dropped silently.
                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                // The handler is read at delivery time, so an event queued before the handler was
                // set or cleared follows whatever handler is current when it runs. A null handler
                // drops the event without error.
                ZIMEventHandler eventHandler = zimImpl.eventHandler;
                if (eventHandler == null) {
                    return;
                }

                // The public received-info is built field by field from the generated type; any
                // field added to ZIMGenMessageReceivedInfo is not passed on unless it is copied
                // here too.
                ZIMMessageReceivedInfo messageReceivedInfo = new ZIMMessageReceivedInfo();
                messageReceivedInfo.isOfflineMessage = info.getIsOfflineMessage();
                messageReceivedInfo.conversationID = info.getConversationID();
                messageReceivedInfo.conversationType = ZIMConversationType.getZIMConversationType(info.getConversationType());
                eventHandler.onRoomMessageReceived(zimImpl, ZIMCovert.getZIMMessageList(messageList), messageReceivedInfo, fromRoomID);
            }
        });
    }

    /**
     * Same delivery path as the room variant, but the handler receives the source group ID instead
     * of a room ID.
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
     * Unlike the room and group variants, the message list and info are combined by ZIMCovert into
     * a single event result rather than passed as separate arguments.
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
     * Revoke events arrive as plain generated messages and are converted to public revoke messages
     * one by one.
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

                // The output list keeps the order of messageList; an empty input yields an empty
                // list that is still delivered to the handler.
                ArrayList<ZIMRevokeMessage> revokeMessageList = new ArrayList<>();
                for (ZIMGenMessage message : messageList) 
                {
                    // The cast assumes ZIMCovert.getZIMMessage returns a ZIMRevokeMessage for
                    // every entry of a revoke event; any other type throws ClassCastException on
                    // the handler thread and ends delivery for this event.
                    revokeMessageList.add((ZIMRevokeMessage) ZIMCovert.getZIMMessage(message));
                }
                eventHandler.onMessageRevokeReceived(zimImpl, revokeMessageList);
            }
        });
    }

    /**
     * The generated callback is named onEventMessageDeleted, but it is forwarded to the public
     * onMessageDeleted.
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
     * State and event arrive as raw ints and are mapped through the enum lookups; extendedData is
     * a string parsed into a JSON object by ZIMCovert before delivery.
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
     * State and event are raw ints mapped through ZIMGroupState and ZIMGroupEvent before being
     * handed on with the converted operator and group info.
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
     * This is a one-shot result for a request, not a broadcast event: it is routed by sequence to
     * the callback registered for that request rather than to the event handler, and needs no
     * event handler to be set.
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

                // A missing entry, for example if no callback was registered for this sequence,
                // simply skips delivery.
                ZIMGroupBeInviteModeUpdatedCallback callback = zimImpl.groupBeInviteModeUpdateCallbacks.get(sequence);
                if (callback != null) {
                    callback.onGroupBeInviteModeUpdated(groupID, ZIMGroupBeInviteMode.getZIMGroupBeInviteMode(mode), ZIMCovert.getZimError(errorInfo));
                }
                // The entry is removed after delivery whether or not it was found, so each
                // sequence fires at most once and the map does not grow with finished requests.
                zimImpl.groupBeInviteModeUpdateCallbacks.remove(sequence);
            }
        });
    }

    /**
     * One-shot result routed by sequence, with the same lookup, deliver and remove pattern as the
     * be-invite mode update above.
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

                // Returns null when no callback is registered for this sequence, in which case
                // delivery is skipped.
                ZIMGroupInviteModeUpdatedCallback callback = zimImpl.groupInviteModeUpdateCallbacks.get(sequence);
                if (callback != null) {
                    callback.onGroupInviteModeUpdated(groupID, ZIMGroupInviteMode.getZIMGroupInviteMode(mode), ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.groupInviteModeUpdateCallbacks.remove(sequence);
            }
        });
    }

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
     * The action int is mapped to ZIMGroupApplicationListChangeAction, and the handler receives it
     * alongside the converted application list.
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
     * One-shot result routed by sequence to its own callback map, the same way as the invite mode
     * results.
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
     * Join and invite application results share the untyped commonCallbacks map, keyed only by
     * sequence, so the value's type is known only from which native callback fires.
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

                // The cast below relies on the sequence having been registered with a
                // ZIMGroupJoinApplicationAcceptedCallback; a different type stored under the same
                // sequence throws ClassCastException before remove is reached, leaving the entry
                // in the map.
                Object callback = zimImpl.commonCallbacks.get(sequence);
                if (callback != null) {
                    ((ZIMGroupJoinApplicationAcceptedCallback) callback).onGroupJoinApplicationAccepted(groupID, userID, ZIMCovert.getZimError(errorInfo));
                }
                // Removal happens after delivery so a sequence is answered at most once; it is
                // reached only if the cast above does not throw.
                zimImpl.commonCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onGroupJoinApplicationRejected(long handle, String groupID, String userID, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                // Expects a ZIMGroupJoinApplicationRejectedCallback under this sequence; the same
                // cast rule applies as for the accepted result.
                Object callback = zimImpl.commonCallbacks.get(sequence);
                if (callback != null) {
                    ((ZIMGroupJoinApplicationRejectedCallback) callback).onGroupJoinApplicationRejected(groupID, userID, ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.commonCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onGroupJoinApplicationSent(long handle, String groupID, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                // Expects a ZIMGroupJoinApplicationSentCallback under this sequence; only the
                // group ID and error are passed on.
                Object callback = zimImpl.commonCallbacks.get(sequence);
                if (callback != null) {
                    ((ZIMGroupJoinApplicationSentCallback) callback).onGroupJoinApplicationSent(groupID, ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.commonCallbacks.remove(sequence);
            }
        });
    }

    @Override
    public void onGroupInviteApplicationsSent(long handle, String groupID, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {

                ZIMImpl zimImpl = ZIMImpl.getInstance(handle);
                if (zimImpl == null) {
                    return;
                }

                // Expects a ZIMGroupInviteApplicationsSentCallback under this sequence; the
                // per-user error list is converted and passed along with the overall error.
                Object callback = zimImpl.commonCallbacks.get(sequence);
                if (callback != null) {
                    ((ZIMGroupInviteApplicationsSentCallback) callback).onGroupInviteApplicationsSent(groupID, ZIMCovert.getErrorUserInfoList(errorUserList), ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.commonCallbacks.remove(sequence);
            }
        });
    }

    /**
     * The generated callback name is plural, but the registered type and the public method are the
     * singular ZIMGroupInviteApplicationRejectedCallback and onGroupInviteApplicationRejected.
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

                // Expects a ZIMGroupInviteApplicationRejectedCallback under this sequence; the
                // cast and removal follow the same rule as the other commonCallbacks results.
                Object callback = zimImpl.commonCallbacks.get(sequence);
                if (callback != null) {
                    ((ZIMGroupInviteApplicationRejectedCallback) callback).onGroupInviteApplicationRejected(groupID, inviterUserID, ZIMCovert.getZimError(errorInfo));
                }
                zimImpl.commonCallbacks.remove(sequence);
            }
        });
    }


}
