package com.bj.boyu.utils;

import java.util.Locale;

public class TimerUtils {
    /**
     * Seconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String intToTime(int sec) {
        if (sec >= 3600) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", sec / 3600, sec % 3600 / 60, sec % 60);
        }
        return intToTimeMin(sec);
    }

    /**
     * Seconds as minutes and seconds, "mm:ss", e.g. 4500 gives "75:00".
     */
    public static String intToTimeMin(int sec) {
        return String.format(Locale.CHINA, "%02d:%02d", sec / 60, sec % 60);
    }
}
