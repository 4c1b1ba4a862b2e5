/*
 * Shows a paged list of system notices fetched over HTTP and lets the user mark them all read.
 * main() sets up the RecyclerView, a scroll listener and the read-all button, then requests page
 * 1. The scroll listener asks for the next page through loadData(false). mLoading and mNoMore are
 * both set from the request callbacks; they stop a second load from starting while one is pending
 * or after a short page. mList is the one list handed to the adapter on each success, and
 * onDestroy cancels the list request by its tag.
 */
package com.elvofen.im.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.im.R;
import com.elvofen.im.adapter.SystemMessageAdapter;
import com.elvofen.im.bean.SystemMessageBean;
import com.elvofen.im.http.ImHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 系统通知列表：分页加载，点击进详情，全部标为已读
 */
public class SystemMessageActivity extends AbsActivity {

    /**
     * Also used as the end-of-data test: a page with fewer than 20 items means the server has
     * nothing further.
     */
    private static final int PAGE_SIZE = 20;

    private TextView mEmpty;
    private SystemMessageAdapter mAdapter;
    private final List<SystemMessageBean> mList = new ArrayList<>();
    /**
     * Last page that loaded successfully. It is only written on success, so a failed load is
     * retried with the same page number next time.
     */
    private int mPage;
    /**
     * True from the start of a request until onFinish, so the scroll listener cannot fire
     * duplicate requests.
     */
    private boolean mLoading;
    private boolean mNoMore;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, SystemMessageActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sys_msg;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.sys_msg_title));
        mEmpty = findViewById(R.id.empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new SystemMessageAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // 滑到底部加载下一页
                if (dy > 0 && !mLoading && !mNoMore
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 2) {
                    // Fires when scrolling down once the last visible row is within two of the
                    // end, e.g. with 20 items, as soon as position 18 shows.
                    loadData(false);
                }
            }
        });
        findViewById(R.id.btn_read_all).setOnClickListener(v -> markAllRead());
        loadData(true);
    }

    private void loadData(boolean refresh) {
        mLoading = true;
        // A refresh always restarts from page 1; otherwise the request is for the page after the
        // last one loaded.
        int page = refresh ? 1 : mPage + 1;
        ImHttpUtil.getSystemMessageList(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the returned strings as "[a, b, ...]", which parses as
                    // a JSON array when each entry is a JSON object.
                    List<SystemMessageBean> list = JSON.parseArray(Arrays.toString(info), SystemMessageBean.class);
                    if (refresh) {
                        mList.clear();
                    }
                    mList.addAll(list);
                    mAdapter.setList(mList);
                    mPage = page;
                    mNoMore = list.size() < PAGE_SIZE;
                }
                // Runs for non-zero codes too, so the empty view reflects whatever mList already
                // holds.
                mEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFinish() {
                mLoading = false;
            }
        });
    }

    /**
     * 未读的逐条在服务端标为已读，列表本地全部置为已读
     */
    private void markAllRead() {
        // Only unread items produce a request, one per item, and the results are ignored; local
        // state is flipped at once without waiting for them.
        for (SystemMessageBean bean : mList) {
            if (!bean.isRead()) {
                ImHttpUtil.markSystemMessageRead(bean.getId(), CommonHttpUtil.NO_CALLBACK);
            }
        }
        mAdapter.markAllRead();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending list request by its tag when the screen closes.
        ImHttpUtil.cancel("getSystemMessageList");
        mAdapter.release();
        super.onDestroy();
    }
}
