/*
 * Exposes InteractiveR's paged interaction list and single interaction detail as YLiveData. The
 * list takes only a page number and the detail an activity id; both are forwarded unchanged
 * through getLiveData.
 */
package com.bj.boyu.net.viewmodel;

import com.norbenor.base.RxViewModel;
import com.norbenor.base.YLiveData;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.interaction.InteractiveDetail;
import com.bj.boyu.net.bean.interaction.InteractiveInfo;
import com.bj.boyu.net.repository.InteractiveR;

import java.util.List;

public class InteractiveVM extends RxViewModel<InteractiveR> {

    //获取互动列表
    public YLiveData<BaseBean<List<InteractiveInfo>>> getInteractionList(int page) {
        return getLiveData(InteractiveR.getInteractionList(page));
    }

    //获取互动详情
    public YLiveData<BaseBean<InteractiveDetail>> getInteraction(String activityId) {
        return getLiveData(InteractiveR.getInteraction(activityId));
    }

}
