/*
 * Base for chat tests: the app logs in as one user through ImMessageUtil, and other users run on
 * their own raw ZIM instances wrapped in Peer, which record incoming messages and revoked IDs.
 * Before each test the ImMessageUtil and ZegoExpressManager instances are dropped by reflection;
 * afterwards the launched activities are closed and the app's IM client is logged out. Both login
 * helpers log in on the back end and load the config, whose token belongs to whoever logged in
 * last, so peers are set up before loginApp. idle runs pending main looper work so that ZIM
 * callbacks land before assertions.
 */
package com.elvofen.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elvofen.common.BackendTest;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.CommonAppContext;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.one.utils.ZegoExpressManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMMessageSentFullCallback;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMMultipleMessage;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;

/**
 * The app as one user (ImMessageUtil, ZegoExpressManager) and other users on raw ZIM instances.
 */
public abstract class ChatTestBase extends BackendTest {

    /** A user on a raw ZIM instance: what it received and saw revoked. */
    public static class Peer {
        public final String uid;
        public final String token;
        public final ZIM zim;
        /**
         * Filled by onPeerMessageReceived in arrival order, one entry per message.
         */
        public final List<ZIMMessage> got = new ArrayList<>();
        /**
         * Message IDs of the revokes this user was told about.
         */
        public final List<Long> revoked = new ArrayList<>();

        public Peer(long appId, String uid, String token) {
            this.uid = uid;
            this.token = token;
            ZIMAppConfig cfg = new ZIMAppConfig();
            cfg.appID = appId;
            cfg.appSign = "";
            // Each peer gets its own ZIM instance, separate from the app's client, on the shared
            // application context.
            zim = ZIM.create(cfg, CommonAppContext.sInstance);
            zim.setEventHandler(new ZIMEventHandler() {
                @Override
                public void onPeerMessageReceived(ZIM z, ArrayList<ZIMMessage> list, ZIMMessageReceivedInfo info, String from) {
                    got.addAll(list);
                }

                @Override
                public void onMessageRevokeReceived(ZIM z, ArrayList<ZIMRevokeMessage> list) {
                    for (ZIMRevokeMessage m : list) {
                        revoked.add(m.getMessageID());
                    }
                }
            });
            ZIMLoginConfig login = new ZIMLoginConfig();
            login.userName = uid;
            login.token = token;
            ZIMError[] err = new ZIMError[1];
            // The login callback stores the error, and idle runs it so the result can be asserted.
            zim.login(uid, login, e -> err[0] = e);
            idle();
            assertEquals(ZIMErrorCode.SUCCESS, err[0].code);
        }

        public ZIMMessage send(ZIMMessage message, String to) {
            return send(message, to, ZIMConversationType.PEER);
        }

        /**
         * Sends, then idles so that onMessageSent has run before returning. The returned message
         * is the one reported as sent, which a later revoke needs. A failed send fails the test
         * inside the callback.
         */
        public ZIMMessage send(ZIMMessage message, String to, ZIMConversationType type) {
            ZIMMessage[] sent = new ZIMMessage[1];
            zim.sendMessage(message, to, type, new ZIMMessageSendConfig(), new ZIMMessageSentFullCallback() {
                @Override
                public void onMessageAttached(ZIMMessage m) {
                }

                @Override
                public void onMessageSent(ZIMMessage m, ZIMError e) {
                    assertEquals(ZIMErrorCode.SUCCESS, e.code);
                    sent[0] = m;
                }

                @Override
                public void onMediaUploadingProgress(ZIMMediaMessage m, long current, long total) {
                }

                @Override
                public void onMultipleMediaUploadingProgress(ZIMMultipleMessage m, long a, long b, int c, long d, long e) {
                }
            });
            idle();
            return sent[0];
        }

        public List<ZIMMessage> history(String with) {
            List<ZIMMessage> list = new ArrayList<>();
            ZIMMessageQueryConfig q = new ZIMMessageQueryConfig();
            // Reads up to 50 messages of the conversation with the given user; the callback fills
            // the list during idle.
            q.count = 50;
            zim.queryHistoryMessage(with, ZIMConversationType.PEER, q, (id, type, l, e) -> list.addAll(l));
            idle();
            return list;
        }
    }

    protected ImMessageUtil mIm;
    /**
     * Controllers of the activities started through launch, closed in closeActivitiesAndLogoutIm.
     */
    private final List<ActivityController<?>> mActivities = new ArrayList<>();

    public static void idle() {
        // Runs the main looper tasks that are due now without moving its clock; tests that need
        // time to pass use idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void resetSingleton(Class<?> c) throws Exception {
        // Clears the static sInstance field of c; a class without that field throws
        // NoSuchFieldException.
        Field instance = c.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    public void resetSingletons() throws Exception {
        // fresh clients: the engines forget their instances between tests
        resetSingleton(ImMessageUtil.class);
        resetSingleton(ZegoExpressManager.class);
    }

    /** Starts an activity that is destroyed after the test (it leaves EventBus then). */
    protected <T extends Activity> ActivityController<T> launch(Class<T> c, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; the idle
        // afterwards lets the work it posted run.
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        mActivities.add(controller);
        idle();
        return controller;
    }

    @After
    public void closeActivitiesAndLogoutIm() {
        // Closing destroys each activity, then idle runs what the teardown posted before the IM
        // client logs out.
        for (ActivityController<?> controller : mActivities) {
            controller.close();
        }
        idle();
        // mIm is only set by loginApp, so tests that never call it skip the logout.
        if (mIm != null) {
            mIm.logoutImClient();
        }
    }

    /** Loads the config (ZEGO app id and the token of the logged-in user); returns the token. */
    protected static String loadConfig() {
        String[] token = new String[1];
        // The config is fetched for the currently stored login, so its ZEGO token is for that
        // user.
        CommonHttpUtil.getConfig(bean -> token[0] = bean.getZegoToken());
        // Waits until the callback has run with a non-null token.
        waitFor(() -> token[0] != null);
        return token[0];
    }

    /** Logs uid in on the back end and on a raw ZIM instance (call before {@link #loginApp}). */
    protected Peer peer(String mobile, String uid) {
        // This stores the peer's uid and token in CommonAppConfig and replaces any earlier login,
        // which is why peers come before loginApp.
        assertEquals(0, login(mobile, "123456"));
        String token = loadConfig();
        // The ZEGO app id comes from the config just loaded.
        return new Peer(CommonAppConfig.getInstance().getConfig().getZegoAppId(), uid, token);
    }

    /** Logs the app in as uid: back end, config, IM. */
    protected void loginApp(String mobile, String uid) {
        assertEquals(0, login(mobile, "123456"));
        loadConfig();
        mIm = ImMessageUtil.getInstance();
        // init runs before loginImClient on the freshly reset ImMessageUtil, and idle lets the
        // login complete.
        mIm.init();
        mIm.loginImClient(uid);
        idle();
    }
}
