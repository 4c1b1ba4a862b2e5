/*
 * Runs the whole app from its launcher through StartApp, which is started before and stopped after
 * each test, and operates it by view id or by shown text. The tests cover several flows: the
 * consent dialog, login and its refusals, a session whose token is replaced, the youth lock shown
 * before login, intents that leave the app, and chat messages. The chat messages are exchanged
 * with peers that join the same IM app id the back end's config gives. peer, got and row build
 * those peers, read what a peer received, and read the conversation rows in order.
 */
package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.StartApp;
import com.elvofen.common.BackendTest;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.common.utils.YouthModeUtil;
import com.elvofen.im.ChatTestBase.Peer;
import com.elvofen.im.activity.ChatRoomActivity;
import com.elvofen.im.activity.SystemMessageActivity;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.main.activity.LoginActivity;
import com.elvofen.main.activity.MainActivity;
import com.elvofen.main.activity.YouthModeActivity;
import com.elvofen.main.http.MainHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageRevokeConfig;
import im.zego.zim.entity.ZIMTextMessage;

/**
 * The app from its launcher, as a user reaches it (through {@link StartApp}).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final StartApp mApp = new StartApp();

    @Before
    public void start() {
        mApp.start();
    }

    @After
    public void stop() {
        mApp.stop();
    }

    /**
     * Fills the mobile and password fields by id and taps the login button; the caller checks
     * which screen follows.
     */
    private void login(String mobile, String pass) {
        mApp.type("edit_mobile", mobile);
        mApp.type("edit_pass", pass);
        mApp.click("btn_login", 0);
    }

    @Test
    public void consentLoginThenHomeMessagesAndMe() throws Exception {
        assertTrue(mApp.texts().contains("用户协议与隐私政策"));
        mApp.click("同意", 0);
        // Agreeing stores the consent version in preferences.
        assertEquals("2026-08-29", SpUtil.getInstance().getStringValue("privacyConsentVersion"));
        // Reads a private static field of an SDK class by reflection to check that, after consent,
        // it holds the key the app configures.
        Field key = Class.forName("cn.tillusory.sdk.TiSDK").getDeclaredField("sKey");
        key.setAccessible(true);
        assertEquals("beauty-demo-key-0001", key.get(null));
        assertTrue(mApp.top() instanceof LoginActivity);

        login("13800000001", "123456");
        assertTrue(mApp.top() instanceof MainActivity);
        assertEquals("10001", CommonAppConfig.getInstance().getUid());
        assertEquals("13800000001", SpUtil.getInstance().getStringValue("lastLoginMobile"));
        String home = mApp.texts();
        // The home list shows other users but not the logged-in one. The message argument prints
        // the whole screen text when the check fails.
        assertTrue(home, home.contains("晴天") && home.contains("阿杰") && !home.contains("小鹿"));
        assertEquals(3, ((RecyclerView) mApp.find("rank_list", 0)).getAdapter().getItemCount());
        // the rank strip's avatars and the rows' avatars are loaded from the back end's files
        mApp.waitFor(() -> loaded("avatar", 3) && loaded("iv_avatar", 2));
        // After login a dialog opens; it is closed before the home row is tapped.
        mApp.waitFor(() -> mApp.dialog() != null);
        mApp.click("btn_close", 0);
        mApp.click("阿杰", 0);
        assertTrue(mApp.top() instanceof ChatRoomActivity);
        // texts() lists shown views as "[id] text", and this check and the later ones rely on that
        // form.
        assertTrue(mApp.texts().contains("[titleView] 阿杰"));
        mApp.back();

        mApp.click("tab_message", 0);
        assertTrue(mApp.texts().contains("系统通知"));
        mApp.click("btn_system_msg", 0);
        assertTrue(mApp.top() instanceof SystemMessageActivity);
        assertTrue(mApp.texts().contains("兑换成功"));
        mApp.back();
        mApp.click("tab_me", 0);
        String me = mApp.texts();
        assertTrue(me, me.contains("[name] 小鹿") && me.contains("ID:10001") && me.contains("[coin] 520"));
    }

    @Test
    public void wrongPasswordAndBanAreRefusedAndALostLoginReturnsToLogin() {
        mApp.click("同意", 0);
        login("13800000001", "654321");
        assertTrue(mApp.top() instanceof LoginActivity);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        login("13800000006", "123456");
        // The banned account gets a dialog instead of a session, and after it is dismissed the uid
        // is still empty.
        assertTrue(mApp.texts(), mApp.dialog() != null && mApp.texts().contains("已被封禁"));
        mApp.click("我知道了", 0);
        assertNull(mApp.dialog());
        assertEquals("", CommonAppConfig.getInstance().getUid());

        login("13800000001", "123456");
        assertTrue(mApp.top() instanceof MainActivity);
        // a login elsewhere replaces the token: the next call answers 700
        BackendTest.Reply r = new BackendTest.Reply();
        MainHttpUtil.login("13800000001", "123456", r);
        // The test waits for the second login's reply before touching the app, so the app's next
        // request goes out with the replaced token.
        mApp.waitFor(() -> r.finished);
        // Opening the message tab makes a request. Its lost-login answer sends the user back to
        // login and clears the uid.
        mApp.click("tab_message", 0);
        assertTrue(mApp.top() instanceof LoginActivity);
        assertTrue(mApp.texts().contains("登录状态失效，请重新登录"));
        assertEquals("", CommonAppConfig.getInstance().getUid());
    }

    @Test
    public void disagreeLeavesAndTheYouthLockComesBeforeTheApp() {
        mApp.click("不同意", 0);
        // Declining consent closes the app, leaving no top activity.
        assertNull(mApp.top());

        YouthModeUtil.enable("1234");
        // Stopping and starting again relaunches from the launcher, so the youth lock enabled just
        // before is in force at start.
        mApp.stop();
        mApp.start();
        mApp.click("同意", 0);
        assertTrue(mApp.top() instanceof YouthModeActivity);
        mApp.click("btn_youth_unlock", 0);
        mApp.type("edit", "1234");
        // button1 is android.R.id.button1, the dialog's positive button.
        mApp.click("button1", 0);
        assertTrue(mApp.top() instanceof LoginActivity);
    }

    @Test
    public void pickersAndLinksLeaveTheApp() throws Exception {
        mApp.click("同意", 0);
        login("13800000001", "123456");
        mApp.waitFor(() -> mApp.dialog() != null);
        mApp.click("btn_close", 0);
        mApp.click("阿杰", 0);
        mApp.screen();
        mApp.click("btn_image", 0);
        String chat = mApp.screen();
        // The image picker is not opened inside the app. screen() reports it as a "-- leaves the
        // app:" line giving the action and MIME type.
        assertTrue(chat, chat.startsWith("== ChatRoomActivity") && chat.contains("-- leaves the app: android.intent.action.GET_CONTENT image/*\n"));
        mApp.back();

        mApp.click("tab_message", 0);
        mApp.click("btn_system_msg", 0);
        mApp.click("夏日活动开启", 0);
        mApp.click("立即参与", 0);
        String url = mApp.server().url() + "/upload/activity.html";
        // The activity button opens the page outside the app with a VIEW intent to the server's
        // URL, and fetch confirms that page is served.
        assertTrue(mApp.screen().contains("-- leaves the app: android.intent.action.VIEW " + url + "\n"));
        assertTrue(BackendTest.fetch(url).contains("<h1>夏日活动</h1>"));
    }

    /** Whether the first n shown image views of that id hold a loaded image. */
    private boolean loaded(String id, int n) {
        // Checks indices 0 to n-1 and returns false at the first view without a BitmapDrawable, so
        // images still loading keep the wait going.
        for (int i = 0; i < n; i++) {
            if (!(((ImageView) mApp.find(id, i)).getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
        }
        return true;
    }

    /** A user on a raw ZIM instance of the engine stand-in. */
    private Peer peer(String uid) {
        // Each peer joins with the IM app id from the back end's config and the given uid, so it
        // can exchange messages with the app's logged-in user.
        return new Peer(mApp.server().data().getJSONObject("config").getLongValue("zego_app_id"), uid, "peer");
    }

    /** Whether the text reached the peer. */
    private static boolean got(Peer peer, String text) {
        // Compares message text only, and treats every message the peer holds as a text message.
        return peer.got.stream().anyMatch(m -> text.equals(((ZIMTextMessage) m).message));
    }

    private String row(int i) {
        // Text of the i-th shown view with id name; in the message tab these are conversation
        // titles, top row first.
        return ((TextView) mApp.find("name", i)).getText().toString();
    }

    @Test
    public void greetingsGoOverImAndTheConversationListFollowsIt() {
        Peer qingtian = peer("10003");
        Peer tangtang = peer("10005");
        mApp.click("同意", 0);
        login("13800000001", "123456");
        mApp.waitFor(() -> mApp.dialog() != null);
        mApp.click("btn_close", 0);

        // greeting 晴天 from the home list
        mApp.click("btn_greet", 0);
        mApp.waitFor(() -> got(qingtian, "你好呀，很高兴认识你～"));
        // After greeting, the first row's button changes to the private-message text while the
        // second row keeps the greet text.
        assertEquals("私信", ((TextView) mApp.find("btn_greet", 0)).getText().toString());
        assertEquals("打招呼", ((TextView) mApp.find("btn_greet", 1)).getText().toString());

        tangtang.send(new ZIMTextMessage("在吗"), "10001");
        // The unread badge shows before the tab is opened, and the conversation with the newer
        // message sorts above the greeted one.
        mApp.waitFor(() -> mApp.texts().contains("[tab_message_badge] 1"));
        mApp.click("tab_message", 0);
        assertEquals("糖糖", row(0));
        assertEquals("晴天", row(1));
        assertTrue(mApp.texts().contains("[msg] 在吗"));
        assertEquals("1", ((TextView) mApp.find("red_point", 0)).getText().toString());

        // Long-press menu actions: pinning moves a row to the top, marking read clears both the
        // row's count and the tab badge, hiding removes the row, and deleting leaves the list
        // empty.
        mApp.longClick("晴天", 0);
        mApp.click("置顶聊天", 0);
        assertEquals("晴天", row(0));
        mApp.longClick("糖糖", 0);
        mApp.click("标为已读", 0);
        assertFalse(mApp.texts().contains("[red_point]"));
        assertFalse(mApp.texts().contains("[tab_message_badge]"));
        mApp.longClick("晴天", 0);
        mApp.click("不显示该聊天", 0);
        assertEquals("糖糖", row(0));
        assertFalse(mApp.texts().contains("晴天"));
        mApp.longClick("糖糖", 0);
        mApp.click("删除该聊天", 0);
        assertTrue(mApp.texts().contains("暂无消息"));
        // Hiding and deleting differ: the hidden conversation's uid stays in the util's list,
        // while the deleted one's is gone.
        assertEquals("10003", ImMessageUtil.getInstance().getConversationUids());

        // a new message brings the hidden conversation back
        qingtian.send(new ZIMTextMessage("你好"), "10001");
        mApp.waitFor(() -> mApp.texts().contains("晴天"));
        assertTrue(mApp.texts().contains("你好"));
        mApp.click("晴天", 0);
        assertTrue(mApp.top() instanceof ChatRoomActivity);
        assertTrue(mApp.texts().contains("[titleView] 晴天"));
    }

    @Test
    public void theMessageTabFollowsAnIgnoredControlMessageAClearAndARevoke() {
        Peer ajie = peer("10002");
        Peer qingtian = peer("10003");
        Peer tangtang = peer("10005");
        mApp.click("同意", 0);
        login("13800000001", "123456");
        mApp.waitFor(() -> mApp.dialog() != null);
        mApp.click("btn_close", 0);

        // a force-logout for another session is ignored and dropped: no unread badge stays
        ajie.send(new ZIMCustomMessage("{\"method\":\"account_force_logout\",\"uid\":\"10001\",\"session_hash\":\"0\"}", 0), "10001");
        // No visible change is expected here, so settle lets the message be handled before the
        // checks that nothing changed.
        mApp.settle();
        assertEquals("10001", CommonAppConfig.getInstance().getUid());
        assertFalse(mApp.texts().contains("[tab_message_badge]"));

        qingtian.send(new ZIMTextMessage("早上好"), "10001");
        ZIMMessage oops = tangtang.send(new ZIMTextMessage("发错了"), "10001");
        mApp.click("tab_message", 0);
        mApp.waitFor(() -> mApp.texts().contains("[msg] 早上好") && mApp.texts().contains("[msg] 发错了"));
        mApp.longClick("晴天", 0);
        // Clearing history keeps the conversation row but removes its last message text from the
        // list.
        mApp.click("清空聊天记录", 0);
        mApp.waitFor(() -> !mApp.texts().contains("早上好"));
        assertTrue(mApp.texts().contains("晴天"));
        // The sender revokes its own message, and the app drops that text from the conversation
        // list.
        tangtang.zim.revokeMessage(oops, new ZIMMessageRevokeConfig(), (m, e) -> {
        });
        mApp.waitFor(() -> !mApp.texts().contains("发错了"));
    }

    @Test
    public void todaysMatchShowsOnceLoggedInAndGreetsEveryoneShown() {
        Peer qingtian = peer("10003");
        Peer tangtang = peer("10005");
        mApp.click("同意", 0);
        login("13800000002", "123456");
        mApp.waitFor(() -> mApp.dialog() != null);
        // After a refresh, the match dialog lists candidates. The greet-all button closes it, the
        // toast counts four greeted users, and both peers here must receive the greeting.
        mApp.click("换一批", 0);
        String shown = mApp.texts();
        assertTrue(shown, shown.contains("今日匹配") && shown.contains("[name] 晴天") && shown.contains("[name] 小鹿"));
        mApp.click("一键打招呼", 0);
        assertNull(mApp.dialog());
        assertEquals("已向 4 位用户打招呼", ShadowToast.getTextOfLatestToast());
        mApp.waitFor(() -> got(qingtian, "你好呀，很高兴认识你～") && got(tangtang, "你好呀，很高兴认识你～"));
    }
}
