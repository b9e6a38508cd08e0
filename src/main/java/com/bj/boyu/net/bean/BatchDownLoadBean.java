/*
 * Describes one range of up to 20 episodes for batch download, with a title and episode count that
 * initTitleCount fills from a page number. Until it runs, count stays at its default of 1.
 */
package com.bj.boyu.net.bean;

import java.io.Serializable;

public class BatchDownLoadBean implements Serializable {
    private int isDownAll;//是否已全部下载
    private String title;//区间标题，如 1-20
    private int index;//index下标
    private int count=1;//本区间包含的集数

    public int getIsDownAll() {
        return isDownAll;
    }

    public void setIsDownAll(int isDownAll) {
        this.isDownAll = isDownAll;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Page size is fixed at 20, and any sort other than "asc", null included, counts down from
     * total. With total 45, asc page 3 gives 41 to min(60,45)=45, so the title is "41-45" and
     * count is 5. Desc page 3 gives 45-40=5 down to max(-14,1)=1, so the title is "5-1" and count
     * is 5.
     */
    public void initTitleCount(int pageNo,int total,String sort) {
        int curFrom, curTo;

        if ("asc".equals(sort)) {
            curFrom = ((pageNo - 1) * 20) + 1;
            curTo = Math.min(((pageNo - 1) * 20 + 20), total);
        } else {
            curFrom = total - 20 * (pageNo - 1);
            curTo = Math.max(curFrom - 19, 1);
        }

        title = curFrom + "-" + curTo ;
        count= Math.abs(curFrom - curTo)+1;
    }

    public int getCount() {
        return count;
    }
}
