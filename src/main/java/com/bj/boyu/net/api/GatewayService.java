/*
 * Verification code GET calls: one asks the server to send a code to a phone for a given verType,
 * the other checks a received code against that phone and verType.
 */
package com.bj.boyu.net.api;

import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.gateway.CodeBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GatewayService {
    /**
     * 验证验证码
     */
    @GET(Api.judegVercode)
    Flowable<BaseBean<CodeBean>> judegVercode(@Query("phone") String phone, @Query("verCode") String verCode, @Query("verType") String verType);

    /**
     * 获取验证码
     */
    @GET(Api.sendShortMessage)
    Flowable<BaseBean<CodeBean>> sendShortMessage(@Query("phone") String phone, @Query("verType") String verType);
}
