/*
 * Main screen with three tabs: home, message and me. Each tab's view holder is created on its
 * first visit, added to one shared container, and shown one at a time. mTabs and mViewHolders
 * share indexes 0 to 2. The unread IM count drives the message badge, first from ImMessageUtil and
 * then from ImUnReadCountEvent over EventBus. Resume, pause and destroy are passed on to every
 * holder created so far. Without a logged-in uid the screen redirects to LoginActivity.
 */
package com.elvofen.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.im.event.ImUnReadCountEvent;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.main.R;
import com.elvofen.main.dialog.TodayMatchDialogFragment;
import com.elvofen.main.views.AbsMainViewHolder;
import com.elvofen.main.views.MainHomeViewHolder;
import com.elvofen.main.views.MainMeViewHolder;
import com.elvofen.main.views.MainMessageViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：首页、消息、我的 三个标签
 */
public class MainActivity extends AbsActivity {

    private ViewGroup mContainer;
    private View[] mTabs;
    private AbsMainViewHolder[] mViewHolders;
    private TextView mBadge;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void main() {
        mContainer = findViewById(R.id.container);
        // The order of this array sets the tab index: 0 home, 1 message, 2 me. It must match the
        // branches in showTab.
        mTabs = new View[]{findViewById(R.id.tab_home), findViewById(R.id.tab_message), findViewById(R.id.tab_me)};
        mViewHolders = new AbsMainViewHolder[3];
        // The arrays are built before this check. A redirected instance therefore still has a
        // non-null, all-null holder array, so the onResume and onPause loops do nothing.
        if (TextUtils.isEmpty(CommonAppConfig.getInstance().getUid())) {
            // 未登录（如青少年模式解锁后）先登录
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        mBadge = findViewById(R.id.tab_message_badge);
        EventBus.getDefault().register(this);
        showUnReadCount(ImMessageUtil.getInstance().getAllUnReadMsgCount());
        showTab(0);
        TodayMatchDialogFragment.preloadAndShow(this);
    }

    /**
     * Finds the clicked view by identity in mTabs. A view that is not in the array changes
     * nothing.
     */
    public void mainClick(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        // A holder is created and added to the container only on its first visit. Later visits
        // reuse it, so a tab keeps its state across switches.
        if (mViewHolders[index] == null) {
            AbsMainViewHolder vh;
            if (index == 0) {
                vh = new MainHomeViewHolder(mContext, mContainer);
            } else if (index == 1) {
                vh = new MainMessageViewHolder(mContext, mContainer);
            } else {
                vh = new MainMeViewHolder(mContext, mContainer);
            }
            vh.addToParent();
            mViewHolders[index] = vh;
        }
        for (int i = 0; i < mViewHolders.length; i++) {
            mTabs[i].setSelected(i == index);
            if (mViewHolders[i] != null) {
                // Hidden holders stay attached with their view set to GONE. setShowed tells each
                // holder whether it is the visible one.
                mViewHolders[i].setShowed(i == index);
                mViewHolders[i].getContentView().setVisibility(i == index ? View.VISIBLE : View.GONE);
            }
        }
        // loadData runs on every selection, including a revisit or a tap on the tab already shown.
        mViewHolders[index].loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadCountEvent(ImUnReadCountEvent e) {
        showUnReadCount(e.getUnReadCount());
    }

    private void showUnReadCount(String count) {
        // A null count or "0" hides the badge. Any other string is shown as it is, so "12" shows
        // "12".
        boolean none = count == null || "0".equals(count);
        mBadge.setText(none ? "" : count);
        mBadge.setVisibility(none ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (AbsMainViewHolder vh : mViewHolders) {
            if (vh != null) {
                vh.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (AbsMainViewHolder vh : mViewHolders) {
            if (vh != null) {
                vh.onPause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the holders are destroyed, so no unread event can reach their views
        // afterwards.
        EventBus.getDefault().unregister(this);
        for (AbsMainViewHolder vh : mViewHolders) {
            if (vh != null) {
                vh.onDestroy();
            }
        }
        super.onDestroy();
    }
}
