/*
 * Shows a list of report reasons fetched from the server and reports the user whose id came with
 * the launching intent. forward starts the screen with that id, and main reads it back, sets up
 * the list and requests the reasons. On a successful fetch, main builds the adapter, registers
 * this activity as its listener and starts tracking keyboard height. The adapter calls
 * onReportClick, which sends the chosen reason plus any typed text and closes the screen on
 * success. Keyboard height changes lift the list, and onDestroy cancels both requests and detaches
 * the listeners.
 */
package com.elvofen.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.interfaces.KeyBoardHeightChangeListener;
import com.elvofen.common.utils.KeyBoardHeightUtil;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.dynamic.adapter.DynamicReportAdapter;
import com.elvofen.dynamic.bean.DynamicReportBean;
import com.elvofen.dynamic.http.DynamicHttpUtil;
import com.elvofen.video.R;

import java.util.Arrays;
import java.util.List;

public class UserReportActivity extends AbsActivity implements DynamicReportAdapter.ActionListener, KeyBoardHeightChangeListener {


    private RecyclerView mRecyclerView;
    private String mToUid;
    private DynamicReportAdapter mAdapter;
    private KeyBoardHeightUtil mKeyBoardHeightUtil;

    public static void forward(Context context, String toUid) {
        Intent intent = new Intent(context, UserReportActivity.class);
        // The key "toUid" must match the one read in main, or mToUid stays null and reports are
        // silently skipped.
        intent.putExtra("toUid", toUid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_report;
    }


    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.report));
        mToUid = getIntent().getStringExtra("toUid");
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mKeyBoardHeightUtil = new KeyBoardHeightUtil(mContext, findViewById(android.R.id.content), this);
        DynamicHttpUtil.getDynamicReportList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the element strings as "[a, b]", so two JSON object
                    // strings become one JSON array text that fastjson can parse into beans.
                    List<DynamicReportBean> reportList = JSON.parseArray(Arrays.toString(info), DynamicReportBean.class);
                    mAdapter = new DynamicReportAdapter(mContext, reportList);
                    mAdapter.setActionListener(UserReportActivity.this);
                    mRecyclerView.setAdapter(mAdapter);
                    // Keyboard tracking starts only once the list has loaded; on a failed fetch it
                    // never starts.
                    mKeyBoardHeightUtil.start();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onReportClick(DynamicReportBean bean, String content) {
        // With no target id, nothing is sent and no message is shown.
        if (TextUtils.isEmpty(mToUid)) {
            return;
        }
        // A null bean means no reason was picked, so a tip is shown instead of sending.
        if (bean == null) {
            ToastUtil.show(com.elvofen.common.R.string.video_report_tip_3);
            return;
        }
        String reason = bean.getName();
        if (!TextUtils.isEmpty(content)) {
            // Name and text are joined with one space, so "Spam" with "ads" becomes "Spam ads".
            reason = reason + " " + content;
        }
        CommonHttpUtil.reportUser(mToUid, reason, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The server message is shown either way; on failure the screen stays open so the
                // user can try again.
                ToastUtil.show(msg);
                if (code == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean isSoftInputShowed() {
        return false;
    }

    @Override
    public void onKeyBoardHeightChanged(int visibility, int h) {
        if (mRecyclerView != null) {
            // A negative translation raises the list by the keyboard height, and h of 0 puts it
            // back.
            mRecyclerView.setTranslationY(-h);
            if (h > 0) {
                if (mAdapter != null) {
                    // Scrolls to the last item so the end of the list stays visible above the
                    // keyboard.
                    mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                }
            }
        }
    }

    private void release() {
        // Cancels both requests by tag so their callbacks do not touch this finished screen.
        DynamicHttpUtil.cancel("Dynamic.getReport");
        CommonHttpUtil.cancel("reportUser");
        if (mKeyBoardHeightUtil != null) {
            mKeyBoardHeightUtil.release();
        }
        if (mAdapter != null) {
            mAdapter.setActionListener(null);
        }
        mKeyBoardHeightUtil = null;
        mAdapter = null;
    }

    @Override
    protected void onDestroy() {
        // Releases first so listeners are detached before the base class tears down the activity.
        release();
        super.onDestroy();
    }
}
