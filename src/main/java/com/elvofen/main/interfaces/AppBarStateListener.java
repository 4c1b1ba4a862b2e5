/*
 * Turns an AppBarLayout's offset into one of three states: fully expanded at zero, collapsed at
 * the full scroll range, and in between otherwise. It calls onStateChanged only when that state
 * differs from the last one seen, so a subclass gets one callback per change rather than one per
 * scroll step.
 */
package com.elvofen.main.interfaces;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 的状态回调
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public static final int EXPANDED = 1;
    public static final int MIDDLE = 2;
    public static final int COLLAPSED = 3;

    /**
     * Starts at 0, which matches no constant, so the first offset always triggers a callback.
     */
    private int mCurrentState;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            if (mCurrentState != EXPANDED) {
                onStateChanged(appBarLayout, EXPANDED);
            }
            mCurrentState = EXPANDED;
        } else if (Math.abs(offset) >= (appBarLayout.getTotalScrollRange())) {
            if (mCurrentState != COLLAPSED) {
                onStateChanged(appBarLayout, COLLAPSED);
            }
            mCurrentState = COLLAPSED;
        } else {
            if (mCurrentState != MIDDLE) {
                onStateChanged(appBarLayout, MIDDLE);
            }
            mCurrentState = MIDDLE;
        }
    }


    public abstract void onStateChanged(AppBarLayout appBarLayout, int state);
}
