/*
 * Wraps a PlateBean.ContentInfoList as a list item; when no type is given, the constructor uses
 * type code 5.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.home.PlateBean;

/**
 * 描述：推荐主播列表bean
 */

public class RecAnchorItemBean extends BaseListBean<PlateBean.ContentInfoList> {

    public RecAnchorItemBean(int type, PlateBean.ContentInfoList testSearchBean) {
        super(type, testSearchBean);
    }

    public RecAnchorItemBean(PlateBean.ContentInfoList testSearchBean) {
        this(5, testSearchBean);

    }
}
