/*
 * Shows the shared empty layout under the my-wall title. forward starts the screen from any
 * Context.
 */
package com.elvofen.main.activity;

import android.content.Context;
import android.content.Intent;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;

/**
 * 我的相册墙
 */
public class MyWallActivity extends AbsActivity {

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MyWallActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_empty;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.my_wall_title));
    }
}
