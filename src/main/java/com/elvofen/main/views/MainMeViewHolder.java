/*
 * Builds the "me" tab of the main screen: a RecyclerView whose adapter supplies a header view with
 * the user's profile, counts and balance, followed by a list of configurable menu items. init
 * wires the header widgets and fills them from the cached user in CommonAppConfig. loadData asks
 * MainHttpUtil.getBaseInfo for fresh data, which arrives through mCallback and passes through
 * showData again. onPause and onResume share the mPaused flag so that data is refetched only when
 * the tab comes back while shown. Header clicks go through onClick and menu item clicks through
 * onItemClick, where several routes are gated by checkAuthPassed, which shows a dialog or toast
 * instead of navigating.
 */
package com.elvofen.main.views;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.activity.WebViewActivity;
import com.elvofen.common.bean.ConfigBean;
import com.elvofen.common.bean.UserBean;
import com.elvofen.common.bean.UserItemBean;
import com.elvofen.common.glide.ImgLoader;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.interfaces.CommonCallback;
import com.elvofen.common.interfaces.ConfigRequestCallback;
import com.elvofen.common.utils.CommonIconUtil;
import com.elvofen.common.utils.DialogUitl;
import com.elvofen.common.utils.DpUtil;
import com.elvofen.common.utils.RouteUtil;
import com.elvofen.common.utils.ScreenDimenUtil;
import com.elvofen.common.utils.StringUtil;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;
import com.elvofen.main.activity.AuthActivity;
import com.elvofen.main.activity.CustomerServiceActivity;
import com.elvofen.main.activity.EditProfileActivity;
import com.elvofen.main.activity.FansActivity;
import com.elvofen.main.activity.FollowActivity;
import com.elvofen.main.activity.GiftCabActivity;
import com.elvofen.main.activity.HuaweiCustomerContactActivity;
import com.elvofen.main.activity.MyDynamicActivity;
import com.elvofen.main.activity.MyPhotoActivity;
import com.elvofen.main.activity.MyVideoActivity;
import com.elvofen.main.activity.MyWallActivity;
import com.elvofen.main.activity.RealNameActivity;
import com.elvofen.main.activity.SettingActivity;
import com.elvofen.main.activity.WalletActivity;
import com.elvofen.main.adapter.MainMeAdapter;
import com.elvofen.main.http.MainHttpUtil;

import java.util.List;

public class MainMeViewHolder extends AbsMainViewHolder implements View.OnClickListener, MainMeAdapter.ActionListener {

    private RecyclerView mRecyclerView;
    private MainMeAdapter mAdapter;
    private ImageView mAvatar;
    private TextView mName;
    private View mVip;
    private ImageView mSex;
    private TextView mID;
    private TextView mFollow;
    private TextView mFans;
    private TextView mCoin;
    private View mBtnFans;
    /**
     * Set by onPause and cleared at the end of onResume, so onResume can tell a return from a
     * pause apart from the first resume after creation.
     */
    private boolean mPaused;
    private TextView mCoinName;

    /**
     * Receives the result of getBaseInfo; the item list is read from CommonAppConfig when the
     * callback runs, not taken from the response, and a null bean leaves the header untouched.
     */
    private CommonCallback<UserBean> mCallback = new CommonCallback<UserBean>() {
        @Override
        public void callback(UserBean bean) {
            List<UserItemBean> list = CommonAppConfig.getInstance().getUserItemList();
            if (bean != null) {
                showData(bean, list);
            }
        }
    };

