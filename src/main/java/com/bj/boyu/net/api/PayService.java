/*
 * Retrofit calls for payment: creating WeChat and Alipay orders for a packageId, reporting each
 * provider's outTradeNo back as a callback, buying an album with YuBi, paging bought albums and
 * listing YuBi packages. Every POST here is form-encoded and also carries the AesEncry annotation
 * from com.norbenor.annotations.
 */
package com.bj.boyu.net.api;

import com.norbenor.annotations.AesEncry;
import com.bj.boyu.net.bean.AliOrderBean;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.PayListBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.gateway.CodeBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Both order calls and both callbacks return AliOrderBean, the WeChat ones included, so callers
 * read the same bean type whichever provider is used.
 */
public interface PayService {
    /**
     * 微信支付回调
     */
    @AesEncry
    @FormUrlEncoded
    @POST(Api.wechatPayAppCallBack)
    Flowable<BaseBean<AliOrderBean>> wechatPayAppCallBack(@Field("appUserId") String appUserId,@Field("outTradeNo") String outTradeNo
    );
    /**
     * 微信支付
     */
    @AesEncry
    @FormUrlEncoded
    @POST(Api.getWeChatPayAppOrder)
    Flowable<BaseBean<AliOrderBean>> getWeChatPayAppOrder(@Field("appUserId") String appUserId,@Field("packageId") String packageId
    );
    /**
     * 支付宝支付
     */
    @AesEncry
    @FormUrlEncoded
    @POST(Api.getAliPayOrder)
    Flowable<BaseBean<AliOrderBean>> getAliPayOrder(@Field("appUserId") String appUserId,@Field("packageId") String packageId
    );
    /**
     * 支付宝回调
     */
    @AesEncry
    @FormUrlEncoded
    @POST(Api.aliPayCallBack)
    Flowable<BaseBean<AliOrderBean>> aliPayCallBack(@Field("appUserId") String appUserId,@Field("outTradeNo") String outTradeNo
    );
    /**
     * 余币购买专辑
     */
    @AesEncry
    @FormUrlEncoded
    @POST(Api.payAlbumByYuBi)
    Flowable<BaseBean<CodeBean>> payAlbumByYuBi(@Field("appUserId") String appUserId,@Field("albumId") String albumId
    );
    /**
     * 获取我的购买
     */
    @AesEncry
    @FormUrlEncoded
    @POST(Api.getMyBuyAlbumList)
    Flowable<BaseBean<List<AlbumBean>>> getMyBuyAlbumList(@Field("appUserId") String appUserId,@Field("pageNo") int pageNo
    );

    /**
     * Unlike the other methods here, this is a plain GET with no arguments and no AesEncry
     * annotation, and its Java name differs from the getYubiList constant.
     */
    @GET(Api.getYubiList)
    Flowable<BaseBean<List<PayListBean>>> getYbBiList(
    );
}
