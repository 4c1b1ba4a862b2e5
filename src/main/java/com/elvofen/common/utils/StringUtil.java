/*
 * Small string helpers: concatenation that skips nulls, and compact display of large counts.
 */
package com.elvofen.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {

    /**
     * 拼接字符串
     */
    public static String contact(String... args) {
        StringBuilder sb = new StringBuilder();
        for (String s : args) {
            if (s != null) {
                sb.append(s);
            }
        }
        return sb.toString();
    }

    /**
     * 不足一万原样显示，一万及以上以"万"为单位，保留一位小数（舍去，不进位）
     */
    public static String toWan(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // 15678 gives 1.5678, cut to 1.5, then "1.5万"; 20000 gives "2万". toPlainString keeps
        // 100000 as "10万" rather than exponent form.
        return BigDecimal.valueOf(num).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + "万";
    }
}
