/*
 * Holds a list of BannerBean as one list item with the fixed type code 3.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.home.BannerBean;

import java.util.List;

/**
 * 推荐页面轮播图所需要的bean
 */

public class RecBannerBean extends BaseListBean<List<BannerBean>> {

    public RecBannerBean(List<BannerBean> bannerBeans) {
        super(3, bannerBeans);
    }

}
