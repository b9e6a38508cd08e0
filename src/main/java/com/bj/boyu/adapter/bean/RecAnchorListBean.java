/*
 * Wraps a list of TestListBean as a single list item; when no type is given, the constructor uses
 * type code 6.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.TestListBean;

import java.util.List;

/**
 * 描述：推荐主播列表外层的bean
 */

public class RecAnchorListBean extends BaseListBean<List<TestListBean>> {

    public RecAnchorListBean(int type, List<TestListBean> testListBean) {
        super(type, testListBean);
    }

    public RecAnchorListBean(List<TestListBean> testListBean) {
        this(6, testListBean);

    }
}
