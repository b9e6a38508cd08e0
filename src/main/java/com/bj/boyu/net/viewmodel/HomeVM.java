/*
 * Maps plate and recommend ids to HomeR requests, each wrapped with the inherited getLiveData. The
 * info and list calls take a plateId and the recommend-level calls take a recommendId. The
 * album-by-type call takes a types string plus userId and page.
 */
package com.bj.boyu.net.viewmodel;

import com.norbenor.base.RxViewModel;
import com.norbenor.base.YLiveData;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.album.AlbumTypeBean;
import com.bj.boyu.net.bean.home.GetRecommedInfoBean;
import com.bj.boyu.net.bean.home.GetRecommendListBean;
import com.bj.boyu.net.bean.home.PlateBean;
import com.bj.boyu.net.repository.HomeR;

import java.util.List;

public class HomeVM extends RxViewModel<HomeR> {

    /**
     * Delegates to HomeR.getRecommedInfo, whose spelling differs from this method's name.
     */
    public YLiveData<BaseBean<GetRecommedInfoBean>> getRecommendInfo(String plateId) {
        return getLiveData(HomeR.getRecommedInfo(plateId));
    }

    public YLiveData<BaseBean<List<GetRecommendListBean>>> getRecommendList(String plateId) {
        return getLiveData(HomeR.getRecommendList(plateId));
    }

    public YLiveData<BaseBean<List<AlbumBean>>> getRecommendAlbumList(String recommendId, int page) {
        return getLiveData(HomeR.getRecommendAlbumList(recommendId, page));
    }

    /**
     * Entries are typed as the nested PlateBean.ContentInfoList rather than AlbumBean, as the
     * other recommend lists use.
     */
    public YLiveData<BaseBean<List<PlateBean.ContentInfoList>>> getRecommendChangeList(String recommendId) {
        return getLiveData(HomeR.getRecommendChangeList(recommendId));
    }

    public YLiveData<BaseBean<List<AlbumTypeBean>>> getRecommendAlbumType(String recommendId) {
        return getLiveData(HomeR.getRecommendAlbumType(recommendId));
    }

    public YLiveData<BaseBean<List<AlbumBean>>> getAlbumListByTypeIds(String types, String userId, int page) {
        return getLiveData(HomeR.getAlbumListByTypeIds(types, userId, page));
    }
}
