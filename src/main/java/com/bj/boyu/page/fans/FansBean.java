/*
 * One fan row. getListType returns 1, which the adapter binds to ItemFans.
 */
package com.bj.boyu.page.fans;

import com.bj.boyu.page.IPageListType;

class FansBean implements IPageListType {
    String name;
    String logo;
    int num;
    int status;//1互相关注，2关注，3未关注

    @Override
    public int getListType() {
        return 1;
    }
}
