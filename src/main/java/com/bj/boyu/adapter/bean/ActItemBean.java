/*
 * Wraps an ActBean as a list item; when no type is given, the type code defaults to 12.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.ActBean;

public class ActItemBean extends BaseListBean<ActBean> {

    public ActItemBean(int type, ActBean actBean) {
        super(type, actBean);
    }

    public ActItemBean(ActBean actBean) {
        this(12, actBean);

    }
}
