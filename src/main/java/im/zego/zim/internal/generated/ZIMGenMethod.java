/*
 * Exposes the messaging engine's operations to Java as static methods, each passing its arguments
 * unchanged to a same-named static native method on the nested CppProxy class. The wrappers add no
 * checks, conversion or state of their own. A caller gets a long handle from getInstance, passes
 * it as objectPtr to every per-instance operation, and finally hands the same value to destroy. A
 * few setup methods take no handle: setCallbacks, getVersion, setAdvancedConfig, setLogConfig,
 * setCacheConfig, setPushID and setGeofencingConfig. Most operations return void and take an int
 * requestId that is forwarded as is. CppProxy also wraps a separate nonzero native reference whose
 * release runs at most once.
 */
package im.zego.zim.internal.generated;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Declares only static methods and one nested class, so callers use it as a namespace
 * (ZIMGenMethod.login(...)). With no abstract methods, CppProxy can implement it without
 * overriding anything.
 */
public interface ZIMGenMethod {

    /**
     * Registers a ZIMGenCallbacks object with native code. It takes no objectPtr, so the
     * registration is not tied to any handle from getInstance, and nothing here checks cb for
     * null.
     */
    static void setCallbacks(ZIMGenCallbacks cb) {
        CppProxy.setCallbacks(cb);
    }

    /**
     * Supplies the handle that every per-instance wrapper below expects as objectPtr. The long
     * comes straight from native code; unlike the CppProxy constructor, nothing on this path
     * rejects a zero value.
     */
    static long getInstance() {
        return CppProxy.getInstance();
    }

    /**
     * Releases a handle obtained from getInstance. The at-most-once guard in CppProxy covers only
     * that class's own nativeRef, not handles passed here, so the caller must track which handles
     * are still live.
     */
    static void destroy(long objectPtr) {
        CppProxy.destroy(objectPtr);
    }

    /**
     * One of exactly three wrappers that hand a value back directly; the others are getInstance
     * and setGeofencingConfig. It needs neither a handle nor a requestId.
     */
    static String getVersion() {
        return CppProxy.getVersion();
    }

    /**
     * params is an opaque String that this layer neither parses nor validates; it reaches native
     * code exactly as passed, together with the handle and requestId.
     */
    static void callExperimentalAPI(long objectPtr, String params, int requestId) {
        CppProxy.callExperimentalAPI(objectPtr, params, requestId);
    }

    /**
     * The login name and genLoginConfig are forwarded untouched, and a null config is not caught
     * here. As with the other void operations, the outcome is not returned through this method,
     * only the requestId travels with the call.
     */
    static void login(long objectPtr, String name, ZIMGenLoginConfig genLoginConfig, int requestId) {
        CppProxy.login(objectPtr, name, genLoginConfig, requestId);
    }

    /**
     * Takes the same handle as login and forwards the token String unchanged; this layer keeps no
     * copy of the token.
     */
    static void renewToken(long objectPtr, String token, int requestId) {
        CppProxy.renewToken(objectPtr, token, requestId);
    }

    /**
     * Needs only the handle and a requestId; no log path is passed here, since that is set
     * separately through setLogConfig, which takes no handle.
     */
    static void uploadLog(long objectPtr, int requestId) {
        CppProxy.uploadLog(objectPtr, requestId);
    }

    /**
     * Unlike login and nearly every other per-instance operation, this takes no requestId, so a
     * caller has no request number to associate with this call.
     */
    static void logout(long objectPtr) {
        CppProxy.logout(objectPtr);
    }

    /**
     * The profile updates from here through updateUserBadge share one shape: the handle first, the
     * single new value next, and the requestId last. An empty or null String is not filtered here.
     */
    static void updateUserName(long objectPtr, String userName, int requestId) {
        CppProxy.updateUserName(objectPtr, userName, requestId);
    }

    static void updateUserAvatarUrl(long objectPtr, String userAvatarUrl, int requestId) {
        CppProxy.updateUserAvatarUrl(objectPtr, userAvatarUrl, requestId);
    }

    static void updateUserExtendedData(long objectPtr, String userExtendedData, int requestId) {
        CppProxy.updateUserExtendedData(objectPtr, userExtendedData, requestId);
    }

    /**
     * The rule travels as one ZIMGenUserOfflinePushRule object rather than separate fields, so
     * every field of the rule goes to native code in this single call.
     */
    static void updateUserOfflinePushRule(long objectPtr, ZIMGenUserOfflinePushRule rule, int requestId) {
        CppProxy.updateUserOfflinePushRule(objectPtr, rule, requestId);
    }

    /**
     * badge is a plain int with no range check in this layer; for example, a value of -1 or 0
     * reaches native code exactly as given.
     */
    static void updateUserBadge(long objectPtr, int badge, int requestId) {
        CppProxy.updateUserBadge(objectPtr, badge, requestId);
    }

    static void querySelfUserInfo(long objectPtr, int requestId) {
        CppProxy.querySelfUserInfo(objectPtr, requestId);
    }

    /**
     * Collections in this interface are declared as concrete java.util.ArrayList or HashMap. A
     * List built with List.of or Arrays.asList must therefore be copied into an ArrayList first,
     * or the call will not compile. Empty lists are not rejected here.
     */
    static void queryUsersInfo(long objectPtr, java.util.ArrayList<String> userIDs, ZIMGenUsersInfoQueryConfig config, int requestId) {
        CppProxy.queryUsersInfo(objectPtr, userIDs, config, requestId);
    }

    /**
     * Same list convention as queryUsersInfo, but there is no config object, so only the IDs and
     * the requestId go across.
     */
    static void queryUsersStatus(long objectPtr, java.util.ArrayList<String> userIDs, int requestId) {
        CppProxy.queryUsersStatus(objectPtr, userIDs, requestId);
    }

    /**
     * The subscribe call takes a ZIMGenUserStatusSubscribeConfig, while its counterpart below
     * takes none. Note the singular User in unsubscribeUserStatus against the plural Users here
     * when searching for the pair.
     */
    static void subscribeUsersStatus(long objectPtr, java.util.ArrayList<String> userIDs, ZIMGenUserStatusSubscribeConfig config, int requestId) {
        CppProxy.subscribeUsersStatus(objectPtr, userIDs, config, requestId);
    }

    static void unsubscribeUserStatus(long objectPtr, java.util.ArrayList<String> userIDs, int requestId) {
        CppProxy.unsubscribeUserStatus(objectPtr, userIDs, requestId);
    }

    /**
     * Queries the subscription list with only a config object and no user IDs.
     */
    static void querySubscribedUserStatusList(long objectPtr, ZIMGenSubscribedUserStatusQueryConfig config, int requestId) {
        CppProxy.querySubscribedUserStatusList(objectPtr, config, requestId);
    }

    /**
     * Unlike the other user updates, this one carries a config object between the new value and
     * the requestId.
     */
    static void updateUserCustomStatus(long objectPtr, String userCustomStatus, ZIMGenUserCustomStatusUpdateConfig config, int requestId) {
        CppProxy.updateUserCustomStatus(objectPtr, userCustomStatus, config, requestId);
    }

    /**
     * This ZIMGenConversationQueryConfig type is reused by queryConversationPinnedList and
     * queryConversationListWithConfig, so a change to its fields affects all three calls.
     */
    static void queryConversationList(long objectPtr, ZIMGenConversationQueryConfig config, int requestId) {
        CppProxy.queryConversationList(objectPtr, config, requestId);
    }

    /**
     * Conversations are addressed throughout this interface by the pair conversationID plus an int
     * conversationType. The int is forwarded with no range check, so both values must be supplied
     * together and must match.
     */
    static void deleteConversation(long objectPtr, String conversationID, int conversationType, ZIMGenConversationDeleteConfig config, int requestId) {
        CppProxy.deleteConversation(objectPtr, conversationID, conversationType, config, requestId);
    }

    /**
     * Shares ZIMGenConversationDeleteConfig with deleteConversation but takes no conversation ID
     * or type, so the one config governs a call that names no single conversation.
     */
    static void deleteAllConversations(long objectPtr, ZIMGenConversationDeleteConfig config, int requestId) {
        CppProxy.deleteAllConversations(objectPtr, config, requestId);
    }

    /**
     * Addresses one conversation by the ID and type pair, with no config object.
     */
    static void clearConversationUnreadMessageCount(long objectPtr, String conversationID, int conversationType, int requestId) {
        CppProxy.clearConversationUnreadMessageCount(objectPtr, conversationID, conversationType, requestId);
    }

    /**
     * The total-count variant takes only the handle and requestId, with no conversation pair.
     */
    static void clearConversationTotalUnreadMessageCount(long objectPtr, int requestId) {
        CppProxy.clearConversationTotalUnreadMessageCount(objectPtr, requestId);
    }

    /**
     * The setting (status) comes before the target conversation. setConversationDraft,
     * updateConversationPinnedState and setConversationMessageDestructDuration use the same
     * value-first order. Because status and conversationType are both int, swapping them still
     * compiles.
     */
    static void setConversationNotificationStatus(long objectPtr, int status, String conversationID, int conversationType, int requestId) {
        CppProxy.setConversationNotificationStatus(objectPtr, status, conversationID, conversationType, requestId);
    }

    /**
     * Marks a whole conversation by ID and type, while sendMessageReceiptsRead below takes an
     * explicit message list.
     */
    static void sendConversationMessageReceiptRead(long objectPtr, String conversationID, int conversationType, int requestId) {
        CppProxy.sendConversationMessageReceiptRead(objectPtr, conversationID, conversationType, requestId);
    }

    static void queryConversationPinnedList(long objectPtr, ZIMGenConversationQueryConfig config, int requestId) {
        CppProxy.queryConversationPinnedList(objectPtr, config, requestId);
    }

