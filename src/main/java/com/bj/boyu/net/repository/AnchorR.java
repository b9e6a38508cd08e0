/*
 * Static wrappers for anchor requests: getCvInfo by id, and getCVAlbumList by cvId and a page
 * index, each sent through AnchorService with the shared schedulers applied. Here the page index
 * is a String, unlike the int used by the other repositories.
 */
package com.bj.boyu.net.repository;

import com.norbenor.base.BaseRepository;
import com.norbenor.net.HttpService;
import com.norbenor.net.RxSchedulerUtils;
import com.bj.boyu.net.api.AnchorService;

import io.reactivex.Flowable;

public class AnchorR extends BaseRepository {

    public static Flowable getCvInfo(String id) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(AnchorService.class).getCvInfo(id));
    }

    public static Flowable getCVAlbumList(String cvId, String pageIndex) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(AnchorService.class).getCVAlbumList(cvId, pageIndex));
    }
}
