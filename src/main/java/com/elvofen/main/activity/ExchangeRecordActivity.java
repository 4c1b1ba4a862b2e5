/*
 * Shows the user's exchange records as a vertically scrolling list that loads more pages as the
 * user scrolls down. main sets up the list and asks for page 1; the scroll listener and loadData
 * share mLoading, mPage and mNoMore, so only one request runs at a time and paging stops after a
 * short page. Each response either replaces or appends adapter data, depending on the refresh
 * flag.
 */
package com.elvofen.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.main.R;
import com.elvofen.main.adapter.ExchangeRecordAdapter;
import com.elvofen.main.bean.ExchangeRecordBean;
import com.elvofen.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

public class ExchangeRecordActivity extends AbsActivity {
    /**
     * A page with fewer records than this ends paging in loadData: a page of 20 leaves paging
     * open, a page of 7 closes it.
     */
    private static final int PAGE_SIZE = 20;

    private TextView mEmpty;
    private RecyclerView mRecyclerView;
    private ExchangeRecordAdapter mAdapter;
    /**
     * The last page that loaded with code 0. A failed next-page request leaves it unchanged, so
     * the same page number is asked for again.
     */
    private int mPage = 1;
    private boolean mLoading;
    private boolean mNoMore;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, ExchangeRecordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void main() {
        mEmpty = findViewById(R.id.empty);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ExchangeRecordAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll can trigger paging, and only while no request is in
                // flight and more pages may remain.
                if (dy <= 0 || mLoading || mNoMore) {
                    return;
                }
                // Load the next page once the list is scrolled near its end
                int lastPosition = layoutManager.getItemCount() - 2;
                // With 20 items, lastPosition is 18, so the next page is requested once item 18
                // becomes visible. The mLoading check in loadData stops repeated scroll events
                // from starting duplicate requests.
                if (layoutManager.findLastVisibleItemPosition() >= lastPosition) {
                    loadData(false);
                }
            }
        });
        loadData(true);
    }

    private void loadData(boolean refresh) {
        if (mLoading) {
            return;
        }
        mLoading = true;
        // A refresh always restarts at page 1; otherwise the page after the last loaded one is
        // asked for, such as 3 after page 2.
        int page = refresh ? 1 : mPage + 1;
        MainHttpUtil.getExchangeRecords(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the elements as "[a, b]", giving fastjson one JSON
                    // array text to parse.
                    List<ExchangeRecordBean> list = JSON.parseArray(Arrays.toString(info), ExchangeRecordBean.class);
                    int size = list != null ? list.size() : 0;
                    mAdapter.setData(list, refresh);
                    mPage = page;
                    mNoMore = size < PAGE_SIZE;
                }
                // This runs for every response code, so the empty view also appears when a first
                // load fails and nothing is shown.
                if (mEmpty != null) {
                    mEmpty.setVisibility(mAdapter.getDataCount() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                // Clearing the flag here rather than in onSuccess releases the guard after failed
                // requests too.
                mLoading = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending records request, found by its tag, before the activity is torn down.
        MainHttpUtil.cancel("getExchangeRecords");
        super.onDestroy();
    }
}
