/*
 * Static wrappers over SongService. Each one builds its request from the HttpService singleton,
 * applies RxSchedulerUtils.applySchedulers and returns a raw Flowable whose payload type SongVM
 * declares.
 */
package com.bj.boyu.net.repository;

import com.norbenor.base.BaseRepository;
import com.norbenor.net.HttpService;
import com.norbenor.net.RxSchedulerUtils;
import com.bj.boyu.net.api.SongService;

import io.reactivex.Flowable;

public class SongR extends BaseRepository {

    /**
     * Page and page size arrive as strings and are forwarded as they are, unlike the int page used
     * by the other repositories.
     */
    public static Flowable getSongList(String albumId, String page, String pageSize) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(SongService.class).getSongList(albumId, page, pageSize));
    }

    public static Flowable upSongListen(String songId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(SongService.class).upSongListen(songId));
    }

    public static Flowable getSongInfoById(String songId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(SongService.class).getSongInfoById(songId));
    }
}
