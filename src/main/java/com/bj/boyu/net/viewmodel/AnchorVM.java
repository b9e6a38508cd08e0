/*
 * Exposes AnchorR's info and album-list requests as YLiveData. Each call forwards its ids
 * unchanged and wraps the repository Flowable with the inherited getLiveData.
 */
package com.bj.boyu.net.viewmodel;

import com.norbenor.base.RxViewModel;
import com.norbenor.base.YLiveData;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.anchor.AnchorBean;
import com.bj.boyu.net.repository.AnchorR;
import com.bj.boyu.net.repository.HomeR;

import java.util.List;

public class AnchorVM extends RxViewModel<HomeR> {

    public YLiveData<BaseBean<AnchorBean>> getCvInfo(String cvId) {
        return getLiveData(AnchorR.getCvInfo(cvId));
    }

    public YLiveData<BaseBean<List<AlbumBean>>> getCVAlbumList(String cvId, String userId) {
        return getLiveData(AnchorR.getCVAlbumList(cvId,userId));
    }
}
