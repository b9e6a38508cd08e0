/*
 * Header item holding a list of BannerBean with the fixed type code 9. It also carries a header
 * type, a list count and a download count, which the caller fills in through setters.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.home.BannerBean;

import java.util.List;

/**
 * 描述：我的列表头部bean
 */

public class MineListHeaderBean extends BaseListBean<List<BannerBean>> {

    /**
     * Both this field and listCount stay 0 until their setters are called.
     */
    private int headerType;
    private int listCount;

    /**
     * No constructor takes a type, so every instance uses type code 9.
     */
    public MineListHeaderBean(List<BannerBean> bannerBeans) {
        super(9, bannerBeans);
    }

    public int getHeaderType() {
        return headerType;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public int getListCount() {
        return listCount;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    private int downLoadNum;//下载数量

    public int getDownLoadNum() {
        return downLoadNum;
    }

    public void setDownLoadNum(int downLoadNum) {
        this.downLoadNum = downLoadNum;
    }
}