    /**
     * A single method serves both directions: the pinned boolean decides which state is requested.
     */
    static void updateConversationPinnedState(long objectPtr, boolean pinned, String conversationID, int conversationType, int requestId) {
        CppProxy.updateConversationPinnedState(objectPtr, pinned, conversationID, conversationType, requestId);
    }

    static void queryConversation(long objectPtr, String conversationID, int conversationType, int requestId) {
        CppProxy.queryConversation(objectPtr, conversationID, conversationType, requestId);
    }

    /**
     * draft precedes conversationID and both are Strings. A swapped call therefore compiles and
     * sends the ID as the draft text and the draft as the ID.
     */
    static void setConversationDraft(long objectPtr, String draft, String conversationID, int conversationType, int requestId) {
        CppProxy.setConversationDraft(objectPtr, draft, conversationID, conversationType, requestId);
    }

    /**
     * Takes one markType and enable pair together with a list of ZIMGenConversationBaseInfo
     * objects, rather than the ID and type pair that the single-conversation methods use.
     */
    static void setConversationMark(long objectPtr, int markType, boolean enable, java.util.ArrayList<ZIMGenConversationBaseInfo> genConversationBaseInfos, int requestId) {
        CppProxy.setConversationMark(objectPtr, markType, enable, genConversationBaseInfos, requestId);
    }

    /**
     * Extends queryConversationList with a ZIMGenConversationFilterOption, forwarded alongside the
     * shared query config.
     */
    static void queryConversationListWithConfig(long objectPtr, ZIMGenConversationQueryConfig config, ZIMGenConversationFilterOption option, int requestId) {
        CppProxy.queryConversationListWithConfig(objectPtr, config, option, requestId);
    }

    static void queryConversationTotalUnreadCount(long objectPtr, ZIMGenConversationTotalUnreadCountQueryConfig config, int requestId) {
        CppProxy.queryConversationTotalUnreadCount(objectPtr, config, requestId);
    }

    /**
     * destructDuration is an int passed through unchanged; this layer sets no unit or limit. It
     * sits before conversationType, another int, so swapping the two compiles.
     */
    static void setConversationMessageDestructDuration(long objectPtr, int destructDuration, String conversationID, int conversationType, int requestId) {
        CppProxy.setConversationMessageDestructDuration(objectPtr, destructDuration, conversationID, conversationType, requestId);
    }

    /**
     * sendRoomMessage, sendGroupMessage and sendPeerMessage share one signature and differ only in
     * which native entry they reach. The conversation kind comes from the method chosen, whereas
     * sendMediaMessage and sendMessage take it as an explicit int.
     */
    static void sendRoomMessage(long objectPtr, ZIMGenMessage msg, String toConversationID, ZIMGenMessageSendConfig config, int requestId) {
        CppProxy.sendRoomMessage(objectPtr, msg, toConversationID, config, requestId);
    }

    static void sendGroupMessage(long objectPtr, ZIMGenMessage msg, String toConversationID, ZIMGenMessageSendConfig config, int requestId) {
        CppProxy.sendGroupMessage(objectPtr, msg, toConversationID, config, requestId);
    }

    static void sendPeerMessage(long objectPtr, ZIMGenMessage msg, String toConversationID, ZIMGenMessageSendConfig config, int requestId) {
        CppProxy.sendPeerMessage(objectPtr, msg, toConversationID, config, requestId);
    }

    /**
     * Adds an explicit conversationType int between the target ID and the send config, unlike the
     * three kind-specific senders above.
     */
    static void sendMediaMessage(long objectPtr, ZIMGenMessage msg, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int requestId) {
        CppProxy.sendMediaMessage(objectPtr, msg, toConversationID, conversationType, config, requestId);
    }

    /**
     * Same parameter list as sendMediaMessage, but routed to a different native entry, so the
     * method name alone selects the behaviour.
     */
    static void sendMessage(long objectPtr, ZIMGenMessage genMessage, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int requestId) {
        CppProxy.sendMessage(objectPtr, genMessage, toConversationID, conversationType, config, requestId);
    }

    /**
     * fileType is a plain int chosen by the caller; the message and the ZIMGenMediaDownloadConfig
     * are passed through untouched.
     */
    static void downloadMediaFile(long objectPtr, ZIMGenMessage msg, int fileType, ZIMGenMediaDownloadConfig config, int requestId) {
        CppProxy.downloadMediaFile(objectPtr, msg, fileType, config, requestId);
    }

    /**
     * Sends a message list together with the conversation it belongs to. Whether those messages
     * really belong to that conversationID is not checked in this layer.
     */
    static void sendMessageReceiptsRead(long objectPtr, java.util.ArrayList<ZIMGenMessage> genMessageList, String conversationID, int conversationType, int requestId) {
        CppProxy.sendMessageReceiptsRead(objectPtr, genMessageList, conversationID, conversationType, requestId);
    }

    static void queryMessageReceiptsInfo(long objectPtr, java.util.ArrayList<ZIMGenMessage> genMessageList, String conversationID, int conversationType, int requestId) {
        CppProxy.queryMessageReceiptsInfo(objectPtr, genMessageList, conversationID, conversationType, requestId);
    }

    /**
     * The sender is named by an explicit senderUserID String, placed after the conversation pair
     * and before the requestId.
     */
    static void insertMessageToLocalDB(long objectPtr, ZIMGenMessage message, String conversationID, int conversationType, String senderUserID, int requestId) {
        CppProxy.insertMessageToLocalDB(objectPtr, message, conversationID, conversationType, senderUserID, requestId);
    }

    /**
     * Paging or ordering options, if any, ride in ZIMGenMessageQueryConfig; this wrapper adds
     * nothing to them.
     */
    static void queryHistoryMessage(long objectPtr, String conversationID, int conversationType, ZIMGenMessageQueryConfig config, int requestId) {
        CppProxy.queryHistoryMessage(objectPtr, conversationID, conversationType, config, requestId);
    }

    /**
     * Takes no separate conversation ID or type, unlike deleteMessages, so only the message object
     * and config identify what is sent.
     */
    static void revokeMessage(long objectPtr, ZIMGenMessage message, ZIMGenMessageRevokeConfig config, int requestId) {
        CppProxy.revokeMessage(objectPtr, message, config, requestId);
    }

    /**
     * Takes a list of messages plus the conversation pair and a delete config. deleteAllMessage
     * and deleteAllConversationMessages reuse the same ZIMGenMessageDeleteConfig type.
     */
    static void deleteMessages(long objectPtr, java.util.ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int requestId) {
        CppProxy.deleteMessages(objectPtr, messageList, conversationID, conversationType, config, requestId);
    }

    /**
     * Note the singular Message in this name against the plural deleteMessages above; this one
     * takes no message list, only the conversation pair.
     */
    static void deleteAllMessage(long objectPtr, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int requestId) {
        CppProxy.deleteAllMessage(objectPtr, conversationID, conversationType, config, requestId);
    }

    /**
     * Takes no conversation at all, just the shared delete config and requestId.
     */
    static void deleteAllConversationMessages(long objectPtr, ZIMGenMessageDeleteConfig config, int requestId) {
        CppProxy.deleteAllConversationMessages(objectPtr, config, requestId);
    }

    /**
     * The new data comes before the message here, the reverse of most message methods, where the
     * message object leads.
     */
    static void updateMessageLocalExtendedData(long objectPtr, String localExtendedData, ZIMGenMessage genMessage, int requestId) {
        CppProxy.updateMessageLocalExtendedData(objectPtr, localExtendedData, genMessage, requestId);
    }

    /**
     * reactionType is a free String forwarded as given; adding a reaction takes a config, while
     * deleting one below does not.
     */
    static void addMessageReaction(long objectPtr, String reactionType, ZIMGenMessage genMessage, ZIMGenMessageReactionAddConfig config, int requestId) {
        CppProxy.addMessageReaction(objectPtr, reactionType, genMessage, config, requestId);
    }

    static void deleteMessageReaction(long objectPtr, String reactionType, ZIMGenMessage genMessage, int requestId) {
        CppProxy.deleteMessageReaction(objectPtr, reactionType, genMessage, requestId);
    }

    /**
     * Removes all reactions for one message, so unlike deleteMessageReaction it takes no
     * reactionType.
     */
    static void deleteMessageAllReactions(long objectPtr, ZIMGenMessage genMessage, int requestId) {
        CppProxy.deleteMessageAllReactions(objectPtr, genMessage, requestId);
    }

    /**
     * The user listing for reactions is driven by a ZIMGenMessageReactionUserQueryConfig.
     */
    static void queryMessageReactionUserList(long objectPtr, ZIMGenMessage genMessage, ZIMGenMessageReactionUserQueryConfig config, int requestId) {
        CppProxy.queryMessageReactionUserList(objectPtr, genMessage, config, requestId);
    }

    /**
     * Needs only the message object and requestId.
     */
    static void queryCombineMessage(long objectPtr, ZIMGenMessage message, int requestId) {
        CppProxy.queryCombineMessage(objectPtr, message, requestId);
    }

    /**
     * Takes two ZIMGenMessage arguments, the new message first and the replied-to message second;
     * the two have the same type, so swapping them compiles.
     */
    static void replyMessage(long objectPtr, ZIMGenMessage message, ZIMGenMessage repliedMessage, ZIMGenMessageSendConfig config, int requestId) {
        CppProxy.replyMessage(objectPtr, message, repliedMessage, config, requestId);
    }

    /**
     * The message whose replies are listed is passed first, then a ZIMGenRepliedListQueryConfig.
     */
    static void queryRepliedMessageList(long objectPtr, ZIMGenMessage message, ZIMGenRepliedListQueryConfig config, int requestId) {
        CppProxy.queryRepliedMessageList(objectPtr, message, config, requestId);
    }

    /**
     * messageSeqs is a boxed ArrayList<Long>, so it can hold null elements; this layer does not
     * filter them before the native call.
     */
    static void queryMessages(long objectPtr, java.util.ArrayList<Long> messageSeqs, String conversationID, int conversationType, int requestId) {
        CppProxy.queryMessages(objectPtr, messageSeqs, conversationID, conversationType, requestId);
    }

