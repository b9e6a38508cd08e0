package com.bj.boyu.player;

/**
 * 播放界面类型
 */
public class PlayType {
    /**
     * 播放类型
     */
    public static final class ITEM {
        /**
         * 专辑
         */
        public static final int ALBUM = 1;
        /**
         * 互动音频
         */
        public static final int INTERACTIVE = 2;
    }

    /**
     * 播放来源
     */
    public static final class SOURCE {
        /**
         * 离线
         */
        public static final int OFF_LINE = 0;
        /**
         * 在线
         */
        public static final int ON_LINE = 1;
    }
}
