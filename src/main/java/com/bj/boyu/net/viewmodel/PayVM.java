/*
 * Forwards payment requests to PayInfoR and wraps each Flowable with the inherited getLiveData.
 * Both payment providers follow the same pattern: an order call keyed by user and product, then a
 * callback call keyed by order id that carries the provider's result string.
 */
package com.bj.boyu.net.viewmodel;

import com.norbenor.base.RxViewModel;
import com.norbenor.base.YLiveData;
import com.bj.boyu.net.bean.AliOrderBean;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.PayListBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.repository.PayInfoR;

import java.util.List;

public class PayVM extends RxViewModel<PayInfoR> {

    /**
     * The name getYbBiList differs from the PayInfoR.getYubiList it calls.
     */
    public YLiveData<BaseBean<List<PayListBean>>> getYbBiList() {
        return getLiveData(PayInfoR.getYubiList());
    }

    public YLiveData<BaseBean<AliOrderBean>> getAliOrder(String userId, String productId) {
        return getLiveData(PayInfoR.getAliPayOrder(userId, productId));
    }

    public YLiveData<BaseBean<AliOrderBean>> aliPayCallBack(String orderId, String body) {
        return getLiveData(PayInfoR.aliPayCallBack(orderId, body));
    }

    /**
     * The WeChat order and callback calls also use AliOrderBean as their payload type.
     */
    public YLiveData<BaseBean<AliOrderBean>> getWeChatPayAppOrder(String userId, String productId) {
        return getLiveData(PayInfoR.getWeChatPayAppOrder(userId, productId));
    }

    public YLiveData<BaseBean<AliOrderBean>> wechatPayAppCallBack(String orderId, String result) {
        return getLiveData(PayInfoR.wechatPayAppCallBack(orderId, result));
    }

    public YLiveData<BaseBean<CodeBean>> payAlbumByYuBi(String userId, String albumId) {
        return getLiveData(PayInfoR.payAlbumByYuBi(userId, albumId));
    }

    public YLiveData<BaseBean<List<AlbumBean>>> getMyBuyAlbumList(String userId, int page) {
        return getLiveData(PayInfoR.getMyBuyAlbumList(userId, page));
    }
}
