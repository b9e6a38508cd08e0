/*
 * Exposes CommentR's comment requests as YLiveData. Top-level comments are fetched by album, song,
 * user and page, and second-level entries by a main comment id; each level has its own add and
 * delete call. Every method forwards its arguments unchanged to the matching static CommentR
 * method and wraps the Flowable with getLiveData.
 */
package com.bj.boyu.net.viewmodel;

import com.norbenor.base.RxViewModel;
import com.norbenor.base.YLiveData;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.comment.Comment2Bean;
import com.bj.boyu.net.bean.comment.CommentBean;
import com.bj.boyu.net.repository.CommentR;

import java.util.List;

public class CommentVM extends RxViewModel<CommentR> {

    public YLiveData<BaseBean<List<CommentBean>>> getCommentInfo(String albumId, String songId, String userId, int page) {
        return getLiveData(CommentR.getCommentInfo(albumId, songId, userId, page));
    }

    public YLiveData<BaseBean<List<Comment2Bean>>> getCommentLevel2List(String mainCommentId) {
        return getLiveData(CommentR.getCommentLevel2List(mainCommentId));
    }

    public YLiveData<BaseBean<String>> addCommentInfo(String albumId, String songId, String userId, String context) {
        return getLiveData(CommentR.addCommentInfo(albumId, songId, userId, context));
    }

    /**
     * Argument order differs from addCommentInfo: the parent comment id comes first and albumId
     * last, matching CommentR.addCommentLevel2Info.
     */
    public YLiveData<BaseBean<String>> addCommentLevel2Info(String commentId, String userId, String replayUserId, String context, String albumId) {
        return getLiveData(CommentR.addCommentLevel2Info(commentId, userId, replayUserId, context, albumId));
    }

    public YLiveData<BaseBean<Integer>> deleteComment(String commentId, String userId) {
        return getLiveData(CommentR.deleteComment(commentId, userId));
    }

    public YLiveData<BaseBean<Integer>> deleteComment2(String commentId, String userId) {
        return getLiveData(CommentR.deleteComment2(commentId, userId));
    }
}
