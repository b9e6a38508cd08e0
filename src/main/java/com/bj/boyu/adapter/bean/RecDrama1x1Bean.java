package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.home.PlateBean;

public class RecDrama1x1Bean extends BaseListBean<PlateBean.ContentInfoList> {

    /**
     * Defaults to view type 24.
     */
    public RecDrama1x1Bean(PlateBean.ContentInfoList plateBean) {
        super(24, plateBean);
    }

    // title is stored; it can also be changed with setTitle
    public RecDrama1x1Bean(String  title, PlateBean.ContentInfoList plateBean) {
        super(24, plateBean);
        this.title = title;
    }
    /**
     * Caller chooses the view type; the title stays null.
     */
    public RecDrama1x1Bean(int type, PlateBean.ContentInfoList plateBean) {
        super(type, plateBean);
    }

    /**
     * Null unless given to the title constructor or setTitle is called.
     */
    private String title;//类别标题

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
