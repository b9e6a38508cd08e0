/*
 * Wraps a TestSearchBean as a list item with the fixed type code 2.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.TestSearchBean;

/**
 * 描述：搜索列表bean
 */

public class RecSearchItemBean extends BaseListBean<TestSearchBean> {


    public RecSearchItemBean(TestSearchBean testSearchBean) {
        super(2, testSearchBean);
    }
}
