package im.zego.zim.internal.generated;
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
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Routes results coming back from the native ZIM layer to the Java callbacks the caller
 * registered. Each callback is looked up by the request's sequence or id in a per-instance map,
 * and every handler runs on ZIMImpl.uiHandler, so user callbacks and map changes happen on that
 * handler's thread rather than on the thread that delivered the result.
 */
public class ZIMBridge implements ZIMGenCallbacks {

    @Override
    public void onMediaDownloaded(final long zim, final ZIMGenMessage message, final ZIMGenError error, final int id) {
        // Everything is read inside the posted Runnable, so the instance lookup and callback
        // lookup happen when the handler runs. An instance destroyed between delivery and
        // execution is caught by the null check below.
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                // A result for a ZIM handle with no live instance is dropped, and its map entries
                // are left alone.
                if(instance == null) return;
                ZIMMediaDownloadedCallback callback = instance.mediaDownloadedCallbacks.get(id);
                if(null != callback){
                    // The stored Java message object for this id is passed along with the native
                    // message, so the caller receives a message built from the object it handed
                    // in, keyed by the same id.
                    callback.onMediaDownloaded(ZIMCovert.getZIMMessage(instance.messageObjMap.get(id), message), ZIMCovert.getZimError(error));
                }
                // The completion event ends the download. The callback and the cached message are
                // both cleared, even when no callback was registered, so later progress events for
                // this id find nothing.
                instance.mediaDownloadedCallbacks.remove(id);
                // This entry must be removed together with the callback entry. Otherwise the
                // message object stays cached under an id that will never be completed again.
                instance.messageObjMap.remove(id);
            }
        });

    }

    @Override
    public void onMediaDownloadingProgress(final long zim, final ZIMGenMessage message, final long currentFileSize, final long totalFileSize, final int id) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                ZIMMediaDownloadedCallback callback = instance.mediaDownloadedCallbacks.get(id);
                if(null != callback){
                    // The progress counters are forwarded exactly as received. No ratio is
                    // computed here, so a totalFileSize of 0 reaches the callback unchanged.
                    callback.onMediaDownloadingProgress(ZIMCovert.getZIMMessage(instance.messageObjMap.get(id), message), currentFileSize, totalFileSize);
                }
            }
        });

    }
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
                // The entry is removed after the callback runs, and also when none was found. Each
                // sequence is completed at most once, and a stale sequence cannot hold on to a
                // callback.
                instance.messageReactionAddCallbackHashMap.remove(sequence);
            }
        });
    }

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

    @Override
    public void onMessageReactionsAllDeleted(final long zim,
                                                    final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                // This callback comes from the shared commonCallbacks map and is downcast. The
                // cast depends on whatever was registered under this sequence being a
                // ZIMMessageReactionsAllDeletedCallback; any other type there throws
                // ClassCastException on the handler thread.
                ZIMMessageReactionsAllDeletedCallback callback = (ZIMMessageReactionsAllDeletedCallback) instance.commonCallbacks.get(sequence);
                if (null != callback) {
                    callback.onMessageReactionsAllDeleted(ZIMCovert.getZimError(errorInfo));
                }
                // The entry is removed from the shared map under the same sequence that was looked
                // up, so sequences must be unique across every request that uses commonCallbacks.
                instance.commonCallbacks.remove(sequence);
            }
        });
    }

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
                    // The callback only fires when the converted message really is a combine
                    // message. If conversion yields any other type or null, the caller is never
                    // notified, and the entry is still removed below.
                    if (msg instanceof ZIMCombineMessage) {
                        callback.onCombineMessageDetailQueried((ZIMCombineMessage) msg, ZIMCovert.getZimError(errorInfo));
                    }
                }
                instance.combineMessageDetailQueriedCallbackHashMap.remove(sequence);
            }
        });
    }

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

    @Override
    public void onMessageEdited(long zim,
                                       ZIMGenError error,
                                       ZIMGenMessage message, final int sequence) {
        // Edit results share the send path, with the same conversion, the same callback map lookup
        // by sequence, and the same cleanup. Any change to onMessageSent's handling also changes
        // edit completion.
        onMessageSent(zim, error, message, sequence);
    }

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

    @Override
    public void onConversationsSearched(final long zim,
                                        final ArrayList<ZIMGenConversationSearchInfo> globalMessageInfoList,
                                        final int nextFlag, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl instance = ZIMImpl.getInstance(zim);
                if(instance == null) return;
                // Conversation search results are looked up in
                // conversationMessageGlobalSearchCallbacks. This is a separate map from
                // messageGlobalSearchCallbacks, which onMessagesGlobalSearched uses.
                ZIMConversationsSearchedCallback callback = instance.conversationMessageGlobalSearchCallbacks.get(sequence);
                if (null != callback) {
                    callback.onConversationsSearched(ZIMCovert.getZIMGenMessageGlobalSearchInfos(globalMessageInfoList), nextFlag, ZIMCovert.getZimError(errorInfo));
                }
                instance.conversationMessageGlobalSearchCallbacks.remove(sequence);
            }
        });
    }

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
                    // The nextMessage cursor is converted the same way as each list entry, so the
                    // caller receives it as a ZIMMessage and can use it to continue the search.
                    callback.onMessagesGlobalSearched(ZIMCovert.getZIMMessageList(messageLists), ZIMCovert.getZIMMessage(nextMessage), ZIMCovert.getZimError(errorInfo));
                }
                instance.messageGlobalSearchCallbacks.remove(sequence);
            }
        });
    }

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
                    // The raw int conversationType is mapped to the enum here, so the callback
                    // sees a ZIMConversationType and not the native code.
                    callback.onMessagesSearched(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZIMMessageList(messageLists), ZIMCovert.getZIMMessage(nextMessage), ZIMCovert.getZimError(errorInfo));
                }
                instance.messageSearchCallbacks.remove(sequence);
            }
        });
    }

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
                    // nextFlag is a String in this query, unlike the numeric flags in other paged
                    // results, and it is passed through unconverted.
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
                // The callback is taken with remove instead of get, so the entry is already gone
                // before the callback runs. Because the callback is removed before it is invoked,
                // it can safely register a new request under the same sequence without that entry
                // being cleared.
                ZIMRoomAttributesOperatedCallback callback =  instance.roomAttributesOperatedCallbacks.remove(sequence);
                if(null != callback){
                    callback.onRoomAttributesOperated(roomID, errorKeys, ZIMCovert.getZimError(errorInfo));
                }
                // This second remove only has an effect if the callback put a new entry under this
                // sequence during its run; in that case it clears it. In every other case the key
                // is already absent and this call changes nothing.
                instance.roomAttributesOperatedCallbacks.remove(sequence);
            }
        });
    }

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
                    // roomAttributes and errorKeys-style collections are handed to the caller as
                    // the same objects received from the native layer; only the error and
                    // structured entities go through ZIMCovert.
                    callback.onRoomAttributesQueried(roomID, roomAttributes, ZIMCovert.getZimError(errorInfo));
                }
                instance.roomAllAttributesQueriedCallbacks.remove(sequence);
            }
        });
    }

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
                    // errorUserList is passed through as received, while the per-member results
                    // are converted into public entity objects first.
                    callback.onRoomMembersAttributesOperated(roomID, ZIMCovert.getRoomMemberAttributesOperatedInfoList(infos),errorUserList, ZIMCovert.getZimError(errorInfo));
                }
                instance.roomMembersAttributesOperatedCallbacks.remove(sequence);
            }
        });
    }
}
