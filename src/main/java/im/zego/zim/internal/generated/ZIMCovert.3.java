package im.zego.zim.internal.generated;

import im.zego.zim.entity.ZIMAudioMessage;
import im.zego.zim.entity.ZIMAudioMessageLiteInfo;
import im.zego.zim.entity.ZIMBarrageMessage;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMCombineMessageLiteInfo;
import im.zego.zim.entity.ZIMCommandMessage;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMCustomMessageLiteInfo;
import im.zego.zim.entity.ZIMFileMessage;
import im.zego.zim.entity.ZIMFileMessageLiteInfo;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMImageMessageLiteInfo;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMediaMessageLiteInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageLiteInfo;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReceiptInfo;
import im.zego.zim.entity.ZIMMessageRepliedInfo;
import im.zego.zim.entity.ZIMMultipleMessage;
import im.zego.zim.entity.ZIMMultipleMessageLiteInfo;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMRevokeMessageLiteInfo;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMTextMessageLiteInfo;
import im.zego.zim.entity.ZIMTipsMessage;
import im.zego.zim.entity.ZIMVideoMessage;
import im.zego.zim.entity.ZIMVideoMessageLiteInfo;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageReceiptStatus;
import im.zego.zim.enums.ZIMMessageRepliedInfoState;
import im.zego.zim.enums.ZIMMessageRevokeStatus;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMRevokeType;
import java.util.ArrayList;

/**
 * Converts between the public ZIM entity objects and the ZIMGen objects in both directions. Null
 * is carried as a flag on the generated object rather than as a Java null.
 */
