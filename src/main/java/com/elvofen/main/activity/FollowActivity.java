/*
 * Same paged user list as its parent with a different title and the follows endpoint; paging,
 * scrolling and click handling are inherited.
 */
package com.elvofen.main.activity;

import android.content.Context;
import android.content.Intent;

import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.main.R;
import com.elvofen.main.http.MainHttpUtil;

/**
 * 关注列表
 */
public class FollowActivity extends FansActivity {

    public static void forward(Context context, String uid) {
        context.startActivity(new Intent(context, FollowActivity.class).putExtra("uid", uid));
    }

    @Override
    protected String getTitleText() {
        return WordUtil.getString(R.string.follow_title);
    }

    @Override
    protected void getList(int page, HttpCallback callback) {
        MainHttpUtil.getFollowsList(mUid, page, callback);
    }
}
