/*
 * Static entry point that requests ad info of a given type through ADService and applies the
 * shared Rx schedulers.
 */
package com.bj.boyu.net.repository;

import com.norbenor.net.HttpService;
import com.norbenor.net.RxSchedulerUtils;
import com.bj.boyu.net.api.ADService;

import io.reactivex.Flowable;

public class AdR  {
    public static Flowable getAdInfo(String type) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(ADService.class).getAdInfo(type));
    }

}
