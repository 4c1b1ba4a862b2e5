/*
 * Tests the ZIM client API area by area, using several clients brought online through ZIMTestKit
 * in one process, and checks both the caller's callback and the events the other clients record.
 * Callbacks store their error and values in a shared result holder, and each group of calls is
 * followed by idle() before its assertions. Where several calls are queued before one idle, only
 * the last call's result is asserted. The client names a, b and c double as the user ids seen in
 * the assertions.
 */
package im.zego.zim;

import static im.zego.zim.ZIMTestKit.*;
import static org.junit.Assert.*;

import im.zego.zim.entity.*;
import im.zego.zim.enums.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rest of the ZIM API, one area per test: each call answers the caller through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class ZIMApiTest {

    /**
     * List.of rejects null items, so list() does too; the result is a mutable ArrayList copy.
     */
    private static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(List.of(items));
    }

    @Test
    public void usersInformationAndOnlineStatus() {
        Client a = online("a"), b = online("b");
        Res r = new Res();
        // The callback receives the new name, which is kept as the result.
        a.zim.updateUserName("Alice", (name, e) -> r.set(e, name));
        idle();
        assertEquals("Alice", ok(r, 0));
        a.zim.querySelfUserInfo((info, e) -> r.set(e, info));
        idle();
        assertEquals("Alice", ((ZIMSelfUserInfo) ok(r, 0)).userFullInfo.baseInfo.userName);
        // A query naming one real user and one unknown user succeeds, and the unknown id comes
        // back in the separate error list.
        b.zim.queryUsersInfo(List.of("a", "nobody"), new ZIMUsersInfoQueryConfig(), (infos, errors, e) -> r.set(e, infos, errors));
        idle();
        assertEquals("Alice", ((List<ZIMUserFullInfo>) ok(r, 0)).get(0).baseInfo.userName);
        assertEquals("nobody", ((List<ZIMErrorUserInfo>) r.get(1)).get(0).userID);

        ZIMUserStatusSubscribeConfig sub = new ZIMUserStatusSubscribeConfig();
        sub.subscriptionDuration = 60;
        // Subscribing to a reports no failed ids, and b at once records a's ONLINE status as an
        // event.
        b.zim.subscribeUsersStatus(list("a"), sub, (errors, e) -> r.set(e, errors));
        idle();
        assertTrue(((List<?>) ok(r, 0)).isEmpty());
        assertEquals(ZIMUserOnlineStatus.ONLINE, ((List<ZIMUserStatus>) b.last("status")).get(0).onlineStatus);
        a.zim.logout();
        idle();
        // The logout's DISCONNECTED state is expected as the third connection event that a
        // recorded.
        assertEquals(ZIMConnectionState.DISCONNECTED, a.ev("connection").get(2)[0]);
        // Because b is subscribed, a's logout reaches it as LOGOUT.
        assertEquals(ZIMUserOnlineStatus.LOGOUT, ((List<ZIMUserStatus>) b.last("status")).get(0).onlineStatus);
        a.zim.updateUserName("Al", (name, e) -> r.set(e, name));
        idle();
        // An update made after logout fails with USER_IS_NOT_LOGGED.
        assertEquals(ZIMErrorCode.USER_IS_NOT_LOGGED, r.code());
        // a code without a constant of its own is still an error
        assertEquals(ZIMErrorCode.FAILED, ZIMErrorCode.getZIMErrorCode(6000017));
    }

    @Test
    public void conversationsPinDraftMuteMarkAndSearch() {
        Client a = online("a"), b = online("b");
        // Two messages from a give b's conversation with a an unread count of 2.
        ok(a.send(new ZIMTextMessage("morning tea"), "b", ZIMConversationType.PEER, null), 0);
        ok(a.send(new ZIMTextMessage("see you"), "b", ZIMConversationType.PEER, null), 0);
        Res r = new Res();
        // Pin, draft and mark are queued before a single idle, and only the mark call's empty
        // failure list is asserted.
        b.zim.updateConversationPinnedState(true, "a", ZIMConversationType.PEER, (id, t, e) -> r.set(e));
        b.zim.setConversationDraft("draft", "a", ZIMConversationType.PEER, (id, t, e) -> r.set(e));
        ZIMConversationBaseInfo base = new ZIMConversationBaseInfo();
        base.conversationID = "a";
        base.conversationType = ZIMConversationType.PEER;
        // Mark 1 is applied to the one conversation listed in base.
        b.zim.setConversationMark(1, true, list(base), (failed, e) -> r.set(e, failed));
        idle();
        assertTrue(((List<?>) ok(r, 0)).isEmpty());
        b.zim.queryConversation("a", ZIMConversationType.PEER, (c, e) -> r.set(e, c));
        idle();
        ZIMConversation c = ok(r, 0);
        assertTrue(c.isPinned);
        assertEquals("draft", c.draft);
        assertEquals(2, c.unreadMessageCount);
        // marks lists the mark ids that were set, here only 1.
        assertEquals(List.of(1), c.marks);

        b.zim.setConversationNotificationStatus(ZIMConversationNotificationStatus.DO_NOT_DISTURB, "a", ZIMConversationType.PEER, (id, t, e) -> r.set(e));
        b.zim.queryConversationTotalUnreadMessageCount(new ZIMConversationTotalUnreadMessageCountQueryConfig(), (n, e) -> r.set(e, n));
        idle();
        // After DO_NOT_DISTURB the total unread count is 0, although the conversation still has
        // two unread messages.
        assertEquals(0, (int) ok(r, 0));

        ZIMConversationSearchConfig search = new ZIMConversationSearchConfig();
        search.keywords = list("tea");
        search.totalConversationCount = 10;
        search.conversationMessageCount = 3;
        // Only the first message contains the keyword, and it is returned as the conversation's
        // first hit.
        b.zim.searchLocalConversations(search, (infos, next, e) -> r.set(e, infos));
        idle();
        ZIMConversationSearchInfo found = ((List<ZIMConversationSearchInfo>) ok(r, 0)).get(0);
        assertEquals("a", found.conversationID);
        assertEquals("morning tea", ((ZIMTextMessage) found.messageList.get(0)).message);

        // The deletion and the following query are queued together, and the query must already see
        // the deletion.
        b.zim.deleteConversation("a", ZIMConversationType.PEER, new ZIMConversationDeleteConfig(), (id, t, e) -> r.set(e));
        b.zim.queryConversation("a", ZIMConversationType.PEER, (x, e) -> r.set(e, x));
        idle();
        assertEquals(ZIMErrorCode.CONVERSATION_DOES_NOT_EXIST, r.code());
    }

    @Test
    public void messagesReactionsRepliesEditPinReceiptsAndInsert() {
        Client a = online("a"), b = online("b");
        ZIMMessageSendConfig receipt = new ZIMMessageSendConfig();
        receipt.hasReceipt = true;
        // hasReceipt asks for a read receipt, which b sends further down.
        ZIMTextMessage root = ok(a.send(new ZIMTextMessage("question"), "b", ZIMConversationType.PEER, receipt), 0);
        // b acts on its own stored copy of the question, taken from its history.
        ZIMMessage inB = b.history("a", ZIMConversationType.PEER).get(0);

        Res r = new Res();
        b.zim.addMessageReaction("like", inB, (reaction, e) -> r.set(e, reaction));
        idle();
        assertTrue(((ZIMMessageReaction) ok(r, 0)).isSelfIncluded);
        assertEquals("like", ((List<ZIMMessageReaction>) a.last("reaction")).get(0).reactionType);
        // Adding the same reaction type a second time fails with MESSAGE_REACTION_TYPE_EXISTED.
        b.zim.addMessageReaction("like", inB, (reaction, e) -> r.set(e, reaction));
        idle();
        assertEquals(ZIMErrorCode.MESSAGE_REACTION_TYPE_EXISTED, r.code());

        ZIMTextMessage answer = ok(b.send(new ZIMTextMessage("answer"), "a", ZIMConversationType.PEER, null), 0);
        // No callback is given, so the reply is checked through a's history instead.
        b.zim.replyMessage(new ZIMTextMessage("reply"), inB, new ZIMMessageSendConfig(), null);
        idle();
        // a's history holds the question, the answer and the reply, so index 2 is the reply, and
        // the question's root replied count becomes 1.
        ZIMMessage reply = a.history("b", ZIMConversationType.PEER).get(2);
        assertEquals(root.getMessageID(), reply.getRepliedInfo().messageID);
        assertEquals(1, a.history("b", ZIMConversationType.PEER).get(0).getRootRepliedCount());

        answer.message = "better answer";
        // Editing sends the changed text of the same message object, and a receives it as an
        // edited event.
        b.zim.editMessage(answer, new ZIMMessageEditConfig(), null);
        idle();
        assertEquals("better answer", ((ZIMTextMessage) ((List<ZIMMessage>) a.last("edited")).get(0)).message);

        // The pin is queued before the query, so the query lists the pinned question.
        a.zim.pinMessage(root, true, e -> r.set(e));
        a.zim.queryPinnedMessageList("b", ZIMConversationType.PEER, (list, e) -> r.set(e, list));
        idle();
        assertEquals(root.getMessageID(), ((List<ZIMMessage>) ok(r, 0)).get(0).getMessageID());

        b.zim.sendMessageReceiptsRead(List.of(inB), "a", ZIMConversationType.PEER, (id, t, failed, e) -> r.set(e, failed));
        idle();
        assertTrue(((List<?>) ok(r, 0)).isEmpty());
        // b's read receipt moves a's receipt status to DONE.
        assertEquals(ZIMMessageReceiptStatus.DONE, ((List<ZIMMessageReceiptInfo>) a.last("receipt")).get(0).status);

        // Inserting with sender b stores the note on a's side only, as a received message.
        a.zim.insertMessageToLocalDB(new ZIMTextMessage("note"), "b", ZIMConversationType.PEER, "b", (m, e) -> r.set(e, m));
        idle();
        assertEquals(ZIMMessageDirection.RECEIVE, ((ZIMMessage) ok(r, 0)).getDirection());
        // a now has the question, answer, reply and note, while b's history lacks the note.
        assertEquals(4, a.history("b", ZIMConversationType.PEER).size());
        assertEquals(3, b.history("a", ZIMConversationType.PEER).size());
    }

    @Test
    public void roomsMembersAttributesAndMessages() {
        Client a = online("a"), b = online("b");
        ZIMRoomInfo info = new ZIMRoomInfo();
        info.roomID = "r1";
        info.roomName = "Room";
        ZIMRoomAdvancedConfig adv = new ZIMRoomAdvancedConfig();
        // The attributes set at creation give a the seat1 key.
        adv.roomAttributes = new HashMap<>(Map.of("seat1", "a"));
        Res r = new Res();
        a.zim.createRoom(info, adv, (room, e) -> r.set(e, room));
        idle();
        assertEquals("Room", ((ZIMRoomFullInfo) ok(r, 0)).baseInfo.roomName);
        // Joining an unknown room fails with THE_ROOM_DOES_NOT_EXIST.
        b.zim.joinRoom("nowhere", (room, e) -> r.set(e, room));
        idle();
        assertEquals(ZIMErrorCode.THE_ROOM_DOES_NOT_EXIST, r.code());
        b.zim.joinRoom("r1", (room, e) -> r.set(e, room));
        idle();
        // a sees b join as a roomJoined event.
        assertEquals("b", ((List<ZIMUserInfo>) a.last("roomJoined")).get(0).userID);
        a.zim.queryRoomMemberList("r1", new ZIMRoomMemberQueryConfig(), (id, members, next, e) -> r.set(e, members));
        idle();
        // The room now holds the creator and b.
        assertEquals(2, ((List<?>) ok(r, 0)).size());

        // b's write to seat1, which a set at creation, is refused and reported, while seat2 is
        // stored.
        b.zim.setRoomAttributes(new HashMap<>(Map.of("seat1", "b", "seat2", "b")), "r1", new ZIMRoomAttributesSetConfig(), (id, failed, e) -> r.set(e, failed));
        idle();
        assertEquals(List.of("seat1"), ok(r, 0));
        // a's write between begin and end is grouped into one batch, which b records as a
        // roomBatch event.
        a.zim.beginRoomAttributesBatchOperation("r1", new ZIMRoomAttributesBatchOperationConfig());
        a.zim.setRoomAttributes(new HashMap<>(Map.of("topic", "x")), "r1", new ZIMRoomAttributesSetConfig(), (id, failed, e) -> r.set(e, failed));
        a.zim.endRoomAttributesBatchOperation("r1", (id, e) -> r.set(e));
        a.zim.queryRoomAllAttributes("r1", (id, attrs, e) -> r.set(e, attrs));
        idle();
        // The final map keeps a's seat1, b's seat2 and the batched topic.
        assertEquals(Map.of("seat1", "a", "seat2", "b", "topic", "x"), ok(r, 0));
        assertEquals("x", ((List<ZIMRoomAttributesUpdateInfo>) b.last("roomBatch")).get(0).roomAttributes.get("topic"));

        // Member attributes are set for b and read back within the same idle.
        a.zim.setRoomMembersAttributes(new HashMap<>(Map.of("mic", "on")), List.of("b"), "r1", new ZIMRoomMemberAttributesSetConfig(), (id, infos, failed, e) -> r.set(e));
        a.zim.queryRoomMembersAttributes(List.of("b"), "r1", (id, infos, e) -> r.set(e, infos));
        idle();
        assertEquals("on", ((List<ZIMRoomMemberAttributesInfo>) ok(r, 0)).get(0).attributes.get("mic"));

        ok(a.send(new ZIMBarrageMessage("hi room"), "r1", ZIMConversationType.ROOM, null), 0);
        // Index 2 of b's first room event holds the room id.
        assertEquals("r1", b.ev("room").get(0)[2]);
        b.zim.leaveRoom("r1", (id, e) -> r.set(e));
        idle();
        assertEquals("b", ((List<ZIMUserInfo>) a.last("roomLeft")).get(0).userID);
        // After b leaves, a's room history still holds the one barrage message.
        assertEquals(1, a.history("r1", ZIMConversationType.ROOM).size());
    }

    @Test
    public void groupsCreateQueryModerateAndApply() {
        Client a = online("a"), b = online("b"), c = online("c");
        ZIMGroupInfo info = new ZIMGroupInfo();
        info.groupID = "g1";
        info.groupName = "Team";
        Res r = new Res();
        // The unknown user is reported in the error list, while the group is created with a and b.
        a.zim.createGroup(info, List.of("b", "ghost"), (full, members, errors, e) -> r.set(e, full, members, errors));
        idle();
        assertEquals("Team", ((ZIMGroupFullInfo) ok(r, 0)).baseInfo.groupName);
        // Two members: the creator and b.
        assertEquals(2, ((List<?>) r.get(1)).size());
        assertEquals("ghost", ((List<ZIMErrorUserInfo>) r.get(2)).get(0).userID);
        // b records ENTER as its first group state event when it is added.
        assertEquals(ZIMGroupState.ENTER, b.ev("groupState").get(0)[0]);

        a.zim.updateGroupNotice("be nice", "g1", (id, notice, e) -> r.set(e));
        a.zim.queryGroupInfo("g1", (full, e) -> r.set(e, full));
        idle();
        assertEquals("be nice", ((ZIMGroupFullInfo) ok(r, 0)).groupNotice);
        ZIMGroupMemberQueryConfig q = new ZIMGroupMemberQueryConfig();
        q.count = 10;
        b.zim.queryGroupMemberList("g1", q, (id, members, next, e) -> r.set(e, members));
        idle();
        assertEquals(1, ((List<ZIMGroupMemberInfo>) ok(r, 0)).get(0).memberRole);

        ZIMGroupMuteConfig mute = new ZIMGroupMuteConfig();
        mute.mode = ZIMGroupMuteMode.ALL;
        // Mode ALL with duration -1 is applied, after which b's send fails with MESSAGE_MUTED.
        mute.duration = -1;
        a.zim.muteGroup(true, "g1", mute, (id, muted, mi, e) -> r.set(e));
        idle();
        assertEquals(ZIMErrorCode.MESSAGE_MUTED, b.send(new ZIMTextMessage("hey"), "g1", ZIMConversationType.GROUP, null).code());
        // b, an ordinary member, cannot kick the creator.
        b.zim.kickGroupMembers(List.of("a"), "g1", (id, kicked, errors, e) -> r.set(e));
        idle();
        assertEquals(ZIMErrorCode.GROUP_NO_CORRESPONDING_OPERATION_AUTHORITY, r.code());

        // With AUTH mode a direct join fails, so c must apply instead.
        a.zim.updateGroupJoinMode(ZIMGroupJoinMode.AUTH, "g1", (id, mode, e) -> r.set(e));
        c.zim.joinGroup("g1", (full, e) -> r.set(e));
        idle();
        assertEquals(ZIMErrorCode.NEED_APPLY_JOIN_GROUP_ERROR, r.code());
        c.zim.sendGroupJoinApplication("g1", new ZIMGroupJoinApplicationSendConfig(), (id, e) -> r.set(e));
        idle();
        // a, the creator, receives c's application with type JOIN.
        assertEquals(ZIMGroupApplicationType.JOIN, ((List<ZIMGroupApplicationInfo>) a.last("groupApplication")).get(0).type);
        a.zim.acceptGroupJoinApplication("c", "g1", new ZIMGroupJoinApplicationAcceptConfig(), (id, user, e) -> r.set(e));
        a.zim.queryGroupMemberCount("g1", (id, n, e) -> r.set(e, n));
        idle();
        // After acceptance, the group counts a, b and c.
        assertEquals(3, (int) ok(r, 0));

        a.zim.dismissGroup("g1", (id, e) -> r.set(e));
        c.zim.queryGroupInfo("g1", (full, e) -> r.set(e, full));
        idle();
        // c's latest group state event is DISMISSED, and its query fails with
        // GROUP_WITH_DISMISSED.
        assertEquals(ZIMGroupEvent.DISMISSED, c.ev("groupState").get(c.ev("groupState").size() - 1)[1]);
        assertEquals(ZIMErrorCode.GROUP_WITH_DISMISSED, r.code());
    }

    @Test
    public void callsInviteAcceptQuitAndList() {
        Client a = online("a"), b = online("b");
        ZIMCallInviteConfig cfg = new ZIMCallInviteConfig();
        // ADVANCED mode, with a timeout of 30.
        cfg.mode = ZIMCallInvitationMode.ADVANCED;
        cfg.timeout = 30;
        Res r = new Res();
        a.zim.callInvite(List.of("b"), cfg, (id, sent, e) -> r.set(e, id, sent));
        idle();
        // The first stored value is the new call id, which b's received event carries at index 1.
        String callID = ok(r, 0);
        assertEquals(callID, b.ev("callReceived").get(0)[1]);
        assertEquals("a", ((ZIMCallInvitationReceivedInfo) b.last("callReceived")).caller);

        b.zim.callAccept(callID, new ZIMCallAcceptConfig(), (id, e) -> r.set(e));
        idle();
        // a sees b's acceptance as a user state change with state ACCEPTED.
        ZIMCallUserInfo accepted = ((ZIMCallUserStateChangeInfo) a.last("callUsers")).callUserList.get(0);
        assertEquals("b", accepted.userID);
        assertEquals(ZIMCallUserState.ACCEPTED, accepted.state);
        // A second accept by b fails with IS_NOT_INVITEE.
        b.zim.callAccept(callID, new ZIMCallAcceptConfig(), (id, e) -> r.set(e));
        idle();
        assertEquals(ZIMErrorCode.IS_NOT_INVITEE, r.code());

        // After b quits, a records callEnded for the same id, and a's call list shows the call as
        // ENDED.
        b.zim.callQuit(callID, new ZIMCallQuitConfig(), (id, info, e) -> r.set(e));
        idle();
        assertEquals(ZIMErrorCode.SUCCESS, r.code());
        assertEquals(callID, a.ev("callEnded").get(0)[1]);
        ZIMCallInvitationQueryConfig q = new ZIMCallInvitationQueryConfig();
        q.count = 10;
        a.zim.queryCallInvitationList(q, (calls, next, e) -> r.set(e, calls));
        idle();
        assertEquals(ZIMCallState.ENDED, ((List<ZIMCallInfo>) ok(r, 0)).get(0).state);
    }

    @Test
    public void friendsApplicationsRelationAndBlacklist() {
        Client a = online("a"), b = online("b");
        Res r = new Res();
        a.zim.sendFriendApplication("b", new ZIMFriendApplicationSendConfig(), (app, e) -> r.set(e, app));
        idle();
        // The same application is SENT on a's side and RECEIVED on b's.
        assertEquals(ZIMFriendApplicationType.SENT, ((ZIMFriendApplicationInfo) ok(r, 0)).type);
        assertEquals(ZIMFriendApplicationType.RECEIVED, ((List<ZIMFriendApplicationInfo>) b.last("friendApplication")).get(0).type);
        b.zim.acceptFriendApplication("a", new ZIMFriendApplicationAcceptConfig(), (friend, e) -> r.set(e, friend));
        idle();
        assertEquals("a", ((ZIMFriendInfo) ok(r, 0)).userID);
        // After acceptance, b reaches a as a friends event.
        assertEquals("b", ((List<ZIMFriendInfo>) a.last("friends")).get(0).userID);

        a.zim.updateFriendAlias("Bobby", "b", (friend, e) -> r.set(e, friend));
        ZIMFriendListQueryConfig q = new ZIMFriendListQueryConfig();
        q.count = 10;
        a.zim.queryFriendList(q, (friends, next, e) -> r.set(e, friends));
        idle();
        // The alias is set before the list query in the same idle, so the listed friend already
        // shows it.
        assertEquals("Bobby", ((List<ZIMFriendInfo>) ok(r, 0)).get(0).friendAlias);
        a.zim.checkFriendsRelation(list("b"), new ZIMFriendRelationCheckConfig(), (rel, errors, e) -> r.set(e, rel));
        idle();
        // After acceptance each side has the other, so the relation is BOTH_ALL_HAVE.
        assertEquals(ZIMUserRelationType.BOTH_ALL_HAVE, ((List<ZIMFriendRelationInfo>) ok(r, 0)).get(0).type);

        b.zim.addUsersToBlacklist(list("a", "b"), (errors, e) -> r.set(e, errors));
        idle();
        // b's own id in the list fails with CANNOT_ADD_SELF_TO_BLACKLIST as its reason, while a is
        // still added.
        assertEquals(ZIMErrorCode.CANNOT_ADD_SELF_TO_BLACKLIST.value(), ((List<ZIMErrorUserInfo>) ok(r, 0)).get(0).reason);
        b.zim.checkUserIsInBlacklist("a", (in, e) -> r.set(e, in));
        idle();
        assertTrue(ok(r, 0));
        // With a on b's blacklist, a's message to b fails with SENDER_IN_BLACKLIST.
        assertEquals(ZIMErrorCode.SENDER_IN_BLACKLIST, a.send(new ZIMTextMessage("hi"), "b", ZIMConversationType.PEER, null).code());

        b.zim.deleteFriends(list("a"), new ZIMFriendDeleteConfig(), (errors, e) -> r.set(e));
        a.zim.checkFriendsRelation(list("b"), new ZIMFriendRelationCheckConfig(), (rel, errors, e) -> r.set(e, rel));
        idle();
        // After b deletes a, the relation seen from a's side is BOTH_ALL_NO.
        assertEquals(ZIMUserRelationType.BOTH_ALL_NO, ((List<ZIMFriendRelationInfo>) ok(r, 0)).get(0).type);
    }

    @Test
    public void communitiesChannelsMembersAndMute() {
        Client a = online("a"), b = online("b");
        ZIMCommunityInfo info = new ZIMCommunityInfo();
        info.setCommunityID("c1");
        info.setCommunityName("Club");
        Res r = new Res();
        a.zim.createCommunity(info, new ZIMCommunityCreateConfig(), (full, e) -> r.set(e, full));
        idle();
        assertEquals("Club", ((ZIMCommunityFullInfo) ok(r, 0)).getBaseInfo().getCommunityName());
        b.zim.joinCommunity("c1", (full, e) -> r.set(e, full));
        idle();
        // b's join brings the member count to 2, and a records a members event.
        assertEquals(2, ((ZIMCommunityFullInfo) ok(r, 0)).getCurrentMemberCount());
        assertFalse(a.ev("communityMembers").isEmpty());

        ZIMCommunityChannelInfo ch = new ZIMCommunityChannelInfo();
        ch.setCommunityID("c1");
        ch.setChannelID("news");
        ch.setChannelName("News");
        ch.setChannelType(ZIMCommunityChannelType.PUBLIC);
        b.zim.createCommunityChannel(ch, new ZIMCommunityChannelCreateConfig(), (full, e) -> r.set(e));
        idle();
        // b did not create the community, so it is refused with COMMUNITY_AUTHORITY_ERROR.
        assertEquals(ZIMErrorCode.COMMUNITY_AUTHORITY_ERROR, r.code());
        a.zim.createCommunityChannel(ch, new ZIMCommunityChannelCreateConfig(), (full, e) -> r.set(e));
        b.zim.queryCommunityChannelList("c1", 10, new ZIMCommunityChannelListQueryConfig(), (id, channels, next, e) -> r.set(e, channels));
        idle();
        // News is expected at index 1, after one other channel that is already in the list.
        assertEquals("News", ((List<ZIMCommunityChannel>) ok(r, 0)).get(1).getBaseInfo().getChannelName());

        a.zim.muteCommunityMembers(true, list("b"), "c1", new ZIMCommunityMemberMuteConfig(), (id, chID, muted, errors, e) -> r.set(e));
        ZIMCommunityMemberListQueryConfig q = new ZIMCommunityMemberListQueryConfig();
        // The member query is limited to muted members.
        q.setIsMutedMember(true);
        a.zim.queryCommunityMemberList("c1", 10, q, (id, members, next, e) -> r.set(e, members));
        idle();
        // Only b was muted, so one member is returned.
        assertEquals(1, ((List<?>) ok(r, 0)).size());
        a.zim.leaveCommunity("c1", (id, e) -> r.set(e));
        idle();
        // The creator cannot leave, and the call fails with COMMUNITY_OWNER_CAN_NOT_QUIT_ERROR.
        assertEquals(ZIMErrorCode.COMMUNITY_OWNER_CAN_NOT_QUIT_ERROR, r.code());
    }
}