    /**
     * Passes only the message and an edit config, with no separate conversation pair.
     */
    static void editMessage(long objectPtr, ZIMGenMessage genMessage, ZIMGenMessageEditConfig config, int requestId) {
        CppProxy.editMessage(objectPtr, genMessage, config, requestId);
    }

    /**
     * Takes the in-flight message object together with a ZIMGenSendingMessageCancelConfig.
     */
    static void cancelSendingMessage(long objectPtr, ZIMGenMessage message, ZIMGenSendingMessageCancelConfig config, int requestId) {
        CppProxy.cancelSendingMessage(objectPtr, message, config, requestId);
    }

    /**
     * One method both pins and unpins, chosen by isPinned. The config object follows the flag.
     */
    static void pinMessage(long objectPtr, ZIMGenMessage message, boolean isPinned, ZIMGenPinMessageConfig config, int requestId) {
        CppProxy.pinMessage(objectPtr, message, isPinned, config, requestId);
    }

    /**
     * Addresses the conversation by the usual ID and type pair.
     */
    static void queryPinnedMessageList(long objectPtr, String conversationID, int conversationType, int requestId) {
        CppProxy.queryPinnedMessageList(objectPtr, conversationID, conversationType, requestId);
    }

    /**
     * Searches within one conversation pair, while searchGlobalLocalMessages below uses the same
     * ZIMGenMessageSearchConfig type with no conversation arguments.
     */
    static void searchLocalMessages(long objectPtr, String conversationID, int conversationType, ZIMGenMessageSearchConfig config, int requestId) {
        CppProxy.searchLocalMessages(objectPtr, conversationID, conversationType, config, requestId);
    }

    /**
     * Takes a conversation search config only.
     */
    static void searchLocalConversations(long objectPtr, ZIMGenConversationSearchConfig config, int requestId) {
        CppProxy.searchLocalConversations(objectPtr, config, requestId);
    }

    /**
     * Same config type as searchLocalMessages, minus the conversation ID and type.
     */
    static void searchGlobalLocalMessages(long objectPtr, ZIMGenMessageSearchConfig config, int requestId) {
        CppProxy.searchGlobalLocalMessages(objectPtr, config, requestId);
    }

    /**
     * Takes config before roomInfo, while enterRoom and switchRoom put roomInfo first. The two
     * types differ, so a swapped call fails to compile rather than misrouting.
     */
    static void createRoom(long objectPtr, ZIMGenRoomAdvancedConfig config, ZIMGenRoomInfo roomInfo, int requestId) {
        CppProxy.createRoom(objectPtr, config, roomInfo, requestId);
    }

    /**
     * Same two objects as createRoom but in the opposite order: roomInfo leads.
     */
    static void enterRoom(long objectPtr, ZIMGenRoomInfo roomInfo, ZIMGenRoomAdvancedConfig config, int requestId) {
        CppProxy.enterRoom(objectPtr, roomInfo, config, requestId);
    }

    /**
     * Only a roomID String is passed, with no room info or advanced config.
     */
    static void joinRoom(long objectPtr, String roomID, int requestId) {
        CppProxy.joinRoom(objectPtr, roomID, requestId);
    }

    /**
     * The source room is named by a bare fromRoomID String, while the target is a full
     * ZIMGenRoomInfo. The isCreateWhenRoomNotExisted flag sits between the target and the config.
     */
    static void switchRoom(long objectPtr, String fromRoomID, ZIMGenRoomInfo toRoomInfo, boolean isCreateWhenRoomNotExisted, ZIMGenRoomAdvancedConfig config, int requestId) {
        CppProxy.switchRoom(objectPtr, fromRoomID, toRoomInfo, isCreateWhenRoomNotExisted, config, requestId);
    }

    static void leaveRoom(long objectPtr, String roomID, int requestId) {
        CppProxy.leaveRoom(objectPtr, roomID, requestId);
    }

    /**
     * Takes no room ID; only the handle and requestId cross.
     */
    static void leaveAllRoom(long objectPtr, int requestId) {
        CppProxy.leaveAllRoom(objectPtr, requestId);
    }

    /**
     * Lists members of one room through a ZIMGenRoomMemberQueryConfig.
     */
    static void queryRoomMemberList(long objectPtr, String roomID, ZIMGenRoomMemberQueryConfig config, int requestId) {
        CppProxy.queryRoomMemberList(objectPtr, roomID, config, requestId);
    }

    static void queryRoomOnlineMemberCount(long objectPtr, String roomID, int requestId) {
        CppProxy.queryRoomOnlineMemberCount(objectPtr, roomID, requestId);
    }

    /**
     * Keys and values are both Strings in a HashMap. An empty map or null values are forwarded as
     * is, with no filtering here.
     */
    static void setRoomAttributes(long objectPtr, java.util.HashMap<String, String> roomAttributes, String roomID, ZIMGenRoomAttributesSetConfig config, int requestId) {
        CppProxy.setRoomAttributes(objectPtr, roomAttributes, roomID, config, requestId);
    }

    /**
     * Deletes by key list from one room; an empty key list is not rejected here.
     */
    static void deleteRoomAttributes(long objectPtr, java.util.ArrayList<String> keys, String roomID, ZIMGenRoomAttributesDeleteConfig config, int requestId) {
        CppProxy.deleteRoomAttributes(objectPtr, keys, roomID, config, requestId);
    }

    /**
     * beginRoomAttributesBatchOperation and endRoomAttributesBatchOperation are separate calls on
     * the same roomID. This layer keeps no record of an open batch, so pairing begin with end is
     * left to the caller.
     */
    static void beginRoomAttributesBatchOperation(long objectPtr, String roomID, ZIMGenRoomAttributesBatchOperationConfig config, int requestId) {
        CppProxy.beginRoomAttributesBatchOperation(objectPtr, roomID, config, requestId);
    }

    /**
     * Takes only the roomID, with no config, to close what the matching begin call opened for that
     * room.
     */
    static void endRoomAttributesBatchOperation(long objectPtr, String roomID, int requestId) {
        CppProxy.endRoomAttributesBatchOperation(objectPtr, roomID, requestId);
    }

    static void queryRoomAllAttributes(long objectPtr, String roomID, int requestId) {
        CppProxy.queryRoomAllAttributes(objectPtr, roomID, requestId);
    }

    /**
     * One attributes map is sent together with a list of member IDs and the roomID.
     */
    static void setRoomMembersAttributes(long objectPtr, java.util.HashMap<String, String> attributes, java.util.ArrayList<String> memberUserIDs, String roomID, ZIMGenRoomMemberAttributesSetConfig config, int requestId) {
        CppProxy.setRoomMembersAttributes(objectPtr, attributes, memberUserIDs, roomID, config, requestId);
    }

    /**
     * The member list comes before roomID, matching setRoomMembersAttributes.
     */
    static void queryRoomMembersAttributes(long objectPtr, java.util.ArrayList<String> memberUserIDs, String roomID, int requestId) {
        CppProxy.queryRoomMembersAttributes(objectPtr, memberUserIDs, roomID, requestId);
    }

    static void queryRoomMemberAttributesList(long objectPtr, String memberUserID, ZIMGenRoomMemberAttributesQueryConfig config, int requestId) {
        CppProxy.queryRoomMemberAttributesList(objectPtr, memberUserID, config, requestId);
    }

    /**
     * Same argument order as queryRoomMembersAttributes: user list first, roomID after.
     */
    static void queryRoomMembers(long objectPtr, java.util.ArrayList<String> userIDs, String roomID, int requestId) {
        CppProxy.queryRoomMembers(objectPtr, userIDs, roomID, requestId);
    }

    /**
     * The initial member list is passed separately from ZIMGenGroupInfo, between it and the
     * advanced config.
     */
    static void createGroup(long objectPtr, ZIMGenGroupInfo groupInfo, java.util.ArrayList<String> userIDs, ZIMGenGroupAdvancedConfig config, int requestId) {
        CppProxy.createGroup(objectPtr, groupInfo, userIDs, config, requestId);
    }

    /**
     * dismissGroup, joinGroup and leaveGroup each take only a groupID String.
     */
    static void dismissGroup(long objectPtr, String groupID, int requestId) {
        CppProxy.dismissGroup(objectPtr, groupID, requestId);
    }

    static void joinGroup(long objectPtr, String groupID, int requestId) {
        CppProxy.joinGroup(objectPtr, groupID, requestId);
    }

    static void leaveGroup(long objectPtr, String groupID, int requestId) {
        CppProxy.leaveGroup(objectPtr, groupID, requestId);
    }

    /**
     * For group member operations, the user list leads and groupID trails; the same holds for
     * kickGroupMembers.
     */
    static void inviteUsersIntoGroup(long objectPtr, java.util.ArrayList<String> userIDs, String groupID, int requestId) {
        CppProxy.inviteUsersIntoGroup(objectPtr, userIDs, groupID, requestId);
    }

    static void kickGroupMembers(long objectPtr, java.util.ArrayList<String> userIDs, String groupID, int requestId) {
        CppProxy.kickGroupMembers(objectPtr, userIDs, groupID, requestId);
    }

    /**
     * forUserID and groupID are both Strings, so swapping them compiles and sends the group ID as
     * the new owner.
     */
    static void transferGroupOwner(long objectPtr, String forUserID, String groupID, int requestId) {
        CppProxy.transferGroupOwner(objectPtr, forUserID, groupID, requestId);
    }

    /**
     * The group field updates through updateGroupNotice put the new value first and groupID
     * second. Both are Strings, so a swapped call still compiles.
     */
    static void updateGroupName(long objectPtr, String groupName, String groupID, int requestId) {
        CppProxy.updateGroupName(objectPtr, groupName, groupID, requestId);
    }

