/*
 * Exposes one ad lookup to the UI: getAdInfo passes AdR's request for a position to the inherited
 * getLiveData and returns it as a YLiveData of BaseBean<AdInfoBean>.
 */
package com.bj.boyu.net.viewmodel;

import com.norbenor.base.RxViewModel;
import com.norbenor.base.YLiveData;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.ad.AdInfoBean;
import com.bj.boyu.net.repository.AdR;
import com.bj.boyu.net.repository.AlbumR;

public class AdVM extends RxViewModel<AlbumR> {

    public YLiveData<BaseBean<AdInfoBean>> getAdInfo(String position) {
        return getLiveData(AdR.getAdInfo(position));
    }
}
