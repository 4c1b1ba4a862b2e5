/*
 * Wallet screen with three tabs: cash tiers, coin tiers and exchange records. All three holders
 * are created and added at start. showTab switches which one is visible and reloads it. Both tier
 * holders report the points summary through SummaryListener, which fills the header fields.
 * onResume reads the cash account saved under "cashAccount" again and passes lifecycle calls to
 * each holder.
 */
package com.elvofen.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.common.views.AbsViewHolder;
import com.elvofen.main.R;
import com.elvofen.main.views.ExchangeRecordViewHolder;
import com.elvofen.main.views.ExchangeTierViewHolder;

/**
 * 钱包（积分商城）：积分概况，提现、兑换金币、兑换记录三个标签页
 */
public class WalletActivity extends AbsActivity implements ExchangeTierViewHolder.SummaryListener {

    private View[] mTabs;
    private AbsViewHolder[] mViewHolders;
    private TextView mCashAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.wallet_title));
        mCashAccount = findViewById(R.id.cash_account);
        mTabs = new View[]{findViewById(R.id.tab_cash), findViewById(R.id.tab_coin), findViewById(R.id.tab_record)};
        ViewGroup container = findViewById(R.id.container);
        // The int argument tells the tier holders apart: 1 for the cash tab and 2 for the coin
        // tab.
        ExchangeTierViewHolder cash = new ExchangeTierViewHolder(mContext, container, 1);
        ExchangeTierViewHolder coin = new ExchangeTierViewHolder(mContext, container, 2);
        cash.setSummaryListener(this);
        coin.setSummaryListener(this);
        // The holder order must match mTabs: 0 cash, 1 coin, 2 records. showTab indexes both
        // arrays with the same value.
        mViewHolders = new AbsViewHolder[]{cash, coin, new ExchangeRecordViewHolder(mContext, container)};
        for (AbsViewHolder vh : mViewHolders) {
            vh.addToParent();
        }
        showTab(0);
    }

    public void walletClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_cash_account) {
            startActivity(new Intent(mContext, CashActivity.class));
        } else if (i == R.id.btn_records) {
            ExchangeRecordActivity.forward(mContext);
        } else {
            // Any click that is not one of the two buttons is matched to a tab by view identity.
            for (int j = 0; j < mTabs.length; j++) {
                if (mTabs[j] == v) {
                    showTab(j);
                }
            }
        }
    }

    private void showTab(int index) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
            mViewHolders[i].getContentView().setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        // The cash-account button is visible only on the cash tab, index 0.
        findViewById(R.id.btn_cash_account).setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        AbsViewHolder vh = mViewHolders[index];
        // Picks the loadData call by type. Any holder that is not a tier holder is treated as the
        // record holder.
        if (vh instanceof ExchangeTierViewHolder) {
            ((ExchangeTierViewHolder) vh).loadData();
        } else {
            ((ExchangeRecordViewHolder) vh).loadData();
        }
    }

    /**
     * Both tier holders write into the same header, so the one that reports last decides what is
     * shown.
     */
    @Override
    public void onSummaryLoaded(String votes, String todayProfit, String yesterdayProfit) {
        ((TextView) findViewById(R.id.votes)).setText(votes);
        ((TextView) findViewById(R.id.today_profit)).setText(todayProfit);
        ((TextView) findViewById(R.id.yesterday_profit)).setText(yesterdayProfit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (AbsViewHolder vh : mViewHolders) {
            vh.onResume();
        }
        String account = SpUtil.getInstance().getStringValue("cashAccount");
        // An empty or missing saved account shows the placeholder text. Reading it in onResume
        // picks up changes made in CashActivity.
        mCashAccount.setText(TextUtils.isEmpty(account) ? WordUtil.getString(R.string.cash_account_none) : account);
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (AbsViewHolder vh : mViewHolders) {
            vh.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        for (AbsViewHolder vh : mViewHolders) {
            vh.onDestroy();
        }
        super.onDestroy();
    }
}