    static void updateGroupAvatarUrl(long objectPtr, String groupAvatarUrl, String groupID, int requestId) {
        CppProxy.updateGroupAvatarUrl(objectPtr, groupAvatarUrl, groupID, requestId);
    }

    static void updateGroupAlias(long objectPtr, String alias, String groupID, int requestId) {
        CppProxy.updateGroupAlias(objectPtr, alias, groupID, requestId);
    }

    static void updateGroupNotice(long objectPtr, String notice, String groupID, int requestId) {
        CppProxy.updateGroupNotice(objectPtr, notice, groupID, requestId);
    }

    /**
     * The three mode setters pass mode as a plain int with no range check; each reaches its own
     * native entry.
     */
    static void updateGroupJoinMode(long objectPtr, int mode, String groupID, int requestId) {
        CppProxy.updateGroupJoinMode(objectPtr, mode, groupID, requestId);
    }

    static void updateGroupInviteMode(long objectPtr, int mode, String groupID, int requestId) {
        CppProxy.updateGroupInviteMode(objectPtr, mode, groupID, requestId);
    }

    static void updateGroupBeInviteMode(long objectPtr, int mode, String groupID, int requestId) {
        CppProxy.updateGroupBeInviteMode(objectPtr, mode, groupID, requestId);
    }

    /**
     * The applicant sends with only a groupID and a config. The accept and reject calls that
     * follow name the applicant with forUserID.
     */
    static void sendGroupJoinApplication(long objectPtr, String groupID, ZIMGenGroupJoinApplicationSendConfig config, int requestId) {
        CppProxy.sendGroupJoinApplication(objectPtr, groupID, config, requestId);
    }

    static void acceptGroupJoinApplication(long objectPtr, String forUserID, String groupID, ZIMGenGroupJoinApplicationAcceptConfig config, int requestId) {
        CppProxy.acceptGroupJoinApplication(objectPtr, forUserID, groupID, config, requestId);
    }

    static void rejectGroupJoinApplication(long objectPtr, String forUserID, String groupID, ZIMGenGroupJoinApplicationRejectConfig config, int requestId) {
        CppProxy.rejectGroupJoinApplication(objectPtr, forUserID, groupID, config, requestId);
    }

    /**
     * Invitations go to a user list, and the accept and reject calls below name the inviter with
     * fromUserID rather than forUserID.
     */
    static void sendGroupInviteApplications(long objectPtr, java.util.ArrayList<String> userIDs, String groupID, ZIMGenGroupInviteApplicationSendConfig config, int requestId) {
        CppProxy.sendGroupInviteApplications(objectPtr, userIDs, groupID, config, requestId);
    }

    static void acceptGroupInviteApplication(long objectPtr, String fromUserID, String groupID, ZIMGenGroupInviteApplicationAcceptConfig config, int requestId) {
        CppProxy.acceptGroupInviteApplication(objectPtr, fromUserID, groupID, config, requestId);
    }

    static void rejectGroupInviteApplication(long objectPtr, String fromUserID, String groupID, ZIMGenGroupInviteApplicationRejectConfig config, int requestId) {
        CppProxy.rejectGroupInviteApplication(objectPtr, fromUserID, groupID, config, requestId);
    }

    /**
     * One config-driven query, with no group ID.
     */
    static void queryGroupApplicationList(long objectPtr, ZIMGenGroupApplicationListQueryConfig config, int requestId) {
        CppProxy.queryGroupApplicationList(objectPtr, config, requestId);
    }

    /**
     * isMute covers both muting and unmuting the whole group; muteGroupMemberList applies the same
     * flag to a user list.
     */
    static void muteGroup(long objectPtr, boolean isMute, String groupID, ZIMGenGroupMuteConfig config, int requestId) {
        CppProxy.muteGroup(objectPtr, isMute, groupID, config, requestId);
    }

    static void muteGroupMemberList(long objectPtr, boolean isMute, java.util.ArrayList<String> userIDs, String groupID, ZIMGenGroupMemberMuteConfig config, int requestId) {
        CppProxy.muteGroupMemberList(objectPtr, isMute, userIDs, groupID, config, requestId);
    }

    /**
     * Lists muted members of one group through a ZIMGenGroupMemberMutedListQueryConfig.
     */
    static void queryGroupMemberMutedList(long objectPtr, String groupID, ZIMGenGroupMemberMutedListQueryConfig config, int requestId) {
        CppProxy.queryGroupMemberMutedList(objectPtr, groupID, config, requestId);
    }

    static void queryGroupInfo(long objectPtr, String groupID, int requestId) {
        CppProxy.queryGroupInfo(objectPtr, groupID, requestId);
    }

    /**
     * Unlike setRoomAttributes, group attribute calls take no config object, only the map, the
     * groupID and the requestId.
     */
    static void setGroupAttributes(long objectPtr, java.util.HashMap<String, String> groupAttributes, String groupID, int requestId) {
        CppProxy.setGroupAttributes(objectPtr, groupAttributes, groupID, requestId);
    }

    static void deleteGroupAttributes(long objectPtr, java.util.ArrayList<String> keys, String groupID, int requestId) {
        CppProxy.deleteGroupAttributes(objectPtr, keys, groupID, requestId);
    }

    /**
     * Queries selected keys, while queryGroupAllAttributes takes no key list.
     */
    static void queryGroupAttributes(long objectPtr, java.util.ArrayList<String> keys, String groupID, int requestId) {
        CppProxy.queryGroupAttributes(objectPtr, keys, groupID, requestId);
    }

    static void queryGroupAllAttributes(long objectPtr, String groupID, int requestId) {
        CppProxy.queryGroupAllAttributes(objectPtr, groupID, requestId);
    }

    /**
     * role is a plain int placed before forUserID and groupID.
     */
    static void setGroupMemberRole(long objectPtr, int role, String forUserID, String groupID, int requestId) {
        CppProxy.setGroupMemberRole(objectPtr, role, forUserID, groupID, requestId);
    }

    /**
     * The nickname, forUserID and groupID are three Strings in a row, so any reordering compiles.
     */
    static void setGroupMemberNickname(long objectPtr, String nickname, String forUserID, String groupID, int requestId) {
        CppProxy.setGroupMemberNickname(objectPtr, nickname, forUserID, groupID, requestId);
    }

    static void queryGroupMemberInfo(long objectPtr, String forUserID, String groupID, int requestId) {
        CppProxy.queryGroupMemberInfo(objectPtr, forUserID, groupID, requestId);
    }

    /**
     * Takes no count or config, while queryGroupListByCount adds an int count and a
     * ZIMGenGroupListQueryConfig.
     */
    static void queryGroupList(long objectPtr, int requestId) {
        CppProxy.queryGroupList(objectPtr, requestId);
    }

    /**
     * count is forwarded as given, so zero or negative values are not caught in this layer.
     */
    static void queryGroupListByCount(long objectPtr, int count, ZIMGenGroupListQueryConfig config, int requestId) {
        CppProxy.queryGroupListByCount(objectPtr, count, config, requestId);
    }

    /**
     * queryGroupMemberList takes a query config, while queryGroupMemberCount below needs only the
     * groupID.
     */
    static void queryGroupMemberList(long objectPtr, String groupID, ZIMGenGroupMemberQueryConfig config, int requestId) {
        CppProxy.queryGroupMemberList(objectPtr, groupID, config, requestId);
    }

    static void queryGroupMemberCount(long objectPtr, String groupID, int requestId) {
        CppProxy.queryGroupMemberCount(objectPtr, groupID, requestId);
    }

    /**
     * The read and unread variants share ZIMGenGroupMessageReceiptMemberQueryConfig.
     * queryGroupMessageReceiptMemberList instead takes an int receiptStatus and a different config
     * type.
     */
    static void queryGroupMessageReceiptReadMemberList(long objectPtr, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int requestId) {
        CppProxy.queryGroupMessageReceiptReadMemberList(objectPtr, message, groupID, config, requestId);
    }

    static void queryGroupMessageReceiptUnReadMemberList(long objectPtr, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int requestId) {
        CppProxy.queryGroupMessageReceiptUnReadMemberList(objectPtr, message, groupID, config, requestId);
    }

    /**
     * receiptStatus is an int inserted between groupID and the config; it is forwarded with no
     * range check.
     */
    static void queryGroupMessageReceiptMemberList(long objectPtr, ZIMGenMessage message, String groupID, int receiptStatus, ZIMGenGroupMessageReceiptMemberListQueryConfig config, int requestId) {
        CppProxy.queryGroupMessageReceiptMemberList(objectPtr, message, groupID, receiptStatus, config, requestId);
    }

    /**
     * Takes only a group search config; searchGroupMembers adds a groupID before its own config.
     */
    static void searchGroups(long objectPtr, ZIMGenGroupSearchConfig config, int requestId) {
        CppProxy.searchGroups(objectPtr, config, requestId);
    }

    static void searchGroupMembers(long objectPtr, String groupID, ZIMGenGroupMemberSearchConfig config, int requestId) {
        CppProxy.searchGroupMembers(objectPtr, groupID, config, requestId);
    }

    /**
     * Starts a call from a user list with no callID, whereas the call methods that follow address
     * an existing call by its callID String.
     */
    static void callInvite(long objectPtr, java.util.ArrayList<String> userIDs, ZIMGenCallInviteConfig config, int requestId) {
        CppProxy.callInvite(objectPtr, userIDs, config, requestId);
    }

    /**
     * callID comes first and the user list second here, but callCancel below reverses that order.
     */
    static void callingInvite(long objectPtr, String callID, java.util.ArrayList<String> userIDs, ZIMGenCallingInviteConfig config, int requestId) {
        CppProxy.callingInvite(objectPtr, callID, userIDs, config, requestId);
    }

    /**
     * callJoin, callQuit and callEnd share one shape: a callID and a call-specific config object.
     */
    static void callJoin(long objectPtr, String callID, ZIMGenCallJoinConfig config, int requestId) {
        CppProxy.callJoin(objectPtr, callID, config, requestId);
    }

