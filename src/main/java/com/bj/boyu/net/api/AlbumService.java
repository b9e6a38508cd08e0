/*
 * Declares the Retrofit GET calls for albums: base and paged detail info, the type and rank lists,
 * unlock-code checks for a whole album or a single song, and album lookup from a song. Each method
 * builds a query string from its arguments against a path constant in Api and returns a cold
 * Flowable, so no request is sent until something subscribes to it.
 */
package com.bj.boyu.net.api;

import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.AlbumTypeBean;
import com.bj.boyu.net.bean.album.RankTypeBean;
import com.bj.boyu.net.bean.gateway.CodeBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit leaves a null String argument out of the query, while the int pageNo is always sent as
 * its decimal text, so pageNo 2 appears as pageNo=2 in the URL.
 */
public interface AlbumService {
    /**
     * 获取专辑基本信息
     */
    @GET(Api.getAlbumBaseInfo)
    Flowable<BaseBean<AlbumBean>> getAlbumBaseInfo(@Query("albumId") String albumId
            , @Query("appUserId") String appUserId
    );
    /**
     * 获取专辑详细信息
     */
    @GET(Api.getAlbumDetailsInfo)
    Flowable<BaseBean<AlbumBean>> getAlbumDetailsInfo(@Query("albumId") String albumId
            , @Query("pageNo") int pageNo
            , @Query("sort") String sort
            , @Query("appUserId") String appUserId);

    /**
     * 获取专辑剧目表
     */
    @GET(Api.getAlbumTypeList)
    Flowable<BaseBean<List<AlbumTypeBean>>> getAlbumTypeList();
    /**
     * 获取排行榜
     */
    @GET(Api.getAlbumRankList)
    Flowable<BaseBean<List<AlbumBean>>> getAlbumRankList(@Query("rankId") String rankId
            , @Query("albumTypeId") String albumTypeId
            , @Query("pageNo") int pageNo
            );
    /**
     * 专辑排行榜类型
     */
    @GET(Api.getAlbumRankType)
    Flowable<BaseBean<List<RankTypeBean>>> getAlbumRankType();
    /**
     * 添加专辑解锁码验证
     */
    @GET(Api.unLockScriptAlbum)
    Flowable<BaseBean<CodeBean>> unLockScriptAlbum(@Query("albumId") String albumId
            , @Query("albumCode") String albumCode
            );
    /**
     * 单曲解锁码验证
     */
    @GET(Api.unLockScriptSong)
    Flowable<BaseBean<CodeBean>> unLockScriptSong(@Query("songId") String songId
            , @Query("songCode") String songCode
            );
    /**
     * 获取专辑信息通过单曲id
     */
    @GET(Api.getAlbumDetailsBySongId)
    Flowable<BaseBean<AlbumBean>> getAlbumDetailsBySongId(@Query("songId") String songId
            , @Query("albumId") String albumId
            , @Query("sort") String sort
            );
}
