/*
 * Follows a recharge from the route helper to the coin screen. After login and a base-info load,
 * the route's intent builds the screen, which shows the balance, takes an amount and starts a
 * payment that never completes. The back end must then hold an unpaid order for that amount, and
 * the user's coin count must be unchanged.
 */
package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.BackendTest;
import com.elvofen.common.CommonAppContext;
import com.elvofen.common.utils.RouteUtil;
import com.elvofen.main.activity.MyCoinActivity;
import com.elvofen.main.http.MainHttpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RechargeTest extends BackendTest {

    @Test
    public void alipayOrderIsMadeButNeverPaid() {
        assertEquals(0, login("13800000001", "123456"));
        boolean[] loaded = new boolean[1];
        // The balance is asserted right after the screen is set up, so base info is fetched and
        // awaited before the screen is built.
        MainHttpUtil.getBaseInfo(bean -> loaded[0] = true);
        waitFor(() -> loaded[0]);

        RouteUtil.forwardMyCoin();
        // The route starts the screen from the application context, so the intent is read from
        // that context's shadow, not from an activity's.
        Intent intent = shadowOf(CommonAppContext.sInstance).getNextStartedActivity();
        MyCoinActivity a = Robolectric.buildActivity(MyCoinActivity.class, intent).setup().get();
        assertEquals("充值", ((TextView) a.findViewById(R.id.titleView)).getText().toString());
        assertEquals("520", ((TextView) a.findViewById(R.id.coin)).getText().toString());
        ((EditText) a.findViewById(R.id.edit_money)).setText("6");
        a.findViewById(R.id.btn_alipay).performClick();
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject order = mServer.data().getJSONArray("orders").getJSONObject(0);
        assertEquals("6", order.getJSONObject("params").getString("money"));
        assertEquals("unpaid", order.getString("status"));
        // The order stays unpaid, so the stored coin count is still the 520 shown before the
        // payment attempt.
        assertEquals(520, user("10001").getIntValue("coin"));
    }
}
