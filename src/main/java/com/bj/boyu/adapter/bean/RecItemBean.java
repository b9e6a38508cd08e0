/*
 * Wraps a PlateBean.ContentInfoList as a list item; the one-argument constructor uses type code 1,
 * and the other takes any type.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.home.PlateBean;

/**
 * 描述：推荐页某一块内容的单个条目bean
 */

public class RecItemBean extends BaseListBean<PlateBean.ContentInfoList> {


    public RecItemBean(PlateBean.ContentInfoList contentInfoList) {
        super(1, contentInfoList);
    }

    public RecItemBean(int type, PlateBean.ContentInfoList contentInfoList) {
        super(type, contentInfoList);
    }
}
