/*
 * Extends TestListBean with a subscription entry's pin-to-top flag and two description texts.
 */
package com.bj.boyu.net.bean;

public class MySubListBean extends TestListBean {
    private boolean isTop;//是否置顶
    private String des;//节目数：
    private String des1;//有音新增2个声音

    public String getDes1() {
        return des1;
    }

    public void setDes1(String des1) {
        this.des1 = des1;
    }

    /**
     * isTop defaults to false, so an item stays unpinned until setIsTop is called.
     */
    public boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(boolean top) {
        isTop = top;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
