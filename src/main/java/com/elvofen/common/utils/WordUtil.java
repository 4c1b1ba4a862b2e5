/*
 * Resolves string resources through the application's Resources, which are captured once when the
 * class loads.
 */
package com.elvofen.common.utils;

import android.content.res.Resources;

import com.elvofen.common.CommonAppContext;

public class WordUtil {
    private static Resources sResources = CommonAppContext.sInstance.getResources();

    public static String getString(int id) {
        return sResources.getString(id);
    }
}
