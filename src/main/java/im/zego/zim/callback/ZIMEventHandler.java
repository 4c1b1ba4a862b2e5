/*
 * Base class for event listeners: every method takes the ZIM instance first and then the event
 * data, and every body is empty, so a subclass overrides only the events it needs and the rest do
 * nothing. The class holds no state and no method calls another, so an override needs no super
 * call and there is no required order among them. Payloads come as lists of entity objects, as
 * enum state and event pairs, or as single result objects from the event package. Some events
 * appear both in a list-based form and in a result-object form, declared as separate methods.
 */
package im.zego.zim.callback;

import im.zego.zim.ZIM;
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo;
import im.zego.zim.entity.ZIMCallInvitationCreatedInfo;
import im.zego.zim.entity.ZIMCallInvitationEndedInfo;
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo;
import im.zego.zim.entity.ZIMCallInvitationTimeoutInfo;
import im.zego.zim.entity.ZIMCallUserStateChangeInfo;
import im.zego.zim.entity.ZIMConversationChangeInfo;
import im.zego.zim.entity.ZIMConversationsAllDeletedInfo;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendApplicationInfo;
import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMGroupApplicationInfo;
import im.zego.zim.entity.ZIMGroupAttributesUpdateInfo;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupMuteInfo;
import im.zego.zim.entity.ZIMGroupOperatedInfo;
import im.zego.zim.entity.ZIMGroupVerifyInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeletedInfo;
import im.zego.zim.entity.ZIMMessagePinStatusChangeInfo;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReceiptInfo;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.entity.ZIMMessageRootRepliedCountInfo;
import im.zego.zim.entity.ZIMMessageSentStatusChangeInfo;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMRoomAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomOperatedInfo;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserRule;
import im.zego.zim.entity.ZIMUserStatus;
import im.zego.zim.enums.ZIMBlacklistChangeAction;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationSyncState;
import im.zego.zim.enums.ZIMFriendApplicationListChangeAction;
import im.zego.zim.enums.ZIMFriendListChangeAction;
import im.zego.zim.enums.ZIMGroupApplicationListChangeAction;
import im.zego.zim.enums.ZIMGroupEvent;
import im.zego.zim.enums.ZIMGroupMemberEvent;
import im.zego.zim.enums.ZIMGroupMemberState;
import im.zego.zim.enums.ZIMGroupState;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;
import im.zego.zim.event.ZIMCommunityChannelInfoUpdatedEventResult;
import im.zego.zim.event.ZIMCommunityChannelListChangedEventResult;
import im.zego.zim.event.ZIMCommunityInfoUpdatedEventResult;
import im.zego.zim.event.ZIMCommunityListChangedEventResult;
import im.zego.zim.event.ZIMCommunityMemberInfoUpdatedEventResult;
import im.zego.zim.event.ZIMCommunityMemberStateChangedEventResult;
import im.zego.zim.event.ZIMMessageReactionsChangedEventResult;
import im.zego.zim.event.ZIMMessageReceivedEventResult;
import org.json.JSONObject;

import java.util.ArrayList;

public abstract class ZIMEventHandler {

    /**
     * Overloaded with the next method by parameter type: overriding this list form leaves the
     * ZIMMessageReactionsChangedEventResult form empty, and the reverse, so a subclass that needs
     * both shapes must override both.
     */
    public void onMessageReactionsChanged(ZIM zim, ArrayList<ZIMMessageReaction> reactions) {
    }

    public void onMessageReactionsChanged(ZIM zim, ZIMMessageReactionsChangedEventResult result) {
    }

    public void onMessageRepliedInfoChanged(ZIM zim, ArrayList<ZIMMessage> messageList) {
    }

    public void onMessageEdited(ZIM zim, ArrayList<ZIMMessage> messageList) {
    }

    /**
     * Takes ZIMMessageRootRepliedCountInfo entries rather than ZIMMessage objects, unlike the two
     * message methods just above.
     */
    public void onMessageRepliedCountChanged(ZIM zim, ArrayList<ZIMMessageRootRepliedCountInfo> messageReplyCountInfoList) {
    }

    public void onFriendInfoUpdated(ZIM zim, ArrayList<ZIMFriendInfo> friendInfoList) {
    }

    /**
     * Pairs the friend list with a ZIMFriendListChangeAction, so one override sees every action
     * value; branch on the action rather than assuming a single kind.
     */
    public void onFriendListChanged(ZIM zim, ArrayList<ZIMFriendInfo> friendInfoList, ZIMFriendListChangeAction action) {
    }

