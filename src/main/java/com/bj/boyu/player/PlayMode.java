/*
 * Defines five integer codes, 0 through 4, that select a playback order mode.
 */
package com.bj.boyu.player;

public class PlayMode {

    /**
     * 顺序播放
     */
    public static final int PLAY_MODE_ORDER = 0;

    /**
     * 单曲循环播放
     */
    public static final int PLAY_MODE_CYCLE = 1;

    /**
     * 列表循环
     */
    public static final int PLAY_MODE_LIST_CYCLE = 2;

    /**
     * 随机播放
     */
    public static final int PLAY_MODE_RANDOM = 3;

    /**
     * 顺序播放前提下，从后往前排列
     */
    public static final int PLAY_MODE_INVERT = 4;


}
