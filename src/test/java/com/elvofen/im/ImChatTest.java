/*
 * Drives the app's IM layer (mIm, signed in as 10001) against user 10002 held in a Peer. Each test
 * checks what reaches the app: EventBus posts gathered by Events, history, unread counts,
 * notifications and the login state in CommonAppConfig. Every test starts with loginBoth and
 * relies on its order: the peer logs in, then the app does, and only then is Events registered.
 * The @After hook unregisters Events from the process-wide default bus. Several tests skip the
 * network and call the ZIMImpl singleton's eventHandler directly. That lets them feed crafted
 * batches, offline flags, sync-finished and connection events.
 */
package com.elvofen.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.CommonAppContext;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.im.bean.ImMessageBean;
import com.elvofen.im.bean.ImUserBean;
import com.elvofen.im.event.ImLiveMsgEvent;
import com.elvofen.im.event.ImMsgRevokeEvent;
import com.elvofen.im.event.ImUnReadCountEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import im.zego.zim.ZIM;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.entity.ZIMMessageRevokeConfig;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationSyncState;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.internal.ZIMImpl;

/**
 * The app's IM (ImMessageUtil over ZegoImMessageUtil, user 10001) against user 10002 on a raw ZIM
 * instance, both through ZIM's Java layer and the engine stand-in.
 */
public class ImChatTest extends ChatTestBase {

    /** What the app posts on EventBus. */
    public static class Events {
        /**
         * Every ImMessageBean the app posts, in post order; texts() turns it into comparable
         * strings.
         */
        public final List<ImMessageBean> messages = new ArrayList<>();
        /**
         * IDs from revoke events, kept as the strings the event carries.
         */
        public final List<String> revoked = new ArrayList<>();
        public final List<ImLiveMsgEvent> live = new ArrayList<>();
        /**
         * Last unread total posted, as a string such as "2"; stays null until the first post.
         */
        public String unread;

        @Subscribe
        public void onMessage(ImMessageBean bean) {
            messages.add(bean);
        }

        @Subscribe
        public void onRevoke(ImMsgRevokeEvent e) {
            revoked.add(e.getMessageId());
        }

        @Subscribe
        public void onLive(ImLiveMsgEvent e) {
            live.add(e);
        }

        @Subscribe
        public void onUnread(ImUnReadCountEvent e) {
            unread = e.getUnReadCount();
        }
    }

    /**
     * JUnit 4 builds a new test instance per test method, so these lists start empty in every
     * test.
     */
    private final Events mEvents = new Events();
    /**
     * Only set by loginBoth; every test calls that first.
     */
    private Peer mPeer;

    /** 10002 logs in on a raw ZIM instance, then 10001 logs into the app and its IM. */
    private void loginBoth() {
        mPeer = peer("13800000002", "10002");
        loginApp("13800000001", "10001");
        // Registered after both logins, so posts made while logging in are not in the lists.
        EventBus.getDefault().register(mEvents);
    }

    @After
    public void unregister() {
        // The default EventBus is one shared bus, so leaving Events registered would keep it
        // receiving posts after this test.
        EventBus.getDefault().unregister(mEvents);
    }

    /**
     * Collects every batch the app hands to the callback. idle() runs before returning, so the
     * list is filled when the caller reads it.
     */
    private List<ImMessageBean> history() {
        List<ImMessageBean> got = new ArrayList<>();
        mIm.getChatMessageList("10002", got::addAll);
        idle();
        return got;
    }

    /**
     * Renders each bean as "type:text". The tests below expect 1 for a text, 2 for the image with
     * no text, and 6 for a call record.
     */
    private List<String> texts(List<ImMessageBean> list) {
        List<String> texts = new ArrayList<>();
        for (ImMessageBean bean : list) {
            texts.add(bean.getType() + ":" + mIm.getMessageText(bean));
        }
        return texts;
    }

