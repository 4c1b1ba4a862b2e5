/*
 * Shows a titled screen on the shared empty layout; forward starts it with the owner's uid in the
 * uid extra.
 */
package com.elvofen.main.activity;

import android.content.Context;
import android.content.Intent;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;

/**
 * 礼物柜（uid 为柜子的主人）
 */
public class GiftCabActivity extends AbsActivity {

    public static void forward(Context context, String uid) {
        context.startActivity(new Intent(context, GiftCabActivity.class).putExtra("uid", uid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_empty;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.gift_cab_title));
    }
}
