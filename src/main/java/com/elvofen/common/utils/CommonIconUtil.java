/*
 * Returns a drawable resource id for a sex code, or 0, which callers must treat as no icon.
 */
package com.elvofen.common.utils;

import com.elvofen.common.R;

public class CommonIconUtil {

    /**
     * 性别图标：1 男 2 女，其他值没有图标
     */
    public static int getSexIcon(int sex) {
        if (sex == 1) {
            return R.drawable.icon_sex_male;
        } else if (sex == 2) {
            return R.drawable.icon_sex_female;
        }
        return 0;
    }
}
