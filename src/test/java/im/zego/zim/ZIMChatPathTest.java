/*
 * Drives two ZIM clients from ZIMTestKit, each logged in as its own user, through login, peer and
 * group sending, event delivery, history, unread counts, revoke, delete, media download and
 * delivery to a user who logs in later. Every SDK call is followed by draining the main looper, so
 * callbacks and events have run before the asserts read a Res or a recorded event. Each test
 * builds fresh clients and shares no state with the others.
 */
package im.zego.zim;

import static im.zego.zim.ZIMTestKit.*;
import static org.junit.Assert.*;

import im.zego.zim.entity.*;
import im.zego.zim.enums.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The path ZegoImMessageUtil takes through ZIM: two instances, one per user, in one process. */
@RunWith(RobolectricTestRunner.class)
public class ZIMChatPathTest {

    @Test
    public void peerTextReachesReceiverWithHistoryUnreadRevokeAndDelete() {
        Client a = online("a"), b = online("b");
        // online() has already logged in, so the recorded connection events start with CONNECTING
        // and then CONNECTED; index 0 is the state, because rec stores state before event.
        assertEquals(ZIMConnectionState.CONNECTING, a.ev("connection").get(0)[0]);
        assertEquals(ZIMConnectionState.CONNECTED, a.ev("connection").get(1)[0]);
        // A second login on an instance that is already logged in is answered with
        // USER_HAS_ALREADY_LOGGED, not SUCCESS.
        assertEquals(ZIMErrorCode.USER_HAS_ALREADY_LOGGED, a.login("token-a").code());

        ZIMTextMessage text = new ZIMTextMessage("你好");
        Res sent = a.send(text, "b", ZIMConversationType.PEER, null);
        // ok asserts SUCCESS and returns the message the callback handed back; assertSame shows it
        // is the sent object itself, filled in place with its ID and sent status.
        assertSame(text, ok(sent, 0));
        assertTrue(text.getMessageID() != 0);
        assertEquals(ZIMMessageSentStatus.SUCCESS, text.getSentStatus());

        List<ZIMMessage> got = b.last("peer");
        assertEquals("你好", ((ZIMTextMessage) got.get(0)).message);
        assertEquals(text.getMessageID(), got.get(0).getMessageID());
        // Index 2 of a peer event is the sender's user ID.
        assertEquals("a", b.ev("peer").get(0)[2]);
        List<ZIMConversationChangeInfo> changed = b.last("conversation");
        assertEquals("a", changed.get(0).conversation.conversationID);
        // The receiver's peer conversation is keyed by the sender's ID, and one delivered message
        // gives an unread count of 1.
        assertEquals(1, changed.get(0).conversation.unreadMessageCount);
        assertEquals(1, (int) b.last("total"));

        // With a single message, get(0) is that message whatever order the reversed query returns.
        assertEquals(ZIMMessageDirection.SEND, a.history("b", ZIMConversationType.PEER).get(0).getDirection());
        ZIMMessage inB = b.history("a", ZIMConversationType.PEER).get(0);
        assertEquals(ZIMMessageDirection.RECEIVE, inB.getDirection());
        assertEquals("a", inB.getSenderUserID());

        Res cleared = new Res();
        // Only the error is kept in Res; the asserts are valid only after idle() has let the
        // callback run.
        b.zim.clearConversationUnreadMessageCount("a", ZIMConversationType.PEER, (id, t, e) -> cleared.set(e));
        idle();
        assertEquals(ZIMErrorCode.SUCCESS, cleared.code());
        assertEquals(0, b.conversations().get(0).unreadMessageCount);
        assertEquals(0, (int) b.last("total"));

        Res revoked = new Res();
        a.zim.revokeMessage(text, new ZIMMessageRevokeConfig(), (m, e) -> revoked.set(e, m));
        idle();
        assertEquals(ZIMErrorCode.SUCCESS, revoked.code());
        List<ZIMRevokeMessage> revokes = b.last("revoke");
        assertEquals(text.getMessageID(), revokes.get(0).getMessageID());
        ZIMMessage stored = b.history("a", ZIMConversationType.PEER).get(0);
        // After a revoke the receiver's history still holds an entry at that position, but its
        // type is now REVOKE.
        assertEquals(ZIMMessageType.REVOKE, stored.getType());
        // Revoking the same message again fails with MESSAGE_HAS_BEEN_REVOKED; the same Res is
        // reused and overwritten.
        a.zim.revokeMessage(text, new ZIMMessageRevokeConfig(), (m, e) -> revoked.set(e, m));
        idle();
        assertEquals(ZIMErrorCode.MESSAGE_HAS_BEEN_REVOKED, revoked.code());

        Res deleted = new Res();
        ZIMMessageDeleteConfig del = new ZIMMessageDeleteConfig();
        b.zim.deleteMessages(List.of(stored), "a", ZIMConversationType.PEER, del, (id, t, e) -> deleted.set(e));
        idle();
        assertEquals(ZIMErrorCode.SUCCESS, deleted.code());
        assertTrue(b.history("a", ZIMConversationType.PEER).isEmpty());
        // Deleting on b's side empties only b's history; a still has its one sent copy.
        assertEquals(1, a.history("b", ZIMConversationType.PEER).size());
    }

