package im.zego.zim.internal.generated;

import im.zego.zim.entity.ZIMAudioMessage;
import im.zego.zim.entity.ZIMBarrageMessage;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMCommandMessage;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMFileMessage;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageEditConfig;
import im.zego.zim.entity.ZIMMessagePinConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMMultipleMessage;
import im.zego.zim.entity.ZIMOfflinePushPrivateMessageTemplate;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMSendingMessageCancelConfig;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMTipsMessage;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMVideoMessage;
import im.zego.zim.entity.ZIMVoIPConfig;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessagePriority;
import im.zego.zim.enums.ZIMMessageReceiptStatus;
import im.zego.zim.enums.ZIMMessageRevokeStatus;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMRevokeType;
import im.zego.zim.enums.ZIMTipsMessageEvent;
import java.util.ArrayList;

// Converts between the public ZIM entity objects and their generated internal counterparts.
public class ZIMCovert {

    /**
     * Fills the passed message in place, or builds a new one when it is null. The type comes only
     * from genMessage, so a non-null message must already be of the matching subclass. Most
     * branches cast it without checking, and a mismatch throws ClassCastException.
     */
    static ZIMMessage getZIMMessage(ZIMMessage message, ZIMGenMessage genMessage) {

        // A type of -1 or a null-flagged source yields null and no fields are copied, so every
        // caller must handle a null result.
        if (genMessage.getType() == -1 || genMessage.IsNull) {
            return null;
        }

        ZIMMessageType currentType = ZIMMessageType.getZIMMessageType(genMessage.getType());
        switch (currentType) {
            case TEXT: {
                if (message == null) {
                    message = new ZIMTextMessage(genMessage.getMessage());
                } else if (message instanceof ZIMTextMessage) {
                    ZIMTextMessage tempMessage = (ZIMTextMessage) message;
                    tempMessage.message = genMessage.getMessage();
                }
                break;
            }
            case BARRAGE: {
                if (message == null) {
                    message = new ZIMBarrageMessage(genMessage.getMessage());
                } else if (message instanceof ZIMBarrageMessage) {
                    ZIMBarrageMessage tempMessage = (ZIMBarrageMessage) message;
                    tempMessage.message = genMessage.getMessage();
                }
                break;
            }
            case COMMAND: {
                if (message == null) {
                    message = new ZIMCommandMessage(genMessage.getCommandMessage());
                } else if (message instanceof ZIMCommandMessage) {
                    ZIMCommandMessage tempMessage = (ZIMCommandMessage) message;
                    tempMessage.message = genMessage.getCommandMessage();
                }
                break;
            }
            case REVOKE: {
                if (message == null) {
                    message = new ZIMRevokeMessage();
                }
                // Runs for both new and reused instances, so revoke details always come from
                // genMessage.
                setPrivateForRevokeMessage(genMessage, (ZIMRevokeMessage) message);
                break;
            }
            case FILE: {
                if (message == null) {
                    message = new ZIMFileMessage(genMessage.getFileLocalPath());
                } else {
                    ((ZIMFileMessage) message).setFileLocalPath(genMessage.getFileLocalPath());
                }
                ((ZIMFileMessage) message).setFileDownloadUrl(genMessage.getFileUrl());
                // Media fields are written against ZIMMediaMessage because they are declared
                // there, not on the subclass.
                setPrivateForMediaMessage(genMessage, (ZIMMediaMessage) message);
                break;
            }
            case VIDEO: {
                if (message == null) {
                    message = new ZIMVideoMessage(genMessage.getFileLocalPath(), genMessage.getMediaDuration());
                } else {
                    ((ZIMVideoMessage) message).setFileLocalPath(genMessage.getFileLocalPath());
                    ((ZIMVideoMessage) message).setVideoDuration(genMessage.getMediaDuration());
                }
                ((ZIMVideoMessage) message).setFileDownloadUrl(genMessage.getFileUrl());
                ((ZIMVideoMessage) message).setVideoFirstFrameDownloadUrl(genMessage.getVideoFirstFrameDownloadUrl());
                // Media fields go first, then video-specific fields. Each helper targets the class
                // that declares its fields.
                setPrivateForMediaMessage(genMessage, (ZIMMediaMessage) message);
                setPrivateForVideoMessage(genMessage, (ZIMVideoMessage) message);
                break;
            }
            case IMAGE: {
                if (message == null) {
                    message = new ZIMImageMessage(genMessage.getFileLocalPath());
                } else {
                    ((ZIMImageMessage) message).setFileLocalPath(genMessage.getFileLocalPath());
                }
                ((ZIMImageMessage) message).setFileDownloadUrl(genMessage.getFileUrl());
                ((ZIMImageMessage) message).setLargeImageDownloadUrl(genMessage.getLargeImageDownloadUrl());
                ((ZIMImageMessage) message).setThumbnailDownloadUrl(genMessage.getThumbnailDownloadUrl());
                setPrivateForMediaMessage(genMessage, (ZIMMediaMessage) message);
                setPrivateForImageMessage(genMessage, (ZIMImageMessage) message);
                break;
            }
            case AUDIO: {
                if (message == null) {
                    message = new ZIMAudioMessage(genMessage.getFileLocalPath(), genMessage.getMediaDuration());
                } else {
                    ((ZIMAudioMessage) message).setFileLocalPath(genMessage.getFileLocalPath());
                    ((ZIMAudioMessage) message).setAudioDuration(genMessage.getMediaDuration());
                }
                ((ZIMAudioMessage) message).setFileDownloadUrl(genMessage.getFileUrl());
                setPrivateForMediaMessage(genMessage, (ZIMMediaMessage) message);
                break;
            }
            case CUSTOM: {
                if (message == null) {
                    message = new ZIMCustomMessage(genMessage.getMessage(), genMessage.getSubType());
                } else {
                    ((ZIMCustomMessage) message).message = genMessage.getMessage();
                    ((ZIMCustomMessage) message).subType = genMessage.getSubType();
                }
                ((ZIMCustomMessage) message).searchedContent = genMessage.getSearchedContent();
                break;
            }
            case COMBINE: {
                if (message == null) {
                    message = new ZIMCombineMessage(genMessage.getCombineTitle(),
                            genMessage.getCombineSummary(), getZIMMessageList(genMessage.CombineMessages));
                } else {
                    ((ZIMCombineMessage) message).title = genMessage.getCombineTitle();
                    ((ZIMCombineMessage) message).summary = genMessage.getCombineSummary();
                    ((ZIMCombineMessage) message).messageList = getZIMMessageList(genMessage.CombineMessages);
                }
                // combineID is written by name on ZIMCombineMessage, the class that holds it,
                // after either branch.
                setPrivateParam(message, "combineID", genMessage.getCombineID(), ZIMCombineMessage.class);
                break;
            }
            case TIPS: {
                if (message == null) {
                    message = new ZIMTipsMessage();
                }
                ZIMTipsMessage tipsMessage = (ZIMTipsMessage) message;
                tipsMessage.event = ZIMTipsMessageEvent.getZIMTipsMessageEvent(genMessage.getTipsEvent());
                // changeInfo is replaced only when the source marks it present. A reused tips
                // message keeps its earlier changeInfo otherwise.
                if (genMessage.getChangeInfo().IsNullFromJava == false) {
                    tipsMessage.changeInfo = getZIMTipsMessageChangeInfo(genMessage.getChangeInfo());
                }
                tipsMessage.operatedUser = getUserInfo(genMessage.getOperatedUser());
                // A fresh list is built each time, so an empty source list gives an empty,
                // non-null targetUserList.
                ArrayList<ZIMUserInfo> temp = new ArrayList<>();
                for (ZIMGenInnerUserInfo tempGenInnerUserInfo : genMessage.getTargetUserList()) {
                    temp.add(getUserInfo(tempGenInnerUserInfo));
                }
                tipsMessage.targetUserList = temp;
                break;
            }
            case MULTIPLE: {
                if (message == null) {
                    ZIMMultipleMessage multipleMessage = new ZIMMultipleMessage();
                    message = multipleMessage;
                    // Both branches copy the same two lists. The split only decides whether a new
                    // instance is created.
                    multipleMessage.setMessageInfoList(getZIMMessageLiteInfoList(genMessage.getMultipleMessageInfoList()));
                    multipleMessage.setFailedIndexList(genMessage.getFailedIndexList());
                } else {
                    ZIMMultipleMessage multipleMessage = (ZIMMultipleMessage) message;
                    multipleMessage.setMessageInfoList(getZIMMessageLiteInfoList(genMessage.getMultipleMessageInfoList()));
                    multipleMessage.setFailedIndexList(genMessage.getFailedIndexList());
                }
                break;
            }
            case UNKNOWN: {
                // Always replaces the passed message, so a caller's reused instance is dropped for
                // unknown types.
                message = new ZIMMessage(ZIMMessageType.getZIMMessageType(genMessage.getType()));
                break;
            }

            // Leaves the passed message as it was. The shared fields below are still written onto
            // it.
            default:
                break;
        }

        // Shared fields are set after the type branch so they land on the new or reused instance
        // alike. Each name must match a field declared on the class given as the last argument, or
        // the value is not written where expected.
        setPrivateParam(message, "messageID", genMessage.getMessageID(), ZIMMessage.class);
        setPrivateParam(message, "isServerMessage", genMessage.getIsServerMessage(), ZIMMessage.class);
        setPrivateParam(message, "cbInnerID", genMessage.getCbInnerID(), ZIMMessage.class);
        // Rewritten even for reused instances, so the stored type always follows genMessage, not
        // the passed object.
        setPrivateParam(message, "type", ZIMMessageType.getZIMMessageType(genMessage.getType()), ZIMMessage.class);
        setPrivateParam(message, "senderUserID", genMessage.getSenderUserId(), ZIMMessage.class);
        setPrivateParam(message, "timestamp", genMessage.getTimestamp(), ZIMMessage.class);
        setPrivateParam(message, "localMessageID", genMessage.getLocalMessageId(), ZIMMessage.class);
        setPrivateParam(message, "conversationID", genMessage.getConversationID(), ZIMMessage.class);

        setPrivateParam(message, "messageSeq", genMessage.getMessageSeq(), ZIMMessage.class);
        setPrivateParam(message, "conversationType", ZIMConversationType.getZIMConversationType(genMessage.getConversationType()), ZIMMessage.class);
        setPrivateParam(message, "orderKey", genMessage.getOrderKey(), ZIMMessage.class);
        setPrivateParam(message, "direction", ZIMMessageDirection.getZIMMessageDirection(genMessage.getDirection()), ZIMMessage.class);
        setPrivateParam(message, "sentStatus", ZIMMessageSentStatus.getZIMMessageSentStatus(genMessage.getSentStatus()), ZIMMessage.class);
        setPrivateParam(message, "receiptStatus", ZIMMessageReceiptStatus.getZIMMessageReceiptStatus(genMessage.getReceiptStatus()), ZIMMessage.class);
        // These two fields are assigned directly rather than by name, so they do not depend on
        // field-name strings.
        message.localExtendedData = genMessage.getLocalExtendedData();
        message.extendedData = genMessage.getExtendedData();
        setPrivateParam(message, "isUserInserted", genMessage.getIsUserInsert(), ZIMMessage.class);
        setPrivateParam(message, "isBroadcastMessage", genMessage.getIsBroadcastMessage(), ZIMMessage.class);
        setPrivateParam(message, "reactions", getZIMMessageReactionList(genMessage.getReactions()), ZIMMessage.class);
        setPrivateParam(message, "repliedInfo", getZIMMessageRepliedInfo(genMessage.getRepliedInfo()), ZIMMessage.class);
        setPrivateParam(message, "rootRepliedCount", genMessage.getRootRepliedCount(), ZIMMessage.class);
        message.setMentionedUserIDs(genMessage.getMentionedUserIDs());
        message.setIsMentionAll(genMessage.getIsMentionAll());
        setPrivateParam(message, "editorUserID", genMessage.getEditorUserID(), ZIMMessage.class);
        setPrivateParam(message, "editedTime", genMessage.getEditedTime(), ZIMMessage.class);
        setPrivateParam(message, "isGroupTargetedMessage", genMessage.getIsGroupTargetedMessage(), ZIMMessage.class);
        setPrivateParam(message, "pinnedUserID", genMessage.getPinnedUserID(), ZIMMessage.class);
        setPrivateParam(message, "pinnedTime", genMessage.getPinnedTime(), ZIMMessage.class);
        message.setDestructTime(genMessage.getDestructTime());

        return message;
    }

