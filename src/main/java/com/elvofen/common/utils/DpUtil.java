/*
 * Converts dp to pixels with the display density, rounding half up: 10 dp at density 2.75 gives
 * 28.
 */
package com.elvofen.common.utils;

import com.elvofen.common.CommonAppContext;

public class DpUtil {

    public static int dp2px(int dpVal) {
        return (int) (CommonAppContext.sInstance.getResources().getDisplayMetrics().density * dpVal + 0.5f);
    }
}