public class ZIMCovert {
    static ZIMMessageLiteInfo getZIMMessageLiteInfo(ZIMGenMessageLiteInfo messageInfo) {
        // A flagged object stands for a Java null, because the value is always sent as an object.
        // This mirrors getGenMessageLiteInfo, which sets the flag when given null.
        if (messageInfo.IsNullFromJava) {
            return null;
        }
        ZIMMessageLiteInfo zimMessageInfo = new ZIMMessageLiteInfo();
        // The subclass is chosen from the type code alone. Codes with no case here (for example
        // TIPS or UNKNOWN) keep the plain ZIMMessageLiteInfo created above, with no content fields
        // copied.
        switch (ZIMMessageType.getZIMMessageType(messageInfo.getType())) {
            case TEXT:
                ZIMTextMessageLiteInfo textMessageLiteInfo = new ZIMTextMessageLiteInfo();
                zimMessageInfo = textMessageLiteInfo;

                textMessageLiteInfo.message = messageInfo.getMessage();
                break;
            case REVOKE:
                // A revoked message carries no content, so only the subclass is created and no
                // fields are copied.
                zimMessageInfo = new ZIMRevokeMessageLiteInfo();
                break;
            case COMBINE:
                ZIMCombineMessageLiteInfo combineMessageLiteInfo = new ZIMCombineMessageLiteInfo();
                zimMessageInfo = combineMessageLiteInfo;

                combineMessageLiteInfo.title = messageInfo.getTitle();
                combineMessageLiteInfo.summary = messageInfo.getSummary();
                break;
            case IMAGE:
                ZIMImageMessageLiteInfo imageMessageLiteInfo = new ZIMImageMessageLiteInfo();
                zimMessageInfo = imageMessageLiteInfo;

                imageMessageLiteInfo.fileSize = messageInfo.getFileSize();
                imageMessageLiteInfo.fileName = messageInfo.getFileName();
                imageMessageLiteInfo.fileLocalPath = messageInfo.getFileLocalPath();
                imageMessageLiteInfo.fileDownloadUrl = messageInfo.getFileDownloadUrl();

                imageMessageLiteInfo.originalImageWidth = messageInfo.getOriginalImageWidth();
                imageMessageLiteInfo.originalImageHeight = messageInfo.getOriginalImageHeight();

                imageMessageLiteInfo.thumbnailLocalPath = messageInfo.getThumbnailLocalPath();
                imageMessageLiteInfo.thumbnailDownloadUrl = messageInfo.getThumbnailDownloadUrl();
                imageMessageLiteInfo.thumbnailHeight = messageInfo.getThumbnailHeight();
                imageMessageLiteInfo.thumbnailWidth = messageInfo.getThumbnailWidth();

                imageMessageLiteInfo.largeImageLocalPath = messageInfo.getLargeImageLocalPath();
                imageMessageLiteInfo.largeImageDownloadUrl = messageInfo.getLargeImageDownloadUrl();
                imageMessageLiteInfo.largeImageWidth = messageInfo.getLargeImageWidth();
                imageMessageLiteInfo.largeImageHeight = messageInfo.getLargeImageHeight();
                break;
            case FILE:
                ZIMFileMessageLiteInfo fileMessageLiteInfo = new ZIMFileMessageLiteInfo();
                zimMessageInfo = fileMessageLiteInfo;

                fileMessageLiteInfo.fileSize = messageInfo.getFileSize();
                fileMessageLiteInfo.fileName = messageInfo.getFileName();
                fileMessageLiteInfo.fileLocalPath = messageInfo.getFileLocalPath();
                fileMessageLiteInfo.fileDownloadUrl = messageInfo.getFileDownloadUrl();
                break;

            case VIDEO:
                ZIMVideoMessageLiteInfo videoMessageLiteInfo = new ZIMVideoMessageLiteInfo();
                zimMessageInfo = videoMessageLiteInfo;

                videoMessageLiteInfo.fileSize = messageInfo.getFileSize();
                videoMessageLiteInfo.fileName = messageInfo.getFileName();
                videoMessageLiteInfo.fileLocalPath = messageInfo.getFileLocalPath();
                videoMessageLiteInfo.fileDownloadUrl = messageInfo.getFileDownloadUrl();

                videoMessageLiteInfo.videoDuration = messageInfo.getVideoDuration();
                videoMessageLiteInfo.videoFirstFrameDownloadUrl = messageInfo.getVideoFirstFrameDownloadUrl();
                videoMessageLiteInfo.videoFirstFrameHeight = messageInfo.getVideoFirstFrameHeight();
                videoMessageLiteInfo.videoFirstFrameWidth = messageInfo.getVideoFirstFrameWidth();
                videoMessageLiteInfo.videoFirstFrameLocalPath = messageInfo.getVideoFirstFrameLocalPath();
                break;

            case AUDIO:
                ZIMAudioMessageLiteInfo audioMessageLiteInfo = new ZIMAudioMessageLiteInfo();
                zimMessageInfo = audioMessageLiteInfo;

                audioMessageLiteInfo.fileSize = messageInfo.getFileSize();
                audioMessageLiteInfo.fileName = messageInfo.getFileName();
                audioMessageLiteInfo.fileLocalPath = messageInfo.getFileLocalPath();
                audioMessageLiteInfo.fileDownloadUrl = messageInfo.getFileDownloadUrl();

                audioMessageLiteInfo.audioDuration = messageInfo.getAudioDuration();
                break;
            case MULTIPLE:
                ZIMMultipleMessageLiteInfo multipleMessageLiteInfo = new ZIMMultipleMessageLiteInfo();
                zimMessageInfo = multipleMessageLiteInfo;

                // Nested entries are converted recursively. Any entry whose null flag is set
                // becomes a null element in the list.
                multipleMessageLiteInfo.messageInfoList = getZIMMessageLiteInfoList(messageInfo.getMultipleMessageInfoList());
                break;
            case CUSTOM:
                ZIMCustomMessageLiteInfo customMessageLiteInfo = new ZIMCustomMessageLiteInfo();
                zimMessageInfo = customMessageLiteInfo;

                customMessageLiteInfo.message = messageInfo.getMessage();
                customMessageLiteInfo.searchedContent = messageInfo.getSearchedContent();
                customMessageLiteInfo.subType = messageInfo.getSubType();
                break;
        }
        return zimMessageInfo;
    }

