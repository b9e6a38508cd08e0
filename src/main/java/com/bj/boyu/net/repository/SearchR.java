/*
 * Static entry points for search requests. Each method gets the SearchService proxy from the
 * HttpService singleton, calls the matching endpoint and passes the result through
 * RxSchedulerUtils.applySchedulers before returning it. The returned Flowable is raw, so the
 * payload type is set by the caller; SearchVM does this through getLiveData.
 */
package com.bj.boyu.net.repository;

import com.norbenor.base.BaseRepository;
import com.norbenor.net.HttpService;
import com.norbenor.net.RxSchedulerUtils;
import com.bj.boyu.net.api.SearchService;

import io.reactivex.Flowable;

public class SearchR extends BaseRepository {

    public static Flowable getSearchHotWord() {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(SearchService.class).getSearchHotWord());
    }

    public static Flowable getSearchTodayHotList() {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(SearchService.class).getSearchTodayHotList());
    }

    /**
     * The type argument is forwarded unchanged; SearchVM always passes "album" for this call.
     */
    public static Flowable superSearch_album(String keyword, String type, int page) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(SearchService.class).superSearch_album(keyword, type, page));
    }

    public static Flowable superSearch_anchor(String keyword, String type, int page) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(SearchService.class).superSearch_anchor(keyword, type, page));
    }

    public static Flowable getSearchByRecommendId(String recommendId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(SearchService.class).getSearchByRecommendId(recommendId));
    }
}
