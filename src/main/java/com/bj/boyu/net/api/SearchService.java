/*
 * Retrofit GET calls for search: suggested words for a recommendId, hot words, today's hot list,
 * and a paged keyword search.
 */
package com.bj.boyu.net.api;

import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.anchor.AnchorBean;
import com.bj.boyu.net.bean.search.HotSearchBean;
import com.bj.boyu.net.bean.search.SearchWordBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * superSearch_album and superSearch_anchor call the same superSearch path and differ only in the
 * element type the response list is parsed into, AlbumBean or AnchorBean, so the recordType sent
 * should select results of the type the chosen method parses.
 */
public interface SearchService {
    /**
     * 搜索
     */
    @GET(Api.getSearchByRecommendId)
    Flowable<BaseBean<List<SearchWordBean>>> getSearchByRecommendId(@Query("recommendId") String recommendId);
    /**
     * 搜索热词
     */
    @GET(Api.getSearchHotWord)
    Flowable<BaseBean<List<HotSearchBean>>> getSearchHotWord();
    /**
     * 搜索今日热词
     */
    @GET(Api.getSearchTodayHotList)
    Flowable<BaseBean<List<HotSearchBean>>> getSearchTodayHotList();
    /**
     * 超级搜索
     */
    @GET(Api.superSearch)
    Flowable<BaseBean<List<AlbumBean>>> superSearch_album(@Query("keyWord") String keyWord , @Query("recordType") String recordType ,@Query("pageNo") int pageNo);
    /**
     * 超级搜索
     */
    @GET(Api.superSearch)
    Flowable<BaseBean<List<AnchorBean>>> superSearch_anchor(@Query("keyWord") String keyWord , @Query("recordType") String recordType
            ,@Query("pageNo") int pageNo);

}
