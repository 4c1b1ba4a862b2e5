/*
 * Displays the support email and an account identifier for the user to quote: the ban_mobile extra
 * when it is present and non-empty, otherwise the uid from CsSession.
 */
package com.elvofen.main.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;
import com.elvofen.main.utils.CsSession;

/**
 * 应用内客服：客服邮箱，以及向客服说明的账号（被封禁登录时的手机号 ban_mobile，或当前用户 id）
 */
public class CustomerServiceActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(com.elvofen.common.R.string.me_customer_service));
        ((TextView) findViewById(R.id.customer_email)).setText(CommonAppConfig.getCustomerServiceEmail());
        String account = getIntent().getStringExtra("ban_mobile");
        // An empty extra counts as absent, the same as null.
        if (TextUtils.isEmpty(account)) {
            account = CsSession.uid();
        }
        ((TextView) findViewById(R.id.customer_account)).setText(account);
    }
}
