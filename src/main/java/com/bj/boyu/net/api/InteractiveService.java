/*
 * Retrofit GET calls for interactive albums: a list paged by the int pageNo, and the full detail
 * of one entry by its id, each returned as a Flowable wrapping a BaseBean.
 */
package com.bj.boyu.net.api;

import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.interaction.InteractiveDetail;
import com.bj.boyu.net.bean.interaction.InteractiveInfo;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InteractiveService {
    /**
     * 获取互动专辑列表
     */
    @GET(Api.getInteractionList)
    Flowable<BaseBean<List<InteractiveInfo>>> getInteractionList(@Query("pageNo") int pageNo
    );

    /**
     * 获取互动专辑详细内容
     */
    @GET(Api.getInteraction)
    Flowable<BaseBean<InteractiveDetail>> getInteraction(@Query("id")  String id);
}
