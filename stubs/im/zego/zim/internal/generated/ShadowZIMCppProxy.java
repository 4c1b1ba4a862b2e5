// Stand-in for ZIM's native library (libZIM): a Robolectric shadow that binds every native
// method of ZIMGenMethod.CppProxy to the in-process engine (ZIMEngine and the Engine* classes),
// which plays the native engine and the ZIM IM server. Registered in robolectric.properties.
package im.zego.zim.internal.generated;

import java.util.ArrayList;
import java.util.HashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Robolectric shadow that puts static Java methods in place of the native ZIM proxy's methods, so
 * no native library is loaded under test. Every method here is static and synchronized on the
 * shadow class, so calls from any thread run one at a time, and each forwards its arguments to a
 * matching handler in ZIMEngine or one of the Engine classes (users, chat, rooms, groups, social,
 * communities). The three room, group and peer send methods instead pass a fixed conversation type
 * and a null last argument. setCallbacks only stores the callback object in ZIMEngine.target, and
 * reset clears engine state through ZIMEngine.reset.
 */
@Implements(className = "im.zego.zim.internal.generated.ZIMGenMethod$CppProxy", isInAndroidSdk = false)
public class ShadowZIMCppProxy {

    /** Every test starts with an empty server and no instances (run by ZIMEngineShadowProvider). */
    @Resetter
    public static synchronized void reset() {
        ZIMEngine.reset();
    }

    @Implementation
    protected static synchronized void setCallbacks(ZIMGenCallbacks cb) {
        ZIMEngine.target = cb;
    }

    @Implementation
    protected static synchronized long getInstance() {
        return EngineUsers.getInstance();
    }

    @Implementation
    protected static synchronized void destroy(long objectPtr) {
        EngineUsers.destroy(objectPtr);
    }

    @Implementation
    protected static synchronized String getVersion() {
        // Returns the constant held in ZIMEngine rather than a version string reported by a native
        // library build, so any version check under test sees that fixed value.
        return ZIMEngine.VERSION;
    }

    @Implementation
    protected static synchronized void callExperimentalAPI(long objectPtr, String params, int requestId) {
        EngineUsers.callExperimentalAPI(objectPtr, params, requestId);
    }

    @Implementation
    protected static synchronized void login(long objectPtr, String name, ZIMGenLoginConfig genLoginConfig, int requestId) {
        EngineUsers.login(objectPtr, name, genLoginConfig, requestId);
    }

    @Implementation
    protected static synchronized void renewToken(long objectPtr, String token, int requestId) {
        EngineUsers.renewToken(objectPtr, token, requestId);
    }

    @Implementation
    protected static synchronized void uploadLog(long objectPtr, int requestId) {
        EngineUsers.uploadLog(objectPtr, requestId);
    }

    @Implementation
    protected static synchronized void logout(long objectPtr) {
        EngineUsers.logout(objectPtr);
    }

    @Implementation
    protected static synchronized void updateUserName(long objectPtr, String userName, int requestId) {
        EngineUsers.updateUserName(objectPtr, userName, requestId);
    }

    @Implementation
    protected static synchronized void updateUserAvatarUrl(long objectPtr, String userAvatarUrl, int requestId) {
        EngineUsers.updateUserAvatarUrl(objectPtr, userAvatarUrl, requestId);
    }

    @Implementation
    protected static synchronized void updateUserExtendedData(long objectPtr, String userExtendedData, int requestId) {
        EngineUsers.updateUserExtendedData(objectPtr, userExtendedData, requestId);
    }

    @Implementation
    protected static synchronized void updateUserOfflinePushRule(long objectPtr, ZIMGenUserOfflinePushRule rule, int requestId) {
        EngineUsers.updateUserOfflinePushRule(objectPtr, rule, requestId);
    }

    @Implementation
    protected static synchronized void updateUserBadge(long objectPtr, int badge, int requestId) {
        EngineUsers.updateUserBadge(objectPtr, badge, requestId);
    }

    @Implementation
    protected static synchronized void querySelfUserInfo(long objectPtr, int requestId) {
        EngineUsers.querySelfUserInfo(objectPtr, requestId);
    }

    @Implementation
    protected static synchronized void queryUsersInfo(long objectPtr, ArrayList<String> userIDs, ZIMGenUsersInfoQueryConfig config, int requestId) {
        EngineUsers.queryUsersInfo(objectPtr, userIDs, config, requestId);
    }

    @Implementation
    protected static synchronized void queryUsersStatus(long objectPtr, ArrayList<String> userIDs, int requestId) {
        EngineUsers.queryUsersStatus(objectPtr, userIDs, requestId);
    }

    @Implementation
    protected static synchronized void subscribeUsersStatus(long objectPtr, ArrayList<String> userIDs, ZIMGenUserStatusSubscribeConfig config, int requestId) {
        EngineUsers.subscribeUsersStatus(objectPtr, userIDs, config, requestId);
    }

    @Implementation
    protected static synchronized void unsubscribeUserStatus(long objectPtr, ArrayList<String> userIDs, int requestId) {
        EngineUsers.unsubscribeUserStatus(objectPtr, userIDs, requestId);
    }