    @Test
    public void textsAndAnImageGoBothWaysWithUnreadCountsRevokeAndDelete() throws Exception {
        loginBoth();
        ImMessageBean hello = mIm.createTextMessage("10002", "你好");
        boolean[] sent = new boolean[1];
        // A lambda can only capture effectively final locals, so the callback writes into a
        // one-slot array that the test reads after idle().
        mIm.sendMessage("10002", hello, success -> sent[0] = success);
        idle();
        assertTrue(sent[0]);
        // The peer received exactly one raw ZIM text from 10001. Sending creates the conversation
        // but leaves the own unread count at 0.
        assertEquals(1, mPeer.got.size());
        assertEquals("你好", ((ZIMTextMessage) mPeer.got.get(0)).message);
        assertEquals("10001", mPeer.got.get(0).getSenderUserID());
        assertEquals("10002", mIm.getConversationUids());
        assertEquals(0, mIm.getUnReadMsgCount("10002"));

        // 10002 answers with a text and a photo: events, unread counts, the list row, and, with the
        // app in the background, a notification
        CommonAppConfig.getInstance().setFrontGround(false);
        // Kept so the peer can revoke this very message later.
        ZIMMessage answer = mPeer.send(new ZIMTextMessage("在吗"), "10001");
        byte[] photo = {1, 2, 3, 4, 5};
        // The image needs a real file; its bytes are compared with the downloaded copy further
        // down.
        File photoFile = new File(CommonAppContext.sInstance.getCacheDir(), "photo.png");
        Files.write(photoFile.toPath(), photo);
        mPeer.send(new ZIMImageMessage(photoFile.getPath()), "10001");
        // Posts arrive in send order, so the text comes before the image, which renders as "2:".
        assertEquals(Arrays.asList("1:在吗", "2:"), texts(mEvents.messages));
        assertEquals(2, mIm.getUnReadMsgCount("10002"));
        // The total counts both unread messages across all conversations, and the same "2" is
        // posted to Events.
        assertEquals("2", mIm.getAllUnReadMsgCount());
        assertEquals("2", mEvents.unread);
        ImUserBean row = new ImUserBean();
        row.setId("10002");
        // getLastMsgInfoList fills the passed row in place, so the assertions read the same
        // ImUserBean object.
        mIm.getLastMsgInfoList(Collections.singletonList(row));
        assertTrue(row.isHasConversation());
        assertEquals("[图片]", row.getLastMessage());
        assertEquals(2, row.getUnReadCount());
        NotificationManager nm = (NotificationManager) CommonAppContext.sInstance.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted asynchronously, hence the waitFor. The background flag set
        // above is what leads to it.
        waitFor(() -> shadowOf(nm).size() == 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("阿杰", n.extras.getString(Notification.EXTRA_TITLE));

        // history on both sides, oldest first; the photo downloads on 10001's side
        List<ImMessageBean> history = history();
        // Oldest first: the own text, then the peer's text and image; isFromSelf tells the first
        // two apart.
        assertEquals(Arrays.asList("1:你好", "1:在吗", "2:"), texts(history));
        assertTrue(history.get(0).isFromSelf());
        assertFalse(history.get(1).isFromSelf());
        List<ZIMMessage> peerSide = mPeer.history("10001");
        assertEquals(3, peerSide.size());
        // Of the peer's three messages only the app's text was received; the other two are the
        // peer's own sends.
        assertEquals(1, peerSide.stream().filter(m -> m.getDirection() == ZIMMessageDirection.RECEIVE).count());
        File[] file = new File[1];
        // The callback gets a local file after idle(); its bytes must equal the five written
        // above.
        mIm.displayImageFile(CommonAppContext.sInstance, history.get(2), f -> file[0] = f);
        idle();
        assertArrayEquals(photo, Files.readAllBytes(file[0].toPath()));

        // reading clears the counts, per conversation and all at once
        mIm.markAllMessagesAsRead("10002", true);
        // After marking 10002 read, both the per-conversation count and the posted total drop to
        // zero.
        idle();
        assertEquals(0, mIm.getUnReadMsgCount("10002"));
        assertEquals("0", mEvents.unread);
        mPeer.send(new ZIMTextMessage("还在吗"), "10001");
        // One new message makes the total "1" again, and markAllConversationAsRead brings it back
        // to "0".
        assertEquals("1", mIm.getAllUnReadMsgCount());
        mIm.markAllConversationAsRead();
        idle();
        assertEquals("0", mIm.getAllUnReadMsgCount());
        assertEquals("0", mEvents.unread);

        // revoke both ways: only the own fresh text can be revoked
        assertTrue(history.get(0).isRevocable());
        assertFalse(history.get(1).isRevocable());
        boolean[] revoked = new boolean[1];
        mIm.revokeMessage(history.get(0), ok -> revoked[0] = ok);
        idle();
        assertTrue(revoked[0]);
        // The peer records the IDs it saw revoked; the expected one is the raw ZIM ID behind
        // hello.
        assertEquals(Collections.singletonList(hello.getZegoRawMessage().getMessageID()), mPeer.revoked);
        // The peer revokes its first answer through raw ZIM and ignores the result. The app then
        // posts that message's ID turned into a string.
        mPeer.zim.revokeMessage(answer, new ZIMMessageRevokeConfig(), (m, e) -> {
        });
        idle();
        assertEquals(Collections.singletonList(String.valueOf(answer.getMessageID())), mEvents.revoked);
        // A fresh history has lost both revoked texts and keeps the image and the later text.
        assertEquals(Arrays.asList("2:", "1:还在吗"), texts(history()));

        // deleting is local: the photo leaves 10001's history only, then the conversation goes
        mIm.removeMessage("10002", history.get(2));
        idle();
        assertEquals(Collections.singletonList("1:还在吗"), texts(history()));
        // The peer still has the image, so the delete did not reach its side.
        assertTrue(mPeer.history("10001").stream().anyMatch(m -> m.getType() == ZIMMessageType.IMAGE));
        mIm.removeConversation("10002");
        idle();
        // With no conversation left, the uid string is empty.
        assertEquals("", mIm.getConversationUids());
    }

    @Test
    public void conversationsQueriedBeforeALogoutAreNotKeptAfterIt() {
        loginBoth();
        mPeer.send(new ZIMTextMessage("在吗"), "10001");
        assertEquals("10002", mIm.getConversationUids());
        ZIMImpl zim = (ZIMImpl) ZIM.getInstance();
        // Fires the sync-finished callback by hand, so the app has loaded its conversations before
        // logging out.
        zim.eventHandler.onConversationSyncStateChanged(zim, ZIMConversationSyncState.FINISHED);
        mIm.logoutImClient();
        idle();
        // Logout must drop the loaded conversation and its unread count.
        assertEquals("", mIm.getConversationUids());
        assertEquals("0", mIm.getAllUnReadMsgCount());
    }

    /**
     * Builds a force-logout custom message body for uid 10001. session_hash is the lowercase hex
     * SHA-256 of the token's UTF-8 bytes, 64 characters from 32 bytes. b & 0xFF widens each signed
     * byte to 0–255, so %02x prints two digits; byte -1 becomes "ff".
     */
    private static String forceLogout(String token) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        JSONObject json = new JSONObject();
        json.put("method", "account_force_logout");
        json.put("uid", "10001");
        json.put("session_hash", hex.toString());
        json.put("reason", "账号已在别处登录");
        return json.toJSONString();
    }

