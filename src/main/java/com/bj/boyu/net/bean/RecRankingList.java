/*
 * Pairs a list of DayHotBean rows with one AlbumBean for a recommended ranking view.
 */
package com.bj.boyu.net.bean;

import com.bj.boyu.net.bean.album.AlbumBean;

import java.util.List;

/**
 * 推荐排行榜
 */
public class RecRankingList {
    /**
     * Both fields stay null until set, so callers reading the list must handle null as well as
     * empty.
     */
    List<DayHotBean> dayHotBeanList;
    AlbumBean albumBean;

    public List<DayHotBean> getDayHotBeanList() {
        return dayHotBeanList;
    }

    public void setDayHotBeanList(List<DayHotBean> dayHotBeanList) {
        this.dayHotBeanList = dayHotBeanList;
    }

    public AlbumBean getAlbumBean() {
        return albumBean;
    }

    public void setAlbumBean(AlbumBean albumBean) {
        this.albumBean = albumBean;
    }
}
