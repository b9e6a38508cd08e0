/*
 * Retrofit GET calls for an anchor: one fetches the card for a cvId, the other a page of that
 * anchor's albums, with pageNo passed as a String rather than an int.
 */
package com.bj.boyu.net.api;

import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.anchor.AnchorBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AnchorService {
    /**
     * 主播名片
     */
    @GET(Api.getCvInfo)
    Flowable<BaseBean<AnchorBean>> getCvInfo(@Query("cvId") String cvId);

    /**
     * 根据cvid获取专辑
     */
    @GET(Api.getCVAlbumList)
    Flowable<BaseBean<List<AlbumBean>>> getCVAlbumList(@Query("cvId") String cvId,@Query("pageNo") String pageNo);

}
