/*
 * Hosts the Me tab's view holder in a bare Activity and drives it against the back end. openMe
 * logs in, waits for the app config, builds and loads the holder, then waits until the header
 * shows the newly logged-in user. find, click and clickId locate a view by text or id and click
 * it. They return the intent the host activity recorded, or null when nothing was started. The
 * tests check header values, the screen each entry opens, the gates for users who are unverified
 * or under review, and the in-app customer-service switch.
 */
package com.elvofen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvofen.common.BackendTest;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.CommonAppContext;
import com.elvofen.common.activity.WebViewActivity;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.main.activity.CustomerServiceActivity;
import com.elvofen.main.activity.EditProfileActivity;
import com.elvofen.main.activity.FansActivity;
import com.elvofen.main.activity.FollowActivity;
import com.elvofen.main.activity.GiftCabActivity;
import com.elvofen.main.activity.HuaweiCustomerContactActivity;
import com.elvofen.main.activity.ImpressActivity;
import com.elvofen.main.activity.MyCoinActivity;
import com.elvofen.main.activity.MyDynamicActivity;
import com.elvofen.main.activity.MyPhotoActivity;
import com.elvofen.main.activity.MyVideoActivity;
import com.elvofen.main.activity.MyWallActivity;
import com.elvofen.main.activity.RealNameActivity;
import com.elvofen.main.activity.SettingActivity;
import com.elvofen.main.activity.VipActivity;
import com.elvofen.main.activity.WalletActivity;
import com.elvofen.main.utils.BanNoticeHelper;
import com.elvofen.main.views.MainMeViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The Me tab hosted as MainActivity would: header from getBaseInfo, each item and button to its screen. */
// a tall screen, so the RecyclerView lays out the header and both cards
@Config(qualifiers = "h1600dp")
public class MeTabTest extends BackendTest {

    /**
     * The host activity, set by openMe or directly by a test. Every click helper reads the started
     * intent from its shadow.
     */
    private Activity mActivity;
    /**
     * The holder under test, kept so a test can destroy it before opening the tab again for
     * another account.
     */
    private MainMeViewHolder mMe;

    private View openMe(String mobile) {
        login(mobile, "123456");
        boolean[] config = new boolean[1];
        // Blocks until the config callback flips the flag, so the holder is built only after
        // config has arrived.
        CommonHttpUtil.getConfig(bean -> config[0] = true);
        waitFor(() -> config[0]);
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(mActivity);
        mActivity.setContentView(root);
        mMe = new MainMeViewHolder(mActivity, root);
        mMe.addToParent();
        mMe.setShowed(true);
        mMe.loadData();
        View view = mMe.getContentView();
        // the holder first shows the cached user, which may be the one logged in before
        CommonAppConfig app = CommonAppConfig.getInstance();
        // Three conditions must hold: a user bean exists, its id equals the logged-in uid, and the
        // settings row is rendered. Only then do the header values belong to the new account.
        waitFor(() -> app.getUserBean() != null && app.getUid().equals(app.getUserBean().getId()) && find(view, "设置") != null);
        return view;
    }

    /**
     * Depth-first search by exact TextView text. It returns the first match in child order, or
     * null when nothing matches, and it has package access.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the item whose name is the text (the cell or row holding it). */
    private Intent click(View root, String text) {
        View v = find(root, text);
        // Climbs from the matched text to the nearest ancestor with a click listener, which is the
        // cell or row. If find returned null, this call throws instead of returning.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Returns null when the click started nothing, as in the gated cases. Otherwise it
        // consumes the recorded intent, so the next click reads its own.
        return shadowOf(mActivity).getNextStartedActivity();
    }

