/*
 * Exposes SongR's song list, listen update and song lookup as YLiveData, forwarding each argument
 * unchanged through getLiveData.
 */
package com.bj.boyu.net.viewmodel;

import com.norbenor.base.RxViewModel;
import com.norbenor.base.YLiveData;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.SongInfoBean;
import com.bj.boyu.net.repository.HomeR;
import com.bj.boyu.net.repository.SongR;

import java.util.List;

public class SongVM extends RxViewModel<HomeR> {

    /**
     * page and pageSize are strings here, so callers must convert numbers before calling.
     */
    public YLiveData<BaseBean<List<SongInfoBean>>> getSongList(String albumId, String page, String pageSize) {
        return getLiveData(SongR.getSongList(albumId, page, pageSize));
    }

    public YLiveData<BaseBean<String>> upSongListen(String songId) {
        return getLiveData(SongR.upSongListen(songId));
    }

    public YLiveData<BaseBean<SongInfoBean>> getSongInfoById(String songId) {
        return getLiveData(SongR.getSongInfoById(songId));
    }
}
