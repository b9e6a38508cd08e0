/*
 * Static wrappers for home screen requests through HomeService. They fetch recommendation info and
 * lists for a user, paged album lists by recommendation content id or by type ids with a rank id,
 * a change list for a plate, and album types for a user. Each returns a raw Flowable with the
 * shared schedulers applied.
 */
package com.bj.boyu.net.repository;

import com.norbenor.base.BaseRepository;
import com.norbenor.net.HttpService;
import com.norbenor.net.RxSchedulerUtils;
import com.bj.boyu.net.api.HomeService;

import io.reactivex.Flowable;

public class HomeR extends BaseRepository {

    public static Flowable getRecommedInfo(String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(HomeService.class).getRecommedInfo(userId));
    }

    /**
     * Forwards to HomeService.getRecommedList, whose name is spelled differently from this method.
     */
    public static Flowable getRecommendList(String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(HomeService.class).getRecommedList(userId));
    }

    public static Flowable getRecommendAlbumList(String contentId, int pageIndex) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(HomeService.class).getRecommendAlbumList(contentId, pageIndex));
    }

    /**
     * plateId is a String here while PlateBean stores it as an int, so callers convert it before
     * calling.
     */
    public static Flowable getRecommendChangeList(String plateId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(HomeService.class).getRecommendChangeList(plateId));
    }

    public static Flowable getRecommendAlbumType(String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(HomeService.class).getRecommendAlbumType(userId));
    }


    public static Flowable getAlbumListByTypeIds(String typeIds, String rankId, int pageIndex) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(HomeService.class).getAlbumListByTypeIds(typeIds, rankId, pageIndex));
    }
}
