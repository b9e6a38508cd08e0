/*
 * Retrofit calls for bullet chat messages on a record: adding and deleting are form-encoded POSTs,
 * fetching is a GET filtered by recordId, recordType and timeQuery, and a complaint about a record
 * is also sent from here.
 */
package com.bj.boyu.net.api;

import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.bulletChat.BulletChatBean;
import com.bj.boyu.net.bean.gateway.CodeBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BulletChatService {
    /**
     * 添加弹幕
     */
    @FormUrlEncoded
    @POST(Api.addBulletChatInfo)
    Flowable<BaseBean<CodeBean>> addBulletChatInfo(@Field("content") String content
            , @Field("userId") String userId
            , @Field("timeStamp") long timeStamp
            , @Field("recordType") String recordType
            , @Field("recordId") String recordId
            );
    /**
     * 获取弹幕
     */
    @GET(Api.getBulletChatInfo)
    Flowable<BaseBean<List<BulletChatBean>>> getBulletChatInfo(@Query("recordId") String recordId
            , @Query("recordType") String recordType
            , @Query("timeQuery") String timeQuery
            );
    /**
     * 删除弹幕
     */
    @FormUrlEncoded
    @POST(Api.deleteBulletChatInfo)
    Flowable<BaseBean<Integer>> deleteBulletChatInfo(@Field("userId") String userId
            ,@Field("id") String id
    );

    /**
     * 投诉
     */
    @FormUrlEncoded
    @POST(Api.complaint)
    Flowable<BaseBean<Integer>> complaint(@Field("userId") String userId,
                                          @Field("recordType") String state,
                                          @Field("recordId") String productId,
                                          @Field("content") String content);



}
