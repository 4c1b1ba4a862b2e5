/*
 * Lazily created single instance that keeps the app's Resources and reads the screen width in
 * pixels and the status bar height.
 */
package com.elvofen.common.utils;

import android.content.res.Resources;

import com.elvofen.common.CommonAppContext;

public class ScreenDimenUtil {

    private static ScreenDimenUtil sInstance;
    private final Resources mResources;

    private ScreenDimenUtil() {
        mResources = CommonAppContext.sInstance.getResources();
    }

    public static ScreenDimenUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ScreenDimenUtil();
        }
        return sInstance;
    }

    public int getScreenWdith() {
        return mResources.getDisplayMetrics().widthPixels;
    }

    public int getStatusBarHeight() {
        int id = mResources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform dimen is missing, so the height then falls
        // back to 0.
        return id > 0 ? mResources.getDimensionPixelSize(id) : 0;
    }
}