    public void onFriendApplicationUpdated(ZIM zim, ArrayList<ZIMFriendApplicationInfo> friendApplicationList) {
    }

    /**
     * Like the friend list method, one override receives every ZIMBlacklistChangeAction, so check
     * the action before acting on userList.
     */
    public void onBlacklistChanged(ZIM zim, ArrayList<ZIMUserInfo> userList, ZIMBlacklistChangeAction action) {
    }

    public void onFriendApplicationListChanged(ZIM zim, ArrayList<ZIMFriendApplicationInfo> friendApplicationList, ZIMFriendApplicationListChangeAction action) {
    }

    /**
     * The state and event enums arrive together in one call, and extendedData is an org.json
     * JSONObject, read through that library's getters.
     */
    public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state, ZIMConnectionEvent event, JSONObject extendedData) {
    }

    /**
     * The only method here that carries nothing but a ZIMError.
     */
    public void onError(ZIM zim, ZIMError errorInfo) {
    }

    /**
     * Receives a plain int named second; no type fixes its unit, so any conversion is left to the
     * override.
     */
    public void onTokenWillExpire(ZIM zim, int second) {
    }

    /**
     * The content is a raw String; any parsing is left entirely to the override.
     */
    public void onExperimentalEventReceived(ZIM zim, String content) {
    }

    /**
     * Takes a single ZIMUserFullInfo, whereas the status method below takes a list.
     */
    public void onUserInfoUpdated(ZIM zim, ZIMUserFullInfo info) {
    }

    public void onUserRuleUpdated(ZIM zim, ZIMUserRule userRule) {
    }

    public void onUserStatusUpdated(ZIM zim, ArrayList<ZIMUserStatus> userStatusList) {
    }

    public void onConversationChanged(ZIM zim, ArrayList<ZIMConversationChangeInfo> conversationChangeInfoList) {
    }

    public void onConversationSyncStateChanged(ZIM zim, ZIMConversationSyncState state) {
    }

    public void onConversationsAllDeleted(ZIM zim, ZIMConversationsAllDeletedInfo info) {
    }

    public void onConversationTotalUnreadMessageCountUpdated(ZIM zim, int totalUnreadMessageCount) {
    }

    /**
     * Both this and onMessageReceiptChanged take ZIMMessageReceiptInfo lists, but they are
     * separate methods, so each must be overridden to be handled.
     */
    public void onConversationMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {
    }

    /**
     * The three per-kind receive methods differ only in their last argument: a user, room or group
     * ID. onMessageReceived takes one ZIMMessageReceivedEventResult instead and is a distinct
     * method, so overriding it leaves these three empty and vice versa.
     */
    public void onPeerMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList, ZIMMessageReceivedInfo messageReceivedInfo, String fromUserID) {
    }

    public void onRoomMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList, ZIMMessageReceivedInfo messageReceivedInfo, String fromRoomID) {
    }

    public void onGroupMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList, ZIMMessageReceivedInfo messageReceivedInfo, String fromGroupID) {
    }

    public void onMessageReceived(ZIM zim, ZIMMessageReceivedEventResult result) {
    }

    /**
     * Takes a single ZIMMessage, not a list like the other receive methods.
     */
    public void onBroadcastMessageReceived(ZIM zim, ZIMMessage message) {
    }

    public void onMessageRevokeReceived(ZIM zim, ArrayList<ZIMRevokeMessage> revokeMessageList) {
    }

    public void onMessageDeleted(ZIM zim, ZIMMessageDeletedInfo deletedInfo) {
    }

    public void onMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {
    }

    public void onMessageSentStatusChanged(ZIM zim, ArrayList<ZIMMessageSentStatusChangeInfo> messageSentStatusChangeInfoList) {
    }

    public void onMessagePinStatusChanged(ZIM zim, ArrayList<ZIMMessagePinStatusChangeInfo> changeInfoList) {
    }

    /**
     * The room methods, and most group methods below, end with the ID of the room or group
     * concerned.
     */
    public void onRoomMemberJoined(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
    }

    public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
    }

    public void onRoomStateChanged(ZIM zim, ZIMRoomState state, ZIMRoomEvent event, JSONObject extendedData, String roomID) {
    }

    public void onRoomAttributesUpdated(ZIM zim, ZIMRoomAttributesUpdateInfo info, String roomID) {
    }

    /**
     * The batch form takes a list of ZIMRoomAttributesUpdateInfo and is separate from the
     * single-info method above it.
     */
    public void onRoomAttributesBatchUpdated(ZIM zim, ArrayList<ZIMRoomAttributesUpdateInfo> infos, String roomID) {
    }

    /**
     * Carries a ZIMRoomOperatedInfo alongside the member attribute updates, before the trailing
     * roomID.
     */
    public void onRoomMemberAttributesUpdated(ZIM zim, ArrayList<ZIMRoomMemberAttributesUpdateInfo> infos, ZIMRoomOperatedInfo operatedInfo, String roomID) {
    }

    /**
     * Unlike the other group methods, this one ends with a ZIMGroupFullInfo object instead of a
     * group ID string.
     */
    public void onGroupStateChanged(ZIM zim, ZIMGroupState state, ZIMGroupEvent event, ZIMGroupOperatedInfo operatedInfo, ZIMGroupFullInfo groupInfo) {
    }

    public void onGroupVerifyInfoUpdated(ZIM zim, ZIMGroupVerifyInfo verifyInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    public void onGroupApplicationListChanged(ZIM zim, ArrayList<ZIMGroupApplicationInfo> applicationList, ZIMGroupApplicationListChangeAction action) {
    }

    public void onGroupApplicationUpdated(ZIM zim, ArrayList<ZIMGroupApplicationInfo> applicationList) {
    }

    public void onGroupNameUpdated(ZIM zim, String groupName, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Takes a userID where the neighbouring group update methods take a ZIMGroupOperatedInfo.
     */
    public void onGroupAliasUpdated(ZIM zim, String groupAlias, String userID, String groupID) {
    }

    public void onGroupAvatarUrlUpdated(ZIM zim, String groupAvatarUrl, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    public void onGroupNoticeUpdated(ZIM zim, String groupNotice, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    public void onGroupAttributesUpdated(ZIM zim, ArrayList<ZIMGroupAttributesUpdateInfo> updateInfoList, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    public void onGroupMemberInfoUpdated(ZIM zim, ArrayList<ZIMGroupMemberInfo> userList, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    public void onGroupMutedInfoUpdated(ZIM zim, ZIMGroupMuteInfo muteInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Each call method takes an info object specific to the event, followed by the callID string.
     */
    public void onCallInvitationReceived(ZIM zim, ZIMCallInvitationReceivedInfo info, String callID) {
    }

    public void onCallInvitationCancelled(ZIM zim, ZIMCallInvitationCancelledInfo info, String callID) {
    }

    public void onCallInvitationTimeout(ZIM zim, ZIMCallInvitationTimeoutInfo info, String callID) {
    }

    public void onCallInvitationCreated(ZIM zim, ZIMCallInvitationCreatedInfo info, String callID) {
    }

    public void onCallInvitationEnded(ZIM zim, ZIMCallInvitationEndedInfo info, String callID) {
    }

    /**
     * Each of the six community methods takes one result object from the event package instead of
     * separate arguments.
     */
    public void onCommunityListChanged(ZIM zim, ZIMCommunityListChangedEventResult result) {
    }

    public void onCommunityInfoUpdated(ZIM zim, ZIMCommunityInfoUpdatedEventResult result) {
    }

    public void onCommunityMemberInfoUpdated(ZIM zim, ZIMCommunityMemberInfoUpdatedEventResult result) {
    }

    public void onCommunityMemberStateChanged(ZIM zim, ZIMCommunityMemberStateChangedEventResult result) {
    }

    public void onCommunityChannelListChanged(ZIM zim, ZIMCommunityChannelListChangedEventResult result) {
    }

    public void onCommunityChannelInfoUpdated(ZIM zim, ZIMCommunityChannelInfoUpdatedEventResult result) {
    }

    /**
     * With six parameters, the most in this class: state and event enums, the member list,
     * operated info and the group ID.
     */
    public void onGroupMemberStateChanged(ZIM zim, ZIMGroupMemberState state, ZIMGroupMemberEvent event, ArrayList<ZIMGroupMemberInfo> userList, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Placed after the group member method, but it follows the call methods' shape: an info
     * object, then the callID.
     */
    public void onCallUserStateChanged(ZIM zim, ZIMCallUserStateChangeInfo info, String callID) {
    }
}
