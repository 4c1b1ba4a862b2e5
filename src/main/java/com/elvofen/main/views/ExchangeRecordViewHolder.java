/*
 * Shows a paged list of exchange records in a vertical RecyclerView. loadData fetches page 1, and
 * scrolling down near the bottom fetches the next page. The fields mLoading, mPage and mNoMore are
 * shared by the scroll listener and the HTTP callback, so a new request starts only when none is
 * in flight and paging stops after a short page. init sets up the adapter and empty view that the
 * callback updates.
 */
package com.elvofen.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.views.AbsViewHolder;
import com.elvofen.main.R;
import com.elvofen.main.adapter.ExchangeRecordAdapter;
import com.elvofen.main.bean.ExchangeRecordBean;
import com.elvofen.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

public class ExchangeRecordViewHolder extends AbsViewHolder {

    /**
     * A response with fewer than 20 items is taken as the last page; for example, 13 items sets
     * mNoMore.
     */
    private static final int PAGE_SIZE = 20;

    private ExchangeRecordAdapter mAdapter;
    private TextView mEmpty;
    /**
     * Holds the last page that loaded successfully; it is not advanced on a failed request, so the
     * next scroll asks for the same page again.
     */
    private int mPage = 1;
    private boolean mLoading;
    private boolean mNoMore;

    public ExchangeRecordViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_exchange_record;
    }

    @Override
    public void init() {
        mEmpty = (TextView) findViewById(R.id.empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ExchangeRecordAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Ignores upward or zero scrolls, scrolls while a request is running, and scrolls
                // after the last page.
                if (dy <= 0 || mLoading || mNoMore) {
                    return;
                }
                int itemCount = layoutManager.getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Load the next page when scrolling down near the end of the list
                if (lastVisiblePosition >= itemCount - 2) {
                    loadPage(false);
                }
            }
        });
    }

    public void loadData() {
        loadPage(true);
    }

    private void loadPage(final boolean refresh) {
        if (mLoading) {
            return;
        }
        mLoading = true;
        // A refresh restarts at page 1; otherwise, with mPage at 3, page 4 is requested.
        final int page = refresh ? 1 : mPage + 1;
        MainHttpUtil.getExchangeRecords(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString wraps the info strings in brackets joined by commas, forming
                    // JSON array text that fastjson parses into beans.
                    List<ExchangeRecordBean> list = JSON.parseArray(Arrays.toString(info), ExchangeRecordBean.class);
                    int size = list != null ? list.size() : 0;
                    if (mAdapter != null) {
                        mAdapter.setData(list, refresh);
                    }
                    mPage = page;
                    mNoMore = size < PAGE_SIZE;
                }
                // Runs for any response code, showing the empty view only when the adapter holds
                // no items in total.
                if (mEmpty != null && mAdapter != null) {
                    mEmpty.setVisibility(mAdapter.getDataCount() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                // Clearing the flag here lets later scrolls or refreshes start a new request.
                mLoading = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending request tagged "getExchangeRecords" so its callback does not update
        // this destroyed holder.
        MainHttpUtil.cancel("getExchangeRecords");
    }
}