    /**
     * The result keeps the order and size of the input, and flagged entries become null elements.
     * genInfoList itself must be non-null, since the for-each loop throws NullPointerException on
     * null.
     */
    static ArrayList<ZIMMessageLiteInfo> getZIMMessageLiteInfoList(ArrayList<ZIMGenMessageLiteInfo> genInfoList) {
        ArrayList<ZIMMessageLiteInfo> zimMessageInfoList = new ArrayList<>();
        for (ZIMGenMessageLiteInfo genInfo : genInfoList) {
            zimMessageInfoList.add(getZIMMessageLiteInfo(genInfo));
        }
        return zimMessageInfoList;
    }

    static ZIMMessageRepliedInfo getZIMMessageRepliedInfo(ZIMGenMessageRepliedInfo repliedInfo) {
        if (repliedInfo.IsNullFromJava) {
            return null;
        }
        ZIMMessageRepliedInfo zimMessageRepliedInfo = new ZIMMessageRepliedInfo();
        zimMessageRepliedInfo.senderUserID = repliedInfo.getSenderUserID();
        zimMessageRepliedInfo.sentTime = repliedInfo.getSentTime();
        zimMessageRepliedInfo.messageID = repliedInfo.getMessageID();
        zimMessageRepliedInfo.messageSeq = repliedInfo.getMessageSeq();

        zimMessageRepliedInfo.state = ZIMMessageRepliedInfoState.getZIMMessageRepliedInfoState(repliedInfo.getState());

        // The quoted message is converted on its own and may come back null if its flag is set,
        // even when the replied info itself is present.
        zimMessageRepliedInfo.messageInfo = getZIMMessageLiteInfo(repliedInfo.getMessageInfo());
        return zimMessageRepliedInfo;
    }

    static ArrayList<ZIMMessageReaction> getZIMMessageReactionList(ArrayList<ZIMGenMessageReaction> zimGenMessageReactionList) {
        ArrayList<ZIMMessageReaction> zimMessageReactionList = new ArrayList<>();
        for (ZIMGenMessageReaction zimGenMessageReaction : zimGenMessageReactionList) {
            zimMessageReactionList.add(getZIMMessageReaction(zimGenMessageReaction));
        }
        return zimMessageReactionList;
    }

    /**
     * There is no null-flag check here, so this always returns a new receipt object, even for an
     * empty one.
     */
    static ZIMMessageReceiptInfo getMessageReceiptInfo(ZIMGenMessageReceiptInfo genMessageReceiptInfo) {
        ZIMMessageReceiptInfo messageReceiptInfo = new ZIMMessageReceiptInfo();
        messageReceiptInfo.messageID = genMessageReceiptInfo.MessageId;
        messageReceiptInfo.conversationID = genMessageReceiptInfo.getConversationID();
        messageReceiptInfo.status = ZIMMessageReceiptStatus.getZIMMessageReceiptStatus(genMessageReceiptInfo.getStatus());
        messageReceiptInfo.readMemberCount = genMessageReceiptInfo.ReadMemberCount;
        messageReceiptInfo.conversationType = ZIMConversationType.getZIMConversationType(genMessageReceiptInfo.ConversationType);
        messageReceiptInfo.unreadMemberCount = genMessageReceiptInfo.getUnreadMemberCount();
        messageReceiptInfo.deliveredMemberCount = genMessageReceiptInfo.getDeliveredMemberCount();
        messageReceiptInfo.isSelfOperated = genMessageReceiptInfo.getIsSelfOperated();
        messageReceiptInfo.readTime = genMessageReceiptInfo.getReadTime();
        return messageReceiptInfo;
    }

    /**
     * Each receipt is converted one-to-one, in order. An empty input gives an empty list.
     */
    static ArrayList<ZIMMessageReceiptInfo> getMessageReceiptInfos(ArrayList<ZIMGenMessageReceiptInfo> genMessageReceiptInfos) {
        ArrayList<ZIMMessageReceiptInfo> messageReceiptInfos = new ArrayList<>();

        for (ZIMGenMessageReceiptInfo genMessageReceiptInfo : genMessageReceiptInfos) {
            messageReceiptInfos.add(getMessageReceiptInfo(genMessageReceiptInfo));
        }
        return messageReceiptInfos;
    }

