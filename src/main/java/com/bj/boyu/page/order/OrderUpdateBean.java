/*
 * An order-update row with list type 4. Name and logo have no getters, so only content and
 * updateTime are readable outside the package.
 */
package com.bj.boyu.page.order;

import com.bj.boyu.page.IPageListType;

public class OrderUpdateBean implements IPageListType {
    String name;
    String logo;
    String content;
    String updateTime;

    public String getContent() {
        return content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    @Override
    public int getListType() {
        return 4;
    }
}
