package com.bj.boyu.player.cell;

/**
 * Resolves the playback address for a network type. DefaultPlaySource treats 0 apart from every
 * other value.
 */
public abstract class PlaySource {


    /**
     * @param networkType 网络类型
     * @return 播放地址
     */
    public abstract String getSourceUrl(int networkType);

}
