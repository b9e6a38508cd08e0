/*
 * Static wrappers for interaction requests through InteractiveService: a paged list, and a single
 * record by id. The single-record call also has a callback overload that reuses the Flowable form
 * and delivers BaseBean<InteractiveDetail> through applySchedulersCallBack.
 */
package com.bj.boyu.net.repository;

import com.norbenor.base.BaseRepository;
import com.norbenor.net.HttpCallBack;
import com.norbenor.net.HttpService;
import com.norbenor.net.RxSchedulerUtils;
import com.bj.boyu.net.api.InteractiveService;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.interaction.InteractiveDetail;

import io.reactivex.Flowable;

public class InteractiveR extends BaseRepository {

    public static Flowable getInteractionList(int pageIndex) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(InteractiveService.class).getInteractionList(pageIndex));
    }

    public static Flowable getInteraction(String recordId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(InteractiveService.class).getInteraction(recordId));
    }
    /**
     * Builds its request through the Flowable overload, so both forms send the same call.
     */
    public static void getInteraction(String recordId, HttpCallBack<BaseBean<InteractiveDetail>> callBack) {
        RxSchedulerUtils.applySchedulersCallBack(getInteraction(recordId),callBack);
    }


}
