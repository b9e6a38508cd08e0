/*
 * Runs requests on RxJava's io scheduler, delivers to the main thread and wraps each item in
 * ResultPojo. applySchedulersCallBack then turns both items and stream errors into ResultPojo
 * calls on an HttpCallBack.
 */
package com.norbenor.net;

import com.norbenor.base.YBaseBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulerUtils {

    /**
     * io线程请求，主线程回调，结果包装为ResultPojo
     */
    public static <T extends YBaseBean> Flowable<ResultPojo<T>> applySchedulers(Flowable<T> flowable) {
        // Errors are not wrapped here; they reach the subscriber's error path.
        return flowable.subscribeOn(Schedulers.io())
                .map(ResultPojo::success)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 不经LiveData，直接回调
     */
    public static <T extends YBaseBean> void applySchedulersCallBack(Flowable<ResultPojo<T>> flowable, HttpCallBack<T> callBack) {
        // A stream error becomes a failure result, so HttpCallBack handles it like any other
        // result.
        flowable.subscribe(callBack::onChanged, e -> callBack.onChanged(ResultPojo.failure(e)));
    }
}
