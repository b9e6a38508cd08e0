/*
 * Retrofit GET calls for the home page: a recommendation block by recommendId, the content list of
 * a block by typeId, hot albums for a set of album type ids, paged albums for a recommendation, a
 * replacement content batch, and album categories for type ids.
 */
package com.bj.boyu.net.api;

import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.AlbumTypeBean;
import com.bj.boyu.net.bean.home.GetRecommedInfoBean;
import com.bj.boyu.net.bean.home.GetRecommendListBean;
import com.bj.boyu.net.bean.home.PlateBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * albumTypeIds is a single String, so several ids have to be joined into one value before the
 * call.
 */
public interface HomeService {
    /**
     * 推荐
     */
    @GET(Api.getRecommendInfo)
    Flowable<BaseBean<GetRecommedInfoBean>> getRecommedInfo(@Query("recommendId") String recommendId);

    /**
     * 根据推荐板块id查询所在推荐板块的内容列表
     */
    @GET(Api.getRecommendList)
    Flowable<BaseBean<List<GetRecommendListBean>>> getRecommedList(@Query("typeId") String typeId);

    /**
     * 根据专辑类型id查询热播专辑
     */
    @GET(Api.getAlbumListByTypeIds)
    Flowable<BaseBean<List<AlbumBean>>> getAlbumListByTypeIds(@Query("albumTypeIds") String albumTypeIds
            ,@Query("sort") String sort
            ,@Query("pageNo") int pageNo
            );
    /**
     * 根据推荐专辑类型map键id/转换其他id获取专辑内容
     */
    @GET(Api.getRecommendAlbumList)
    Flowable<BaseBean<List<AlbumBean>>> getRecommendAlbumList(@Query("recommendId") String recommendId, @Query("pageNo") int pageNo
            );
    /**
     * No pageNo is sent here, unlike getRecommendAlbumList, and the items come back as
     * PlateBean.ContentInfoList entries rather than AlbumBean.
     */
    @GET(Api.getRecommendChangeList)
    Flowable<BaseBean<List<PlateBean.ContentInfoList>>> getRecommendChangeList(@Query("recommendId") String recommendId
    );
    /**
     * 通过专辑类型ids获取专辑分类
     */
    @GET(Api.getRecommendAlbumType)
    Flowable<BaseBean<List<AlbumTypeBean>>> getRecommendAlbumType(@Query("albumTypeIds") String albumTypeIds

    );
}