    /**
     * This is the inverse of getZIMMessageLiteInfo. Content fields are chosen by runtime subclass,
     * and a revoke or base lite info sends only its type code.
     */
    static ZIMGenMessageLiteInfo getGenMessageLiteInfo(ZIMMessageLiteInfo liteInfo) {
        ZIMGenMessageLiteInfo genLiteInfo = new ZIMGenMessageLiteInfo();
        // A null input is encoded as an object with the null flag set rather than as null, so
        // getZIMMessageLiteInfo can turn it back into null.
        if (liteInfo == null) {
            genLiteInfo.setIsNullFromJava(true);
        } else {
            genLiteInfo.setIsNullFromJava(false);
            // The type code comes from liteInfo.type, not from the instanceof checks below, so it
            // must be non-null and should match the subclass. getZIMMessageLiteInfo later chooses
            // the subclass by this code alone.
            genLiteInfo.setType(liteInfo.type.value());
            if (liteInfo instanceof ZIMTextMessageLiteInfo) {
                ZIMTextMessageLiteInfo textMessageLiteInfo = (ZIMTextMessageLiteInfo) liteInfo;
                genLiteInfo.setMessage(textMessageLiteInfo.message);
            } else if (liteInfo instanceof ZIMCustomMessageLiteInfo) {
                ZIMCustomMessageLiteInfo customMessageLiteInfo = (ZIMCustomMessageLiteInfo) liteInfo;
                genLiteInfo.setMessage(customMessageLiteInfo.message);
                genLiteInfo.setSearchedContent(customMessageLiteInfo.searchedContent);
                genLiteInfo.setSubType(customMessageLiteInfo.subType);
            } else if (liteInfo instanceof ZIMCombineMessageLiteInfo) {
                ZIMCombineMessageLiteInfo combineMessageLiteInfo = (ZIMCombineMessageLiteInfo) liteInfo;
                genLiteInfo.setTitle(combineMessageLiteInfo.title);
                genLiteInfo.setSummary(combineMessageLiteInfo.summary);
            } else if (liteInfo instanceof ZIMMediaMessageLiteInfo) {
                ZIMMediaMessageLiteInfo mediaMessageLiteInfo = (ZIMMediaMessageLiteInfo) liteInfo;
                genLiteInfo.setFileSize(mediaMessageLiteInfo.fileSize);
                genLiteInfo.setFileName(mediaMessageLiteInfo.fileName);
                genLiteInfo.setFileDownloadUrl(mediaMessageLiteInfo.fileDownloadUrl);
                genLiteInfo.setFileLocalPath(mediaMessageLiteInfo.fileLocalPath);
                if (mediaMessageLiteInfo instanceof ZIMImageMessageLiteInfo) {
                    ZIMImageMessageLiteInfo imageMessageLiteInfo = (ZIMImageMessageLiteInfo) mediaMessageLiteInfo;

                    genLiteInfo.setOriginalImageWidth(imageMessageLiteInfo.originalImageWidth);
                    genLiteInfo.setOriginalImageHeight(imageMessageLiteInfo.originalImageHeight);

                    genLiteInfo.setLargeImageDownloadUrl(imageMessageLiteInfo.largeImageDownloadUrl);
                    genLiteInfo.setLargeImageLocalPath(imageMessageLiteInfo.largeImageLocalPath);
                    genLiteInfo.setLargeImageWidth(imageMessageLiteInfo.largeImageWidth);
                    genLiteInfo.setLargeImageHeight(imageMessageLiteInfo.largeImageHeight);

                    genLiteInfo.setThumbnailDownloadUrl(imageMessageLiteInfo.thumbnailDownloadUrl);
                    genLiteInfo.setThumbnailLocalPath(imageMessageLiteInfo.thumbnailLocalPath);
                    genLiteInfo.setThumbnailWidth(imageMessageLiteInfo.thumbnailWidth);
                    genLiteInfo.setThumbnailHeight(imageMessageLiteInfo.thumbnailHeight);

                } else if (mediaMessageLiteInfo instanceof ZIMAudioMessageLiteInfo) {
                    ZIMAudioMessageLiteInfo audioMessageLiteInfo = (ZIMAudioMessageLiteInfo) mediaMessageLiteInfo;

                    genLiteInfo.setAudioDuration(audioMessageLiteInfo.audioDuration);
                } else if (mediaMessageLiteInfo instanceof ZIMVideoMessageLiteInfo) {
                    ZIMVideoMessageLiteInfo videoMessageLiteInfo = (ZIMVideoMessageLiteInfo) mediaMessageLiteInfo;

                    genLiteInfo.setVideoDuration(videoMessageLiteInfo.videoDuration);

                    genLiteInfo.setVideoFirstFrameDownloadUrl(videoMessageLiteInfo.videoFirstFrameDownloadUrl);
                    genLiteInfo.setVideoFirstFrameLocalPath(videoMessageLiteInfo.videoFirstFrameLocalPath);

                    genLiteInfo.setVideoFirstFrameWidth(videoMessageLiteInfo.videoFirstFrameWidth);
                    genLiteInfo.setVideoFirstFrameHeight(videoMessageLiteInfo.videoFirstFrameHeight);
                }
            } else if (liteInfo instanceof ZIMMultipleMessageLiteInfo) {
                ZIMMultipleMessageLiteInfo multipleMessageLiteInfo = (ZIMMultipleMessageLiteInfo) liteInfo;
                // Nested lite infos go through getGenMessageLiteInfo, so null entries are kept as
                // flagged objects rather than dropped.
                genLiteInfo.setMultipleMessageInfoList(getGenMessageLiteInfoList(multipleMessageLiteInfo.messageInfoList));
            }
        }
        return genLiteInfo;
    }