    private Intent clickId(View root, int id) {
        root.findViewById(id).performClick();
        return shadowOf(mActivity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void headerAndEveryItemOpenTheirScreens() throws Exception {
        View me = openMe("13800000001");
        assertEquals("小鹿", ((TextView) me.findViewById(R.id.name)).getText().toString());
        assertEquals("ID:10001", ((TextView) me.findViewById(R.id.id_val)).getText().toString());
        assertEquals("520", ((TextView) me.findViewById(R.id.coin)).getText().toString());
        assertEquals("钻石余额", ((TextView) me.findViewById(R.id.coin_name)).getText().toString());
        assertEquals("2", ((TextView) me.findViewById(R.id.follow)).getText().toString());
        assertEquals("4", ((TextView) me.findViewById(R.id.fans)).getText().toString());
        assertEquals(View.VISIBLE, me.findViewById(R.id.vip).getVisibility());

        me.findViewById(R.id.btn_copy_id).performClick();
        ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10001", cm.getPrimaryClip().getItemAt(0).getText().toString());

        Intent edit = clickId(me, R.id.btn_edit);
        assertOpens(EditProfileActivity.class, edit);
        // For this account the edit button passes an auth status of 2; -1 here would mean the
        // extra is absent.
        assertEquals(2, edit.getIntExtra("authStatus", -1));
        Intent follow = clickId(me, R.id.btn_follow);
        assertOpens(FollowActivity.class, follow);
        assertEquals("10001", follow.getStringExtra("uid"));
        assertOpens(FansActivity.class, clickId(me, R.id.btn_fans));
        assertOpens(WalletActivity.class, clickId(me, R.id.btn_coin));
        assertOpens(MyCoinActivity.class, clickId(me, R.id.btn_charge));

        assertOpens(MyDynamicActivity.class, click(me, "我的动态"));
        Intent impress = click(me, "我的印象");
        assertOpens(ImpressActivity.class, impress);
        assertEquals("10001", impress.getStringExtra("uid"));
        assertOpens(GiftCabActivity.class, click(me, "礼物柜"));
        assertOpens(MyWallActivity.class, click(me, "我的相册墙"));
        assertOpens(MyVideoActivity.class, click(me, "我的视频"));
        assertOpens(MyPhotoActivity.class, click(me, "我的相册"));
        assertOpens(EditProfileActivity.class, click(me, "编辑资料"));
        assertOpens(RealNameActivity.class, click(me, "实名认证"));
        assertOpens(SettingActivity.class, click(me, "设置"));
        assertOpens(VipActivity.class, click(me, "VIP会员"));
        assertOpens(HuaweiCustomerContactActivity.class, click(me, "联系客服"));
        Intent web = click(me, "邀请赚钱");
        assertOpens(WebViewActivity.class, web);
        // The invite page's URL is built from the server's base URL, and fetching it shows the
        // server really serves that page.
        assertEquals(mServer.url() + "/upload/invite.html", web.getStringExtra("url"));
        assertTrue(fetch(web.getStringExtra("url")).contains("<h1>邀请赚钱</h1>"));

        // Only the config changes here and the holder is not rebuilt, yet the same contact row
        // then opens a different screen. So the row reads the config when clicked.
        mServer.data().getJSONObject("config").put("in_app_customer_service", 1);
        boolean[] config = new boolean[1];
        CommonHttpUtil.getConfig(bean -> config[0] = true);
        waitFor(() -> config[0]);
        assertOpens(CustomerServiceActivity.class, click(me, "联系客服"));
    }

    @Test
    public void gatedItemsAskForRealNameOrWaitForTheReview() {
        View me = openMe("13800000003");
        // This account is under review, so the gated entry starts nothing and only a toast
        // appears.
        assertNull(click(me, "我的动态"));
        assertEquals("资料正在审核中，请耐心等待", ShadowToast.getTextOfLatestToast());

        mMe.onDestroy();
        me = openMe("13800000002");
        assertNull(click(me, "礼物柜"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The positive button of the real-name prompt leads to the real-name screen. AlertDialog
        // button clicks are dispatched through a posted message, so the main looper is idled
        // before the intent is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(RealNameActivity.class, shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void inAppCustomerServiceShowsTheBannedMobile() {
        mServer.data().getJSONObject("config").put("in_app_customer_service", 1);
        boolean[] config = new boolean[1];
        CommonHttpUtil.getConfig(bean -> config[0] = true);
        waitFor(() -> config[0]);
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens customer service for a mobile number rather than the logged-in user. With the
        // in-app flag on, the intent leads to the in-app screen, which shows that number in its
        // account field.
        BanNoticeHelper.openCustomerService(mActivity, "13800000006");
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        CustomerServiceActivity cs = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();
        assertEquals("kefu@phonelive.local", ((TextView) cs.findViewById(R.id.customer_email)).getText().toString());
        assertEquals("13800000006", ((TextView) cs.findViewById(R.id.customer_account)).getText().toString());
    }

    @Test
    public void plainScreensOpenWithTheirTitles() {
        // screens and titles are parallel arrays: index i pairs a screen with its expected title,
        // so the two must be kept the same length and order.
        Class<?>[] screens = {GiftCabActivity.class, MyWallActivity.class, MyPhotoActivity.class, MyVideoActivity.class,
                VipActivity.class, ImpressActivity.class};
        String[] titles = {"礼物柜", "我的相册墙", "我的相册", "我的视频", "VIP会员", "我的印象"};
        for (int i = 0; i < screens.length; i++) {
            Activity a = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals(titles[i], ((TextView) a.findViewById(R.id.titleView)).getText().toString());
        }
        Intent intent = new Intent(CommonAppContext.sInstance, WebViewActivity.class).putExtra("url", mServer.url() + "/upload/invite.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The WebView screen loads the url extra unchanged, read back through the shadow's last
        // loaded URL.
        assertEquals(mServer.url() + "/upload/invite.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
