/*
 * Carries one chat message as a flat, mutable record. Fields for text, command bytes, file, image
 * and video media, revocation, replies, reactions, combined messages, tips, editing, pinning and
 * destruct time sit side by side on one object, each with a plain getter and setter. An instance
 * is built either empty through the no-argument constructor and then filled field by field, or in
 * one step through the all-field constructor. No method validates, copies or derives anything, so
 * every value read back is exactly the value or reference last stored. Combined messages nest
 * further instances of this same class in a list, and toString walks into them.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/// The message structure that contains the basic ID and type information of the message,
/// including text messages, image messages, custom messages, etc.
public final class ZIMGenMessage {
    /// [out readonly] Is nil message.
    boolean IsNull;
    /// [out] The message type.
    int Type;
    /// [out readonly] Unique ID to identify the message.
    long MessageID;
    /// [out] Local message ID.
    long LocalMessageId;
    /// [out readonly] Whether user inserted.
    boolean IsUserInsert;
    /// [out readonly] Whether the message was sent as a broadcast message.
    boolean IsBroadcastMessage;
    /// [out] Message conversation ID.
    String ConversationID;
    /// [out] The message direction.
    int Direction;
    /// [out] The message send status.
    int SentStatus;
    /// [out] The type of conversation to which the message belongs.
    int ConversationType;
    /// [out] The message receipt status
    int ReceiptStatus;
    /// [out] The conversation sequence of the message.
    long ConversationSeq;
    /// [out] The message sequence of the message.
    long MessageSeq;
    /// [out] The message sending time.
    long Timestamp;
    /// [out readonly] The message text Content.
    String Message;
    /// [out readonly] Whether mentioned users with 'all.'
    boolean IsMentionAll;
    /// [out] The list of mentioned user IDs.
    ArrayList<String> MentionedUserIDs;
    /// [out] Custom Content. Custom byte data.
    byte[] CommandMessage;
    /// [out] sort key. For message sorting.
    long OrderKey;
    /// [out readonly] Media message duration.
    long MediaDuration;
    /// [out readonly] Sender user ID.
    String SenderUserId;
    /// [out] Media and file download Content. The local file path.
    String FileLocalPath;
    /// [out] The file unique ID.
    String FileUid;
    /// [out] Media and file download Content. The remote file download URL.
    String FileUrl;
    /// [out readonly] The file name.
    String FileName;
    /// [out readonly] Media and file download Content. The file size.
    long FileSize;
    /// [out] The large version image download URL.
    String LargeImageDownloadUrl;
    /// [out] The large version image local path.
    String LargeImageLocalPath;
    /// [out] The thumbnail image download URL.
    String ThumbnailDownloadUrl;
    /// [out] The thumbnail image local file path.
    String ThumbnailLocalPath;
    /// [out] The video's first frame local image file path.
    String VideoFirstFrameLocalPath;
    /// [out] The video's first frame image download URL.
    String VideoFirstFrameDownloadUrl;
    /// [out] The extended field.
    String ExtendedData;
    /// [out] Local extended information.
    String LocalExtendedData;
    /// [out readonly] The original image's width.
    int OriginalImageWidth;
    /// [out readonly] The original image's height.
    int OriginalImageHeight;
    /// [out readonly] Large version image. The width of the image.
    int LargeImageWidth;
    /// [out readonly] Large version image. The height of the image.
    int LargeImageHeight;
    /// [out readonly] The thumbnail image's width.
    int ThumbnailWidth;
    /// [out readonly] The thumbnail image's height.
    int ThumbnailHeight;
    /// [out readonly] The video's first frame image's width.
    int VideoFirstFrameWidth;
    /// [out readonly] The video's first frame image's height.
    int VideoFirstFrameHeight;
    /// [out readonly] Message revocation type.
    int RevokeType;
    /// [out] Message revocation timestamp.
    long RevokeTimestamp;
    /// [out readonly] The operating user's ID.
    String OperatedUserId;
    /// [out readonly] The type of the original message before it was revoked.
    int OriginalMessageType;
    /// [out] The original message Content prior to revocation.
    String OriginalTextMessage;
    /// [out] The revocation extended information set when the message was revoked.
    String RevokeExtendedData;
    /// [out] Message revocation status.
    int RevokeStatus;
    /// [out] Message sub-type.
    int SubType;
    /// [out] The searched content.
    String SearchedContent;
    /// [out] Message reactions.
    ArrayList<ZIMGenMessageReaction> Reactions;
    /// [out] Is server message.
    boolean IsServerMessage;
    /// [out] Reply message-related information.
    ZIMGenMessageRepliedInfo RepliedInfo;
    /// [out] Replies count of a message.
    int RootRepliedCount;
    /// [out] Combine message title.
    String CombineTitle;
    /// [out] Abstract of the combine message.
    String CombineSummary;
    /// [out] The messages included in the combine message.
    ArrayList<ZIMGenMessage> CombineMessages;
    /// [out] Combine message ID.
    String CombineID;
    /// [out] Inner ID.
    String CbInnerID;
    /// [out] Tip messages type.
    int TipsEvent;
    /// [out] Tip message user information.
    ZIMGenInnerUserInfo OperatedUser;
    /// [out] Tip message user list.
    ArrayList<ZIMGenInnerUserInfo> TargetUserList;
    /// [out] Tip message change information.
    ZIMGenTipsMessageChangeInfo ChangeInfo;
    /// [out] Lite information of the included messages.
    ArrayList<ZIMGenMessageLiteInfo> MultipleMessageInfoList;
    /// [out] List of failed message indexes.
    ArrayList<Integer> FailedIndexList;
    /// [out] Editor user ID.
    String EditorUserID;
    /// [out] The edited time.
    long EditedTime;
    /// [out] Is group targeted message.
    boolean IsGroupTargetedMessage;
    /// [out] The user who set the message to Pin.
    String PinnedUserID;
    /// [out] Message Pin setting time.
    long PinnedTime;
    /// [out] Destruct time.
    long DestructTime;

    /**
     * Leaves every field at its Java default: false for the flags, 0 for the numbers, and null for
     * all strings, lists, the byte array and the nested objects. A caller that reads a list such
     * as MentionedUserIDs before any setter has run therefore gets null, not an empty list, and
     * must check for that before iterating.
     */
    public ZIMGenMessage(){
    }

    /**
     * Takes one argument per field, in exactly the order the fields are declared, and stores each
     * one unchanged. Many neighbouring parameters share a type, so a misordered call still
     * compiles. For example, passing 1080 and 1920 for OriginalImageWidth and OriginalImageHeight,
     * when the image is 1920 by 1080, silently yields a portrait image record. When a field is
     * added, keep this parameter list, the field list, the assignments below and toString in the
     * same order.
     */
    public ZIMGenMessage(boolean IsNull,
                    int Type,
                    long MessageID,
                    long LocalMessageId,
                    boolean IsUserInsert,
                    boolean IsBroadcastMessage,
                    String ConversationID,
                    int Direction,
                    int SentStatus,
                    int ConversationType,
                    int ReceiptStatus,
                    long ConversationSeq,
                    long MessageSeq,
                    long Timestamp,
                    String Message,
                    boolean IsMentionAll,
                    ArrayList<String> MentionedUserIDs,
                    byte[] CommandMessage,
                    long OrderKey,
                    long MediaDuration,
                    String SenderUserId,
                    String FileLocalPath,
                    String FileUid,
                    String FileUrl,
                    String FileName,
                    long FileSize,
                    String LargeImageDownloadUrl,
                    String LargeImageLocalPath,
                    String ThumbnailDownloadUrl,
                    String ThumbnailLocalPath,
                    String VideoFirstFrameLocalPath,
                    String VideoFirstFrameDownloadUrl,
                    String ExtendedData,
                    String LocalExtendedData,
                    int OriginalImageWidth,
                    int OriginalImageHeight,
                    int LargeImageWidth,
                    int LargeImageHeight,
                    int ThumbnailWidth,
                    int ThumbnailHeight,
                    int VideoFirstFrameWidth,
                    int VideoFirstFrameHeight,
                    int RevokeType,
                    long RevokeTimestamp,
                    String OperatedUserId,
                    int OriginalMessageType,
                    String OriginalTextMessage,
                    String RevokeExtendedData,
                    int RevokeStatus,
                    int SubType,
                    String SearchedContent,
                    ArrayList<ZIMGenMessageReaction> Reactions,
                    boolean IsServerMessage,
                    ZIMGenMessageRepliedInfo RepliedInfo,
                    int RootRepliedCount,
                    String CombineTitle,
                    String CombineSummary,
                    ArrayList<ZIMGenMessage> CombineMessages,
                    String CombineID,
                    String CbInnerID,
                    int TipsEvent,
                    ZIMGenInnerUserInfo OperatedUser,
                    ArrayList<ZIMGenInnerUserInfo> TargetUserList,
                    ZIMGenTipsMessageChangeInfo ChangeInfo,
                    ArrayList<ZIMGenMessageLiteInfo> MultipleMessageInfoList,
                    ArrayList<Integer> FailedIndexList,
                    String EditorUserID,
                    long EditedTime,
                    boolean IsGroupTargetedMessage,
                    String PinnedUserID,
                    long PinnedTime,
                    long DestructTime){
        // The assignments copy references, not contents. The lists, the CommandMessage array and
        // the nested objects end up shared between the caller and this message, so later changes
        // the caller makes to them show up here too.
        this.IsNull = IsNull;
        this.Type = Type;
        this.MessageID = MessageID;
        this.LocalMessageId = LocalMessageId;
        this.IsUserInsert = IsUserInsert;
        this.IsBroadcastMessage = IsBroadcastMessage;
        this.ConversationID = ConversationID;
        this.Direction = Direction;
        this.SentStatus = SentStatus;
        this.ConversationType = ConversationType;
        this.ReceiptStatus = ReceiptStatus;
        this.ConversationSeq = ConversationSeq;
        this.MessageSeq = MessageSeq;
        this.Timestamp = Timestamp;
        this.Message = Message;
        this.IsMentionAll = IsMentionAll;
        this.MentionedUserIDs = MentionedUserIDs;
        this.CommandMessage = CommandMessage;
        this.OrderKey = OrderKey;
        this.MediaDuration = MediaDuration;
        this.SenderUserId = SenderUserId;
        this.FileLocalPath = FileLocalPath;
        this.FileUid = FileUid;
        this.FileUrl = FileUrl;
        this.FileName = FileName;
        this.FileSize = FileSize;
        this.LargeImageDownloadUrl = LargeImageDownloadUrl;
        this.LargeImageLocalPath = LargeImageLocalPath;
        this.ThumbnailDownloadUrl = ThumbnailDownloadUrl;
        this.ThumbnailLocalPath = ThumbnailLocalPath;
        this.VideoFirstFrameLocalPath = VideoFirstFrameLocalPath;
        this.VideoFirstFrameDownloadUrl = VideoFirstFrameDownloadUrl;
        this.ExtendedData = ExtendedData;
        this.LocalExtendedData = LocalExtendedData;
        // No range check is made on the size fields; zero or negative widths and heights are
        // stored exactly as given.
        this.OriginalImageWidth = OriginalImageWidth;
        this.OriginalImageHeight = OriginalImageHeight;
        this.LargeImageWidth = LargeImageWidth;
        this.LargeImageHeight = LargeImageHeight;
        this.ThumbnailWidth = ThumbnailWidth;
        this.ThumbnailHeight = ThumbnailHeight;
        this.VideoFirstFrameWidth = VideoFirstFrameWidth;
        this.VideoFirstFrameHeight = VideoFirstFrameHeight;
        this.RevokeType = RevokeType;
        this.RevokeTimestamp = RevokeTimestamp;
        this.OperatedUserId = OperatedUserId;
        this.OriginalMessageType = OriginalMessageType;
        this.OriginalTextMessage = OriginalTextMessage;
        this.RevokeExtendedData = RevokeExtendedData;
        this.RevokeStatus = RevokeStatus;
        this.SubType = SubType;
        this.SearchedContent = SearchedContent;
        this.Reactions = Reactions;
        this.IsServerMessage = IsServerMessage;
        this.RepliedInfo = RepliedInfo;
        this.RootRepliedCount = RootRepliedCount;
        this.CombineTitle = CombineTitle;
        this.CombineSummary = CombineSummary;
        // Each element of CombineMessages is a full message of this same class and may carry its
        // own CombineMessages, so the result is a tree whose depth is set entirely by whoever
        // builds it.
        this.CombineMessages = CombineMessages;
        this.CombineID = CombineID;
        this.CbInnerID = CbInnerID;
        this.TipsEvent = TipsEvent;
        this.OperatedUser = OperatedUser;
        this.TargetUserList = TargetUserList;
        this.ChangeInfo = ChangeInfo;
        this.MultipleMessageInfoList = MultipleMessageInfoList;
        this.FailedIndexList = FailedIndexList;
        this.EditorUserID = EditorUserID;
        this.EditedTime = EditedTime;
        this.IsGroupTargetedMessage = IsGroupTargetedMessage;
        this.PinnedUserID = PinnedUserID;
        this.PinnedTime = PinnedTime;
        this.DestructTime = DestructTime;
    }

    /**
     * Reports only the stored flag. It is not derived from the other fields, and setting it
     * neither clears nor checks them.
     */
    public boolean getIsNull() {
        return this.IsNull;
    }

    public void setIsNull(boolean IsNull) {
        this.IsNull = IsNull;
    }

    /**
     * Returns the raw int. This class defines no constants for it and never compares it, so the
     * meaning of each value is decided outside this file.
     */
    public int getType() {
        return this.Type;
    }

    /**
     * Any int is accepted, including values no other code recognises. The other field groups are
     * not cleared or checked to match the new type, so stale file or revoke fields stay in place
     * after a type change.
     */
    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * MessageID and LocalMessageId are independent fields; nothing here keeps them in step or
     * fills one from the other.
     */
    public long getMessageID() {
        return this.MessageID;
    }

    /**
     * Overwrites the ID without any uniqueness check, so two instances can carry the same value.
     */
    public void setMessageID(long MessageID) {
        this.MessageID = MessageID;
    }

    public long getLocalMessageId() {
        return this.LocalMessageId;
    }

    public void setLocalMessageId(long LocalMessageId) {
        this.LocalMessageId = LocalMessageId;
    }

    public boolean getIsUserInsert() {
        return this.IsUserInsert;
    }

    public void setIsUserInsert(boolean IsUserInsert) {
        this.IsUserInsert = IsUserInsert;
    }

    public boolean getIsBroadcastMessage() {
        return this.IsBroadcastMessage;
    }

    public void setIsBroadcastMessage(boolean IsBroadcastMessage) {
        this.IsBroadcastMessage = IsBroadcastMessage;
    }

    /**
     * Returns null on an instance built with the no-argument constructor and never given a
     * conversation.
     */
    public String getConversationID() {
        return this.ConversationID;
    }

    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    public int getDirection() {
        return this.Direction;
    }

    /**
     * Direction, SentStatus, ConversationType and ReceiptStatus are all plain ints set by separate
     * calls; none of these setters checks a value against another.
     */
    public void setDirection(int Direction) {
        this.Direction = Direction;
    }

    public int getSentStatus() {
        return this.SentStatus;
    }

    public void setSentStatus(int SentStatus) {
        this.SentStatus = SentStatus;
    }

    public int getConversationType() {
        return this.ConversationType;
    }

    public void setConversationType(int ConversationType) {
        this.ConversationType = ConversationType;
    }

    public int getReceiptStatus() {
        return this.ReceiptStatus;
    }

    public void setReceiptStatus(int ReceiptStatus) {
        this.ReceiptStatus = ReceiptStatus;
    }

    public long getConversationSeq() {
        return this.ConversationSeq;
    }

    public void setConversationSeq(long ConversationSeq) {
        this.ConversationSeq = ConversationSeq;
    }

    /**
     * ConversationSeq and MessageSeq are separate longs; no method here orders, compares or
     * increments either of them.
     */
    public long getMessageSeq() {
        return this.MessageSeq;
    }

    public void setMessageSeq(long MessageSeq) {
        this.MessageSeq = MessageSeq;
    }

    /**
     * The unit of this and the other time fields, RevokeTimestamp, EditedTime, PinnedTime and
     * DestructTime, is not fixed by this class, which stores whatever long it is handed.
     */
    public long getTimestamp() {
        return this.Timestamp;
    }

    public void setTimestamp(long Timestamp) {
        this.Timestamp = Timestamp;
    }

    public String getMessage() {
        return this.Message;
    }

    /**
     * Replaces only this text. SearchedContent and OriginalTextMessage are separate fields and
     * keep their earlier values.
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean getIsMentionAll() {
        return this.IsMentionAll;
    }

    public void setIsMentionAll(boolean IsMentionAll) {
        this.IsMentionAll = IsMentionAll;
    }

    /**
     * Hands out the stored list itself. A caller that adds or removes IDs edits this message in
     * place, so copy the list first if the message must stay unchanged.
     */
    public ArrayList<String> getMentionedUserIDs() {
        return this.MentionedUserIDs;
    }

    public void setMentionedUserIDs(ArrayList<String> MentionedUserIDs) {
        this.MentionedUserIDs = MentionedUserIDs;
    }

    /**
     * Returns the live array. Writing into it alters the command bytes seen by every other holder
     * of this message.
     */
    public byte[] getCommandMessage() {
        return this.CommandMessage;
    }

    /**
     * A null or zero-length array is stored as is; no length check is made.
     */
    public void setCommandMessage(byte[] CommandMessage) {
        this.CommandMessage = CommandMessage;
    }

    /**
     * A plain stored key. This class neither compares nor sorts by it, so any ordering happens in
     * callers that read this value.
     */
    public long getOrderKey() {
        return this.OrderKey;
    }

    public void setOrderKey(long OrderKey) {
        this.OrderKey = OrderKey;
    }

    public long getMediaDuration() {
        return this.MediaDuration;
    }

    public void setMediaDuration(long MediaDuration) {
        this.MediaDuration = MediaDuration;
    }

    public String getSenderUserId() {
        return this.SenderUserId;
    }

    public void setSenderUserId(String SenderUserId) {
        this.SenderUserId = SenderUserId;
    }

    public String getFileLocalPath() {
        return this.FileLocalPath;
    }

    public void setFileLocalPath(String FileLocalPath) {
        this.FileLocalPath = FileLocalPath;
    }

    public String getFileUid() {
        return this.FileUid;
    }

    /**
     * FileUid is stored independently of FileName, FileUrl and FileLocalPath; changing one leaves
     * the others as they were.
     */
    public void setFileUid(String FileUid) {
        this.FileUid = FileUid;
    }

    public String getFileUrl() {
        return this.FileUrl;
    }

    /**
     * Setting the remote URL neither downloads anything nor clears FileLocalPath; the two values
     * can disagree until a caller updates both.
     */
    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public String getFileName() {
        return this.FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    /**
     * FileSize is a long, so sizes above 2,147,483,647 bytes, the int limit, fit without overflow.
     */
    public long getFileSize() {
        return this.FileSize;
    }

    public void setFileSize(long FileSize) {
        this.FileSize = FileSize;
    }

    public String getLargeImageDownloadUrl() {
        return this.LargeImageDownloadUrl;
    }

    /**
     * The large image, thumbnail and video first-frame values each pair a download URL with a
     * local path. Every setter changes exactly one of them, so keeping a pair consistent is up to
     * the caller.
     */
    public void setLargeImageDownloadUrl(String LargeImageDownloadUrl) {
        this.LargeImageDownloadUrl = LargeImageDownloadUrl;
    }

    public String getLargeImageLocalPath() {
        return this.LargeImageLocalPath;
    }

    public void setLargeImageLocalPath(String LargeImageLocalPath) {
        this.LargeImageLocalPath = LargeImageLocalPath;
    }

    public String getThumbnailDownloadUrl() {
        return this.ThumbnailDownloadUrl;
    }

    public void setThumbnailDownloadUrl(String ThumbnailDownloadUrl) {
        this.ThumbnailDownloadUrl = ThumbnailDownloadUrl;
    }

    public String getThumbnailLocalPath() {
        return this.ThumbnailLocalPath;
    }

    public void setThumbnailLocalPath(String ThumbnailLocalPath) {
        this.ThumbnailLocalPath = ThumbnailLocalPath;
    }

    public String getVideoFirstFrameLocalPath() {
        return this.VideoFirstFrameLocalPath;
    }

    public void setVideoFirstFrameLocalPath(String VideoFirstFrameLocalPath) {
        this.VideoFirstFrameLocalPath = VideoFirstFrameLocalPath;
    }

    public String getVideoFirstFrameDownloadUrl() {
        return this.VideoFirstFrameDownloadUrl;
    }

    public void setVideoFirstFrameDownloadUrl(String VideoFirstFrameDownloadUrl) {
        this.VideoFirstFrameDownloadUrl = VideoFirstFrameDownloadUrl;
    }

    public String getExtendedData() {
        return this.ExtendedData;
    }

    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    public String getLocalExtendedData() {
        return this.LocalExtendedData;
    }

    public void setLocalExtendedData(String LocalExtendedData) {
        this.LocalExtendedData = LocalExtendedData;
    }

    public int getOriginalImageWidth() {
        return this.OriginalImageWidth;
    }

    /**
     * The width and height setters are independent. Updating one leaves the other unchanged, and
     * it also leaves the large, thumbnail and first-frame sizes alone.
     */
    public void setOriginalImageWidth(int OriginalImageWidth) {
        this.OriginalImageWidth = OriginalImageWidth;
    }

    public int getOriginalImageHeight() {
        return this.OriginalImageHeight;
    }

    public void setOriginalImageHeight(int OriginalImageHeight) {
        this.OriginalImageHeight = OriginalImageHeight;
    }

    public int getLargeImageWidth() {
        return this.LargeImageWidth;
    }

    public void setLargeImageWidth(int LargeImageWidth) {
        this.LargeImageWidth = LargeImageWidth;
    }

    public int getLargeImageHeight() {
        return this.LargeImageHeight;
    }

    public void setLargeImageHeight(int LargeImageHeight) {
        this.LargeImageHeight = LargeImageHeight;
    }

    public int getThumbnailWidth() {
        return this.ThumbnailWidth;
    }

    public void setThumbnailWidth(int ThumbnailWidth) {
        this.ThumbnailWidth = ThumbnailWidth;
    }

    public int getThumbnailHeight() {
        return this.ThumbnailHeight;
    }

    public void setThumbnailHeight(int ThumbnailHeight) {
        this.ThumbnailHeight = ThumbnailHeight;
    }

    public int getVideoFirstFrameWidth() {
        return this.VideoFirstFrameWidth;
    }

    public void setVideoFirstFrameWidth(int VideoFirstFrameWidth) {
        this.VideoFirstFrameWidth = VideoFirstFrameWidth;
    }

    public int getVideoFirstFrameHeight() {
        return this.VideoFirstFrameHeight;
    }

    public void setVideoFirstFrameHeight(int VideoFirstFrameHeight) {
        this.VideoFirstFrameHeight = VideoFirstFrameHeight;
    }

    public int getRevokeType() {
        return this.RevokeType;
    }

    /**
     * Setting the revoke type does not touch RevokeTimestamp, RevokeStatus, OriginalMessageType or
     * OriginalTextMessage. Each revocation field must be set by its own call.
     */
    public void setRevokeType(int RevokeType) {
        this.RevokeType = RevokeType;
    }

    public long getRevokeTimestamp() {
        return this.RevokeTimestamp;
    }

    public void setRevokeTimestamp(long RevokeTimestamp) {
        this.RevokeTimestamp = RevokeTimestamp;
    }

    /**
     * OperatedUserId, a string, and OperatedUser, an object, are separate fields; neither is ever
     * filled from the other.
     */
    public String getOperatedUserId() {
        return this.OperatedUserId;
    }

    /**
     * The class imposes no read-only rule, so this setter overwrites the value like any other
     * setter.
     */
    public void setOperatedUserId(String OperatedUserId) {
        this.OperatedUserId = OperatedUserId;
    }

    public int getOriginalMessageType() {
        return this.OriginalMessageType;
    }

    public void setOriginalMessageType(int OriginalMessageType) {
        this.OriginalMessageType = OriginalMessageType;
    }

    public String getOriginalTextMessage() {
        return this.OriginalTextMessage;
    }

    public void setOriginalTextMessage(String OriginalTextMessage) {
        this.OriginalTextMessage = OriginalTextMessage;
    }

    public String getRevokeExtendedData() {
        return this.RevokeExtendedData;
    }

    public void setRevokeExtendedData(String RevokeExtendedData) {
        this.RevokeExtendedData = RevokeExtendedData;
    }

    public int getRevokeStatus() {
        return this.RevokeStatus;
    }

    public void setRevokeStatus(int RevokeStatus) {
        this.RevokeStatus = RevokeStatus;
    }

    public int getSubType() {
        return this.SubType;
    }

    /**
     * SubType is stored alongside Type and is never checked against it.
     */
    public void setSubType(int SubType) {
        this.SubType = SubType;
    }

    public String getSearchedContent() {
        return this.SearchedContent;
    }

    public void setSearchedContent(String SearchedContent) {
        this.SearchedContent = SearchedContent;
    }

    /**
     * Returns the live reactions list. Changes made through it affect this message, and it is null
     * until set.
     */
    public ArrayList<ZIMGenMessageReaction> getReactions() {
        return this.Reactions;
    }

    public void setReactions(ArrayList<ZIMGenMessageReaction> Reactions) {
        this.Reactions = Reactions;
    }

    public boolean getIsServerMessage() {
        return this.IsServerMessage;
    }

    public void setIsServerMessage(boolean IsServerMessage) {
        this.IsServerMessage = IsServerMessage;
    }

    /**
     * Stays null unless a replied-info object was supplied, since the no-argument constructor
     * leaves it unset.
     */
    public ZIMGenMessageRepliedInfo getRepliedInfo() {
        return this.RepliedInfo;
    }

    public void setRepliedInfo(ZIMGenMessageRepliedInfo RepliedInfo) {
        this.RepliedInfo = RepliedInfo;
    }

    /**
     * A stored counter; no method here increments or recomputes it when replies change.
     */
    public int getRootRepliedCount() {
        return this.RootRepliedCount;
    }

    public void setRootRepliedCount(int RootRepliedCount) {
        this.RootRepliedCount = RootRepliedCount;
    }

    public String getCombineTitle() {
        return this.CombineTitle;
    }

    public void setCombineTitle(String CombineTitle) {
        this.CombineTitle = CombineTitle;
    }

    public String getCombineSummary() {
        return this.CombineSummary;
    }

    public void setCombineSummary(String CombineSummary) {
        this.CombineSummary = CombineSummary;
    }

    /**
     * Returns the nested list itself. Code that walks it recursively must expect a null list, or
     * null-valued fields, at any depth.
     */
    public ArrayList<ZIMGenMessage> getCombineMessages() {
        return this.CombineMessages;
    }

    /**
     * The list must not contain this same message, directly or through a nested one. Otherwise
     * toString would recurse without end and fail with a StackOverflowError.
     */
    public void setCombineMessages(ArrayList<ZIMGenMessage> CombineMessages) {
        this.CombineMessages = CombineMessages;
    }

    public String getCombineID() {
        return this.CombineID;
    }

    public void setCombineID(String CombineID) {
        this.CombineID = CombineID;
    }

    public String getCbInnerID() {
        return this.CbInnerID;
    }

    public void setCbInnerID(String CbInnerID) {
        this.CbInnerID = CbInnerID;
    }

    /**
     * TipsEvent, OperatedUser, TargetUserList and ChangeInfo are set separately; setting the event
     * leaves the user and change data unchanged.
     */
    public int getTipsEvent() {
        return this.TipsEvent;
    }

    public void setTipsEvent(int TipsEvent) {
        this.TipsEvent = TipsEvent;
    }

    public ZIMGenInnerUserInfo getOperatedUser() {
        return this.OperatedUser;
    }

    public void setOperatedUser(ZIMGenInnerUserInfo OperatedUser) {
        this.OperatedUser = OperatedUser;
    }

    /**
     * Returns the stored list of user objects, shared with whoever set it.
     */
    public ArrayList<ZIMGenInnerUserInfo> getTargetUserList() {
        return this.TargetUserList;
    }

    public void setTargetUserList(ArrayList<ZIMGenInnerUserInfo> TargetUserList) {
        this.TargetUserList = TargetUserList;
    }

    public ZIMGenTipsMessageChangeInfo getChangeInfo() {
        return this.ChangeInfo;
    }

    public void setChangeInfo(ZIMGenTipsMessageChangeInfo ChangeInfo) {
        this.ChangeInfo = ChangeInfo;
    }

    public ArrayList<ZIMGenMessageLiteInfo> getMultipleMessageInfoList() {
        return this.MultipleMessageInfoList;
    }

    public void setMultipleMessageInfoList(ArrayList<ZIMGenMessageLiteInfo> MultipleMessageInfoList) {
        this.MultipleMessageInfoList = MultipleMessageInfoList;
    }

    /**
     * Holds boxed Integer values. A null element read by a caller as an int throws a
     * NullPointerException on unboxing. The indexes are not checked against any other list in this
     * class.
     */
    public ArrayList<Integer> getFailedIndexList() {
        return this.FailedIndexList;
    }

    /**
     * Stores the caller's list by reference. Clearing or appending to it later changes what this
     * message reports.
     */
    public void setFailedIndexList(ArrayList<Integer> FailedIndexList) {
        this.FailedIndexList = FailedIndexList;
    }

    public String getEditorUserID() {
        return this.EditorUserID;
    }

    public void setEditorUserID(String EditorUserID) {
        this.EditorUserID = EditorUserID;
    }

    public long getEditedTime() {
        return this.EditedTime;
    }

    /**
     * EditorUserID and EditedTime are written by separate calls, and setting one leaves the other
     * as it was.
     */
    public void setEditedTime(long EditedTime) {
        this.EditedTime = EditedTime;
    }

    public boolean getIsGroupTargetedMessage() {
        return this.IsGroupTargetedMessage;
    }

    /**
     * Like the other boolean flags, this defaults to false on a freshly built empty instance.
     */
    public void setIsGroupTargetedMessage(boolean IsGroupTargetedMessage) {
        this.IsGroupTargetedMessage = IsGroupTargetedMessage;
    }

    public String getPinnedUserID() {
        return this.PinnedUserID;
    }

    public void setPinnedUserID(String PinnedUserID) {
        this.PinnedUserID = PinnedUserID;
    }

    public long getPinnedTime() {
        return this.PinnedTime;
    }

    /**
     * PinnedUserID and PinnedTime are independent; clearing one does not clear the other.
     */
    public void setPinnedTime(long PinnedTime) {
        this.PinnedTime = PinnedTime;
    }

    public long getDestructTime() {
        return this.DestructTime;
    }

    /**
     * Any long is accepted, including zero or negative values; no check ties it to Timestamp.
     */
    public void setDestructTime(long DestructTime) {
        this.DestructTime = DestructTime;
    }

    /**
     * Builds a one-line dump of every field, in declaration order, as Name=value pairs inside
     * braces. String concatenation turns null references into the text null. Lists print their
     * elements' own toString inside square brackets, so nested messages in CombineMessages appear
     * as their own full dumps. CommandMessage is a byte array, so it prints as the array type code
     * [B, an @ and a hash, not as its bytes. Message text, paths and URLs appear verbatim, and the
     * output grows with every level of nesting.
     */
    public String toString() {
        // Pairs are joined with commas, and the last pair, DestructTime, is followed by the
        // closing brace instead. A new field therefore has to be added before that final pair to
        // keep the format intact.
        return "ZIMGenMessage{"
        +"IsNull="+this.IsNull+","
        +"Type="+this.Type+","
        +"MessageID="+this.MessageID+","
        +"LocalMessageId="+this.LocalMessageId+","
        +"IsUserInsert="+this.IsUserInsert+","
        +"IsBroadcastMessage="+this.IsBroadcastMessage+","
        +"ConversationID="+this.ConversationID+","
        +"Direction="+this.Direction+","
        +"SentStatus="+this.SentStatus+","
        +"ConversationType="+this.ConversationType+","
        +"ReceiptStatus="+this.ReceiptStatus+","
        +"ConversationSeq="+this.ConversationSeq+","
        +"MessageSeq="+this.MessageSeq+","
        +"Timestamp="+this.Timestamp+","
        +"Message="+this.Message+","
        +"IsMentionAll="+this.IsMentionAll+","
        +"MentionedUserIDs="+this.MentionedUserIDs+","
        +"CommandMessage="+this.CommandMessage+","
        +"OrderKey="+this.OrderKey+","
        +"MediaDuration="+this.MediaDuration+","
        +"SenderUserId="+this.SenderUserId+","
        +"FileLocalPath="+this.FileLocalPath+","
        +"FileUid="+this.FileUid+","
        +"FileUrl="+this.FileUrl+","
        +"FileName="+this.FileName+","
        +"FileSize="+this.FileSize+","
        +"LargeImageDownloadUrl="+this.LargeImageDownloadUrl+","
        +"LargeImageLocalPath="+this.LargeImageLocalPath+","
        +"ThumbnailDownloadUrl="+this.ThumbnailDownloadUrl+","
        +"ThumbnailLocalPath="+this.ThumbnailLocalPath+","
        +"VideoFirstFrameLocalPath="+this.VideoFirstFrameLocalPath+","
        +"VideoFirstFrameDownloadUrl="+this.VideoFirstFrameDownloadUrl+","
        +"ExtendedData="+this.ExtendedData+","
        +"LocalExtendedData="+this.LocalExtendedData+","
        +"OriginalImageWidth="+this.OriginalImageWidth+","
        +"OriginalImageHeight="+this.OriginalImageHeight+","
        +"LargeImageWidth="+this.LargeImageWidth+","
        +"LargeImageHeight="+this.LargeImageHeight+","
        +"ThumbnailWidth="+this.ThumbnailWidth+","
        +"ThumbnailHeight="+this.ThumbnailHeight+","
        +"VideoFirstFrameWidth="+this.VideoFirstFrameWidth+","
        +"VideoFirstFrameHeight="+this.VideoFirstFrameHeight+","
        +"RevokeType="+this.RevokeType+","
        +"RevokeTimestamp="+this.RevokeTimestamp+","
        +"OperatedUserId="+this.OperatedUserId+","
        +"OriginalMessageType="+this.OriginalMessageType+","
        +"OriginalTextMessage="+this.OriginalTextMessage+","
        +"RevokeExtendedData="+this.RevokeExtendedData+","
        +"RevokeStatus="+this.RevokeStatus+","
        +"SubType="+this.SubType+","
        +"SearchedContent="+this.SearchedContent+","
        +"Reactions="+this.Reactions+","
        +"IsServerMessage="+this.IsServerMessage+","
        +"RepliedInfo="+this.RepliedInfo+","
        +"RootRepliedCount="+this.RootRepliedCount+","
        +"CombineTitle="+this.CombineTitle+","
        +"CombineSummary="+this.CombineSummary+","
        +"CombineMessages="+this.CombineMessages+","
        +"CombineID="+this.CombineID+","
        +"CbInnerID="+this.CbInnerID+","
        +"TipsEvent="+this.TipsEvent+","
        +"OperatedUser="+this.OperatedUser+","
        +"TargetUserList="+this.TargetUserList+","
        +"ChangeInfo="+this.ChangeInfo+","
        +"MultipleMessageInfoList="+this.MultipleMessageInfoList+","
        +"FailedIndexList="+this.FailedIndexList+","
        +"EditorUserID="+this.EditorUserID+","
        +"EditedTime="+this.EditedTime+","
        +"IsGroupTargetedMessage="+this.IsGroupTargetedMessage+","
        +"PinnedUserID="+this.PinnedUserID+","
        +"PinnedTime="+this.PinnedTime+","
        +"DestructTime="+this.DestructTime+"}";
    }
}