    /**
     * The output keeps the input order and size. liteInfoList must be non-null, since the for-each
     * loop throws NullPointerException on null.
     */
    static ArrayList<ZIMGenMessageLiteInfo> getGenMessageLiteInfoList(ArrayList<ZIMMessageLiteInfo> liteInfoList) {
        ArrayList<ZIMGenMessageLiteInfo> genLiteInfoList = new ArrayList<>();
        for (ZIMMessageLiteInfo liteInfo : liteInfoList) {
            genLiteInfoList.add(getGenMessageLiteInfo(liteInfo));
        }
        return genLiteInfoList;
    }

    static ZIMGenMessageRepliedInfo getGenMessageRepliedInfo(ZIMMessageRepliedInfo repliedInfo) {
        ZIMGenMessageRepliedInfo genRepliedInfo = new ZIMGenMessageRepliedInfo();
        // null is encoded with the flag set, so getZIMMessageRepliedInfo can return null for it.
        if (repliedInfo == null) {
            genRepliedInfo.setIsNullFromJava(true);
        } else {
            genRepliedInfo.setIsNullFromJava(false);
            genRepliedInfo.setMessageID(repliedInfo.messageID);
            genRepliedInfo.setMessageSeq(repliedInfo.messageSeq);
            genRepliedInfo.setSenderUserID(repliedInfo.senderUserID);
            genRepliedInfo.setSentTime(repliedInfo.sentTime);
            // Unlike getGenMessage, there is no default here, so state must be non-null or value()
            // throws NullPointerException.
            genRepliedInfo.setState(repliedInfo.state.value());
            genRepliedInfo.setMessageInfo(getGenMessageLiteInfo(repliedInfo.messageInfo));
        }
        return genRepliedInfo;
    }