    @Implementation
    protected static synchronized void querySubscribedUserStatusList(long objectPtr, ZIMGenSubscribedUserStatusQueryConfig config, int requestId) {
        EngineUsers.querySubscribedUserStatusList(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void updateUserCustomStatus(long objectPtr, String userCustomStatus, ZIMGenUserCustomStatusUpdateConfig config, int requestId) {
        EngineUsers.updateUserCustomStatus(objectPtr, userCustomStatus, config, requestId);
    }

    @Implementation
    protected static synchronized void queryConversationList(long objectPtr, ZIMGenConversationQueryConfig config, int requestId) {
        EngineChat.queryConversationList(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void deleteConversation(long objectPtr, String conversationID, int conversationType, ZIMGenConversationDeleteConfig config, int requestId) {
        EngineChat.deleteConversation(objectPtr, conversationID, conversationType, config, requestId);
    }

    @Implementation
    protected static synchronized void deleteAllConversations(long objectPtr, ZIMGenConversationDeleteConfig config, int requestId) {
        EngineChat.deleteAllConversations(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void clearConversationUnreadMessageCount(long objectPtr, String conversationID, int conversationType, int requestId) {
        EngineChat.clearConversationUnreadMessageCount(objectPtr, conversationID, conversationType, requestId);
    }

    @Implementation
    protected static synchronized void clearConversationTotalUnreadMessageCount(long objectPtr, int requestId) {
        EngineChat.clearConversationTotalUnreadMessageCount(objectPtr, requestId);
    }

    @Implementation
    protected static synchronized void setConversationNotificationStatus(long objectPtr, int status, String conversationID, int conversationType, int requestId) {
        EngineChat.setConversationNotificationStatus(objectPtr, status, conversationID, conversationType, requestId);
    }

    @Implementation
    protected static synchronized void sendConversationMessageReceiptRead(long objectPtr, String conversationID, int conversationType, int requestId) {
        EngineChat.sendConversationMessageReceiptRead(objectPtr, conversationID, conversationType, requestId);
    }

    @Implementation
    protected static synchronized void queryConversationPinnedList(long objectPtr, ZIMGenConversationQueryConfig config, int requestId) {
        EngineChat.queryConversationPinnedList(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void updateConversationPinnedState(long objectPtr, boolean pinned, String conversationID, int conversationType, int requestId) {
        EngineChat.updateConversationPinnedState(objectPtr, pinned, conversationID, conversationType, requestId);
    }

    @Implementation
    protected static synchronized void queryConversation(long objectPtr, String conversationID, int conversationType, int requestId) {
        EngineChat.queryConversation(objectPtr, conversationID, conversationType, requestId);
    }

    @Implementation
    protected static synchronized void setConversationDraft(long objectPtr, String draft, String conversationID, int conversationType, int requestId) {
        EngineChat.setConversationDraft(objectPtr, draft, conversationID, conversationType, requestId);
    }

    @Implementation
    protected static synchronized void setConversationMark(long objectPtr, int markType, boolean enable, ArrayList<ZIMGenConversationBaseInfo> genConversationBaseInfos, int requestId) {
        EngineChat.setConversationMark(objectPtr, markType, enable, genConversationBaseInfos, requestId);
    }

    @Implementation
    protected static synchronized void queryConversationListWithConfig(long objectPtr, ZIMGenConversationQueryConfig config, ZIMGenConversationFilterOption option, int requestId) {
        EngineChat.queryConversationListWithConfig(objectPtr, config, option, requestId);
    }

    @Implementation
    protected static synchronized void queryConversationTotalUnreadCount(long objectPtr, ZIMGenConversationTotalUnreadCountQueryConfig config, int requestId) {
        EngineChat.queryConversationTotalUnreadCount(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void setConversationMessageDestructDuration(long objectPtr, int destructDuration, String conversationID, int conversationType, int requestId) {
        EngineChat.setConversationMessageDestructDuration(objectPtr, destructDuration, conversationID, conversationType, requestId);
    }

    @Implementation
    protected static synchronized void sendRoomMessage(long objectPtr, ZIMGenMessage msg, String toConversationID, ZIMGenMessageSendConfig config, int requestId) {
        EngineChat.send(objectPtr, msg, toConversationID, EngineChat.ROOM, config, requestId, null);
    }

    @Implementation
    protected static synchronized void sendGroupMessage(long objectPtr, ZIMGenMessage msg, String toConversationID, ZIMGenMessageSendConfig config, int requestId) {
        EngineChat.send(objectPtr, msg, toConversationID, EngineChat.GROUP, config, requestId, null);
    }

    @Implementation
    protected static synchronized void sendPeerMessage(long objectPtr, ZIMGenMessage msg, String toConversationID, ZIMGenMessageSendConfig config, int requestId) {
        EngineChat.send(objectPtr, msg, toConversationID, EngineChat.PEER, config, requestId, null);
    }

    @Implementation
    protected static synchronized void sendMediaMessage(long objectPtr, ZIMGenMessage msg, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int requestId) {
        EngineChat.sendMessage(objectPtr, msg, toConversationID, conversationType, config, requestId);
    }

    @Implementation
    protected static synchronized void sendMessage(long objectPtr, ZIMGenMessage genMessage, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int requestId) {
        EngineChat.sendMessage(objectPtr, genMessage, toConversationID, conversationType, config, requestId);
    }

    @Implementation
    protected static synchronized void downloadMediaFile(long objectPtr, ZIMGenMessage msg, int fileType, ZIMGenMediaDownloadConfig config, int requestId) {
        EngineChat.downloadMediaFile(objectPtr, msg, fileType, config, requestId);
    }

    @Implementation
    protected static synchronized void sendMessageReceiptsRead(long objectPtr, ArrayList<ZIMGenMessage> genMessageList, String conversationID, int conversationType, int requestId) {
        EngineChat.sendMessageReceiptsRead(objectPtr, genMessageList, conversationID, conversationType, requestId);
    }

    @Implementation
    protected static synchronized void queryMessageReceiptsInfo(long objectPtr, ArrayList<ZIMGenMessage> genMessageList, String conversationID, int conversationType, int requestId) {
        EngineChat.queryMessageReceiptsInfo(objectPtr, genMessageList, conversationID, conversationType, requestId);
    }

    @Implementation
    protected static synchronized void insertMessageToLocalDB(long objectPtr, ZIMGenMessage message, String conversationID, int conversationType, String senderUserID, int requestId) {
        EngineChat.insertMessageToLocalDB(objectPtr, message, conversationID, conversationType, senderUserID, requestId);
    }

    @Implementation
    protected static synchronized void queryHistoryMessage(long objectPtr, String conversationID, int conversationType, ZIMGenMessageQueryConfig config, int requestId) {
        EngineChat.queryHistoryMessage(objectPtr, conversationID, conversationType, config, requestId);
    }

    @Implementation
    protected static synchronized void revokeMessage(long objectPtr, ZIMGenMessage message, ZIMGenMessageRevokeConfig config, int requestId) {
        EngineChat.revokeMessage(objectPtr, message, config, requestId);
    }

    @Implementation
    protected static synchronized void deleteMessages(long objectPtr, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int requestId) {
        EngineChat.deleteMessages(objectPtr, messageList, conversationID, conversationType, config, requestId);
    }

    @Implementation
    protected static synchronized void deleteAllMessage(long objectPtr, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int requestId) {
        EngineChat.deleteAllMessage(objectPtr, conversationID, conversationType, config, requestId);
    }

    @Implementation
    protected static synchronized void deleteAllConversationMessages(long objectPtr, ZIMGenMessageDeleteConfig config, int requestId) {
        EngineChat.deleteAllConversationMessages(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void updateMessageLocalExtendedData(long objectPtr, String localExtendedData, ZIMGenMessage genMessage, int requestId) {
        EngineChat.updateMessageLocalExtendedData(objectPtr, localExtendedData, genMessage, requestId);
    }

    @Implementation
    protected static synchronized void addMessageReaction(long objectPtr, String reactionType, ZIMGenMessage genMessage, ZIMGenMessageReactionAddConfig config, int requestId) {
        EngineChat.addMessageReaction(objectPtr, reactionType, genMessage, config, requestId);
    }

    @Implementation
    protected static synchronized void deleteMessageReaction(long objectPtr, String reactionType, ZIMGenMessage genMessage, int requestId) {
        EngineChat.deleteMessageReaction(objectPtr, reactionType, genMessage, requestId);
    }

    @Implementation
    protected static synchronized void deleteMessageAllReactions(long objectPtr, ZIMGenMessage genMessage, int requestId) {
        EngineChat.deleteMessageAllReactions(objectPtr, genMessage, requestId);
    }

    @Implementation
    protected static synchronized void queryMessageReactionUserList(long objectPtr, ZIMGenMessage genMessage, ZIMGenMessageReactionUserQueryConfig config, int requestId) {
        EngineChat.queryMessageReactionUserList(objectPtr, genMessage, config, requestId);
    }

    @Implementation
    protected static synchronized void queryCombineMessage(long objectPtr, ZIMGenMessage message, int requestId) {
        EngineChat.queryCombineMessage(objectPtr, message, requestId);
    }

    @Implementation
    protected static synchronized void replyMessage(long objectPtr, ZIMGenMessage message, ZIMGenMessage repliedMessage, ZIMGenMessageSendConfig config, int requestId) {
        EngineChat.replyMessage(objectPtr, message, repliedMessage, config, requestId);
    }

    @Implementation
    protected static synchronized void queryRepliedMessageList(long objectPtr, ZIMGenMessage message, ZIMGenRepliedListQueryConfig config, int requestId) {
        EngineChat.queryRepliedMessageList(objectPtr, message, config, requestId);
    }

    @Implementation
    protected static synchronized void queryMessages(long objectPtr, ArrayList<Long> messageSeqs, String conversationID, int conversationType, int requestId) {
        EngineChat.queryMessages(objectPtr, messageSeqs, conversationID, conversationType, requestId);
    }

    @Implementation
    protected static synchronized void editMessage(long objectPtr, ZIMGenMessage genMessage, ZIMGenMessageEditConfig config, int requestId) {
        EngineChat.editMessage(objectPtr, genMessage, config, requestId);
    }

    @Implementation
    protected static synchronized void cancelSendingMessage(long objectPtr, ZIMGenMessage message, ZIMGenSendingMessageCancelConfig config, int requestId) {
        EngineChat.cancelSendingMessage(objectPtr, message, config, requestId);
    }

    @Implementation
    protected static synchronized void pinMessage(long objectPtr, ZIMGenMessage message, boolean isPinned, ZIMGenPinMessageConfig config, int requestId) {
        EngineChat.pinMessage(objectPtr, message, isPinned, config, requestId);
    }

    @Implementation
    protected static synchronized void queryPinnedMessageList(long objectPtr, String conversationID, int conversationType, int requestId) {
        EngineChat.queryPinnedMessageList(objectPtr, conversationID, conversationType, requestId);
    }

    @Implementation
    protected static synchronized void searchLocalMessages(long objectPtr, String conversationID, int conversationType, ZIMGenMessageSearchConfig config, int requestId) {
        EngineChat.searchLocalMessages(objectPtr, conversationID, conversationType, config, requestId);
    }

    @Implementation
    protected static synchronized void searchLocalConversations(long objectPtr, ZIMGenConversationSearchConfig config, int requestId) {
        EngineChat.searchLocalConversations(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void searchGlobalLocalMessages(long objectPtr, ZIMGenMessageSearchConfig config, int requestId) {
        EngineChat.searchGlobalLocalMessages(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void createRoom(long objectPtr, ZIMGenRoomAdvancedConfig config, ZIMGenRoomInfo roomInfo, int requestId) {
        EngineRooms.createRoom(objectPtr, config, roomInfo, requestId);
    }

    @Implementation
    protected static synchronized void enterRoom(long objectPtr, ZIMGenRoomInfo roomInfo, ZIMGenRoomAdvancedConfig config, int requestId) {
        EngineRooms.enterRoom(objectPtr, roomInfo, config, requestId);
    }

    @Implementation
    protected static synchronized void joinRoom(long objectPtr, String roomID, int requestId) {
        EngineRooms.joinRoom(objectPtr, roomID, requestId);
    }

    @Implementation
    protected static synchronized void switchRoom(long objectPtr, String fromRoomID, ZIMGenRoomInfo toRoomInfo, boolean isCreateWhenRoomNotExisted, ZIMGenRoomAdvancedConfig config, int requestId) {
        EngineRooms.switchRoom(objectPtr, fromRoomID, toRoomInfo, isCreateWhenRoomNotExisted, config, requestId);
    }

    @Implementation
    protected static synchronized void leaveRoom(long objectPtr, String roomID, int requestId) {
        EngineRooms.leaveRoom(objectPtr, roomID, requestId);
    }

    @Implementation
    protected static synchronized void leaveAllRoom(long objectPtr, int requestId) {
        EngineRooms.leaveAllRoom(objectPtr, requestId);
    }

    @Implementation
    protected static synchronized void queryRoomMemberList(long objectPtr, String roomID, ZIMGenRoomMemberQueryConfig config, int requestId) {
        EngineRooms.queryRoomMemberList(objectPtr, roomID, config, requestId);
    }

    @Implementation
    protected static synchronized void queryRoomOnlineMemberCount(long objectPtr, String roomID, int requestId) {
        EngineRooms.queryRoomOnlineMemberCount(objectPtr, roomID, requestId);
    }

    @Implementation
    protected static synchronized void setRoomAttributes(long objectPtr, HashMap<String, String> roomAttributes, String roomID, ZIMGenRoomAttributesSetConfig config, int requestId) {
        EngineRooms.setRoomAttributes(objectPtr, roomAttributes, roomID, config, requestId);
    }

    @Implementation
    protected static synchronized void deleteRoomAttributes(long objectPtr, ArrayList<String> keys, String roomID, ZIMGenRoomAttributesDeleteConfig config, int requestId) {
        EngineRooms.deleteRoomAttributes(objectPtr, keys, roomID, config, requestId);
    }

    @Implementation
    protected static synchronized void beginRoomAttributesBatchOperation(long objectPtr, String roomID, ZIMGenRoomAttributesBatchOperationConfig config, int requestId) {
        EngineRooms.beginRoomAttributesBatchOperation(objectPtr, roomID, config, requestId);
    }

    @Implementation
    protected static synchronized void endRoomAttributesBatchOperation(long objectPtr, String roomID, int requestId) {
        EngineRooms.endRoomAttributesBatchOperation(objectPtr, roomID, requestId);
    }

    @Implementation
    protected static synchronized void queryRoomAllAttributes(long objectPtr, String roomID, int requestId) {
        EngineRooms.queryRoomAllAttributes(objectPtr, roomID, requestId);
    }

    @Implementation
    protected static synchronized void setRoomMembersAttributes(long objectPtr, HashMap<String, String> attributes, ArrayList<String> memberUserIDs, String roomID, ZIMGenRoomMemberAttributesSetConfig config, int requestId) {
        EngineRooms.setRoomMembersAttributes(objectPtr, attributes, memberUserIDs, roomID, config, requestId);
    }

    @Implementation
    protected static synchronized void queryRoomMembersAttributes(long objectPtr, ArrayList<String> memberUserIDs, String roomID, int requestId) {
        EngineRooms.queryRoomMembersAttributes(objectPtr, memberUserIDs, roomID, requestId);
    }

    @Implementation
    protected static synchronized void queryRoomMemberAttributesList(long objectPtr, String memberUserID, ZIMGenRoomMemberAttributesQueryConfig config, int requestId) {
        EngineRooms.queryRoomMemberAttributesList(objectPtr, memberUserID, config, requestId);
    }

    @Implementation
    protected static synchronized void queryRoomMembers(long objectPtr, ArrayList<String> userIDs, String roomID, int requestId) {
        EngineRooms.queryRoomMembers(objectPtr, userIDs, roomID, requestId);
    }

    @Implementation
    protected static synchronized void createGroup(long objectPtr, ZIMGenGroupInfo groupInfo, ArrayList<String> userIDs, ZIMGenGroupAdvancedConfig config, int requestId) {
        EngineGroups.createGroup(objectPtr, groupInfo, userIDs, config, requestId);
    }

    @Implementation
    protected static synchronized void dismissGroup(long objectPtr, String groupID, int requestId) {
        EngineGroups.dismissGroup(objectPtr, groupID, requestId);
    }

    @Implementation
    protected static synchronized void joinGroup(long objectPtr, String groupID, int requestId) {
        EngineGroups.joinGroup(objectPtr, groupID, requestId);
    }

    @Implementation
    protected static synchronized void leaveGroup(long objectPtr, String groupID, int requestId) {
        EngineGroups.leaveGroup(objectPtr, groupID, requestId);
    }

    @Implementation
    protected static synchronized void inviteUsersIntoGroup(long objectPtr, ArrayList<String> userIDs, String groupID, int requestId) {
        EngineGroups.inviteUsersIntoGroup(objectPtr, userIDs, groupID, requestId);
    }

    @Implementation
    protected static synchronized void kickGroupMembers(long objectPtr, ArrayList<String> userIDs, String groupID, int requestId) {
        EngineGroups.kickGroupMembers(objectPtr, userIDs, groupID, requestId);
    }

    @Implementation
    protected static synchronized void transferGroupOwner(long objectPtr, String forUserID, String groupID, int requestId) {
        EngineGroups.transferGroupOwner(objectPtr, forUserID, groupID, requestId);
    }

    @Implementation
    protected static synchronized void updateGroupName(long objectPtr, String groupName, String groupID, int requestId) {
        EngineGroups.updateGroupName(objectPtr, groupName, groupID, requestId);
    }

    @Implementation
    protected static synchronized void updateGroupAvatarUrl(long objectPtr, String groupAvatarUrl, String groupID, int requestId) {
        EngineGroups.updateGroupAvatarUrl(objectPtr, groupAvatarUrl, groupID, requestId);
    }

    @Implementation
    protected static synchronized void updateGroupAlias(long objectPtr, String alias, String groupID, int requestId) {
        EngineGroups.updateGroupAlias(objectPtr, alias, groupID, requestId);
    }

    @Implementation
    protected static synchronized void updateGroupNotice(long objectPtr, String notice, String groupID, int requestId) {
        EngineGroups.updateGroupNotice(objectPtr, notice, groupID, requestId);
    }

    @Implementation
    protected static synchronized void updateGroupJoinMode(long objectPtr, int mode, String groupID, int requestId) {
        EngineGroups.updateGroupJoinMode(objectPtr, mode, groupID, requestId);
    }

    @Implementation
    protected static synchronized void updateGroupInviteMode(long objectPtr, int mode, String groupID, int requestId) {
        EngineGroups.updateGroupInviteMode(objectPtr, mode, groupID, requestId);
    }

    @Implementation
    protected static synchronized void updateGroupBeInviteMode(long objectPtr, int mode, String groupID, int requestId) {
        EngineGroups.updateGroupBeInviteMode(objectPtr, mode, groupID, requestId);
    }

    @Implementation
    protected static synchronized void sendGroupJoinApplication(long objectPtr, String groupID, ZIMGenGroupJoinApplicationSendConfig config, int requestId) {
        EngineGroups.sendGroupJoinApplication(objectPtr, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void acceptGroupJoinApplication(long objectPtr, String forUserID, String groupID, ZIMGenGroupJoinApplicationAcceptConfig config, int requestId) {
        EngineGroups.acceptGroupJoinApplication(objectPtr, forUserID, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void rejectGroupJoinApplication(long objectPtr, String forUserID, String groupID, ZIMGenGroupJoinApplicationRejectConfig config, int requestId) {
        EngineGroups.rejectGroupJoinApplication(objectPtr, forUserID, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void sendGroupInviteApplications(long objectPtr, ArrayList<String> userIDs, String groupID, ZIMGenGroupInviteApplicationSendConfig config, int requestId) {
        EngineGroups.sendGroupInviteApplications(objectPtr, userIDs, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void acceptGroupInviteApplication(long objectPtr, String fromUserID, String groupID, ZIMGenGroupInviteApplicationAcceptConfig config, int requestId) {
        EngineGroups.acceptGroupInviteApplication(objectPtr, fromUserID, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void rejectGroupInviteApplication(long objectPtr, String fromUserID, String groupID, ZIMGenGroupInviteApplicationRejectConfig config, int requestId) {
        EngineGroups.rejectGroupInviteApplication(objectPtr, fromUserID, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupApplicationList(long objectPtr, ZIMGenGroupApplicationListQueryConfig config, int requestId) {
        EngineGroups.queryGroupApplicationList(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void muteGroup(long objectPtr, boolean isMute, String groupID, ZIMGenGroupMuteConfig config, int requestId) {
        EngineGroups.muteGroup(objectPtr, isMute, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void muteGroupMemberList(long objectPtr, boolean isMute, ArrayList<String> userIDs, String groupID, ZIMGenGroupMemberMuteConfig config, int requestId) {
        EngineGroups.muteGroupMemberList(objectPtr, isMute, userIDs, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupMemberMutedList(long objectPtr, String groupID, ZIMGenGroupMemberMutedListQueryConfig config, int requestId) {
        EngineGroups.queryGroupMemberMutedList(objectPtr, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupInfo(long objectPtr, String groupID, int requestId) {
        EngineGroups.queryGroupInfo(objectPtr, groupID, requestId);
    }

    @Implementation
    protected static synchronized void setGroupAttributes(long objectPtr, HashMap<String, String> groupAttributes, String groupID, int requestId) {
        EngineGroups.setGroupAttributes(objectPtr, groupAttributes, groupID, requestId);
    }

    @Implementation
    protected static synchronized void deleteGroupAttributes(long objectPtr, ArrayList<String> keys, String groupID, int requestId) {
        EngineGroups.deleteGroupAttributes(objectPtr, keys, groupID, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupAttributes(long objectPtr, ArrayList<String> keys, String groupID, int requestId) {
        EngineGroups.queryGroupAttributes(objectPtr, keys, groupID, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupAllAttributes(long objectPtr, String groupID, int requestId) {
        EngineGroups.queryGroupAllAttributes(objectPtr, groupID, requestId);
    }

    @Implementation
    protected static synchronized void setGroupMemberRole(long objectPtr, int role, String forUserID, String groupID, int requestId) {
        EngineGroups.setGroupMemberRole(objectPtr, role, forUserID, groupID, requestId);
    }

    @Implementation
    protected static synchronized void setGroupMemberNickname(long objectPtr, String nickname, String forUserID, String groupID, int requestId) {
        EngineGroups.setGroupMemberNickname(objectPtr, nickname, forUserID, groupID, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupMemberInfo(long objectPtr, String forUserID, String groupID, int requestId) {
        EngineGroups.queryGroupMemberInfo(objectPtr, forUserID, groupID, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupList(long objectPtr, int requestId) {
        EngineGroups.queryGroupList(objectPtr, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupListByCount(long objectPtr, int count, ZIMGenGroupListQueryConfig config, int requestId) {
        EngineGroups.queryGroupListByCount(objectPtr, count, config, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupMemberList(long objectPtr, String groupID, ZIMGenGroupMemberQueryConfig config, int requestId) {
        EngineGroups.queryGroupMemberList(objectPtr, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupMemberCount(long objectPtr, String groupID, int requestId) {
        EngineGroups.queryGroupMemberCount(objectPtr, groupID, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupMessageReceiptReadMemberList(long objectPtr, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int requestId) {
        EngineGroups.queryGroupMessageReceiptReadMemberList(objectPtr, message, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupMessageReceiptUnReadMemberList(long objectPtr, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int requestId) {
        EngineGroups.queryGroupMessageReceiptUnReadMemberList(objectPtr, message, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void queryGroupMessageReceiptMemberList(long objectPtr, ZIMGenMessage message, String groupID, int receiptStatus, ZIMGenGroupMessageReceiptMemberListQueryConfig config, int requestId) {
        EngineGroups.queryGroupMessageReceiptMemberList(objectPtr, message, groupID, receiptStatus, config, requestId);
    }

    @Implementation
    protected static synchronized void searchGroups(long objectPtr, ZIMGenGroupSearchConfig config, int requestId) {
        EngineGroups.searchGroups(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void searchGroupMembers(long objectPtr, String groupID, ZIMGenGroupMemberSearchConfig config, int requestId) {
        EngineGroups.searchGroupMembers(objectPtr, groupID, config, requestId);
    }

    @Implementation
    protected static synchronized void callInvite(long objectPtr, ArrayList<String> userIDs, ZIMGenCallInviteConfig config, int requestId) {
        EngineSocial.callInvite(objectPtr, userIDs, config, requestId);
    }

    @Implementation
    protected static synchronized void callingInvite(long objectPtr, String callID, ArrayList<String> userIDs, ZIMGenCallingInviteConfig config, int requestId) {
        EngineSocial.callingInvite(objectPtr, callID, userIDs, config, requestId);
    }

    @Implementation
    protected static synchronized void callJoin(long objectPtr, String callID, ZIMGenCallJoinConfig config, int requestId) {
        EngineSocial.callJoin(objectPtr, callID, config, requestId);
    }

    @Implementation
    protected static synchronized void callQuit(long objectPtr, String callID, ZIMGenCallQuitConfig config, int requestId) {
        EngineSocial.callQuit(objectPtr, callID, config, requestId);
    }

    @Implementation
    protected static synchronized void callEnd(long objectPtr, String callID, ZIMGenCallEndConfig config, int requestId) {
        EngineSocial.callEnd(objectPtr, callID, config, requestId);
    }

    @Implementation
    protected static synchronized void queryCallList(long objectPtr, ZIMGenQueryCallListConfig config, int requestId) {
        EngineSocial.queryCallList(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void callCancel(long objectPtr, ArrayList<String> users, String callID, ZIMGenCallCancelConfig config, int requestId) {
        EngineSocial.callCancel(objectPtr, users, callID, config, requestId);
    }

    @Implementation
    protected static synchronized void callAccept(long objectPtr, String callID, ZIMGenCallAcceptConfig config, int requestId) {
        EngineSocial.callAccept(objectPtr, callID, config, requestId);
    }

    @Implementation
    protected static synchronized void callReject(long objectPtr, String callID, ZIMGenCallRejectConfig config, int requestId) {
        EngineSocial.callReject(objectPtr, callID, config, requestId);
    }

    @Implementation
    protected static synchronized void clearLocalFileCache(long objectPtr, ZIMGenFileCacheClearConfig config, int requestId) {
        EngineUsers.clearLocalFileCache(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void queryLocalFileCache(long objectPtr, ZIMGenFileCacheQueryConfig config, int requestId) {
        EngineUsers.queryLocalFileCache(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void addFriend(long objectPtr, String userID, ZIMGenFriendAddConfig config, int requestId) {
        EngineSocial.addFriend(objectPtr, userID, config, requestId);
    }

    @Implementation
    protected static synchronized void sendFriendApplication(long objectPtr, String userID, ZIMGenFriendApplicationSendConfig config, int requestId) {
        EngineSocial.sendFriendApplication(objectPtr, userID, config, requestId);
    }

    @Implementation
    protected static synchronized void deleteFriends(long objectPtr, ArrayList<String> userIDs, ZIMGenFriendDeleteConfig config, int requestId) {
        EngineSocial.deleteFriends(objectPtr, userIDs, config, requestId);
    }

    @Implementation
    protected static synchronized void checkFriendsRelation(long objectPtr, ArrayList<String> userIDs, ZIMGenFriendCheckConfig config, int requestId) {
        EngineSocial.checkFriendsRelation(objectPtr, userIDs, config, requestId);
    }

    @Implementation
    protected static synchronized void updateFriendAlias(long objectPtr, String alias, String userID, int requestId) {
        EngineSocial.updateFriendAlias(objectPtr, alias, userID, requestId);
    }

    @Implementation
    protected static synchronized void updateFriendAttributes(long objectPtr, HashMap<String, String> attributes, String userID, int requestId) {
        EngineSocial.updateFriendAttributes(objectPtr, attributes, userID, requestId);
    }

    @Implementation
    protected static synchronized void queryFriendsInfo(long objectPtr, ArrayList<String> userIDs, int requestId) {
        EngineSocial.queryFriendsInfo(objectPtr, userIDs, requestId);
    }

    @Implementation
    protected static synchronized void acceptFriendApplication(long objectPtr, String userID, ZIMGenFriendApplicationAcceptConfig config, int requestId) {
        EngineSocial.acceptFriendApplication(objectPtr, userID, config, requestId);
    }

    @Implementation
    protected static synchronized void rejectFriendApplication(long objectPtr, String userID, ZIMGenFriendApplicationRejectConfig config, int requestId) {
        EngineSocial.rejectFriendApplication(objectPtr, userID, config, requestId);
    }

    @Implementation
    protected static synchronized void queryFriendList(long objectPtr, ZIMGenFriendListQueryConfig config, int requestId) {
        EngineSocial.queryFriendList(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void queryFriendApplicationList(long objectPtr, ZIMGenFriendApplicationListQueryConfig config, int requestId) {
        EngineSocial.queryFriendApplicationList(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void addUsersToBlacklist(long objectPtr, ArrayList<String> userIDs, int requestId) {
        EngineSocial.addUsersToBlacklist(objectPtr, userIDs, requestId);
    }

    @Implementation
    protected static synchronized void removeUsersFromBlacklist(long objectPtr, ArrayList<String> userIDs, int requestId) {
        EngineSocial.removeUsersFromBlacklist(objectPtr, userIDs, requestId);
    }

    @Implementation
    protected static synchronized void queryBlacklist(long objectPtr, ZIMGenBlacklistQueryConfig config, int requestId) {
        EngineSocial.queryBlacklist(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void checkUserIsInBlacklist(long objectPtr, String userID, int requestId) {
        EngineSocial.checkUserIsInBlacklist(objectPtr, userID, requestId);
    }

    @Implementation
    protected static synchronized void searchLocalFriends(long objectPtr, ZIMGenFriendSearchConfig config, int requestId) {
        EngineSocial.searchLocalFriends(objectPtr, config, requestId);
    }

    @Implementation
    protected static synchronized void createCommunity(long objectPtr, ZIMGenCommunityInfo communityInfo, ZIMGenCommunityCreateConfig config, int requestId) {
        EngineCommunities.createCommunity(objectPtr, communityInfo, config, requestId);
    }

    @Implementation
    protected static synchronized void dismissCommunity(long objectPtr, String communityID, int requestId) {
        EngineCommunities.dismissCommunity(objectPtr, communityID, requestId);
    }

    @Implementation
    protected static synchronized void joinCommunity(long objectPtr, String communityID, int requestId) {
        EngineCommunities.joinCommunity(objectPtr, communityID, requestId);
    }

    @Implementation
    protected static synchronized void leaveCommunity(long objectPtr, String communityID, int requestId) {
        EngineCommunities.leaveCommunity(objectPtr, communityID, requestId);
    }

    @Implementation
    protected static synchronized void queryCommunityList(long objectPtr, int count, long nextFlag, int requestId) {
        EngineCommunities.queryCommunityList(objectPtr, count, nextFlag, requestId);
    }

    @Implementation
    protected static synchronized void updateCommunityName(long objectPtr, String communityName, String communityID, int requestId) {
        EngineCommunities.updateCommunityName(objectPtr, communityName, communityID, requestId);
    }

    @Implementation
    protected static synchronized void updateCommunityAvatarUrl(long objectPtr, String communityAvatarUrl, String communityID, int requestId) {
        EngineCommunities.updateCommunityAvatarUrl(objectPtr, communityAvatarUrl, communityID, requestId);
    }

    @Implementation
    protected static synchronized void updateCommunityNotice(long objectPtr, String communityNotice, String communityID, int requestId) {
        EngineCommunities.updateCommunityNotice(objectPtr, communityNotice, communityID, requestId);
    }

    @Implementation
    protected static synchronized void setCommunityAttributes(long objectPtr, HashMap<String, String> communityAttributes, String communityID, int requestId) {
        EngineCommunities.setCommunityAttributes(objectPtr, communityAttributes, communityID, requestId);
    }

    @Implementation
    protected static synchronized void deleteCommunityAttributes(long objectPtr, ArrayList<String> keys, String communityID, int requestId) {
        EngineCommunities.deleteCommunityAttributes(objectPtr, keys, communityID, requestId);
    }

    @Implementation
    protected static synchronized void setCommunityNotificationStatus(long objectPtr, int status, String communityID, int requestId) {
        EngineCommunities.setCommunityNotificationStatus(objectPtr, status, communityID, requestId);
    }

    @Implementation
    protected static synchronized void queryCommunityInfo(long objectPtr, String communityID, int requestId) {
        EngineCommunities.queryCommunityInfo(objectPtr, communityID, requestId);
    }

    @Implementation
    protected static synchronized void inviteUsersIntoCommunity(long objectPtr, ArrayList<String> userIDs, String communityID, int requestId) {
        EngineCommunities.inviteUsersIntoCommunity(objectPtr, userIDs, communityID, requestId);
    }

    @Implementation
    protected static synchronized void kickCommunityMembers(long objectPtr, ArrayList<String> userIDs, String communityID, int requestId) {
        EngineCommunities.kickCommunityMembers(objectPtr, userIDs, communityID, requestId);
    }

    @Implementation
    protected static synchronized void updateCommunityMemberRole(long objectPtr, int role, String forUserID, String communityID, int requestId) {
        EngineCommunities.updateCommunityMemberRole(objectPtr, role, forUserID, communityID, requestId);
    }

    @Implementation
    protected static synchronized void transferCommunityOwner(long objectPtr, String forUserID, String communityID, int requestId) {
        EngineCommunities.transferCommunityOwner(objectPtr, forUserID, communityID, requestId);
    }

    @Implementation
    protected static synchronized void queryCommunityMemberList(long objectPtr, String communityID, int count, ZIMGenCommunityMemberListQueryConfig config, int requestId) {
        EngineCommunities.queryCommunityMemberList(objectPtr, communityID, count, config, requestId);
    }

    @Implementation
    protected static synchronized void queryCommunityMembers(long objectPtr, String communityID, ArrayList<String> userIDs, int requestId) {
        EngineCommunities.queryCommunityMembers(objectPtr, communityID, userIDs, requestId);
    }

    @Implementation
    protected static synchronized void createCommunityChannel(long objectPtr, ZIMGenCommunityChannelInfo channelInfo, ZIMGenCommunityChannelCreateConfig config, int requestId) {
        EngineCommunities.createCommunityChannel(objectPtr, channelInfo, config, requestId);
    }

    @Implementation
    protected static synchronized void dismissCommunityChannel(long objectPtr, String channelID, String communityID, int requestId) {
        EngineCommunities.dismissCommunityChannel(objectPtr, channelID, communityID, requestId);
    }

    @Implementation
    protected static synchronized void updateCommunityChannelName(long objectPtr, String channelName, String channelID, String communityID, int requestId) {
        EngineCommunities.updateCommunityChannelName(objectPtr, channelName, channelID, communityID, requestId);
    }

    @Implementation
    protected static synchronized void updateCommunityChannelAvatarUrl(long objectPtr, String channelAvatarUrl, String channelID, String communityID, int requestId) {
        EngineCommunities.updateCommunityChannelAvatarUrl(objectPtr, channelAvatarUrl, channelID, communityID, requestId);
    }

    @Implementation
    protected static synchronized void updateCommunityChannelNotice(long objectPtr, String channelNotice, String channelID, String communityID, int requestId) {
        EngineCommunities.updateCommunityChannelNotice(objectPtr, channelNotice, channelID, communityID, requestId);
    }

    @Implementation
    protected static synchronized void setCommunityChannelAttributes(long objectPtr, HashMap<String, String> channelAttributes, String channelID, String communityID, int requestId) {
        EngineCommunities.setCommunityChannelAttributes(objectPtr, channelAttributes, channelID, communityID, requestId);
    }

    @Implementation
    protected static synchronized void deleteCommunityChannelAttributes(long objectPtr, ArrayList<String> keys, String channelID, String communityID, int requestId) {
        EngineCommunities.deleteCommunityChannelAttributes(objectPtr, keys, channelID, communityID, requestId);
    }

    @Implementation
    protected static synchronized void queryCommunityChannelsInfo(long objectPtr, ArrayList<String> channelIDs, String communityID, int requestId) {
        EngineCommunities.queryCommunityChannelsInfo(objectPtr, channelIDs, communityID, requestId);
    }

    @Implementation
    protected static synchronized void queryCommunityChannelList(long objectPtr, String communityID, int count, long nextFlag, int requestId) {
        EngineCommunities.queryCommunityChannelList(objectPtr, communityID, count, nextFlag, requestId);
    }

    @Implementation
    protected static synchronized void muteCommunityMembers(long objectPtr, boolean isMute, ArrayList<String> userIDs, String communityID, ZIMGenCommunityMemberMuteConfig config, int requestId) {
        EngineCommunities.muteCommunityMembers(objectPtr, isMute, userIDs, communityID, config, requestId);
    }

    @Implementation
    protected static synchronized void muteCommunityChannels(long objectPtr, boolean isMute, ArrayList<String> channelIDs, String communityID, ZIMGenCommunityChannelMuteConfig config, int requestId) {
        EngineCommunities.muteCommunityChannels(objectPtr, isMute, channelIDs, communityID, config, requestId);
    }

    @Implementation
    protected static synchronized void setAdvancedConfig(String key, String value) {
        EngineUsers.setAdvancedConfig(key, value);
    }

    @Implementation
    protected static synchronized void setLogConfig(String logPath, long logSize) {
        EngineUsers.setLogConfig(logPath, logSize);
    }

    @Implementation
    protected static synchronized void setCacheConfig(String cacheDir) {
        EngineUsers.setCacheConfig(cacheDir);
    }

    @Implementation
    protected static synchronized void setPushID(String pushID) {
        EngineUsers.setPushID(pushID);
    }

    @Implementation
    protected static synchronized boolean setGeofencingConfig(int type, ArrayList<Integer> areaList) {
        return EngineUsers.setGeofencingConfig(type, areaList);
    }
}
