/*
 * Retrofit calls for comments on a song or album: adding top-level and second-level comments and
 * deleting either kind are form-encoded POSTs, while reading is two GETs, one paging comments for
 * a recordType and recordId, the other listing all second-level comments under a commentId. Adds
 * return BaseBean<String> and deletes return BaseBean<Integer>.
 */
package com.bj.boyu.net.api;

import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.comment.Comment2Bean;
import com.bj.boyu.net.bean.comment.CommentBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A second-level comment names its parent through commentId when added, but deleting it passes its
 * own id as commentId2 to a separate path; passing that id to deleteComment would go to the
 * top-level delete path instead.
 */
public interface CommentService {
    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST(Api.addCommentInfo)
    Flowable<BaseBean<String>> addCommentInfo(@Field("appUserId") String appUserId , @Field("recordType") String recordType
    , @Field("recordId") String recordId , @Field("information") String information
    );
    /**
     * 添加二级评论
     */
    @FormUrlEncoded
    @POST(Api.addCommentLevel2Info)
    Flowable<BaseBean<String>> addCommentLevel2Info(@Field("commentId") String commentId , @Field("appUserId") String appUserId
    , @Field("recordType") String recordType , @Field("recordId") String recordId , @Field("information") String information
    );
    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST(Api.deleteComment)
    Flowable<BaseBean<Integer>> deleteComment(@Field("commentId") String commentId
            ,@Field("appUserId") String appUserId
    );
    /**
     * 删除二级评论
     */
    @FormUrlEncoded
    @POST(Api.deleteComment2)
    Flowable<BaseBean<Integer>> deleteComment2(@Field("commentId2") String commentId2
            ,@Field("appUserId") String appUserId
    );
    /**
     * 根据评论id查询所有二级评论
     */
    @GET(Api.getCommentLevel2List)
    Flowable<BaseBean<List<Comment2Bean>>> getCommentLevel2List(@Query("commentId") String commentId
            );
    /**
     * 根据单曲或专辑id获取评论
     */
    @GET(Api.getCommentInfo)
    Flowable<BaseBean<List<CommentBean>>> getCommentInfo(@Query("appUserId") String appUserId
            ,@Query("recordType") String recordType ,@Query("recordId") String recordId
            , @Query("pageNo") int pageNo
            );


}
