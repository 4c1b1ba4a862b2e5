/*
 * Shows the shared empty layout under the VIP title and does nothing else.
 */
package com.elvofen.main.activity;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;

/**
 * VIP 会员（RouteUtil.forwardVip）
 */
public class VipActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_empty;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.vip_title));
    }
}
