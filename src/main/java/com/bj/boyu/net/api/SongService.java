/*
 * Retrofit GET calls for songs: a paged, sorted list for an album, one song's details, and a
 * listen report for a songId.
 */
package com.bj.boyu.net.api;

import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.SongInfoBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * pageNo is a String here, so a null page is left out of the query instead of being sent as a
 * number.
 */
public interface SongService {
    /**
     * 获取单曲列表
     */
    @GET(Api.getSongList)
    Flowable<BaseBean<List<SongInfoBean>>> getSongList(@Query("albumId") String albumId, @Query("pageNo") String pageNo
            ,@Query("sort") String sort
    );
    /**
     * 获取单曲详细信息
     */
    @GET(Api.getSongInfoById)
    Flowable<BaseBean<SongInfoBean>> getSongInfoById(@Query("songId")  String songId);

    /**
     * 收听
     */
    @GET(Api.upSongListen)
    Flowable<BaseBean<String>> upSongListen(@Query("songId")  String songId
            );

}