    static void callQuit(long objectPtr, String callID, ZIMGenCallQuitConfig config, int requestId) {
        CppProxy.callQuit(objectPtr, callID, config, requestId);
    }

    static void callEnd(long objectPtr, String callID, ZIMGenCallEndConfig config, int requestId) {
        CppProxy.callEnd(objectPtr, callID, config, requestId);
    }

    /**
     * Lists calls through a ZIMGenQueryCallListConfig, with no callID.
     */
    static void queryCallList(long objectPtr, ZIMGenQueryCallListConfig config, int requestId) {
        CppProxy.queryCallList(objectPtr, config, requestId);
    }

    /**
     * The user list (named users) precedes callID, the reverse of callingInvite.
     */
    static void callCancel(long objectPtr, java.util.ArrayList<String> users, String callID, ZIMGenCallCancelConfig config, int requestId) {
        CppProxy.callCancel(objectPtr, users, callID, config, requestId);
    }

    /**
     * callAccept and callReject take a callID and their own config type.
     */
    static void callAccept(long objectPtr, String callID, ZIMGenCallAcceptConfig config, int requestId) {
        CppProxy.callAccept(objectPtr, callID, config, requestId);
    }

    static void callReject(long objectPtr, String callID, ZIMGenCallRejectConfig config, int requestId) {
        CppProxy.callReject(objectPtr, callID, config, requestId);
    }

    /**
     * Clearing and querying the local file cache each take one config object and no identifiers.
     */
    static void clearLocalFileCache(long objectPtr, ZIMGenFileCacheClearConfig config, int requestId) {
        CppProxy.clearLocalFileCache(objectPtr, config, requestId);
    }

    static void queryLocalFileCache(long objectPtr, ZIMGenFileCacheQueryConfig config, int requestId) {
        CppProxy.queryLocalFileCache(objectPtr, config, requestId);
    }

    /**
     * addFriend and sendFriendApplication take the same userID and config shape but separate
     * config types and native entries.
     */
    static void addFriend(long objectPtr, String userID, ZIMGenFriendAddConfig config, int requestId) {
        CppProxy.addFriend(objectPtr, userID, config, requestId);
    }

    static void sendFriendApplication(long objectPtr, String userID, ZIMGenFriendApplicationSendConfig config, int requestId) {
        CppProxy.sendFriendApplication(objectPtr, userID, config, requestId);
    }

    /**
     * Deleting and checking friends work on a user list plus a config.
     */
    static void deleteFriends(long objectPtr, java.util.ArrayList<String> userIDs, ZIMGenFriendDeleteConfig config, int requestId) {
        CppProxy.deleteFriends(objectPtr, userIDs, config, requestId);
    }

    static void checkFriendsRelation(long objectPtr, java.util.ArrayList<String> userIDs, ZIMGenFriendCheckConfig config, int requestId) {
        CppProxy.checkFriendsRelation(objectPtr, userIDs, config, requestId);
    }

    /**
     * The alias String precedes userID, another String, so a swapped call compiles.
     */
    static void updateFriendAlias(long objectPtr, String alias, String userID, int requestId) {
        CppProxy.updateFriendAlias(objectPtr, alias, userID, requestId);
    }

    /**
     * Sends a String-to-String HashMap for one userID, with no config object.
     */
    static void updateFriendAttributes(long objectPtr, java.util.HashMap<String, String> attributes, String userID, int requestId) {
        CppProxy.updateFriendAttributes(objectPtr, attributes, userID, requestId);
    }

    static void queryFriendsInfo(long objectPtr, java.util.ArrayList<String> userIDs, int requestId) {
        CppProxy.queryFriendsInfo(objectPtr, userIDs, requestId);
    }

    /**
     * Accepting and rejecting a friend application both name the applicant by userID and take
     * their own config type.
     */
    static void acceptFriendApplication(long objectPtr, String userID, ZIMGenFriendApplicationAcceptConfig config, int requestId) {
        CppProxy.acceptFriendApplication(objectPtr, userID, config, requestId);
    }

    static void rejectFriendApplication(long objectPtr, String userID, ZIMGenFriendApplicationRejectConfig config, int requestId) {
        CppProxy.rejectFriendApplication(objectPtr, userID, config, requestId);
    }

    /**
     * Both friend list queries are driven solely by their config objects.
     */
    static void queryFriendList(long objectPtr, ZIMGenFriendListQueryConfig config, int requestId) {
        CppProxy.queryFriendList(objectPtr, config, requestId);
    }

    static void queryFriendApplicationList(long objectPtr, ZIMGenFriendApplicationListQueryConfig config, int requestId) {
        CppProxy.queryFriendApplicationList(objectPtr, config, requestId);
    }

    /**
     * Adding to and removing from the blacklist take bare user lists with no config.
     */
    static void addUsersToBlacklist(long objectPtr, java.util.ArrayList<String> userIDs, int requestId) {
        CppProxy.addUsersToBlacklist(objectPtr, userIDs, requestId);
    }

    static void removeUsersFromBlacklist(long objectPtr, java.util.ArrayList<String> userIDs, int requestId) {
        CppProxy.removeUsersFromBlacklist(objectPtr, userIDs, requestId);
    }

    static void queryBlacklist(long objectPtr, ZIMGenBlacklistQueryConfig config, int requestId) {
        CppProxy.queryBlacklist(objectPtr, config, requestId);
    }

    /**
     * Checks one userID; unlike queryBlacklist, it takes no config.
     */
    static void checkUserIsInBlacklist(long objectPtr, String userID, int requestId) {
        CppProxy.checkUserIsInBlacklist(objectPtr, userID, requestId);
    }

    /**
     * Searches friends through a ZIMGenFriendSearchConfig only.
     */
    static void searchLocalFriends(long objectPtr, ZIMGenFriendSearchConfig config, int requestId) {
        CppProxy.searchLocalFriends(objectPtr, config, requestId);
    }

    /**
     * Takes communityInfo first and config second, the reverse of createRoom's order.
     */
    static void createCommunity(long objectPtr, ZIMGenCommunityInfo communityInfo, ZIMGenCommunityCreateConfig config, int requestId) {
        CppProxy.createCommunity(objectPtr, communityInfo, config, requestId);
    }

    /**
     * dismissCommunity, joinCommunity and leaveCommunity each take only the communityID.
     */
    static void dismissCommunity(long objectPtr, String communityID, int requestId) {
        CppProxy.dismissCommunity(objectPtr, communityID, requestId);
    }

    static void joinCommunity(long objectPtr, String communityID, int requestId) {
        CppProxy.joinCommunity(objectPtr, communityID, requestId);
    }

    static void leaveCommunity(long objectPtr, String communityID, int requestId) {
        CppProxy.leaveCommunity(objectPtr, communityID, requestId);
    }

    /**
     * count (int) and nextFlag (long) are primitives passed straight through with no bounds check;
     * there is no config object for this query.
     */
    static void queryCommunityList(long objectPtr, int count, long nextFlag, int requestId) {
        CppProxy.queryCommunityList(objectPtr, count, nextFlag, requestId);
    }

    /**
     * The community field updates through updateCommunityNotice follow the group pattern: the new
     * value first, communityID second, both Strings.
     */
    static void updateCommunityName(long objectPtr, String communityName, String communityID, int requestId) {
        CppProxy.updateCommunityName(objectPtr, communityName, communityID, requestId);
    }

    static void updateCommunityAvatarUrl(long objectPtr, String communityAvatarUrl, String communityID, int requestId) {
        CppProxy.updateCommunityAvatarUrl(objectPtr, communityAvatarUrl, communityID, requestId);
    }

    static void updateCommunityNotice(long objectPtr, String communityNotice, String communityID, int requestId) {
        CppProxy.updateCommunityNotice(objectPtr, communityNotice, communityID, requestId);
    }

    /**
     * Attributes are a String-to-String HashMap, deleted later by key list through
     * deleteCommunityAttributes.
     */
    static void setCommunityAttributes(long objectPtr, java.util.HashMap<String, String> communityAttributes, String communityID, int requestId) {
        CppProxy.setCommunityAttributes(objectPtr, communityAttributes, communityID, requestId);
    }

    static void deleteCommunityAttributes(long objectPtr, java.util.ArrayList<String> keys, String communityID, int requestId) {
        CppProxy.deleteCommunityAttributes(objectPtr, keys, communityID, requestId);
    }

    /**
     * status is an int placed before communityID.
     */
    static void setCommunityNotificationStatus(long objectPtr, int status, String communityID, int requestId) {
        CppProxy.setCommunityNotificationStatus(objectPtr, status, communityID, requestId);
    }

    static void queryCommunityInfo(long objectPtr, String communityID, int requestId) {
        CppProxy.queryCommunityInfo(objectPtr, communityID, requestId);
    }

    /**
     * The invite and kick calls put the user list before communityID.
     */
    static void inviteUsersIntoCommunity(long objectPtr, java.util.ArrayList<String> userIDs, String communityID, int requestId) {
        CppProxy.inviteUsersIntoCommunity(objectPtr, userIDs, communityID, requestId);
    }

    static void kickCommunityMembers(long objectPtr, java.util.ArrayList<String> userIDs, String communityID, int requestId) {
        CppProxy.kickCommunityMembers(objectPtr, userIDs, communityID, requestId);
    }

    /**
     * role is an int followed by two Strings, forUserID and communityID.
     */
    static void updateCommunityMemberRole(long objectPtr, int role, String forUserID, String communityID, int requestId) {
        CppProxy.updateCommunityMemberRole(objectPtr, role, forUserID, communityID, requestId);
    }

    static void transferCommunityOwner(long objectPtr, String forUserID, String communityID, int requestId) {
        CppProxy.transferCommunityOwner(objectPtr, forUserID, communityID, requestId);
    }