    @Test
    public void aForceLogoutMessageEndsTheSessionOnlyWithTheSessionsHash() throws Exception {
        loginBoth();
        String token = CommonAppConfig.getInstance().getToken();
        // The hash of a different token must change nothing and post no chat message.
        mPeer.send(new ZIMCustomMessage(forceLogout("another-token"), 0), "10001");
        assertEquals(token, CommonAppConfig.getInstance().getToken());
        assertTrue(mEvents.messages.isEmpty());

        // the right hash inside a batch: the session ends and the batch's text still arrives
        ZIMImpl zim = (ZIMImpl) ZIM.getInstance();
        ZIMTextMessage text = new ZIMTextMessage("再见");
        // The batch goes straight to the handler without being sent, so direction and timestamp
        // are set by hand.
        text.setDirection(ZIMMessageDirection.RECEIVE);
        text.setTimestamp(System.currentTimeMillis());
        // The force-logout comes first in the batch, and the text after it.
        ArrayList<ZIMMessage> batch = new ArrayList<>(Arrays.asList(new ZIMCustomMessage(forceLogout(token), 0), text));
        zim.eventHandler.onPeerMessageReceived(zim, batch, new ZIMMessageReceivedInfo(), "10002");
        idle();
        // Uid and token are cleared to "", yet the text behind the force-logout is still posted.
        assertEquals("", CommonAppConfig.getInstance().getUid());
        assertEquals("", CommonAppConfig.getInstance().getToken());
        assertEquals(Collections.singletonList("1:再见"), texts(mEvents.messages));
    }

