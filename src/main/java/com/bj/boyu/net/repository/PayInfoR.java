/*
 * Static wrappers for payment requests through PayService. They fetch the getYbBiList product
 * list, create an order and make a callback call for each of two payment channels, buy an album
 * with payAlbumByYuBi, and list the user's bought albums page by page. Each returns a raw Flowable
 * with the shared schedulers applied.
 */
package com.bj.boyu.net.repository;

import com.norbenor.base.BaseRepository;
import com.norbenor.net.HttpService;
import com.norbenor.net.RxSchedulerUtils;
import com.bj.boyu.net.api.PayService;

import io.reactivex.Flowable;

public class PayInfoR extends BaseRepository {

    /**
     * The public name getYubiList forwards to PayService.getYbBiList; the two names differ.
     */
    public static Flowable getYubiList() {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(PayService.class).getYbBiList());
    }

    /**
     * Order creation and its callback call form a pair for each channel: getAliPayOrder with
     * aliPayCallBack, and getWeChatPayAppOrder with wechatPayAppCallBack. The callback calls take
     * an orderNo instead of a productId.
     */
    public static Flowable getAliPayOrder(String userId, String productId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(PayService.class).getAliPayOrder(userId, productId));
    }
    public static Flowable aliPayCallBack(String userId, String orderNo) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(PayService.class).aliPayCallBack(userId, orderNo));
    }

    public static Flowable getWeChatPayAppOrder(String userId, String productId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(PayService.class).getWeChatPayAppOrder(userId, productId));
    }
    public static Flowable wechatPayAppCallBack(String userId, String orderNo) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(PayService.class).wechatPayAppCallBack(userId, orderNo));
    }


    public static Flowable payAlbumByYuBi(String albumId, String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(PayService.class).payAlbumByYuBi(albumId, userId));
    }


    public static Flowable getMyBuyAlbumList( String userId, int pageIndex) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(PayService.class).getMyBuyAlbumList(userId, pageIndex));
    }

}
