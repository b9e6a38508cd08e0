package com.bj.boyu.utils;

import android.content.Context;
import android.os.Process;

import com.bj.boyu.player.BYPlayerManager;

/**
 * Leaving the app from the notification's exit action.
 */
public class App {
    /**
     * Stops playback and removes the notification, then ends the process.
     */
    public static void exit(Context context) {
        BYPlayerManager.getInstance().release();
        Process.killProcess(Process.myPid());
    }
}