    /**
     * communityID comes before count here, so its parameter order differs from queryCommunityList.
     */
    static void queryCommunityMemberList(long objectPtr, String communityID, int count, ZIMGenCommunityMemberListQueryConfig config, int requestId) {
        CppProxy.queryCommunityMemberList(objectPtr, communityID, count, config, requestId);
    }

    /**
     * communityID precedes the user list, the reverse of inviteUsersIntoCommunity and
     * kickCommunityMembers.
     */
    static void queryCommunityMembers(long objectPtr, String communityID, java.util.ArrayList<String> userIDs, int requestId) {
        CppProxy.queryCommunityMembers(objectPtr, communityID, userIDs, requestId);
    }

    /**
     * Creates a channel from a ZIMGenCommunityChannelInfo and a create config; no communityID
     * argument appears.
     */
    static void createCommunityChannel(long objectPtr, ZIMGenCommunityChannelInfo channelInfo, ZIMGenCommunityChannelCreateConfig config, int requestId) {
        CppProxy.createCommunityChannel(objectPtr, channelInfo, config, requestId);
    }

    /**
     * Channel calls name the channel first and the community second, and both are Strings.
     */
    static void dismissCommunityChannel(long objectPtr, String channelID, String communityID, int requestId) {
        CppProxy.dismissCommunityChannel(objectPtr, channelID, communityID, requestId);
    }

    /**
     * The channel field updates pass three Strings in a row (value, channelID, communityID), so
     * any permutation compiles.
     */
    static void updateCommunityChannelName(long objectPtr, String channelName, String channelID, String communityID, int requestId) {
        CppProxy.updateCommunityChannelName(objectPtr, channelName, channelID, communityID, requestId);
    }

    static void updateCommunityChannelAvatarUrl(long objectPtr, String channelAvatarUrl, String channelID, String communityID, int requestId) {
        CppProxy.updateCommunityChannelAvatarUrl(objectPtr, channelAvatarUrl, channelID, communityID, requestId);
    }

    static void updateCommunityChannelNotice(long objectPtr, String channelNotice, String channelID, String communityID, int requestId) {
        CppProxy.updateCommunityChannelNotice(objectPtr, channelNotice, channelID, communityID, requestId);
    }

    /**
     * The channel attribute map goes with the same channelID and communityID pair.
     */
    static void setCommunityChannelAttributes(long objectPtr, java.util.HashMap<String, String> channelAttributes, String channelID, String communityID, int requestId) {
        CppProxy.setCommunityChannelAttributes(objectPtr, channelAttributes, channelID, communityID, requestId);
    }

    static void deleteCommunityChannelAttributes(long objectPtr, java.util.ArrayList<String> keys, String channelID, String communityID, int requestId) {
        CppProxy.deleteCommunityChannelAttributes(objectPtr, keys, channelID, communityID, requestId);
    }

    /**
     * Takes a list of channel IDs scoped to one community.
     */
    static void queryCommunityChannelsInfo(long objectPtr, java.util.ArrayList<String> channelIDs, String communityID, int requestId) {
        CppProxy.queryCommunityChannelsInfo(objectPtr, channelIDs, communityID, requestId);
    }

    /**
     * Same count and nextFlag primitives as queryCommunityList, now after a communityID.
     */
    static void queryCommunityChannelList(long objectPtr, String communityID, int count, long nextFlag, int requestId) {
        CppProxy.queryCommunityChannelList(objectPtr, communityID, count, nextFlag, requestId);
    }

    /**
     * muteCommunityMembers and muteCommunityChannels share one shape: the isMute flag, then an ID
     * list, the communityID and a config.
     */
    static void muteCommunityMembers(long objectPtr, boolean isMute, java.util.ArrayList<String> userIDs, String communityID, ZIMGenCommunityMemberMuteConfig config, int requestId) {
        CppProxy.muteCommunityMembers(objectPtr, isMute, userIDs, communityID, config, requestId);
    }

    static void muteCommunityChannels(long objectPtr, boolean isMute, java.util.ArrayList<String> channelIDs, String communityID, ZIMGenCommunityChannelMuteConfig config, int requestId) {
        CppProxy.muteCommunityChannels(objectPtr, isMute, channelIDs, communityID, config, requestId);
    }

    /**
     * Like the other setup calls from here to the end of the wrapper list, this takes no objectPtr
     * and no requestId. key and value are both Strings, so swapped arguments compile.
     */
    static void setAdvancedConfig(String key, String value) {
        CppProxy.setAdvancedConfig(key, value);
    }

    /**
     * logSize is a long forwarded with no range check; logPath is passed as given.
     */
    static void setLogConfig(String logPath, long logSize) {
        CppProxy.setLogConfig(logPath, logSize);
    }

    /**
     * Only cacheDir crosses; this layer neither creates the directory nor checks it.
     */
    static void setCacheConfig(String cacheDir) {
        CppProxy.setCacheConfig(cacheDir);
    }

    /**
     * The pushID String is forwarded without a handle.
     */
    static void setPushID(String pushID) {
        CppProxy.setPushID(pushID);
    }

    /**
     * The only setup call that returns a result: the boolean comes straight from native code.
     * areaList is a boxed ArrayList<Integer> and may contain nulls, which this layer does not
     * filter.
     */
    static boolean setGeofencingConfig(int type, java.util.ArrayList<Integer> areaList) {
        return CppProxy.setGeofencingConfig(type, areaList);
    }

    /**
     * Holds the static native entry points that the wrappers above call, plus an instance side
     * that wraps one native reference with a one-shot release. The instance side is independent of
     * the objectPtr handles used by the static methods.
     */
    final class CppProxy implements ZIMGenMethod {
        /**
         * Starts false and is flipped by getAndSet exactly once. Because it is atomic, an explicit
         * release and the finalizer running at the same time cannot both see false.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Set once in the constructor; it is never zero for a constructed proxy.
         */
        private final long nativeRef;

        /**
         * Rejects zero so that a live proxy never carries an empty reference. For example, a zero
         * argument throws RuntimeException before nativeRef is assigned.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Instance native that receives the stored reference explicitly rather than reading the
         * field on the native side.
         */
        private native void nativeDestroy(long nativeRef);
        /**
         * getAndSet returns the old value and sets true in one step, so only the first caller sees
         * false and calls nativeDestroy. A second call, such as finalize after an explicit
         * release, sees true and does nothing.
         */
        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Runs on the garbage collector's finalizer thread once the proxy is unreachable. It goes
         * through the same guarded release, so a proxy released explicitly is not released twice,
         * then defers to Object.finalize.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Each static native from here on is the target of the same-named wrapper above, so the
         * two parameter lists must stay identical. Under JNI naming, the native symbol is derived
         * from this class and method name, and a call fails with UnsatisfiedLinkError if no loaded
         * library provides it.
         */
        public static native void setCallbacks(ZIMGenCallbacks cb);

        /**
         * Native source of the objectPtr handle; a static method, separate from the nativeRef held
         * by instances.
         */
        public static native long getInstance();

        /**
         * Static release by handle, distinct from the instance nativeDestroy, which takes the
         * proxy's own nativeRef.
         */
        public static native void destroy(long objectPtr);

        public static native String getVersion();

        public static native void callExperimentalAPI(long objectPtr, String params, int requestId);

        /**
         * The parameter order here must match the login wrapper exactly, because the wrapper
         * passes its arguments positionally.
         */
        public static native void login(long objectPtr, String name, ZIMGenLoginConfig genLoginConfig, int requestId);

        public static native void renewToken(long objectPtr, String token, int requestId);

        public static native void uploadLog(long objectPtr, int requestId);

        /**
         * The only per-instance native with neither a requestId nor a return value.
         */
        public static native void logout(long objectPtr);

        public static native void updateUserName(long objectPtr, String userName, int requestId);

        public static native void updateUserAvatarUrl(long objectPtr, String userAvatarUrl, int requestId);

        public static native void updateUserExtendedData(long objectPtr, String userExtendedData, int requestId);

        public static native void updateUserOfflinePushRule(long objectPtr, ZIMGenUserOfflinePushRule rule, int requestId);

        public static native void updateUserBadge(long objectPtr, int badge, int requestId);

        public static native void querySelfUserInfo(long objectPtr, int requestId);

        public static native void queryUsersInfo(long objectPtr, java.util.ArrayList<String> userIDs, ZIMGenUsersInfoQueryConfig config, int requestId);

        public static native void queryUsersStatus(long objectPtr, java.util.ArrayList<String> userIDs, int requestId);

        public static native void subscribeUsersStatus(long objectPtr, java.util.ArrayList<String> userIDs, ZIMGenUserStatusSubscribeConfig config, int requestId);

        public static native void unsubscribeUserStatus(long objectPtr, java.util.ArrayList<String> userIDs, int requestId);

        public static native void querySubscribedUserStatusList(long objectPtr, ZIMGenSubscribedUserStatusQueryConfig config, int requestId);

        public static native void updateUserCustomStatus(long objectPtr, String userCustomStatus, ZIMGenUserCustomStatusUpdateConfig config, int requestId);

        public static native void queryConversationList(long objectPtr, ZIMGenConversationQueryConfig config, int requestId);

        public static native void deleteConversation(long objectPtr, String conversationID, int conversationType, ZIMGenConversationDeleteConfig config, int requestId);

        public static native void deleteAllConversations(long objectPtr, ZIMGenConversationDeleteConfig config, int requestId);

        public static native void clearConversationUnreadMessageCount(long objectPtr, String conversationID, int conversationType, int requestId);

        public static native void clearConversationTotalUnreadMessageCount(long objectPtr, int requestId);

        public static native void setConversationNotificationStatus(long objectPtr, int status, String conversationID, int conversationType, int requestId);

        public static native void sendConversationMessageReceiptRead(long objectPtr, String conversationID, int conversationType, int requestId);

        public static native void queryConversationPinnedList(long objectPtr, ZIMGenConversationQueryConfig config, int requestId);

