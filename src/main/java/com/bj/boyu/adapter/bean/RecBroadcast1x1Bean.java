/*
 * Wraps a PlateBean.ContentInfoList with default type code 25. It can also carry the whole
 * PlateBean, set separately.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.home.PlateBean;

public class RecBroadcast1x1Bean extends BaseListBean<PlateBean.ContentInfoList> {

    public RecBroadcast1x1Bean(PlateBean.ContentInfoList  plateBean) {
        super(25, plateBean);
    }

    public RecBroadcast1x1Bean(int type, PlateBean.ContentInfoList plateBean) {
        super(type, plateBean);
    }

    /**
     * Separate from the wrapped item, and null until setBean is called.
     */
    private PlateBean bean;

    public PlateBean getBean() {
        return bean;
    }

    public void setBean(PlateBean bean) {
        this.bean = bean;
    }
}
