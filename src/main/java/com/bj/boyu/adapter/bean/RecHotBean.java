/*
 * Wraps a PlateBean.ContentInfoList as a list item; when no type is given, the constructor uses
 * type code 16.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.home.PlateBean;

/**
 * 描述：热门列表bean
 */

public class RecHotBean extends BaseListBean<PlateBean.ContentInfoList> {

    public RecHotBean(int type, PlateBean.ContentInfoList contentInfoList) {
        super(type, contentInfoList);
    }

    public RecHotBean(PlateBean.ContentInfoList contentInfoList) {
        this(16, contentInfoList);

    }
}
