package com.bj.boyu.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class FormatUtil {
    public static boolean isEmail(String s) {
        return s != null && s.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isMobileNO(String s) {
        return s != null && s.matches("^1[3-9]\\d{9}$");
    }

    /**
     * A play count as shown on cards: below 10000 as is, then in 万 or 亿 with one decimal, e.g.
     * 12345 gives "1.2万".
     */
    public static String getTenThousandNumH(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        if (num < 100000000) {
            return String.format(Locale.CHINA, "%.1f万", num / 10000.0);
        }
        return String.format(Locale.CHINA, "%.1f亿", num / 100000000.0);
    }

    /**
     * The same for a count sent as text; text that is not a number is shown as it is.
     */
    public static String getTenThousandNumH(String num) {
        try {
            return getTenThousandNumH(Long.parseLong(num.trim()));
        } catch (Exception e) {
            return num == null ? "0" : num;
        }
    }

    /**
     * A price without trailing zeros, e.g. 6.0 gives "6" and 6.50 gives "6.5".
     */
    public static String getFormatMoneyWithNoZero(double money) {
        return new BigDecimal(String.valueOf(money)).stripTrailingZeros().toPlainString();
    }

    /**
     * A byte count as B, KB, MB or GB with up to two decimals.
     */
    public static String getFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double v = size / 1024.0;
        int i = 0;
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[i];
    }

    /**
     * A phone number with its middle digits hidden, e.g. "138****5678".
     */
    public static String xingPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * An email address with its name hidden but for the first character, e.g. "a***@qq.com".
     */
    public static String xingEmail(String email) {
        if (TextUtils.isEmpty(email) || email.indexOf('@') < 1) {
            return email;
        }
        return email.charAt(0) + "***" + email.substring(email.indexOf('@'));
    }
}
