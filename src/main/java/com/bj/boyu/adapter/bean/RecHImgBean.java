/*
 * Wraps a PlateBean.ContentInfoList as a list item with the fixed type code 19.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.home.PlateBean;

public class RecHImgBean extends BaseListBean<PlateBean.ContentInfoList  > {

    public RecHImgBean(PlateBean.ContentInfoList contentInfoList) {
        super(19, contentInfoList);
    }

}