        public static native void updateConversationPinnedState(long objectPtr, boolean pinned, String conversationID, int conversationType, int requestId);

        public static native void queryConversation(long objectPtr, String conversationID, int conversationType, int requestId);

        public static native void setConversationDraft(long objectPtr, String draft, String conversationID, int conversationType, int requestId);

        public static native void setConversationMark(long objectPtr, int markType, boolean enable, java.util.ArrayList<ZIMGenConversationBaseInfo> genConversationBaseInfos, int requestId);

        public static native void queryConversationListWithConfig(long objectPtr, ZIMGenConversationQueryConfig config, ZIMGenConversationFilterOption option, int requestId);

        public static native void queryConversationTotalUnreadCount(long objectPtr, ZIMGenConversationTotalUnreadCountQueryConfig config, int requestId);

        public static native void setConversationMessageDestructDuration(long objectPtr, int destructDuration, String conversationID, int conversationType, int requestId);

        /**
         * The three kind-specific send natives share one signature, so only their names keep the
         * routing apart; renaming one would silently change which symbol the wrapper binds to.
         */
        public static native void sendRoomMessage(long objectPtr, ZIMGenMessage msg, String toConversationID, ZIMGenMessageSendConfig config, int requestId);

        public static native void sendGroupMessage(long objectPtr, ZIMGenMessage msg, String toConversationID, ZIMGenMessageSendConfig config, int requestId);

        public static native void sendPeerMessage(long objectPtr, ZIMGenMessage msg, String toConversationID, ZIMGenMessageSendConfig config, int requestId);

        public static native void sendMediaMessage(long objectPtr, ZIMGenMessage msg, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int requestId);

        public static native void sendMessage(long objectPtr, ZIMGenMessage genMessage, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int requestId);

        public static native void downloadMediaFile(long objectPtr, ZIMGenMessage msg, int fileType, ZIMGenMediaDownloadConfig config, int requestId);

        public static native void sendMessageReceiptsRead(long objectPtr, java.util.ArrayList<ZIMGenMessage> genMessageList, String conversationID, int conversationType, int requestId);

        public static native void queryMessageReceiptsInfo(long objectPtr, java.util.ArrayList<ZIMGenMessage> genMessageList, String conversationID, int conversationType, int requestId);

        public static native void insertMessageToLocalDB(long objectPtr, ZIMGenMessage message, String conversationID, int conversationType, String senderUserID, int requestId);

        public static native void queryHistoryMessage(long objectPtr, String conversationID, int conversationType, ZIMGenMessageQueryConfig config, int requestId);

        public static native void revokeMessage(long objectPtr, ZIMGenMessage message, ZIMGenMessageRevokeConfig config, int requestId);

        public static native void deleteMessages(long objectPtr, java.util.ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int requestId);

        public static native void deleteAllMessage(long objectPtr, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int requestId);

        public static native void deleteAllConversationMessages(long objectPtr, ZIMGenMessageDeleteConfig config, int requestId);

        public static native void updateMessageLocalExtendedData(long objectPtr, String localExtendedData, ZIMGenMessage genMessage, int requestId);

        public static native void addMessageReaction(long objectPtr, String reactionType, ZIMGenMessage genMessage, ZIMGenMessageReactionAddConfig config, int requestId);

        public static native void deleteMessageReaction(long objectPtr, String reactionType, ZIMGenMessage genMessage, int requestId);

        public static native void deleteMessageAllReactions(long objectPtr, ZIMGenMessage genMessage, int requestId);

        public static native void queryMessageReactionUserList(long objectPtr, ZIMGenMessage genMessage, ZIMGenMessageReactionUserQueryConfig config, int requestId);

        public static native void queryCombineMessage(long objectPtr, ZIMGenMessage message, int requestId);

        public static native void replyMessage(long objectPtr, ZIMGenMessage message, ZIMGenMessage repliedMessage, ZIMGenMessageSendConfig config, int requestId);

        public static native void queryRepliedMessageList(long objectPtr, ZIMGenMessage message, ZIMGenRepliedListQueryConfig config, int requestId);

        /**
         * Receives the boxed Long list exactly as the wrapper passed it.
         */
        public static native void queryMessages(long objectPtr, java.util.ArrayList<Long> messageSeqs, String conversationID, int conversationType, int requestId);

        public static native void editMessage(long objectPtr, ZIMGenMessage genMessage, ZIMGenMessageEditConfig config, int requestId);

        public static native void cancelSendingMessage(long objectPtr, ZIMGenMessage message, ZIMGenSendingMessageCancelConfig config, int requestId);

        public static native void pinMessage(long objectPtr, ZIMGenMessage message, boolean isPinned, ZIMGenPinMessageConfig config, int requestId);

        public static native void queryPinnedMessageList(long objectPtr, String conversationID, int conversationType, int requestId);

        public static native void searchLocalMessages(long objectPtr, String conversationID, int conversationType, ZIMGenMessageSearchConfig config, int requestId);

        public static native void searchLocalConversations(long objectPtr, ZIMGenConversationSearchConfig config, int requestId);

        public static native void searchGlobalLocalMessages(long objectPtr, ZIMGenMessageSearchConfig config, int requestId);

        public static native void createRoom(long objectPtr, ZIMGenRoomAdvancedConfig config, ZIMGenRoomInfo roomInfo, int requestId);

        public static native void enterRoom(long objectPtr, ZIMGenRoomInfo roomInfo, ZIMGenRoomAdvancedConfig config, int requestId);

        public static native void joinRoom(long objectPtr, String roomID, int requestId);

        public static native void switchRoom(long objectPtr, String fromRoomID, ZIMGenRoomInfo toRoomInfo, boolean isCreateWhenRoomNotExisted, ZIMGenRoomAdvancedConfig config, int requestId);

        public static native void leaveRoom(long objectPtr, String roomID, int requestId);

        public static native void leaveAllRoom(long objectPtr, int requestId);

        public static native void queryRoomMemberList(long objectPtr, String roomID, ZIMGenRoomMemberQueryConfig config, int requestId);

        public static native void queryRoomOnlineMemberCount(long objectPtr, String roomID, int requestId);

        /**
         * Receives the HashMap object itself; any conversion of entries happens on the native side
         * of this boundary.
         */
        public static native void setRoomAttributes(long objectPtr, java.util.HashMap<String, String> roomAttributes, String roomID, ZIMGenRoomAttributesSetConfig config, int requestId);

        public static native void deleteRoomAttributes(long objectPtr, java.util.ArrayList<String> keys, String roomID, ZIMGenRoomAttributesDeleteConfig config, int requestId);

        public static native void beginRoomAttributesBatchOperation(long objectPtr, String roomID, ZIMGenRoomAttributesBatchOperationConfig config, int requestId);

        public static native void endRoomAttributesBatchOperation(long objectPtr, String roomID, int requestId);

        public static native void queryRoomAllAttributes(long objectPtr, String roomID, int requestId);

        public static native void setRoomMembersAttributes(long objectPtr, java.util.HashMap<String, String> attributes, java.util.ArrayList<String> memberUserIDs, String roomID, ZIMGenRoomMemberAttributesSetConfig config, int requestId);

        public static native void queryRoomMembersAttributes(long objectPtr, java.util.ArrayList<String> memberUserIDs, String roomID, int requestId);

        public static native void queryRoomMemberAttributesList(long objectPtr, String memberUserID, ZIMGenRoomMemberAttributesQueryConfig config, int requestId);

        public static native void queryRoomMembers(long objectPtr, java.util.ArrayList<String> userIDs, String roomID, int requestId);

        public static native void createGroup(long objectPtr, ZIMGenGroupInfo groupInfo, java.util.ArrayList<String> userIDs, ZIMGenGroupAdvancedConfig config, int requestId);

        public static native void dismissGroup(long objectPtr, String groupID, int requestId);

        public static native void joinGroup(long objectPtr, String groupID, int requestId);

        public static native void leaveGroup(long objectPtr, String groupID, int requestId);

        public static native void inviteUsersIntoGroup(long objectPtr, java.util.ArrayList<String> userIDs, String groupID, int requestId);

        public static native void kickGroupMembers(long objectPtr, java.util.ArrayList<String> userIDs, String groupID, int requestId);

        public static native void transferGroupOwner(long objectPtr, String forUserID, String groupID, int requestId);

        public static native void updateGroupName(long objectPtr, String groupName, String groupID, int requestId);

        public static native void updateGroupAvatarUrl(long objectPtr, String groupAvatarUrl, String groupID, int requestId);

        public static native void updateGroupAlias(long objectPtr, String alias, String groupID, int requestId);

        public static native void updateGroupNotice(long objectPtr, String notice, String groupID, int requestId);

        public static native void updateGroupJoinMode(long objectPtr, int mode, String groupID, int requestId);

        public static native void updateGroupInviteMode(long objectPtr, int mode, String groupID, int requestId);

        public static native void updateGroupBeInviteMode(long objectPtr, int mode, String groupID, int requestId);

        public static native void sendGroupJoinApplication(long objectPtr, String groupID, ZIMGenGroupJoinApplicationSendConfig config, int requestId);

        public static native void acceptGroupJoinApplication(long objectPtr, String forUserID, String groupID, ZIMGenGroupJoinApplicationAcceptConfig config, int requestId);

        public static native void rejectGroupJoinApplication(long objectPtr, String forUserID, String groupID, ZIMGenGroupJoinApplicationRejectConfig config, int requestId);

        public static native void sendGroupInviteApplications(long objectPtr, java.util.ArrayList<String> userIDs, String groupID, ZIMGenGroupInviteApplicationSendConfig config, int requestId);

        public static native void acceptGroupInviteApplication(long objectPtr, String fromUserID, String groupID, ZIMGenGroupInviteApplicationAcceptConfig config, int requestId);

        public static native void rejectGroupInviteApplication(long objectPtr, String fromUserID, String groupID, ZIMGenGroupInviteApplicationRejectConfig config, int requestId);

