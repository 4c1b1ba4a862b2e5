/*
 * Shows the customer service contact and lets the user copy it or open a mail app to write to it.
 * It first shows the value cached in CommonAppConfig, then asks for a fresh config and binds again
 * from the same place on success. On config or network errors, the cached value stays. bindContact
 * is the only place that sets mContact and the views, and onClick reads mContact at click time, so
 * copying and mailing use the latest bound value.
 */
package com.elvofen.main.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.bean.ConfigBean;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.interfaces.ConfigRequestCallback;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;

public class HuaweiCustomerContactActivity extends AbsActivity implements View.OnClickListener {
    private TextView mContactView;
    private View mSendMailBtn;
    /**
     * Read from the cached config when the activity is constructed, before main runs.
     */
    private String mContact = CommonAppConfig.getCustomerServiceEmail();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huawei_customer_contact;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(com.elvofen.common.R.string.me_customer_service));
        mContactView = findViewById(R.id.customer_email);
        mSendMailBtn = findViewById(R.id.btn_send_email);
        bindContact(mContact);
        findViewById(R.id.btn_copy_email).setOnClickListener(this);
        mSendMailBtn.setOnClickListener(this);

        CommonHttpUtil.getConfigFresh(new ConfigRequestCallback() {
            @Override
            public void onSuccess(ConfigBean bean) {
                // bean itself is not used; after the refresh, the contact is read again from
                // CommonAppConfig.
                bindContact(CommonAppConfig.getCustomerServiceEmail());
            }

            @Override
            public void onConfigError() {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    private void bindContact(String contact) {
        // A null or empty new value keeps the previous contact, so a blank refreshed value does
        // not clear the shown text.
        if (!TextUtils.isEmpty(contact)) {
            mContact = contact.trim();
        }
        if (mContactView != null) {
            mContactView.setText(mContact);
        }
        if (mSendMailBtn != null) {
            // The send button is shown only when the value contains "@"; a phone number, for
            // example, hides it while copying still works.
            mSendMailBtn.setVisibility(mContact.contains("@") ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_copy_email) {
            ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (manager != null) {
                manager.setPrimaryClip(ClipData.newPlainText("contact", mContact));
                ToastUtil.show(com.elvofen.common.R.string.copy_success);
            }
        } else if (v.getId() == R.id.btn_send_email) {
            try {
                // ACTION_SENDTO with a mailto URI only reaches apps that handle mail. When none is
                // installed, startActivity throws and a toast reports it.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mContact));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.show(com.elvofen.common.R.string.customer_service_no_mail_app);
            }
        }
    }
}