    /**
     * Converts a public message into a generated message. Common fields are copied first, then the
     * fields for the runtime subclass.
     */
    public static ZIMGenMessage getGenMessage(ZIMMessage zimMessage) {
        ZIMGenMessage message = new ZIMGenMessage();
        // A null message is sent as an empty object with only the null flag set. No other field is
        // written.
        if (zimMessage == null) {
            message.setIsNull(true);
        } else {
            message.setIsNull(false);
            message.setIsServerMessage(zimMessage.getIsServerMessage());
            message.setOrderKey(zimMessage.getOrderKey());
            message.setConversationID(zimMessage.getConversationID());
            // A missing type is sent as UNKNOWN. A tips message later overrides this.
            message.setType(zimMessage.getType() == null ? ZIMMessageType.UNKNOWN.value() : zimMessage.getType().value());
            message.setMessageID(zimMessage.getMessageID());
            message.setMessageSeq(zimMessage.getMessageSeq());
            message.setSenderUserId(zimMessage.getSenderUserID());
            message.setTimestamp(zimMessage.getTimestamp());
            message.setLocalMessageId(zimMessage.getLocalMessageID());
            message.setConversationType(zimMessage.getConversationType() == null ? ZIMConversationType.UNKNOWN.value() : zimMessage.getConversationType().value());
            // Null enum getters are replaced with defaults instead of failing. For example, a
            // message built locally with no direction, sent status or receipt status is marshalled
            // as SEND, SENDING and NONE, so it looks like an outgoing message still in flight.
            message.setDirection(zimMessage.getDirection() == null ? ZIMMessageDirection.SEND.value() : zimMessage.getDirection().value());
            message.setSentStatus(zimMessage.getSentStatus() == null ? ZIMMessageSentStatus.SENDING.value() : zimMessage.getSentStatus().value());
            message.setReceiptStatus(zimMessage.getReceiptStatus() == null ? ZIMMessageReceiptStatus.NONE.value() : zimMessage.getReceiptStatus().value());
            message.setIsUserInsert(zimMessage.getIsUserInserted());
            message.setIsBroadcastMessage(zimMessage.getIsBroadcastMessage());
            message.setExtendedData(zimMessage.extendedData);
            message.setLocalExtendedData(zimMessage.localExtendedData);
            message.setMentionedUserIDs(zimMessage.getMentionedUserIDs());
            message.setIsMentionAll(zimMessage.getIsMentionAll());
            message.setRootRepliedCount(zimMessage.getRootRepliedCount());
            message.setCbInnerID(zimMessage.getCbInnerID());
            // A missing replied info is passed on as a flagged object, never as null.
            message.setRepliedInfo(getGenMessageRepliedInfo(zimMessage.getRepliedInfo()));

            message.setEditorUserID(zimMessage.getEditorUserID());
            message.setEditedTime(zimMessage.getEditedTime());
            message.setIsGroupTargetedMessage(zimMessage.getIsGroupTargetedMessage());

            message.setPinnedUserID(zimMessage.getPinnedUserID());
            message.setPinnedTime(zimMessage.getPinnedTime());

            message.setDestructTime(zimMessage.getDestructTime());

            if (zimMessage instanceof ZIMTextMessage) {
                message.setMessage(((ZIMTextMessage)zimMessage).message);
            } else if (zimMessage instanceof ZIMBarrageMessage) {
                // Barrage, text and custom messages all share the same message setter.
                message.setMessage(((ZIMBarrageMessage)zimMessage).message);
            } else if (zimMessage instanceof ZIMRevokeMessage) {
                ZIMRevokeMessage revokeMessage = (ZIMRevokeMessage) zimMessage;
                // Revoke enums that are null fall back to UNKNOWN, just like the common fields
                // above.
                message.setRevokeStatus(revokeMessage.getRevokeStatus() == null ? ZIMMessageRevokeStatus.UNKNOWN.value() : revokeMessage.getRevokeStatus().value());
                message.setRevokeType(revokeMessage.getRevokeType() == null ? ZIMRevokeType.UNKNOWN.value() : revokeMessage.getRevokeType().value());
                message.setRevokeExtendedData(revokeMessage.getRevokeExtendedData());
                message.setRevokeTimestamp(revokeMessage.getRevokeTimestamp());
                message.setOperatedUserId(revokeMessage.getOperatedUserID());
                message.setOriginalMessageType(revokeMessage.getOriginalMessageType() == null ? ZIMMessageType.UNKNOWN.value() : revokeMessage.getOriginalMessageType().value());
                message.setOriginalTextMessage(revokeMessage.getOriginalTextMessageContent());
            } else if (zimMessage instanceof ZIMCommandMessage) {
                message.setCommandMessage(((ZIMCommandMessage)zimMessage).message);
            } else if (zimMessage instanceof ZIMMediaMessage) {
                // Common file fields are set for every media subclass before the subclass branches
                // add their own fields.
                ZIMMediaMessage mediaMessage = (ZIMMediaMessage) zimMessage;
                message.setFileLocalPath(mediaMessage.getFileLocalPath());
                message.setFileUid(mediaMessage.getFileUID());
                message.setFileUrl(mediaMessage.getFileDownloadUrl());
                message.setFileName(mediaMessage.getFileName());
                message.setFileSize(mediaMessage.getFileSize());
                if (zimMessage instanceof ZIMImageMessage) {
                    ZIMImageMessage imageMessage = (ZIMImageMessage) zimMessage;
                    message.setLargeImageDownloadUrl(imageMessage.getLargeImageDownloadUrl());
                    message.setLargeImageLocalPath(imageMessage.getLargeImageLocalPath());
                    message.setLargeImageHeight(imageMessage.getLargeImageHeight());
                    message.setLargeImageWidth(imageMessage.getLargeImageWidth());

                    message.setThumbnailDownloadUrl(imageMessage.getThumbnailDownloadUrl());
                    message.setThumbnailLocalPath(imageMessage.getThumbnailLocalPath());
                    message.setThumbnailHeight(imageMessage.getThumbnailHeight());
                    message.setThumbnailWidth(imageMessage.getThumbnailWidth());

                    message.setOriginalImageWidth(imageMessage.getOriginalImageWidth());
                    message.setOriginalImageHeight(imageMessage.getOriginalImageHeight());
                } else if (zimMessage instanceof ZIMVideoMessage) {
                    ZIMVideoMessage videoMessage = (ZIMVideoMessage) zimMessage;
                    // Video and audio both write their duration to the same media-duration setter.
                    message.setMediaDuration(videoMessage.getVideoDuration());
                    message.setVideoFirstFrameLocalPath(videoMessage.getVideoFirstFrameLocalPath());

                    message.setVideoFirstFrameDownloadUrl(videoMessage.getVideoFirstFrameDownloadUrl());
                    message.setVideoFirstFrameWidth(videoMessage.getVideoFirstFrameWidth());
                    message.setVideoFirstFrameHeight(videoMessage.getVideoFirstFrameHeight());
                } else if (zimMessage instanceof ZIMAudioMessage) {
                    ZIMAudioMessage audioMessage = (ZIMAudioMessage) zimMessage;
                    message.setMediaDuration(audioMessage.getAudioDuration());
                } else if (zimMessage instanceof ZIMFileMessage) {
                    // file messages carry only the common media fields set above
                }
            } else if (zimMessage instanceof ZIMCustomMessage) {
                ZIMCustomMessage customMessage = (ZIMCustomMessage) zimMessage;
                message.setSubType(customMessage.subType);
                message.setSearchedContent(customMessage.searchedContent);
                message.setMessage(customMessage.message);
            } else if (zimMessage instanceof ZIMCombineMessage) {
                ZIMCombineMessage combineMessage = (ZIMCombineMessage) zimMessage;
                // The messages inside the combine message are converted into the nested generated
                // list.
                message.setCombineMessages(zimMessageListToGenMessageList(combineMessage.messageList));
                message.setCombineTitle(combineMessage.title);
                message.setCombineSummary(combineMessage.summary);
                message.setCombineID(combineMessage.getCombineID());
            } else if (zimMessage instanceof ZIMTipsMessage) {
                // This overwrites the type set from getType() above, so a tips message is always
                // sent as TIPS whatever its type field holds. It must stay after the common
                // fields, or the earlier setType would undo it.
                message.setType(ZIMMessageType.TIPS.value());
            } else if (zimMessage instanceof ZIMMultipleMessage) {
                ZIMMultipleMessage multipleMessage = (ZIMMultipleMessage) zimMessage;
                message.setMultipleMessageInfoList(getGenMessageLiteInfoList(multipleMessage.getMessageInfoList()));
                // The failed index list is passed through unchanged alongside the converted lite
                // infos.
                message.setFailedIndexList(multipleMessage.getFailedIndexList());
            }
        }
        return message;
    }
}
