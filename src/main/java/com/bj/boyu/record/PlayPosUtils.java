/*
 * Stores a play position string in MMKV, keyed by album and song.
 */
package com.bj.boyu.record;

import com.norbenor.utils.MmkvManager;

public class PlayPosUtils {

    public static synchronized void savePlayPos(String albumId,String songId,String pos) {
        // For album 12 and song 7 the key is "play_process12-7".
        MmkvManager.put("play_process" + albumId+"-"+songId, pos);
    }

    public static synchronized String getPlayPos(String albumId,String songId) {
        // When nothing was saved the result is an empty string.
        return MmkvManager.get("play_process" + albumId+"-"+songId, "");
    }
}
