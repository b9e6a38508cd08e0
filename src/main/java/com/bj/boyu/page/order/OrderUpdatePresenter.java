/*
 * Fills the order-update page with 22 generated sample items in one call. getList reports them to
 * the page view and then finishes, and hasNext returns false, so paging stops after this batch.
 */
package com.bj.boyu.page.order;

import com.norbenor.page.PagePresenter;
import com.norbenor.page.PageView;
import com.bj.boyu.adapter.vh.SampleData;

import java.util.ArrayList;
import java.util.List;

public class OrderUpdatePresenter extends PagePresenter {
    public OrderUpdatePresenter(PageView pageView) {
        super(pageView);
    }

    @Override
    public void getNextPage() {

    }

    @Override
    public void getList(Object... param) {
        List list = new ArrayList();
        for (int i = 0; i < 22; i++) {
            OrderUpdateBean bean = new OrderUpdateBean();
            bean.name = "成也萧何 败也萧何" + i;
            bean.content = "发布更新5集";
            bean.updateTime = "2018年08月28日";
            // The index modulo the array length keeps the lookup in range; with an array of 5
            // logos, item 7 takes logo 2.
            bean.logo = SampleData.headLogos[i % SampleData.headLogos.length];
            list.add(bean);
        }
        getPageView().onSuccess(list, true);
        getPageView().onFinish();
    }

    @Override
    public boolean hasNext() {
        return false;
    }
}