    @Test
    public void callMessagesAreDispatchedOnlyOnceWhileFreshAndOnline() throws Exception {
        loginBoth();
        // Action 0 is the invitation and action 1 the cancel, going by the checks below.
        String invite = "{\"method\":\"call\",\"action\":0}";
        ZIMMessage sent = mPeer.send(new ZIMCustomMessage(invite, 0), "10001");
        mPeer.send(new ZIMCustomMessage("{\"method\":\"call\",\"action\":1}", 0), "10001");
        // Both call messages are dispatched as live events carrying the sender 10002.
        assertEquals(2, mEvents.live.size());
        assertEquals("10002", mEvents.live.get(0).getUid());
        assertEquals(0, mEvents.live.get(0).getJson().getIntValue("action"));
        // the invitation is not kept in the chat, the cancel shows as a call record
        assertEquals(1, mEvents.messages.size());
        assertEquals("对方已取消", mEvents.messages.get(0).getChatInfoBean().getContent());
        // Only the cancel survives in history, as a type-6 record.
        assertEquals(Collections.singletonList("6:"), texts(history()));

        // the same invitation again, a stale one and an offline one are dropped
        ZIMImpl zim = (ZIMImpl) ZIM.getInstance();
        ZIMCustomMessage again = new ZIMCustomMessage(invite, 0);
        // Same timestamp as the invitation already handled, so it counts as a repeat. The stale
        // one is 5 × 60 × 1000 = 300000 ms old.
        again.setTimestamp(sent.getTimestamp());
        ZIMCustomMessage stale = new ZIMCustomMessage(invite, 0);
        stale.setTimestamp(System.currentTimeMillis() - 5 * 60 * 1000);
        zim.eventHandler.onPeerMessageReceived(zim, new ArrayList<>(Arrays.asList(again, stale)), new ZIMMessageReceivedInfo(), "10002");
        ZIMCustomMessage offline = new ZIMCustomMessage(invite, 0);
        offline.setTimestamp(System.currentTimeMillis());
        ZIMMessageReceivedInfo offlineInfo = new ZIMMessageReceivedInfo();
        // The flag on the received-info marks the whole batch as offline.
        offlineInfo.isOfflineMessage = true;
        zim.eventHandler.onPeerMessageReceived(zim, new ArrayList<>(Collections.singletonList(offline)), offlineInfo, "10002");
        idle();
        // Still two: none of the three extra invitations was dispatched.
        assertEquals(2, mEvents.live.size());
    }

    @Test
    public void liveGroupMessagesReachTheAppAndConnectionEventsRenewOrRestoreTheLogin() throws Exception {
        loginBoth();
        // The group id comes from the test back end's config data.
        String group = mServer.data().getJSONObject("config").getString("tx_im_group_id");
        mPeer.zim.joinGroup(group, (info, e) -> { });
        idle();
        mPeer.send(new ZIMCustomMessage("{\"method\":\"livehandle\",\"action\":1}", 0), group, ZIMConversationType.GROUP);
        assertEquals(1, mEvents.live.size());
        // A group live message carries no uid, unlike the peer messages in the call test.
        assertEquals(null, mEvents.live.get(0).getUid());
        assertEquals("livehandle", mEvents.live.get(0).getJson().getString("method"));

        // a token about to expire is fetched again from the back end and renewed
        ZIMImpl zim = (ZIMImpl) ZIM.getInstance();
        // Clearing the stored token lets waitFor see the renewal as soon as the value is non-empty
        // again.
        SpUtil.getInstance().setStringValue("zegoToken", "");
        zim.eventHandler.onTokenWillExpire(zim, 30);
        waitFor(() -> !SpUtil.getInstance().getStringValue("zegoToken").isEmpty());
        // A text after the renewal still arrives; the earlier group message posted no chat bean.
        mPeer.send(new ZIMTextMessage("一"), "10001");
        assertEquals(1, mEvents.messages.size());

        // an interrupted login is made again on its own; after a kick-out it is not
        zim.logout();
        // Logs out locally, then reports an interrupted login; the app signs in again, so the
        // second text arrives and unread reaches 2.
        zim.eventHandler.onConnectionStateChanged(zim, ZIMConnectionState.DISCONNECTED, ZIMConnectionEvent.LOGIN_INTERRUPTED, null);
        mPeer.send(new ZIMTextMessage("二"), "10001");
        waitFor(() -> mIm.getUnReadMsgCount("10002") == 2);
        zim.logout();
        // After a kick-out the loop advances the main looper 50 × 200 ms = 10 s of simulated time,
        // sleeping 20 ms each pass. That gives any re-login a chance to happen before the third
        // text is checked as not delivered.
        zim.eventHandler.onConnectionStateChanged(zim, ZIMConnectionState.DISCONNECTED, ZIMConnectionEvent.KICKED_OUT, null);
        int before = mEvents.messages.size();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        mPeer.send(new ZIMTextMessage("三"), "10001");
        assertEquals(before, mEvents.messages.size());
    }
}
