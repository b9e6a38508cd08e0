/*
 * Remembers per song whether it is unlocked. Flags are stored under a key built as dramaId +
 * "-song-" + songId, so drama "12" and song "5" give "12-song-5".
 */
package com.bj.boyu.drama;

import android.text.TextUtils;

import com.norbenor.utils.MmkvManager;

public class DramaUnlockKeeper {
    public static boolean isUnlock(String dramaId, String songId) {
        // An empty id on either side counts as locked, and no lookup happens.
        if (TextUtils.isEmpty(dramaId) || TextUtils.isEmpty(songId)) {
            return false;
        }
        return MmkvManager.get(dramaId + "-song-" + songId, false);
    }

    public static void saveUnlock(String dramaId, String songId) {
        // Empty ids are ignored, so they never write a flag that isUnlock could later read.
        if (TextUtils.isEmpty(dramaId) || TextUtils.isEmpty(songId)) {
            return;
        }
        MmkvManager.put(dramaId + "-song-" + songId, true);
    }
}
