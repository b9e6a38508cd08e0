/*
 * A notice row with list type 2. Only updateTime has a setter, and logo has no getter, so logo can
 * be read only inside the package.
 */
package com.bj.boyu.page.notice;

import com.bj.boyu.page.IPageListType;

public class NoticeBean implements IPageListType {
    String logo;
    String content;
    String updateTime;

    public String getContent() {
        return content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int getListType() {
        return 2;
    }
}
