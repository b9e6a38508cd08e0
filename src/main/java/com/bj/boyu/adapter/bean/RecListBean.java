/*
 * Wraps a whole PlateBean as a list item; the one-argument constructor uses type code 0, and the
 * other takes any type.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.home.PlateBean;

/**
 * 描述：推荐页的最外层的列表bean
 */

public class RecListBean extends BaseListBean<PlateBean> {

    public RecListBean(PlateBean contentInfoList) {
        super(0, contentInfoList);
    }
    public RecListBean(int type, PlateBean contentInfoList) {
        super(type, contentInfoList);
    }

}