    /**
     * A null config becomes an empty object flagged null instead of a Java null. The generated
     * side always gets an instance and reads the flag to tell absence apart.
     */
    public static ZIMGenVoIPConfig getGenVoIPConfig(ZIMVoIPConfig config) {
        if (config == null) {
            ZIMGenVoIPConfig genVoIPConfig = new ZIMGenVoIPConfig();
            genVoIPConfig.setIsNullFromJava(true);
            return genVoIPConfig;
        }

        // iOSVoIPHandleType must be non-null here, because value() is called on it. The trailing
        // false marks the object as present.
        return new ZIMGenVoIPConfig(config.iOSVoIPHandleType.value(), config.iOSVoIPHandleValue, config.iOSVoIPHasVideo, false);
    }

    /**
     * Uses the same null-flag convention as the VoIP config: a null template becomes an empty
     * object flagged null.
     */
    public static ZIMGenOfflinePushPrivateMessageTemplate getGenPrivateMessageTemplate(ZIMOfflinePushPrivateMessageTemplate message) {
        if (message == null) {
            ZIMGenOfflinePushPrivateMessageTemplate template = new ZIMGenOfflinePushPrivateMessageTemplate();
            template.setIsNullFromJava(true);
            return template;
        }
        return new ZIMGenOfflinePushPrivateMessageTemplate(message.templateID, message.titleParameters, message.contentParameters, false);
    }

