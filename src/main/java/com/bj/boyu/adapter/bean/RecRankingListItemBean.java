/*
 * Wraps a whole PlateBean as a list item; when no type is given, the constructor uses type code
 * 17.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.home.PlateBean;

/**
 * 描述：排行榜列表bean
 */

public class RecRankingListItemBean extends BaseListBean<PlateBean> {

    public RecRankingListItemBean(int type, PlateBean contentInfoList) {
        super(type, contentInfoList);
    }

    public RecRankingListItemBean(PlateBean contentInfoList) {
        this(17, contentInfoList);

    }
}
