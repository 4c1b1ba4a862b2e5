/*
 * Shows the current user's dynamics as a three-column grid and loads pages from
 * DynamicHttpUtil.getUserDynamics while the user scrolls down. mPage, mLoading and mNoMore
 * together allow only one request at a time and stop paging after a short page. Each page is
 * appended to mList, the same list the adapter displays.
 */
package com.elvofen.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.dynamic.bean.DynamicBean;
import com.elvofen.dynamic.http.DynamicHttpUtil;
import com.elvofen.main.R;
import com.elvofen.main.adapter.UserHomeDynamicThumbAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的动态：封面网格，每页 20 条，滑到底加载下一页
 */
public class MyDynamicActivity extends AbsActivity {

    private static final int PAGE_SIZE = 20;

    private final List<DynamicBean> mList = new ArrayList<>();
    private UserHomeDynamicThumbAdapter mAdapter;
    /**
     * Count of pages loaded so far. It starts at 0, so the first request asks for page 1.
     */
    private int mPage;
    private boolean mLoading;
    private boolean mNoMore;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MyDynamicActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_list;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.my_dynamic_title));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new UserHomeDynamicThumbAdapter(mContext, mList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count. Loading starts once the last visible position
                // reaches itemCount - 2; with 20 items, that is when position 18 comes into view.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 2) {
                    loadPage();
                }
            }
        });
        loadPage();
    }

    private void loadPage() {
        if (mLoading || mNoMore) {
            return;
        }
        mLoading = true;
        // The page is requested as mPage + 1. mPage only advances on success, so after a failed
        // reply the next attempt asks for the same page.
        DynamicHttpUtil.getUserDynamics(CommonAppConfig.getInstance().getUid(), mPage + 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the info strings into "[a, b]", which is then parsed
                    // as a JSON array. An empty info array gives "[]", an empty list.
                    List<DynamicBean> list = JSON.parseArray(Arrays.toString(info), DynamicBean.class);
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    mPage++;
                    // A page with fewer than 20 items ends paging. For example, pages of 20 then 7
                    // stop after page 2. A full last page is followed by one more, empty request.
                    mNoMore = list.size() < PAGE_SIZE;
                }
                // Runs on every reply, including a nonzero code, so a failed first page shows the
                // empty view.
                findViewById(R.id.empty).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFinish() {
                // Clears the flag in onFinish, after the reply is handled, so the next scroll can
                // request again.
                mLoading = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        DynamicHttpUtil.cancel("getUserDynamics");
        super.onDestroy();
    }
}
