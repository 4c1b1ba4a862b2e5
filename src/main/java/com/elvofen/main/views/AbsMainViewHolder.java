/*
 * Base for the main-screen tab views; loadData does nothing here, so subclasses override it to
 * fetch content, and the showed flag lets callers record whether a tab has been displayed.
 */
package com.elvofen.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.elvofen.common.views.AbsViewHolder;

/**
 * 主页各个标签页的基类
 */
public abstract class AbsMainViewHolder extends AbsViewHolder {

    private boolean mShowed;

    public AbsMainViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * 切换到该标签页时加载数据
     */
    public void loadData() {
    }

    public boolean isShowed() {
        return mShowed;
    }

    public void setShowed(boolean showed) {
        mShowed = showed;
    }
}
