/*
 * Base screen that sets the layout from getLayoutId and then calls main, where subclasses do their
 * setup after views exist; also sets a title on an included title view and handles back clicks.
 */
package com.elvofen.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elvofen.common.R;

/**
 * 界面基类：设置 getLayoutId() 的布局后调用 main()；布局里 include 的标题栏由 setTitle 设置标题
 */
public abstract class AbsActivity extends FragmentActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before main runs, otherwise findViewById calls in main would
        // return null.
        setContentView(getLayoutId());
        main();
    }

    protected abstract int getLayoutId();

    protected void main() {
    }

    public void setTitle(String title) {
        // Layouts without a titleView are allowed; the title is then silently ignored.
        TextView titleView = findViewById(R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 标题栏返回按钮
     */
    public void backClick(View v) {
        onBackPressed();
    }
}
