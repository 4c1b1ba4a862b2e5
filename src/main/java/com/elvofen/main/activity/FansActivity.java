/*
 * Paged list of users shown through FansAdapter, loading 20 per page and fetching the next page as
 * the user scrolls near the end. Subclasses change the title and data source by overriding
 * getTitleText and getList, as FollowActivity does. Loaded users accumulate in mList, which is
 * handed to the adapter after each page. Tapping a row or its message button opens a chat with
 * that user.
 */
package com.elvofen.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.bean.UserBean;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.im.activity.ChatRoomActivity;
import com.elvofen.main.R;
import com.elvofen.main.adapter.FansAdapter;
import com.elvofen.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 粉丝列表（FollowActivity 为关注列表），每页 20 个，滑到底加载下一页
 */
public class FansActivity extends AbsActivity implements FansAdapter.ActionListener {

    private static final int PAGE_SIZE = 20;

    /**
     * Protected so that a subclass's getList can pass the same uid.
     */
    protected String mUid;
    private FansAdapter mAdapter;
    private final List<UserBean> mList = new ArrayList<>();
    /**
     * Pages loaded so far; each request asks for mPage + 1, so the first request is page 1.
     */
    private int mPage;
    /**
     * Blocks overlapping requests while scroll events arrive during a load; it is cleared in
     * onFinish.
     */
    private boolean mLoading;
    /**
     * Set once a page returns fewer than PAGE_SIZE items, which stops further loads.
     */
    private boolean mNoMore;

    public static void forward(Context context, String uid) {
        context.startActivity(new Intent(context, FansActivity.class).putExtra("uid", uid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_list;
    }

    @Override
    protected void main() {
        setTitle(getTitleText());
        mUid = getIntent().getStringExtra("uid");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new FansAdapter(mContext);
        mAdapter.setActionListener(this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when scrolling down with the last visible item within two of the end, e.g.
                // with 20 items once position 18 is visible.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 2) {
                    loadPage();
                }
            }
        });
        // mUid is already read above, which getList depends on.
        loadPage();
    }

    protected String getTitleText() {
        return WordUtil.getString(R.string.fans_title);
    }

    protected void getList(int page, HttpCallback callback) {
        MainHttpUtil.getFansList(mUid, page, callback);
    }

    private void loadPage() {
        if (mLoading || mNoMore) {
            return;
        }
        mLoading = true;
        getList(mPage + 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On a non-zero code the page counter stays the same, so the next scroll requests
                // that page again.
                if (code == 0) {
                    List<UserBean> list = JSON.parseArray(Arrays.toString(info), UserBean.class);
                    mList.addAll(list);
                    mAdapter.setList(mList);
                    mPage++;
                    // Example: a page of 7 ends paging, while a full page of 20 allows another
                    // request, which may come back empty.
                    mNoMore = list.size() < PAGE_SIZE;
                }
                // Runs on failures too, so a failed or empty first load shows the empty view.
                findViewById(R.id.empty).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFinish() {
                // Clears the guard so the next scroll can start another load.
                mLoading = false;
            }
        });
    }

    @Override
    public void onItemClick(UserBean bean) {
        ChatRoomActivity.forward(mContext, bean.getId(), bean.getUserNiceName(), bean.getAvatar());
    }

    @Override
    public void onMsgClick(UserBean bean) {
        ChatRoomActivity.forward(mContext, bean.getId(), bean.getUserNiceName(), bean.getAvatar());
    }

    @Override
    protected void onDestroy() {
        // Cancels both list tags, which also covers the request made by the follow subclass.
        MainHttpUtil.cancel("getFansList");
        MainHttpUtil.cancel("getFollowsList");
        super.onDestroy();
    }
}
