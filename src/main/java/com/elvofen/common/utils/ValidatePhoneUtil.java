/*
 * Matches the whole string against an 11-digit pattern; null or empty input returns false.
 */
package com.elvofen.common.utils;

import android.text.TextUtils;

public class ValidatePhoneUtil {

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    public static boolean validateMobileNumber(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }
}
