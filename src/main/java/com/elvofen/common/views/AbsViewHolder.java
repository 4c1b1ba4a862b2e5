/*
 * Base for a screen section that inflates its own layout. The constructor stores context and
 * parent, optionally passes extra arguments to processArguments, then inflates getLayoutId()
 * against the parent without attaching it and calls init(). The lifecycle hooks do nothing by
 * default and run only when the host calls them.
 */
package com.elvofen.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 一块界面的基类（不是列表的 ViewHolder）：先 processArguments，再加载 getLayoutId() 并 init()；
 * 由宿主调用 addToParent 放进 parentView
 */
public abstract class AbsViewHolder {

    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;

    public AbsViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        // create runs inside this constructor, before subclass field initializers. Values that
        // init or processArguments store into subclass fields with initializers are therefore
        // overwritten afterwards.
        create();
    }

    public AbsViewHolder(Context context, ViewGroup parentView, Object... args) {
        mContext = context;
        mParentView = parentView;
        processArguments(args);
        create();
    }

    private void create() {
        mContentView = LayoutInflater.from(mContext).inflate(getLayoutId(), mParentView, false);
        init();
    }

    protected void processArguments(Object... args) {
    }

    protected abstract int getLayoutId();

    public abstract void init();

    public View getContentView() {
        return mContentView;
    }

    public void addToParent() {
        // Adds only when there is a parent and the view isn't already attached, so repeated calls
        // don't add it twice.
        if (mParentView != null && mContentView.getParent() == null) {
            mParentView.addView(mContentView);
        }
    }

    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
