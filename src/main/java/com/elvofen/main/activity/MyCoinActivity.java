/*
 * Top-up screen. It shows the coin balance from the cached UserBean, takes an amount, and starts
 * an Alipay payment through AliPayBuilder. After a successful payment it fetches the user again
 * through MainHttpUtil.getBaseInfo, which also updates CommonAppConfig, and shows the new balance.
 */
package com.elvofen.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.bean.UserBean;
import com.elvofen.common.interfaces.CommonCallback;
import com.elvofen.common.pay.PayCallback;
import com.elvofen.common.pay.ali.AliPayBuilder;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;
import com.elvofen.main.http.MainHttpUtil;

/**
 * 充值：输入金额，支付宝支付（RouteUtil.forwardMyCoin）
 */
public class MyCoinActivity extends AbsActivity {

    private TextView mCoin;
    private EditText mMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coin;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.my_coin_title));
        mCoin = findViewById(R.id.coin);
        mMoney = findViewById(R.id.edit_money);
        ((TextView) findViewById(R.id.coin_name)).setText(CommonAppConfig.getInstance().getCoinName());
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        // With no cached user the coin view keeps its layout text until a payment refreshes it.
        if (u != null) {
            mCoin.setText(u.getCoin());
        }
    }

    public void coinClick(View v) {
        String money = mMoney.getText().toString().trim();
        // Only emptiness is checked. The amount is passed on as text, without parsing.
        if (TextUtils.isEmpty(money)) {
            ToastUtil.show(R.string.my_coin_input_money);
            return;
        }
        new AliPayBuilder(this)
                .setOrderParams("&money=" + money)
                .setPayCallback(new PayCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.show(R.string.my_coin_pay_success);
                        // The balance is reloaded from the server, not added locally. The view
                        // changes only if getBaseInfo gets code 0 with data, because only then
                        // does it call back.
                        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
                            @Override
                            public void callback(UserBean bean) {
                                mCoin.setText(bean.getCoin());
                            }
                        });
                    }

                    @Override
                    public void onFailed() {
                        ToastUtil.show(R.string.my_coin_pay_failed);
                    }
                })
                .pay();
    }
}
