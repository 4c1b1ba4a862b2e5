/*
 * Exercises the wallet screen's tabs against the back end: exchanging points for coin, choosing a
 * cash account and withdrawing to it, and where a withdrawal can end up (the real-name screen,
 * face verification or an update prompt). openWallet logs in and builds the screen. tiers finds
 * the grid on whichever tab page is visible, and takeFirstTier taps its first entry and confirms
 * the dialog.
 */
package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.BackendTest;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.common.utils.VersionUtil;
import com.elvofen.main.activity.CashActivity;
import com.elvofen.main.activity.ExchangeRecordActivity;
import com.elvofen.main.activity.RealNameActivity;
import com.elvofen.main.activity.WalletActivity;
import com.tencent.cloud.huiyansdk.ui.FaceVerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class WalletTest extends BackendTest {

    /**
     * The wallet under test. The helpers read from it, so openWallet must run before them, and
     * each call replaces it.
     */
    private WalletActivity mWallet;

    private WalletActivity openWallet(String mobile) {
        assertEquals(0, login(mobile, "123456"));
        mWallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> tiers().getChildCount() > 0);
        return mWallet;
    }

    /** The tier grid of the tab showing. */
    private RecyclerView tiers() {
        ViewGroup container = mWallet.findViewById(R.id.container);
        // Returns the first visible page's recycler view, or null when no page is visible.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                return container.getChildAt(i).findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) mWallet.findViewById(id)).getText().toString();
    }

    /** Taps the first tier and confirms. */
    private void takeFirstTier() {
        // Toasts are reset first so a later check cannot match a toast left over from an earlier
        // step.
        ShadowToast.reset();
        tiers().getChildAt(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the confirm handler, posted by the dialog button, runs before
        // the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exchangeMovesPointsToCoinAndAddsARecord() {
        openWallet("13800000002");
        assertEquals("3,000", text(R.id.votes));
        mWallet.findViewById(R.id.tab_coin).performClick();
        waitFor(() -> tiers().getChildCount() > 0);
        takeFirstTier();
        // Exchanging the first tier takes 1,000 points, from 3,000 down to 2,000. The balance is
        // shown with thousands separators, and the user's coin in the back end ends at 110.
        waitFor(() -> text(R.id.votes).equals("2,000"));
        assertEquals(110, user("10002").getIntValue("coin"));

        mWallet.findViewById(R.id.tab_record).performClick();
        waitFor(() -> tiers().getChildCount() > 0);
        assertEquals("兑换钻石", ((TextView) tiers().getChildAt(0).findViewById(R.id.title)).getText().toString());
        mWallet.findViewById(R.id.btn_records).performClick();
        assertEquals(ExchangeRecordActivity.class.getName(), shadowOf(mWallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chosenCashAccountIsKeptAndWithdrawnTo() {
        openWallet("13800000001");
        assertEquals("未选择", text(R.id.cash_account));
        // With no account chosen, a tier tap shows a toast and starts the account picker.
        tiers().getChildAt(0).performClick();
        assertEquals("请先选择提现账户", ShadowToast.getTextOfLatestToast());
        Intent pick = shadowOf(mWallet).getNextStartedActivity();
        assertEquals(CashActivity.class.getName(), pick.getComponent().getClassName());

        CashActivity cash = Robolectric.buildActivity(CashActivity.class, pick).setup().get();
        ViewGroup rows = cash.findViewById(R.id.container);
        waitFor(() -> rows.getChildCount() == 2);
        // Picking the second row finishes the picker, and the reopened wallet then shows that
        // account's number.
        rows.getChildAt(1).performClick();
        assertTrue(cash.isFinishing());

        openWallet("13800000001");
        waitFor(() -> text(R.id.cash_account).equals("6222020000000001"));
        takeFirstTier();
        // This withdrawal takes 100 points, from 12,000 down to 11,900.
        waitFor(() -> text(R.id.votes).equals("11,900"));
        List<JSONObject> records = mServer.data().getJSONArray("records").toJavaList(JSONObject.class);
        JSONObject last = records.get(records.size() - 1);
        // The newest record names account 2 and carries the pending-review status.
        assertEquals("2", last.getString("accountid"));
        assertEquals("审核中", last.getString("status"));
    }

    /** Withdraws the first cash tier as that user to that account (kept by the account refresh: the user's own). */
    private void withdraw(String mobile, String accountId) {
        // Presets the stored cash account id so the wallet opens with it chosen. Per the javadoc
        // the refresh keeps it only when it is the user's own, which is why account 4 is added for
        // user 10002 first.
        SpUtil.getInstance().setStringValue("cashAccountID", accountId);
        openWallet(mobile);
        takeFirstTier();
    }

    @Test
    public void withdrawCodesAskForUpdateFaceCheckOrRealName() {
        JSONObject account = new JSONObject();
        account.put("id", "4");
        account.put("uid", "10002");
        account.put("account", "ajie@alipay.local");
        mServer.data().getJSONArray("accounts").add(account);
        withdraw("13800000002", "4");
        // For this user the withdrawal starts the real-name screen, and submitting it sets
        // isrealname to 1 in the back end.
        waitFor(() -> shadowOf(mWallet).peekNextStartedActivity() != null);
        Intent realName = shadowOf(mWallet).getNextStartedActivity();
        assertEquals(RealNameActivity.class.getName(), realName.getComponent().getClassName());
        RealNameActivity rn = Robolectric.buildActivity(RealNameActivity.class, realName).setup().get();
        ((EditText) rn.findViewById(R.id.edit_name)).setText("王杰");
        ((EditText) rn.findViewById(R.id.edit_cardno)).setText("11010519900307123X");
        rn.findViewById(R.id.btn_submit).performClick();
        waitFor(rn::isFinishing);
        assertEquals(1, user("10002").getIntValue("isrealname"));

        withdraw("13800000003", "3");
        waitFor(() -> shadowOf(mWallet).peekNextStartedActivity() != null);
        // For user 10003 the withdrawal's answer leads to the face-verification screen instead.
        assertEquals(FaceVerifyActivity.class.getName(), shadowOf(mWallet).getNextStartedActivity().getComponent().getClassName());

        // With a server version above the app's, the withdrawal shows the update prompt and the
        // balance stays at 12,000.
        mServer.data().getJSONObject("config").put("version", "9.9.9");
        withdraw("13800000001", "1");
        waitFor(VersionUtil::isUpdateDialogShowing);
        assertEquals("12,000", text(R.id.votes));
    }
}
