package com.bj.boyu.annotation;

import android.os.SystemClock;
import android.view.View;

/**
 * Fast double click filter behind SingleClickAspect and the hand-woven click advice.
 */
public class XClickUtil {
    private static long lastClickTime;
    private static int lastViewKey;

    /**
     * True when the same view was clicked again less than intervalMillis after the last click that
     * passed; such a click leaves the recorded time unchanged.
     */
    public static boolean isFastDoubleClick(View v, long intervalMillis) {
        int key = System.identityHashCode(v);
        long now = SystemClock.elapsedRealtime();
        if (key == lastViewKey && now - lastClickTime < intervalMillis) {
            return true;
        }
        lastViewKey = key;
        lastClickTime = now;
        return false;
    }
}