    public static ZIMGenMessageSendConfig sendConfigToGenSendConfig(ZIMMessageSendConfig messageSendConfig) {

        // Unlike the VoIP config, a null send config yields a plain default object with no null
        // flag.
        if (messageSendConfig == null) {
            return new ZIMGenMessageSendConfig();
        }

        ZIMGenMessageSendConfig genMessageSendConfig = new ZIMGenMessageSendConfig();
        // Offline push is enabled exactly when a push config is supplied.
        if (messageSendConfig.pushConfig != null) {
            genMessageSendConfig.setPushConfig(getGenPushConfig(messageSendConfig.pushConfig));
            genMessageSendConfig.setEnableOfflinePush(true);
        } else {
            genMessageSendConfig.setEnableOfflinePush(false);
        }
        genMessageSendConfig.setEnableOfflinePush(messageSendConfig.pushConfig != null);
        // A missing priority falls back to LOW.
        genMessageSendConfig.setPriority(messageSendConfig.priority == null ? ZIMMessagePriority.LOW.value() : messageSendConfig.priority.value());
        genMessageSendConfig.setHasReadReceipt(messageSendConfig.hasReceipt);
        genMessageSendConfig.setIsNotifyMentionedUsers(messageSendConfig.isNotifyMentionedUsers);
        genMessageSendConfig.setIsRetrySendMessage(messageSendConfig.isRetrySend);
        genMessageSendConfig.setDisableUnreadMessageCount(messageSendConfig.disableUnreadMessageCount);
        genMessageSendConfig.setIsAllowMultipleMessagePartialFailed(messageSendConfig.isAllowMultipleMessagePartialFailed);
        return genMessageSendConfig;
    }

