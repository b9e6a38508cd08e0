/*
 * List item with the fixed type code 4 and a null payload, so it carries no FunctionBean data.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.FunctionBean;

/**
 * 描述：推荐页面的功能条目所需要的bean
 */

public class RecFunctionBean extends BaseListBean<FunctionBean> {

    public RecFunctionBean() {
        super(4, null);
    }

}
