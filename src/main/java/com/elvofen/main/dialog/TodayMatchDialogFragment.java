/*
 * Shows a dialog of up to six users taken from the hot list, which the user can reshuffle and
 * greet in one tap. It can be opened in two ways: the static preloadAndShow path fetches page 1,
 * waits for the avatars to load or for a timeout, and then opens the dialog with that list.
 * Otherwise onActivityCreated fetches data itself through loadData. The refresh button moves mPage
 * forward and fetches again. Greeting sends the same text message to each user selected in the
 * adapter, then closes the dialog.
 */
package com.elvofen.main.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.dialog.AbsDialogFragment;
import com.elvofen.common.glide.ImgLoader;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.DpUtil;
import com.elvofen.common.utils.ScreenDimenUtil;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.im.bean.ImMessageBean;
import com.elvofen.im.interfaces.SendMsgResultCallback;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.main.R;
import com.elvofen.main.adapter.TodayMatchAdapter;
import com.elvofen.main.http.MainHttpUtil;
import com.elvofen.main.utils.GreetRecordUtil;
import com.elvofen.one.bean.ChatLiveBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 今日匹配弹窗。
 * 每次展示最多 6 个用户，支持换一批 + 选择头像 + 一键群发打招呼语。
 */
public class TodayMatchDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    /**
     * Created in onActivityCreated, so it is null until the view exists; loadData callbacks and
     * greetSelected check for that.
     */
    private TodayMatchAdapter mAdapter;
    /**
     * Page used by loadData. The refresh button increments it, and it is reset to 1 when a later
     * page comes back empty.
     */
    private int mPage = 1;
    /** 预加载好的首屏数据，存在则直接使用 */
    private List<ChatLiveBean> mInitList;

    /**
     * 预拉一批首屏数据，并等待该批头像全部加载完成后再弹窗。
     * 5 秒保底超时（超时立刻展示）。
     */
    public static void preloadAndShow(final FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Always asks for page 1 with both byte filters set to 0. Any non-zero code, empty info or
        // empty list means no dialog is shown at all.
        MainHttpUtil.getHot(1, (byte) 0, (byte) 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length != 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    List<ChatLiveBean> list = JSON.parseArray(obj.getString("list"), ChatLiveBean.class);
                    if (list != null && !list.isEmpty()) {
                        // Shuffles and then keeps the first six, so 10 results become a random 6.
                        // The subList is copied into a new ArrayList so the dialog holds its own
                        // list rather than a view over the parsed one.
                        Collections.shuffle(list);
                        if (list.size() > 6) {
                            list = new ArrayList<>(list.subList(0, 6));
                        }
                        preloadThenShow(activity, list);
                    }
                }
            }
        });
    }

    /**
     * 逐个预加载头像（All or Timeout）：
     * - 所有头像加载完成（成功或失败）→ 展示
     * - 5 秒保底超时 → 立刻展示
     * - 只弹一次
     */
    private static void preloadThenShow(final FragmentActivity activity, final List<ChatLiveBean> list) {
        // Single-element arrays let the anonymous callbacks change the counters. The shown flag
        // makes sure that only the first of completion or timeout opens the dialog.
        final boolean[] shown = new boolean[]{false};
        final int[] done = new int[]{0};
        final int total = list.size();
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable showRun = new Runnable() {
            @Override
            public void run() {
                if (shown[0]) {
                    return;
                }
                shown[0] = true;
                // 取消尚未触发的超时回调
                handler.removeCallbacksAndMessages(null);
                doShow(activity, list);
            }
        };
        // 5 秒超时保底
        handler.postDelayed(showRun, 5000L);
        // 逐个预加载头像
        for (ChatLiveBean bean : list) {
            // A null bean or an empty thumb counts as finished at once. If all six entries lack a
            // thumb, the sixth increment opens the dialog synchronously, inside this loop.
            String url = bean == null ? null : bean.getThumb();
            if (TextUtils.isEmpty(url)) {
                // 无头像，视为完成
                done[0]++;
                if (done[0] >= total) {
                    showRun.run();
                }
                continue;
            }
            // Success and failure both count toward total, so a broken URL still lets the dialog
            // open once the others finish instead of waiting for the timeout.
            ImgLoader.displayDrawable(activity, url, new ImgLoader.DrawableCallback() {
                @Override
                public void onLoadSuccess(Drawable drawable) {
                    done[0]++;
                    if (done[0] >= total) {
                        showRun.run();
                    }
                }

                @Override
                public void onLoadFailed() {
                    done[0]++;
                    if (done[0] >= total) {
                        showRun.run();
                    }
                }
            });
        }
    }

    /**
     * Runs up to 5 seconds after the request, so the activity is checked again here.
     */
    private static void doShow(FragmentActivity activity, List<ChatLiveBean> list) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // Skips showing after onSaveInstanceState, when committing a fragment would throw, and
        // also when a dialog with this tag already exists, which prevents duplicates.
        if (fm.isStateSaved() || fm.findFragmentByTag("today_match") != null) {
            return;
        }
        TodayMatchDialogFragment frag = new TodayMatchDialogFragment();
        // The list is handed over through a field, not arguments. A recreated fragment starts with
        // a null list and falls back to loadData.
        frag.mInitList = list;
        try {
            frag.show(fm, "today_match");
        } catch (Exception ignore) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_today_match;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        int screenW = ScreenDimenUtil.getInstance().getScreenWdith();
        // 屏幕宽度减去 56dp，上限 340dp
        params.width = Math.min(screenW - DpUtil.dp2px(56), DpUtil.dp2px(340));
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_refresh).setOnClickListener(this);
        findViewById(R.id.btn_greet).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new TodayMatchAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        // 弹窗显示前已预拉到数据则直接使用，否则请求
        if (mInitList != null && !mInitList.isEmpty()) {
            mAdapter.setList(mInitList);
        } else {
            loadData();
        }
    }

    private void loadData() {
        MainHttpUtil.getHot(mPage, (byte) 0, (byte) 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    List<ChatLiveBean> list = JSON.parseArray(obj.getString("list"), ChatLiveBean.class);
                    // An empty later page wraps back to page 1 and retries. An empty page 1 stops
                    // here, so the retry cannot loop forever.
                    if (list == null || list.isEmpty()) {
                        if (mPage > 1) {
                            mPage = 1;
                            loadData();
                        }
                        return;
                    }
                    Collections.shuffle(list);
                    if (list.size() > 6) {
                        // Unlike the preload path, this keeps a subList view over the parsed list.
                        list = list.subList(0, 6);
                    }
                    if (mAdapter != null) {
                        mAdapter.setList(list);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.btn_close) {
            dismissAllowingStateLoss();
        } else if (vid == R.id.btn_refresh) {
            // 换一批：顺延到下一页
            mPage++;
            loadData();
        } else if (vid == R.id.btn_greet) {
            greetSelected();
        }
    }

    private void greetSelected() {
        if (mAdapter == null) {
            return;
        }
        // Selection state lives in the adapter, and greeting needs at least one selected user.
        List<ChatLiveBean> selected = mAdapter.getSelected();
        if (selected.isEmpty()) {
            ToastUtil.show(R.string.today_match_none);
            return;
        }
        String content = WordUtil.getString(R.string.main_home_greet_content);
        int sentCount = 0;
        for (ChatLiveBean bean : selected) {
            // Entries without a uid cannot be addressed and are skipped; they do not count toward
            // sentCount.
            if (bean == null || TextUtils.isEmpty(bean.getUid())) {
                continue;
            }
            ImMessageBean message = ImMessageUtil.getInstance().createTextMessage(bean.getUid(), content);
            if (message == null) {
                continue;
            }
            final String uid = bean.getUid();
            // Sending happens in the background. A user is recorded as greeted only when the
            // callback reports success.
            ImMessageUtil.getInstance().sendMessage(uid, message, new SendMsgResultCallback() {
                @Override
                public void onSendFinish(boolean success) {
                    if (success) {
                        GreetRecordUtil.markGreeted(uid);
                    }
                }
            });
            // Counts messages handed to sendMessage, not confirmed sends. The toast below appears
            // before any callback result arrives.
            sentCount++;
        }
        String tip = String.format(WordUtil.getString(R.string.today_match_done), String.valueOf(sentCount));
        ToastUtil.show(tip);
        // Closes whether or not any message was actually sent.
        dismissAllowingStateLoss();
    }
}
