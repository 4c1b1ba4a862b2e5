/*
 * Shows the user's withdrawal accounts fetched from the server as inflated rows and marks the one
 * whose id matches the saved cashAccountID. Tapping a row saves that account's id, number and type
 * to preferences, then closes the screen. A non-zero result code only shows the server message.
 */
package com.elvofen.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;
import com.elvofen.main.bean.CashAccountBean;
import com.elvofen.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择提现账户：选中的账户存入 cashAccountID / cashAccount / cashAccountType
 */
public class CashActivity extends AbsActivity {

    /**
     * Type codes 1 to 3 index this array at type - 1; any other code shows an empty label.
     */
    private static final int[] TYPE_NAMES = {R.string.cash_account_alipay, R.string.cash_account_wechat, R.string.cash_account_bank};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.cash_account_title));
        MainHttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // info holds one JSON object per element; Arrays.toString joins them as "[a, b]",
                // so the result parses as a JSON array, e.g. {"id":"1"} and {"id":"2"} become
                // [{"id":"1"}, {"id":"2"}].
                showList(JSON.parseArray(Arrays.toString(info), CashAccountBean.class));
            }
        });
    }

    private void showList(List<CashAccountBean> list) {
        ViewGroup container = findViewById(R.id.container);
        // The saved id only decides where the check mark appears.
        String selectedId = SpUtil.getInstance().getStringValue("cashAccountID");
        for (final CashAccountBean bean : list) {
            View row = LayoutInflater.from(mContext).inflate(R.layout.item_cash_account, container, false);
            int type = bean.getType();
            ((TextView) row.findViewById(R.id.type)).setText(type >= 1 && type <= 3 ? WordUtil.getString(TYPE_NAMES[type - 1]) : "");
            ((TextView) row.findViewById(R.id.account)).setText(bean.getAccount());
            row.findViewById(R.id.checked).setVisibility(bean.getId().equals(selectedId) ? View.VISIBLE : View.INVISIBLE);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    map.put("cashAccountID", bean.getId());
                    map.put("cashAccount", bean.getAccount());
                    map.put("cashAccountType", String.valueOf(bean.getType()));
                    // All three keys are written in a single call; type is stored as its decimal
                    // text.
                    SpUtil.getInstance().setMultiStringValue(map);
                    finish();
                }
            });
            container.addView(row);
        }
        // The empty view shows only when the server returned no accounts.
        findViewById(R.id.empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending list request tagged GetUserAccountList.
        MainHttpUtil.cancel("GetUserAccountList");
        super.onDestroy();
    }
}
