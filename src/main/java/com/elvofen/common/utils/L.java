/*
 * Writes error logs through Log.e only while a static switch, on by default, is set; the
 * one-argument form uses a fixed tag.
 */
package com.elvofen.common.utils;

import android.util.Log;

/**
 * 日志，调试开关打开时才输出
 */
public class L {

    private static final String TAG = "log--->";
    private static boolean sDeBug = true;

    public static void setDeBug(boolean deBug) {
        sDeBug = deBug;
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (sDeBug) {
            Log.e(tag, msg);
        }
    }
}
