/*
 * Static string helpers: null-or-empty checks, a password pattern check, and a byte-count
 * formatter that divides by 1024 until the value fits a unit.
 */
package com.norbenor.utils;

import java.text.DecimalFormat;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    //密码由6位以上数字和字母组成
    public static boolean bPassword(String pwd) {
        // The two lookaheads require at least one digit and at least one Latin letter, and any
        // other character fails the match; null returns false instead of throwing.
        return pwd != null && pwd.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,}$");
    }

    //字节数转为 B/KB/MB/GB
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // The loop stops at GB, so 3 * 1024^4 bytes prints as 3072GB, while 1536 bytes becomes 1.5
        // and prints as 1.5KB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new DecimalFormat("0.##").format(size) + units[i];
    }
}
