package im.zego.zim.internal.generated;

import im.zego.zim.callback.ZIMConversationDraftSetCallback;
import im.zego.zim.callback.ZIMConversationMarkSetCallback;
import im.zego.zim.callback.ZIMConversationMessageDestructDurationSetCallback;
import im.zego.zim.callback.ZIMConversationMessageReceiptReadSentCallback;
import im.zego.zim.callback.ZIMConversationMessagesAllDeletedCallback;
import im.zego.zim.callback.ZIMConversationNotificationStatusSetCallback;
import im.zego.zim.callback.ZIMConversationUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMMediaMessageSentCallback;
import im.zego.zim.callback.ZIMMessageDeletedCallback;
import im.zego.zim.callback.ZIMMessageInsertedCallback;
import im.zego.zim.callback.ZIMMessageLocalExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMMessageQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsInfoQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsReadSentCallback;
import im.zego.zim.callback.ZIMMessageRevokedCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.callback.ZIMMessageSentFullCallback;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMultipleMessage;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;

// Generated callback methods that look up the pending callback for a sequence number and
// deliver the result on the UI thread.
public class ZIMBridge implements ZIMGenCallbacks {

    /**
     * Every callback-style handler follows the same rule: it is posted to the UI handler, it
     * resolves the ZIMImpl instance by its native handle, and it drops the whole event if that
     * instance no longer exists. A result that arrives after the instance is gone is silently
     * discarded.
     */
    @Override
    public void onConversationUnreadMessageCountCleared(final long handle, final String conversationID, final int conversationType, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationUnreadMessageCountClearedCallback callback = zim.conversationUnreadMessageCountClearedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onConversationUnreadMessageCountCleared(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    // The entry is removed even when the stored callback was null, so each
                    // sequence number is used up by exactly one result.
                    zim.conversationUnreadMessageCountClearedCallbacks.remove(sequence);
                }
            }
        });
    }

    @Override
    public void onMessageLocalExtendedDataUpdated(final long handle, final ZIMGenMessage message, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    // This path returns before removing when no callback is registered. The remove
                    // below runs only after a callback was actually invoked.
                    ZIMMessageLocalExtendedDataUpdatedCallback callback = zim.messageLocalExtendedDataUpdatedCallbacks.get(sequence);
                    if (callback == null) {
                        return;
                    }
                    // The message object stored for this sequence is passed along so the converter
                    // can update it rather than build a new one.
                    callback.onMessageLocalExtendedDataUpdated(ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), ZIMCovert.getZimError(errorInfo));
                    zim.messageLocalExtendedDataUpdatedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * Event-handler notifications have no sequence and no per-call callback map. They are
     * forwarded only when an event handler is set, and otherwise dropped.
     */
    @Override
    public void onMessageReactionsChanged(final long handle, final ArrayList<ZIMGenMessageReaction> messageReactionList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    if (zim.eventHandler == null) {
                        return;
                    }
                    zim.eventHandler.onMessageReactionsChanged(zim, ZIMCovert.getZIMMessageReactionList(messageReactionList));
                }
            }
        });
    }

    /**
     * This event and the plain reaction event both call the handler's onMessageReactionsChanged.
     * Which overload runs depends on the argument type the converter returns, here a result object
     * built from both lists.
     */
    @Override
    public void onMessageReactionsChangedWithResult(final long handle, final ArrayList<ZIMGenMessageReaction> messageReactionList, final ArrayList<ZIMGenMessageReactionChangeInfo> changeInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    if (zim.eventHandler == null) {
                        return;
                    }
                    zim.eventHandler.onMessageReactionsChanged(zim, ZIMCovert.getZIMMessageReactionsChangedEventResult(messageReactionList, changeInfoList));
                }
            }
        });
    }

    @Override
    public void onMessageRepliedInfoChanged(final long handle, final ArrayList<ZIMGenMessage> messageList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    if (zim.eventHandler == null) {
                        return;
                    }
                    zim.eventHandler.onMessageRepliedInfoChanged(zim, ZIMCovert.getZIMMessageList(messageList));
                }
            }
        });
    }

    @Override
    public void onMessageEditedEvent(final long handle, final ArrayList<ZIMGenMessage> messageList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    if (zim.eventHandler == null) {
                        return;
                    }
                    zim.eventHandler.onMessageEdited(zim, ZIMCovert.getZIMMessageList(messageList));
                }
            }
        });
    }

    @Override
    public void onMessageRepliedCountChanged(final long handle, final ArrayList<ZIMGenMessageRootRepliedCountInfo> messageReplyCountInfoList) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    if (zim.eventHandler == null) {
                        return;
                    }

                    // The root messages' reply counts are converted into the public list type
                    // before being handed to the handler.
                    zim.eventHandler.onMessageRepliedCountChanged(zim, ZIMCovert.getZIMMessageRootRepliedCountInfoList(messageReplyCountInfoList));
                }
            }
        });
    }

    /**
     * The conversation type arrives as an int and is mapped to the enum before delivery.
     */
    @Override
    public void onConversationNotificationStatusSet(final long handle, final String conversationID, final int conversationType, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationNotificationStatusSetCallback callback = zim.conversationNotificationStatusSetCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onConversationNotificationStatusSet(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationNotificationStatusSetCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * This result uses conversationReceiptReadCallback, which is separate from the per-message
     * receipt map used by onMessageReceiptsReadSent.
     */
    @Override
    public void onConversationMessageReceiptReadSent(final long handle, final String conversationID, final int conversationType, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationMessageReceiptReadSentCallback callback = zim.conversationReceiptReadCallback.get(sequence);
                    if (callback != null) {
                        callback.onConversationMessageReceiptReadSent(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationReceiptReadCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * The draft result is delivered once, and its entry is removed afterwards.
     */
    @Override
    public void onConversationDraftSet(final long handle, final String conversationID, final int conversationType, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationDraftSetCallback callback = zim.conversationDraftSetCallback.get(sequence);
                    if (callback != null) {
                        callback.onConversationDraftSet(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationDraftSetCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * failedInfos lists the conversations whose mark could not be set. It is passed to the
     * callback along with the overall error, so a partial failure can still be reported.
     */
    @Override
    public void onConversationMarkSet(final long handle, final ArrayList<ZIMGenConversationBaseInfo> failedInfos, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationMarkSetCallback callback = zim.conversationMarkSetCallback.get(sequence);

                    if (callback != null) {
                        callback.onConversationMarkSet(ZIMCovert.getConversationBaseInfoList(failedInfos), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationMarkSetCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * The destruct-duration result is consumed like the other conversation setters: it is
     * delivered at most once, and the entry is removed regardless.
     */
    @Override
    public void onConversationMessageDestructDurationSet(final long handle, final String conversationID, final int conversationType, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationMessageDestructDurationSetCallback callback = zim.conversationMessageDestructDurationSetCallback.get(sequence);

                    if (callback != null) {
                        callback.onConversationMessageDestructDurationSet(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationMessageDestructDurationSetCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * The attach event can reach all three sent-callback types for one sequence, unlike
     * onMessageSent, which serves only the first one found. No callback is removed here, because
     * the final result for the same sequence still has to find them.
     */
    @Override
    public void onMessageAttach(final long handle, final ZIMGenMessage message, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageSentCallback callback = zim.messageSentCallbacks.get(sequence);
                    ZIMMediaMessageSentCallback mediaMessageSentCallback = zim.mediaMessageSentCallbacks.get(sequence);
                    ZIMMessageSentFullCallback fullCallback = zim.sentFullCallbackHashMap.get(sequence);
                    // When a message object is already stored for this sequence, it is passed to
                    // the converter so later events for the same send can reuse it. When none is
                    // stored, the converted message is saved under the sequence, so progress and
                    // sent events for that sequence can look it up later.
                    ZIMMessage storedMessage = zim.messageObjMap.get(sequence);
                    ZIMMessage zimMessage = ZIMCovert.getZIMMessage(storedMessage, message);
                    if (storedMessage == null) {
                        zim.messageObjMap.put(sequence, zimMessage);
                    }
                    if (callback != null) {
                        callback.onMessageAttached(zimMessage);
                    }
                    if (mediaMessageSentCallback != null) {
                        // The cast assumes a media send callback is only registered for media
                        // messages. A non-media message would throw ClassCastException on the UI
                        // thread.
                        mediaMessageSentCallback.onMessageAttached((ZIMMediaMessage) zimMessage);
                    }
                    if (fullCallback != null) {
                        fullCallback.onMessageAttached(zimMessage);
                    }
                }
            }
        });
    }

    /**
     * The three sent-callback maps are checked in a fixed order and only the first non-null one
     * gets the final result and is removed. A sequence is expected to be registered in just one of
     * them; if it were in two, the later map's entry would stay behind after this call.
     */
    @Override
    public void onMessageSent(final long handle, final ZIMGenError errorInfo, final ZIMGenMessage message, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                   ZIMMessageSentCallback callback = zim.messageSentCallbacks.get(sequence);
                   ZIMMediaMessageSentCallback mediaMessageSentCallback = zim.mediaMessageSentCallbacks.get(sequence);
                    ZIMMessageSentFullCallback fullCallback = zim.sentFullCallbackHashMap.get(sequence);
                    if (callback != null) {
                        callback.onMessageSent(ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), ZIMCovert.getZimError(errorInfo));
                        zim.messageSentCallbacks.remove(sequence);
                    } else if (mediaMessageSentCallback != null) {
                        mediaMessageSentCallback.onMessageSent((ZIMMediaMessage) ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), ZIMCovert.getZimError(errorInfo));
                        zim.mediaMessageSentCallbacks.remove(sequence);
                    } else if (fullCallback != null) {
                        fullCallback.onMessageSent(ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), ZIMCovert.getZimError(errorInfo));
                        zim.sentFullCallbackHashMap.remove(sequence);
                    }
                    // The stored message is dropped here whether or not any callback was found, so
                    // onMessageSent is the last point at which attach or progress events for this
                    // sequence can reuse the same ZIMMessage object.
                    zim.messageObjMap.remove(sequence);
                }
            }
        });
    }

    /**
     * A progress event can fire many times per send, so neither callback nor the stored message is
     * removed here. Removal happens only in onMessageSent.
     */
    @Override
    public void onMediaUploadingProgress(final long handle, final ZIMGenMessage message, final long currentFileSize, final long totalFileSize, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMediaMessageSentCallback mediaMessageSentCallback = zim.mediaMessageSentCallbacks.get(sequence);
                    ZIMMessageSentFullCallback fullCallback = zim.sentFullCallbackHashMap.get(sequence);
                    // The media callback takes precedence over the full callback, in the same
                    // order onMessageSent uses. The plain sent callback has no progress method and
                    // is skipped.
                    if (mediaMessageSentCallback != null) {
                        mediaMessageSentCallback.onMediaUploadingProgress((ZIMMediaMessage) ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), currentFileSize, totalFileSize);
                    } else if (fullCallback != null) {
                        fullCallback.onMediaUploadingProgress((ZIMMediaMessage) ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), currentFileSize, totalFileSize);
                    }
                }
            }
        });
    }

    /**
     * Only the full callback can report per-item progress. The values cover both the whole
     * multiple message and the item at currentMessageInfosIndex, for example item 1 with 300 of
     * 1000 bytes while 1500 of 4000 bytes are done overall.
     */
    @Override
    public void onMultipleMediaUploadingProgress(final long handle, final ZIMGenMessage message, final long progressCurrentFileSize, final long progressTotalFileSize, final int currentMessageInfosIndex,
                                          final long currentSubMessageCurrentFileSize, final long currentSubMessageTotalFileSize, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageSentFullCallback fullCallback = zim.sentFullCallbackHashMap.get(sequence);
                    if (fullCallback != null) {
                        // The cast requires the stored or converted message to be a
                        // ZIMMultipleMessage, so this event must only arrive for multiple-message
                        // sends.
                        fullCallback.onMultipleMediaUploadingProgress((ZIMMultipleMessage) ZIMCovert.getZIMMessage(zim.messageObjMap.get(sequence), message), progressCurrentFileSize,
                                progressTotalFileSize, currentMessageInfosIndex, currentSubMessageCurrentFileSize, currentSubMessageTotalFileSize);
                    }
                }
            }
        });
    }

    /**
     * errorMessageIDs holds the IDs of the messages the read receipt failed for, and is passed
     * through unchanged.
     */
    @Override
    public void onMessageReceiptsReadSent(final long handle, final String conversationID, final int conversationType, final ArrayList<Long> errorMessageIDs, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageReceiptsReadSentCallback callback = zim.messageReceiptsReadCallback.get(sequence);
                    if (callback != null) {
                        callback.onMessageReceiptsReadSent(conversationID, ZIMConversationType.getZIMConversationType(conversationType), errorMessageIDs, ZIMCovert.getZimError(errorInfo));
                    }
                    zim.messageReceiptsReadCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * The receipt infos are converted, but the failed message IDs are handed over as received.
     */
    @Override
    public void onMessageReceiptsInfoQueried(final long handle, final ArrayList<ZIMGenMessageReceiptInfo> infos, final ArrayList<Long> errorMessageIDs, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageReceiptsInfoQueriedCallback callback = zim.messageReceiptsInfoQueriedCallback.get(sequence);
                    if (callback != null) {
                        callback.onMessageReceiptsInfoQueried(ZIMCovert.getMessageReceiptInfos(infos), errorMessageIDs, ZIMCovert.getZimError(errorInfo));
                    }
                    zim.messageReceiptsInfoQueriedCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * Unlike sent and revoked results, the inserted message is converted without any stored
     * message object.
     */
    @Override
    public void onMessageInserted(final long handle, final ZIMGenMessage message, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageInsertedCallback callback = zim.messageInsertedCallback.get(sequence);
                    if (callback != null) {
                        callback.onMessageInserted(ZIMCovert.getZIMMessage(message), ZIMCovert.getZimError(errorInfo));
                    }

                    zim.messageInsertedCallback.remove(sequence);
                }
            }
        });
    }

    /**
     * The callback for this query lives in the shared commonCallbacks map, which holds plain
     * Objects. The cast to ZIMMessageQueriedCallback relies on the registering side storing that
     * type under this sequence; any other type throws on the UI thread.
     */
    @Override
    public void onMessageQueried(final long handle, final String conversationID, final int conversationType, final ArrayList<ZIMGenMessage> messageList, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    Object object = zim.commonCallbacks.get(sequence);
                    if (object != null) {
                        ((ZIMMessageQueriedCallback) object).onMessageQueried(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZIMMessageList(messageList), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.commonCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * The revoked message is converted fresh. The stored message object for this sequence is still
     * removed, so that a message kept from a send with the same sequence does not linger.
     */
    @Override
    public void onMessageRevoked(final long handle, final ZIMGenMessage message, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageRevokedCallback callback = zim.messageRevokedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onMessageRevoked(ZIMCovert.getZIMMessage(message), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.messageRevokedCallbacks.remove(sequence);
                    // The stored message is removed even when no revoke callback was registered
                    // for this sequence.
                    zim.messageObjMap.remove(sequence);
                }
            }
        });

    }

    /**
     * The result of deleting messages reports only the conversation and the error, not the deleted
     * messages themselves.
     */
    @Override
    public void onMessageDeleted(final long handle, final String conversationID, final int conversationType, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMMessageDeletedCallback callback = zim.messageDeletedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onMessageDeleted(conversationID, ZIMConversationType.getZIMConversationType(conversationType), ZIMCovert.getZimError(errorInfo));
                    }
                    zim.messageDeletedCallbacks.remove(sequence);
                }
            }
        });
    }

    /**
     * Deleting all conversation messages reports only an error object, so the callback cannot tell
     * which conversations were affected.
     */
    @Override
    public void onConversationMessagesAllDeleted(final long handle, final ZIMGenError errorInfo, final int sequence) {
        ZIMImpl.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ZIMImpl zim = ZIMImpl.getInstance(handle);
                if (zim != null) {
                    ZIMConversationMessagesAllDeletedCallback callback = zim.conversationMessagesAllDeletedCallbacks.get(sequence);
                    if (callback != null) {
                        callback.onConversationMessagesAllDeleted(ZIMCovert.getZimError(errorInfo));
                    }
                    zim.conversationMessagesAllDeletedCallbacks.remove(sequence);
                }
            }
        });
    }

}