        public static native void queryGroupApplicationList(long objectPtr, ZIMGenGroupApplicationListQueryConfig config, int requestId);

        public static native void muteGroup(long objectPtr, boolean isMute, String groupID, ZIMGenGroupMuteConfig config, int requestId);

        public static native void muteGroupMemberList(long objectPtr, boolean isMute, java.util.ArrayList<String> userIDs, String groupID, ZIMGenGroupMemberMuteConfig config, int requestId);

        public static native void queryGroupMemberMutedList(long objectPtr, String groupID, ZIMGenGroupMemberMutedListQueryConfig config, int requestId);

        public static native void queryGroupInfo(long objectPtr, String groupID, int requestId);

        public static native void setGroupAttributes(long objectPtr, java.util.HashMap<String, String> groupAttributes, String groupID, int requestId);

        public static native void deleteGroupAttributes(long objectPtr, java.util.ArrayList<String> keys, String groupID, int requestId);

        public static native void queryGroupAttributes(long objectPtr, java.util.ArrayList<String> keys, String groupID, int requestId);

        public static native void queryGroupAllAttributes(long objectPtr, String groupID, int requestId);

        public static native void setGroupMemberRole(long objectPtr, int role, String forUserID, String groupID, int requestId);

        public static native void setGroupMemberNickname(long objectPtr, String nickname, String forUserID, String groupID, int requestId);

        public static native void queryGroupMemberInfo(long objectPtr, String forUserID, String groupID, int requestId);

        /**
         * A two-argument query native; queryGroupListByCount below adds the count and config.
         */
        public static native void queryGroupList(long objectPtr, int requestId);

        public static native void queryGroupListByCount(long objectPtr, int count, ZIMGenGroupListQueryConfig config, int requestId);

        public static native void queryGroupMemberList(long objectPtr, String groupID, ZIMGenGroupMemberQueryConfig config, int requestId);

        public static native void queryGroupMemberCount(long objectPtr, String groupID, int requestId);

        public static native void queryGroupMessageReceiptReadMemberList(long objectPtr, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int requestId);

        public static native void queryGroupMessageReceiptUnReadMemberList(long objectPtr, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int requestId);

        public static native void queryGroupMessageReceiptMemberList(long objectPtr, ZIMGenMessage message, String groupID, int receiptStatus, ZIMGenGroupMessageReceiptMemberListQueryConfig config, int requestId);

        public static native void searchGroups(long objectPtr, ZIMGenGroupSearchConfig config, int requestId);

        public static native void searchGroupMembers(long objectPtr, String groupID, ZIMGenGroupMemberSearchConfig config, int requestId);

        public static native void callInvite(long objectPtr, java.util.ArrayList<String> userIDs, ZIMGenCallInviteConfig config, int requestId);

        public static native void callingInvite(long objectPtr, String callID, java.util.ArrayList<String> userIDs, ZIMGenCallingInviteConfig config, int requestId);

        public static native void callJoin(long objectPtr, String callID, ZIMGenCallJoinConfig config, int requestId);

        public static native void callQuit(long objectPtr, String callID, ZIMGenCallQuitConfig config, int requestId);

        public static native void callEnd(long objectPtr, String callID, ZIMGenCallEndConfig config, int requestId);

        public static native void queryCallList(long objectPtr, ZIMGenQueryCallListConfig config, int requestId);

        public static native void callCancel(long objectPtr, java.util.ArrayList<String> users, String callID, ZIMGenCallCancelConfig config, int requestId);

        public static native void callAccept(long objectPtr, String callID, ZIMGenCallAcceptConfig config, int requestId);

        public static native void callReject(long objectPtr, String callID, ZIMGenCallRejectConfig config, int requestId);

        public static native void clearLocalFileCache(long objectPtr, ZIMGenFileCacheClearConfig config, int requestId);

        public static native void queryLocalFileCache(long objectPtr, ZIMGenFileCacheQueryConfig config, int requestId);

        public static native void addFriend(long objectPtr, String userID, ZIMGenFriendAddConfig config, int requestId);

        public static native void sendFriendApplication(long objectPtr, String userID, ZIMGenFriendApplicationSendConfig config, int requestId);

        public static native void deleteFriends(long objectPtr, java.util.ArrayList<String> userIDs, ZIMGenFriendDeleteConfig config, int requestId);

        public static native void checkFriendsRelation(long objectPtr, java.util.ArrayList<String> userIDs, ZIMGenFriendCheckConfig config, int requestId);

        public static native void updateFriendAlias(long objectPtr, String alias, String userID, int requestId);

        public static native void updateFriendAttributes(long objectPtr, java.util.HashMap<String, String> attributes, String userID, int requestId);

        public static native void queryFriendsInfo(long objectPtr, java.util.ArrayList<String> userIDs, int requestId);

        public static native void acceptFriendApplication(long objectPtr, String userID, ZIMGenFriendApplicationAcceptConfig config, int requestId);

        public static native void rejectFriendApplication(long objectPtr, String userID, ZIMGenFriendApplicationRejectConfig config, int requestId);

        public static native void queryFriendList(long objectPtr, ZIMGenFriendListQueryConfig config, int requestId);

        public static native void queryFriendApplicationList(long objectPtr, ZIMGenFriendApplicationListQueryConfig config, int requestId);

        public static native void addUsersToBlacklist(long objectPtr, java.util.ArrayList<String> userIDs, int requestId);

        public static native void removeUsersFromBlacklist(long objectPtr, java.util.ArrayList<String> userIDs, int requestId);

        public static native void queryBlacklist(long objectPtr, ZIMGenBlacklistQueryConfig config, int requestId);

        public static native void checkUserIsInBlacklist(long objectPtr, String userID, int requestId);

        public static native void searchLocalFriends(long objectPtr, ZIMGenFriendSearchConfig config, int requestId);

        public static native void createCommunity(long objectPtr, ZIMGenCommunityInfo communityInfo, ZIMGenCommunityCreateConfig config, int requestId);

        public static native void dismissCommunity(long objectPtr, String communityID, int requestId);

        public static native void joinCommunity(long objectPtr, String communityID, int requestId);

        public static native void leaveCommunity(long objectPtr, String communityID, int requestId);

        /**
         * Takes count as int and nextFlag as long; swapping the wrapper's types would change the
         * JNI signature.
         */
        public static native void queryCommunityList(long objectPtr, int count, long nextFlag, int requestId);

        public static native void updateCommunityName(long objectPtr, String communityName, String communityID, int requestId);

        public static native void updateCommunityAvatarUrl(long objectPtr, String communityAvatarUrl, String communityID, int requestId);

        public static native void updateCommunityNotice(long objectPtr, String communityNotice, String communityID, int requestId);

        public static native void setCommunityAttributes(long objectPtr, java.util.HashMap<String, String> communityAttributes, String communityID, int requestId);

        public static native void deleteCommunityAttributes(long objectPtr, java.util.ArrayList<String> keys, String communityID, int requestId);

        public static native void setCommunityNotificationStatus(long objectPtr, int status, String communityID, int requestId);

        public static native void queryCommunityInfo(long objectPtr, String communityID, int requestId);

        public static native void inviteUsersIntoCommunity(long objectPtr, java.util.ArrayList<String> userIDs, String communityID, int requestId);

        public static native void kickCommunityMembers(long objectPtr, java.util.ArrayList<String> userIDs, String communityID, int requestId);

        public static native void updateCommunityMemberRole(long objectPtr, int role, String forUserID, String communityID, int requestId);

        public static native void transferCommunityOwner(long objectPtr, String forUserID, String communityID, int requestId);

        public static native void queryCommunityMemberList(long objectPtr, String communityID, int count, ZIMGenCommunityMemberListQueryConfig config, int requestId);

        public static native void queryCommunityMembers(long objectPtr, String communityID, java.util.ArrayList<String> userIDs, int requestId);

        public static native void createCommunityChannel(long objectPtr, ZIMGenCommunityChannelInfo channelInfo, ZIMGenCommunityChannelCreateConfig config, int requestId);

        public static native void dismissCommunityChannel(long objectPtr, String channelID, String communityID, int requestId);

        public static native void updateCommunityChannelName(long objectPtr, String channelName, String channelID, String communityID, int requestId);

        public static native void updateCommunityChannelAvatarUrl(long objectPtr, String channelAvatarUrl, String channelID, String communityID, int requestId);

        public static native void updateCommunityChannelNotice(long objectPtr, String channelNotice, String channelID, String communityID, int requestId);

        public static native void setCommunityChannelAttributes(long objectPtr, java.util.HashMap<String, String> channelAttributes, String channelID, String communityID, int requestId);

        public static native void deleteCommunityChannelAttributes(long objectPtr, java.util.ArrayList<String> keys, String channelID, String communityID, int requestId);

        public static native void queryCommunityChannelsInfo(long objectPtr, java.util.ArrayList<String> channelIDs, String communityID, int requestId);

        public static native void queryCommunityChannelList(long objectPtr, String communityID, int count, long nextFlag, int requestId);

        public static native void muteCommunityMembers(long objectPtr, boolean isMute, java.util.ArrayList<String> userIDs, String communityID, ZIMGenCommunityMemberMuteConfig config, int requestId);

        public static native void muteCommunityChannels(long objectPtr, boolean isMute, java.util.ArrayList<String> channelIDs, String communityID, ZIMGenCommunityChannelMuteConfig config, int requestId);

        /**
         * The setup natives from here to the end take no handle, matching their wrappers.
         */
        public static native void setAdvancedConfig(String key, String value);

        public static native void setLogConfig(String logPath, long logSize);

        public static native void setCacheConfig(String cacheDir);

        public static native void setPushID(String pushID);

        /**
         * The only setup native with a return value; its boolean is returned by the wrapper
         * unchanged.
         */
        public static native boolean setGeofencingConfig(int type, java.util.ArrayList<Integer> areaList);
    }
}
