/*
 * One recommend tab: the numeric id that identifies it and the name shown on it.
 */
package com.bj.boyu.net.bean.home;

/**
 * 首页推荐分类(标签页)
 */
public class GetRecommendListBean {
    private int recommendId;
    private String recommendName;

    public int getRecommendId() {
        return recommendId;
    }

    public String getRecommendName() {
        return recommendName;
    }
}
