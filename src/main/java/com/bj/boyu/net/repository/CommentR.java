/*
 * Static wrappers for comment requests through CommentService, in two parallel sets:
 * getCommentInfo, addCommentInfo and deleteComment, and their Level2 or 2 counterparts
 * getCommentLevel2List, addCommentLevel2Info and deleteComment2. Each call returns a raw Flowable
 * with the shared schedulers applied.
 */
package com.bj.boyu.net.repository;

import com.norbenor.base.BaseRepository;
import com.norbenor.net.HttpService;
import com.norbenor.net.RxSchedulerUtils;
import com.bj.boyu.net.api.CommentService;

import io.reactivex.Flowable;

public class CommentR extends BaseRepository {

    /**
     * Only this list is paged by pageIndex; getCommentLevel2List takes just a record id.
     */
    public static Flowable getCommentInfo(String recordId, String type, String userId, int pageIndex) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(CommentService.class).getCommentInfo(recordId, type, userId, pageIndex));
    }

    public static Flowable getCommentLevel2List(String recordId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(CommentService.class).getCommentLevel2List(recordId));
    }

    public static Flowable addCommentInfo(String content, String recordId, String type, String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(CommentService.class).addCommentInfo(content, recordId, type, userId));
    }

    /**
     * Takes recordUserId on top of the arguments of addCommentInfo, and sends all five unchanged.
     */
    public static Flowable addCommentLevel2Info(String content, String recordId, String recordUserId, String type, String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(CommentService.class).addCommentLevel2Info(content, recordId, recordUserId, type, userId));
    }

    public static Flowable deleteComment(String recordId, String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(CommentService.class).deleteComment(recordId, userId));
    }


    /**
     * Same arguments as deleteComment but a separate service method, so choosing the wrong one
     * sends the request to the other endpoint.
     */
    public static Flowable deleteComment2(String recordId, String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(CommentService.class).deleteComment2(recordId, userId));
    }

}
