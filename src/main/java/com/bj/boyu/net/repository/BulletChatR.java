/*
 * Static wrappers for bullet chat requests through BulletChatService: add, fetch, delete and
 * complain. Each call gets the service from HttpService's shared instance and returns the Flowable
 * after applySchedulers. No retry or caching is added here.
 */
package com.bj.boyu.net.repository;

import com.norbenor.base.BaseRepository;
import com.norbenor.net.HttpService;
import com.norbenor.net.RxSchedulerUtils;
import com.bj.boyu.net.api.BulletChatService;

import io.reactivex.Flowable;

public class BulletChatR extends BaseRepository {

    /**
     * planTime is passed as a long, unlike the string arguments around it, and all five values go
     * out in one request.
     */
    public static Flowable addBulletChatInfo(String recordId, String content, long planTime, String type, String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(BulletChatService.class).addBulletChatInfo(recordId, content, planTime, type, userId));
    }

    public static Flowable getBulletChatInfo(String recordId, String type, String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(BulletChatService.class).getBulletChatInfo(recordId, type, userId));
    }

    public static Flowable deleteBulletChatInfo(String recordId, String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(BulletChatService.class).deleteBulletChatInfo(recordId, userId));
    }

    /**
     * complaintType and complaintDesc are forwarded as given, with no check for empty or null
     * values.
     */
    public static Flowable complaint(String recordId, String userId,String complaintType,String complaintDesc) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(BulletChatService.class).complaint(recordId, userId,complaintType,complaintDesc));
    }

}
