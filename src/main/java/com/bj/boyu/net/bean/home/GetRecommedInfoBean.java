/*
 * The home recommend payload: the banner list, an int flag for the function area and the list of
 * PlateBean sections.
 */
package com.bj.boyu.net.bean.home;

import java.util.List;

public class GetRecommedInfoBean {
    private List<BannerBean> banner;
    private int label_show;//1 显示功能区
    private List<PlateBean> plate;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public int getLabel_show() {
        return label_show;
    }

    public List<PlateBean> getPlate() {
        return plate;
    }
}