    public static ZIMGenPinMessageConfig getGenZIMPinMessageConfig(ZIMMessagePinConfig config) {
        // config must be non-null. There is no null handling here.
        return new ZIMGenPinMessageConfig(config.disableAutoReplace);
    }

    public static ZIMGenMessageEditConfig editConfigToGenEditConfig(ZIMMessageEditConfig config) {

        return new ZIMGenMessageEditConfig();
    }

    public static ZIMGenSendingMessageCancelConfig cancelSendingMessageConfigToGenCancelSendingMessageConfig(ZIMSendingMessageCancelConfig config) {
        return new ZIMGenSendingMessageCancelConfig();
    }

    /**
     * Copies image-only paths and sizes, written by name on ZIMImageMessage.
     */
    private static void setPrivateForImageMessage(ZIMGenMessage message, ZIMImageMessage imageMessage) {
        setPrivateParam(imageMessage, "thumbnailLocalPath", message.getThumbnailLocalPath(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "largeImageLocalPath", message.getLargeImageLocalPath(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "originalImageWidth", message.getOriginalImageWidth(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "originalImageHeight", message.getOriginalImageHeight(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "largeImageWidth", message.getLargeImageWidth(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "largeImageHeight", message.getLargeImageHeight(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "thumbnailWidth", message.getThumbnailWidth(), ZIMImageMessage.class);
        setPrivateParam(imageMessage, "thumbnailHeight", message.getThumbnailHeight(), ZIMImageMessage.class);
    }

    /**
     * Copies first-frame path and size, written by name on ZIMVideoMessage.
     */
    private static void setPrivateForVideoMessage(ZIMGenMessage message, ZIMVideoMessage videoMessage) {
        setPrivateParam(videoMessage, "videoFirstFrameLocalPath", message.getVideoFirstFrameLocalPath(), ZIMVideoMessage.class);
        setPrivateParam(videoMessage, "videoFirstFrameWidth", message.getVideoFirstFrameWidth(), ZIMVideoMessage.class);
        setPrivateParam(videoMessage, "videoFirstFrameHeight", message.getVideoFirstFrameHeight(), ZIMVideoMessage.class);
    }

    /**
     * Copies fileUID, fileName and fileSize for every media subtype, by name on ZIMMediaMessage.
     */
    private static void setPrivateForMediaMessage(ZIMGenMessage message, ZIMMediaMessage mediaMessage) {
        setPrivateParam(mediaMessage, "fileUID", message.getFileUid(), ZIMMediaMessage.class);
        setPrivateParam(mediaMessage, "fileName", message.getFileName(), ZIMMediaMessage.class);
        setPrivateParam(mediaMessage, "fileSize", message.getFileSize(), ZIMMediaMessage.class);
    }

    /**
     * Copies revoke details. The integer codes are turned into enums by their own lookup methods
     * before being stored.
     */
    private static void setPrivateForRevokeMessage(ZIMGenMessage message, ZIMRevokeMessage revokeMessage) {
        setPrivateParam(revokeMessage, "revokeType", ZIMRevokeType.getZIMRevokeType(message.getRevokeType()), ZIMRevokeMessage.class);
        setPrivateParam(revokeMessage, "revokeStatus", ZIMMessageRevokeStatus.getZIMMessageRevokeStatus(message.getRevokeStatus()), ZIMRevokeMessage.class);
        setPrivateParam(revokeMessage, "revokeTimestamp", message.getRevokeTimestamp(), ZIMRevokeMessage.class);
        setPrivateParam(revokeMessage, "operatedUserID", message.getOperatedUserId(), ZIMRevokeMessage.class);
        // The original type goes through the same lookup as the message type itself.
        setPrivateParam(revokeMessage, "originalMessageType", ZIMMessageType.getZIMMessageType(message.getOriginalMessageType()), ZIMRevokeMessage.class);
        setPrivateParam(revokeMessage, "originalTextMessageContent", message.getOriginalTextMessage(), ZIMRevokeMessage.class);
        setPrivateParam(revokeMessage, "revokeExtendedData", message.getRevokeExtendedData(), ZIMRevokeMessage.class);
    }

}