    @Test
    public void imageMessageIsDownloadedIntoAnExistingFile() throws Exception {
        Client a = online("a"), b = online("b");
        // Four known bytes let the receiver check both the reported size (4) and the downloaded
        // content.
        File picture = File.createTempFile("photo", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        ZIMImageMessage image = new ZIMImageMessage(picture.getAbsolutePath());
        ok(a.send(image, "b", ZIMConversationType.PEER, null), 0);
        // A non-empty download URL on the sender's message shows the upload happened during send.
        assertFalse(image.getFileDownloadUrl().isEmpty());

        ZIMImageMessage received = (ZIMImageMessage) ((List<ZIMMessage>) b.last("peer")).get(0);
        assertEquals(4, received.getFileSize());
        Res r = new Res();
        b.zim.downloadMediaFile(received, ZIMMediaFileType.ORIGINAL_FILE, new ZIMMediaDownloadConfig(), new im.zego.zim.callback.ZIMMediaDownloadedCallback() {
            public void onMediaDownloadingProgress(ZIMMessage message, long cur, long total) {
            }

            public void onMediaDownloaded(ZIMMessage message, ZIMError errorInfo) {
                r.set(errorInfo, message);
            }
        });
        idle();
        assertSame(received, ok(r, 0));
        File local = new File(received.getFileLocalPath());
        assertTrue(local.exists());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(local.toPath()));
        // The downloaded copy is expected under the application's cache directory.
        assertTrue(local.getPath().startsWith(b.zim == null ? "" : androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir().getPath()));
    }

    @Test
    public void offlineReceiverSeesMessagesAtLoginAndGroupMessagesFanOut() {
        Client a = online("a");
        // Created but not logged in, so b is offline while a sends; an empty token is rejected
        // with TOKEN_INVALID.
        Client b = new Client("b");
        assertEquals(ZIMErrorCode.TOKEN_INVALID, b.login("").code());
        ok(a.send(new ZIMCustomMessage("{\"x\":1}", 0), "b", ZIMConversationType.PEER, null), 0);
        assertTrue(b.ev("peer").isEmpty());

        // On login b's conversation list holds a's message as lastMessage with an unread count of
        // 1, even though no peer event fired.
        assertEquals(ZIMErrorCode.SUCCESS, b.login("token-b").code());
        ZIMConversation conv = b.conversations().get(0);
        assertEquals("a", conv.conversationID);
        assertEquals(1, conv.unreadMessageCount);
        assertEquals("{\"x\":1}", ((ZIMCustomMessage) conv.lastMessage).message);

        Res joined = new Res();
        a.zim.joinGroup("live", (info, e) -> joined.set(e, info));
        idle();
        assertEquals("live", ((ZIMGroupFullInfo) ok(joined, 0)).baseInfo.groupID);
        // The first join by b is not checked; the second join must report
        // MEMBER_IS_ALREADY_IN_THE_GROUP.
        b.zim.joinGroup("live", (info, e) -> joined.set(e, info));
        idle();
        b.zim.joinGroup("live", (info, e) -> joined.set(e, info));
        idle();
        assertEquals(ZIMErrorCode.MEMBER_IS_ALREADY_IN_THE_GROUP, joined.code());
        ok(a.send(new ZIMCustomMessage("{\"gift\":2}", 0), "live", ZIMConversationType.GROUP, null), 0);
        // Index 2 of a group event is the group ID.
        assertEquals("live", b.ev("group").get(0)[2]);
        assertEquals("{\"gift\":2}", ((ZIMCustomMessage) ((List<ZIMMessage>) b.last("group")).get(0)).message);
        // The sender gets no group-received event for its own message.
        assertTrue(a.ev("group").isEmpty());
    }
}
