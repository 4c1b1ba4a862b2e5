/*
 * Listens for global layouts on a root view and takes the keyboard height as the gap between the
 * root view's height and the bottom of the visible window frame. It calls the listener only when
 * that height changes. start must be called to begin, and release unregisters and drops the
 * listener.
 */
package com.elvofen.common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.elvofen.common.interfaces.KeyBoardHeightChangeListener;

/**
 * 根据根布局可见区域的变化得出软键盘高度
 */
public class KeyBoardHeightUtil implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mRootView;
    private final Rect mRect = new Rect();
    private KeyBoardHeightChangeListener mListener;
    /**
     * Starts at -1 so that the first layout always reports, even a height of 0.
     */
    private int mLastHeight = -1;

    public KeyBoardHeightUtil(Context context, View rootView, KeyBoardHeightChangeListener listener) {
        mRootView = rootView;
        mListener = listener;
    }

    public void start() {
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void release() {
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mListener = null;
    }

    @Override
    public void onGlobalLayout() {
        mRootView.getWindowVisibleDisplayFrame(mRect);
        // Root height 2400 with the visible frame ending at 1500 gives 900, reported as VISIBLE.
        // Clamped so that it never goes below 0.
        int height = Math.max(0, mRootView.getRootView().getHeight() - mRect.bottom);
        if (height != mLastHeight && mListener != null) {
            mLastHeight = height;
            mListener.onKeyBoardHeightChanged(height > 0 ? View.VISIBLE : View.GONE, height);
        }
    }
}
