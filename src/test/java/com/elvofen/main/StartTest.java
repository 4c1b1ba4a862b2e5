package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.StartApp;
import com.elvofen.common.BackendTest;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.common.utils.YouthModeUtil;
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

    private void login(String mobile, String pass) {
        mApp.type("edit_mobile", mobile);
        mApp.type("edit_pass", pass);
        mApp.click("btn_login", 0);
    }

    @Test
    public void consentLoginThenHomeMessagesAndMe() throws Exception {
        assertTrue(mApp.texts().contains("用户协议与隐私政策"));
        mApp.click("同意", 0);
        assertEquals("2026-08-29", SpUtil.getInstance().getStringValue("privacyConsentVersion"));
        Field key = Class.forName("cn.tillusory.sdk.TiSDK").getDeclaredField("sKey");
        key.setAccessible(true);
        assertEquals("beauty-demo-key-0001", key.get(null));
        assertTrue(mApp.top() instanceof LoginActivity);

        login("13800000001", "123456");
        assertTrue(mApp.top() instanceof MainActivity);
        assertEquals("10001", CommonAppConfig.getInstance().getUid());
        assertEquals("13800000001", SpUtil.getInstance().getStringValue("lastLoginMobile"));
        String home = mApp.texts();
        assertTrue(home, home.contains("晴天") && home.contains("阿杰") && !home.contains("小鹿"));
        assertEquals(3, ((RecyclerView) mApp.find("rank_list", 0)).getAdapter().getItemCount());

        mApp.click("tab_message", 0);
        assertTrue(mApp.texts().contains("系统通知"));
    }

    @Test
    public void wrongPasswordAndBanAreRefusedAndALostLoginReturnsToLogin() {
        mApp.click("同意", 0);
        login("13800000001", "654321");
        assertTrue(mApp.top() instanceof LoginActivity);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        login("13800000006", "123456");
        assertTrue(mApp.texts(), mApp.dialog() != null && mApp.texts().contains("已被封禁"));
        mApp.click("我知道了", 0);
        assertNull(mApp.dialog());
        assertEquals("", CommonAppConfig.getInstance().getUid());

        login("13800000001", "123456");
        assertTrue(mApp.top() instanceof MainActivity);
        // a login elsewhere replaces the token: the next call answers 700
        BackendTest.Reply r = new BackendTest.Reply();
        MainHttpUtil.login("13800000001", "123456", r);
        mApp.waitFor(() -> r.finished);
        mApp.click("tab_message", 0);
        assertTrue(mApp.top() instanceof LoginActivity);
        assertTrue(mApp.texts().contains("登录状态失效，请重新登录"));
        assertEquals("", CommonAppConfig.getInstance().getUid());
    }

    @Test
    public void disagreeLeavesAndTheYouthLockComesBeforeTheApp() {
        mApp.click("不同意", 0);
        assertNull(mApp.top());

        YouthModeUtil.enable("1234");
        mApp.stop();
        mApp.start();
        mApp.click("同意", 0);
        assertTrue(mApp.top() instanceof YouthModeActivity);
        mApp.click("btn_youth_unlock", 0);
        mApp.type("edit", "1234");
        mApp.click("button1", 0);
        assertTrue(mApp.top() instanceof LoginActivity);
    }
}
