/*
 * Session tests against the local back end. After login, base info is fetched, and its user and
 * item list are kept in CommonAppConfig; a call made with a replaced token then clears the stored
 * login and shows a toast. The second test checks that config is stored on success, and that a
 * host with nothing listening turns both a plain call and the config fetch into errors.
 */
package com.elvofen.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elvofen.common.bean.UserBean;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.interfaces.CommonCallback;
import com.elvofen.main.http.MainHttpUtil;

import org.junit.Test;
import backend.BackendServer;
import org.robolectric.shadows.ShadowToast;

public class SessionTest extends BackendTest {

    @Test
    public void baseInfoIsKeptAndALostLoginIsCleared() {
        assertEquals(0, login("13800000001", "123456"));
        UserBean[] got = new UserBean[1];
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                got[0] = bean;
            }
        });
        waitFor(() -> got[0] != null);
        assertEquals("小鹿", got[0].getUserNiceName());
        assertEquals("520", got[0].getCoin());
        assertTrue(got[0].isVip());
        // Base info also fills the user item list, 13 entries with this back end's data.
        assertEquals(13, CommonAppConfig.getInstance().getUserItemList().size());
        assertEquals("小鹿", CommonAppConfig.getInstance().getUserBean().getUserNiceName());

        // another login elsewhere replaces the token: the next call answers 700
        CommonAppConfig.getInstance().setLoginInfo("10001", "stale-token");
        Reply r = new Reply();
        MainHttpUtil.getExchangeRecords(1, r);
        r.await();
        // The code is still at its initial value although await returned, so neither onSuccess nor
        // onError ran for the 700 answer; only onFinish did.
        assertEquals(Integer.MIN_VALUE, r.code);
        assertEquals("", CommonAppConfig.getInstance().getUid());
        assertEquals("", CommonAppConfig.getInstance().getToken());
        assertNull(CommonAppConfig.getInstance().getUserBean());
        assertEquals("登录状态失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void configIsStoredAndAnUnreachableHostReportsAnError() {
        assertEquals("", CommonAppConfig.getCustomerServiceEmail());
        Reply probe = new Reply();
        // Reply serves only as a holder for the code here: a null bean becomes -1 and any bean
        // becomes 0.
        CommonHttpUtil.getConfig(bean -> probe.code = bean == null ? -1 : 0);
        waitFor(() -> probe.code != Integer.MIN_VALUE);
        assertEquals(0, probe.code);
        assertEquals("kefu@phonelive.local", CommonAppConfig.getCustomerServiceEmail());
        assertEquals("钻石", CommonAppConfig.getInstance().getCoinName());
        assertNotNull(CommonAppConfig.getInstance().getConfig());

        // A server that was started and then stopped yields a URL with nothing behind it, so
        // requests to it fail to connect.
        BackendServer gone = BackendServer.start(0);
        gone.stop();
        CommonAppConfig.HOST = gone.url();
        Reply down = new Reply();
        MainHttpUtil.getExchangeRecords(1, down);
        assertEquals(-1, down.await().code);
        Reply none = new Reply();
        CommonHttpUtil.getConfig(bean -> none.code = bean == null ? -1 : 0);
        // getConfig hands its callback null when the request fails.
        waitFor(() -> none.code == -1);
    }
}
