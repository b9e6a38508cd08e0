/*
 * Thin wrappers over android.util.Log at debug, info and error level. The one-argument forms log
 * under the fixed tag YLog, and p, t and n log at debug level under that tag plus a suffix, for
 * example YLog_net for n.
 */
package com.norbenor.utils;

import android.util.Log;

public class YLog {
    private static final String TAG = "YLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    //播放器日志
    public static void p(String msg) {
        Log.d(TAG + "_player", msg);
    }

    public static void t(String msg) {
        Log.d(TAG + "_t", msg);
    }

    //网络日志
    public static void n(String msg) {
        Log.d(TAG + "_net", msg);
    }
}