    public MainMeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_me;
    }

    @Override
    public void init() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new MainMeAdapter(mContext);
        mAdapter.setActionListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // The header widgets live in the adapter's head view, not in this holder's own layout, so
        // every lookup below goes through headView.
        View headView = mAdapter.getHeadView();
        View btnEdit = headView.findViewById(R.id.btn_edit);
        if (btnEdit != null) {
            // Pushes the edit button below the status bar: for example a 24 px status bar plus
            // dp2px(12), which is 36 px at density 3, gives a top padding of 60 px, while left,
            // right and bottom padding stay as they were.
            int statusBarHeight = ScreenDimenUtil.getInstance().getStatusBarHeight();
            btnEdit.setPadding(btnEdit.getPaddingLeft(), statusBarHeight + DpUtil.dp2px(12), btnEdit.getPaddingRight(), btnEdit.getPaddingBottom());
        }
        mAvatar = (ImageView) headView.findViewById(R.id.avatar);
        mName = (TextView) headView.findViewById(R.id.name);
        mSex = (ImageView) headView.findViewById(R.id.sex);
        mVip = headView.findViewById(R.id.vip);
        mID = (TextView) headView.findViewById(R.id.id_val);
        mFollow = (TextView) headView.findViewById(R.id.follow);
        mFans = (TextView) headView.findViewById(R.id.fans);
        mCoin = (TextView) headView.findViewById(R.id.coin);
        mCoinName = (TextView) headView.findViewById(R.id.coin_name);
        headView.findViewById(R.id.btn_edit).setOnClickListener(this);
        headView.findViewById(R.id.btn_follow).setOnClickListener(this);
        headView.findViewById(R.id.btn_coin).setOnClickListener(this);
        headView.findViewById(R.id.btn_charge).setOnClickListener(this);
        headView.findViewById(R.id.btn_copy_id).setOnClickListener(this);
        mBtnFans = headView.findViewById(R.id.btn_fans);
        mBtnFans.setOnClickListener(this);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        UserBean u = appConfig.getUserBean();
        List<UserItemBean> list = appConfig.getUserItemList();
        // Shows cached data at once so the header is filled while loadData waits on the network;
        // with no cached user the header keeps its layout defaults.
        if (u != null) {
            showData(u, list);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches only when the tab is shown and a pause happened before; the first resume, or a
        // resume while another tab is visible, does not fetch, and the flag is cleared in every
        // case.
        if (isShowed() && mPaused) {
            loadData();
        }
        mPaused = false;
    }

    @Override
    public void loadData() {
        MainHttpUtil.getBaseInfo(mCallback);
        // When isHuaweiChannel is true the config is also refreshed and, on success, the adapter
        // redraws its rows; config and network errors are ignored and leave the list as it was.
        if (CommonAppConfig.getInstance().isHuaweiChannel()) {
            CommonHttpUtil.getConfigFresh(new ConfigRequestCallback() {
                @Override
                public void onSuccess(ConfigBean configBean) {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onConfigError() {
                }

                @Override
                public void onNetworkError() {
                }
            });
        }
    }

    /**
     * 显示用户信息
     */
    private void showData(UserBean u, List<UserItemBean> list) {
        // Fills every header widget from u, which callers check is non-null before calling.
        ImgLoader.displayAvatar(mContext, u.getAvatarThumb(), mAvatar);
        mName.setText(u.getUserNiceName());
        if (mSex != null) {
            int sex = u.getSex();
            // Only the values 1 and 2 get an icon from CommonIconUtil; any other value hides the
            // icon with GONE so it takes no space. Visibility is changed only when it differs from
            // the target.
            if (sex == 1 || sex == 2) {
                mSex.setImageResource(CommonIconUtil.getSexIcon(sex));
                if (mSex.getVisibility() != View.VISIBLE) {
                    mSex.setVisibility(View.VISIBLE);
                }
            } else {
                if (mSex.getVisibility() == View.VISIBLE) {
                    mSex.setVisibility(View.GONE);
                }
            }
        }
        mID.setText(StringUtil.contact("ID:", u.getId()));
        // Follow and fan counts go through StringUtil.toWan, while the coin balance is shown as
        // returned by getCoin.
        mFollow.setText(StringUtil.toWan(u.getFollows()));
        mCoin.setText(u.getCoin());
        mCoinName.setText(StringUtil.contact(CommonAppConfig.getInstance().getCoinName(), WordUtil.getString(R.string.me_balance_suffix)));
        if (u.isVip()) {
            if (mVip.getVisibility() != View.VISIBLE) {
                mVip.setVisibility(View.VISIBLE);
            }
        } else {
            if (mVip.getVisibility() == View.VISIBLE) {
                // A user who is not VIP gets INVISIBLE rather than GONE, so the badge keeps its
                // space in the header, unlike the sex icon.
                mVip.setVisibility(View.INVISIBLE);
            }
        }
        mFans.setText(StringUtil.toWan(u.getFans()));
        // A null or empty list keeps whatever rows the adapter already had instead of clearing
        // them.
        if (mAdapter != null && list != null && list.size() > 0) {
            mAdapter.setList(list);
        }
    }

    @Override
    public void onItemClick(UserItemBean bean) {
        // A non-empty href always wins: the item opens in WebViewActivity and its id is ignored;
        // only items without an href are routed by id.
        String href = bean.getHref();
        if (!TextUtils.isEmpty(href)) {
            WebViewActivity.forward(mContext, href);
        } else {
            // Ids 3, 4, 5, 11, 12 and 13 navigate only after checkAuthPassed returns true; 1, 2,
            // 9, 10, 15 and 17 navigate directly, and any other id does nothing.
            switch (bean.getId()) {
                case 1:
                    forwardWallet();
                    break;
                case 2:
                    forwardEditProfile();
                    break;
                case 3:
                    if (checkAuthPassed()) {
                        MyDynamicActivity.forward(mContext);
                    }
                    break;
                case 4:
                    if (checkAuthPassed()) {
                        forwardMyImpress();
                    }
                    break;
                case 5:
                    if (checkAuthPassed()) {
                        forwardGiftCab();
                    }
                    break;
                case 9:
                    forwardSetting();
                    break;
                case 10:
                    RouteUtil.forwardVip();
                    break;
                case 11:
                    if (checkAuthPassed()) {
                        MyWallActivity.forward(mContext);
                    }
                    break;
                case 12:
                    if (checkAuthPassed()) {
                        forwardMyVideo();  //我的视频
                    }
                    break;
                case 13:
                    if (checkAuthPassed()) {
                        forwardMyAlbum();  //我的相册
                    }
                    break;
                case 15:
                    // 实名认证
                    mContext.startActivity(new Intent(mContext, RealNameActivity.class));
                    break;
                case 17:
                    // A config flag chooses between CustomerServiceActivity and
                    // HuaweiCustomerContactActivity for the same menu item.
                    if (CommonAppConfig.getInstance().isInAppCustomerServiceEnabled()) {
                        mContext.startActivity(new Intent(mContext, CustomerServiceActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, HuaweiCustomerContactActivity.class));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_edit) {
            forwardEditProfile();

        } else if (id == R.id.btn_follow) {
            forwardFollow();

        } else if (id == R.id.btn_fans) {
            forwardFans();

        } else if (id == R.id.btn_coin) {
            // The coin card goes through walletCardClick, which may open a link, while the charge
            // button always routes to RouteUtil.forwardMyCoin.
            walletCardClick();

        } else if (id == R.id.btn_charge) {
            RouteUtil.forwardMyCoin();

        } else if (id == R.id.btn_copy_id) {
            copyId();

        }
    }

    private void copyId() {
        String uid = CommonAppConfig.getInstance().getUid();
        // With no stored uid nothing is copied and no toast appears; the success toast follows
        // only after the clip has been set.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clipData = ClipData.newPlainText("id", uid);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.show(R.string.copy_success);
        }
    }

    /**
     * 修改资料
     */
    private void forwardEditProfile() {
        Intent intent = new Intent(mContext, EditProfileActivity.class);
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        if (u != null) {
            // Passes the current auth value under the "authStatus" extra; with no cached user the
            // extra is simply absent.
            intent.putExtra("authStatus", u.getAuth());
        }
        mContext.startActivity(intent);
    }

    /**
     * 关注
     */
    private void forwardFollow() {
        FollowActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
    }

    /**
     * 粉丝
     */
    private void forwardFans() {
        FansActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
    }

    /**
     * 我的印象
     */
    private void forwardMyImpress() {
        RouteUtil.forwardImpress(CommonAppConfig.getInstance().getUid());
    }

    private boolean checkAuthPassed() {
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        if (u == null) {
            return false;
        }
        // Passing needs both getIsRealName() equal to 1 and getAuth() equal to 2. Failures are
        // checked in order: a missing real-name value offers RealNameActivity, auth 1 shows the
        // auth_tip_34 toast, and any other auth value offers forwardAuth. For example isRealName 1
        // with auth 0 leads to the second dialog.
        boolean hasRealName = u.getIsRealName() == 1;
        boolean hasAuth = u.getAuth() == 2;
        if (hasRealName && hasAuth) {
            return true;
        } else if (!hasRealName) {
            DialogUitl.showSimpleDialog(mContext, "该功能需要完成实名认证后才能使用，是否前往认证？", new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    mContext.startActivity(new Intent(mContext, RealNameActivity.class));
                }
            });
        } else if (u.getAuth() == 1) {
            ToastUtil.show(R.string.auth_tip_34);
        } else {
            DialogUitl.showSimpleDialog(mContext, "该功能需要资料审核通过后才能使用，是否前往提交资料？", new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    forwardAuth();
                }
            });
        }
        // Every branch that does not pass returns false; the dialogs navigate only when the user
        // confirms, so the caller itself never navigates in these cases.
        return false;
    }

    /**
     * 前往认证页面
     */
    private void forwardAuth() {
        // Reads the auth value afresh from CommonAppConfig when the dialog is confirmed. Value 1
        // stops with a toast, value 3 shows auth_tip_35 and still opens AuthActivity, and other
        // values open it directly.
        int authStatus = CommonAppConfig.getInstance().getUserBean().getAuth();
        if (authStatus == 1) {
            ToastUtil.show(R.string.auth_tip_34);
            return;
        }
        if (authStatus == 3) {
            ToastUtil.show(R.string.auth_tip_35);
        }
        AuthActivity.forward(mContext, authStatus);
    }


    /**
     * 钱包
     */
    private void forwardWallet() {
        mContext.startActivity(new Intent(mContext, WalletActivity.class));
    }


    /**
     * 点击钱包卡片：有钱包链接时打开链接，否则进入钱包
     */
    private void walletCardClick() {
        // Looks for the first configured item with id 1 and a non-empty href, the same item
        // onItemClick would open as a web page, so the card and that menu row lead to the same
        // place; without such an item WalletActivity opens.
        boolean agentCharge = false;
        List<UserItemBean> itemList = CommonAppConfig.getInstance().getUserItemList();
        if (itemList != null) {
            for (UserItemBean bean : itemList) {
                if (bean != null && bean.getId() == 1 && !TextUtils.isEmpty(bean.getHref())) {
                    WebViewActivity.forward(mContext, bean.getHref());
                    agentCharge = true;
                    break;
                }
            }
        }
        if (!agentCharge) {
            forwardWallet();
        }
    }

    /**
     * 设置界面
     */
    private void forwardSetting() {
        mContext.startActivity(new Intent(mContext, SettingActivity.class));
    }


    /**
     * 礼物柜
     */
    private void forwardGiftCab() {
        GiftCabActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
    }

    /**
     * 我的视频
     */
    private void forwardMyVideo() {
        mContext.startActivity(new Intent(mContext, MyVideoActivity.class));
    }

    /**
     * 我的相册
     */
    private void forwardMyAlbum() {
        mContext.startActivity(new Intent(mContext, MyPhotoActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged getBaseInfo, the request loadData starts, when the holder is
        // destroyed.
        MainHttpUtil.cancel("getBaseInfo");
    }


}
