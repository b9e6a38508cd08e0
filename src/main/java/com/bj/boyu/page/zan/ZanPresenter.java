/*
 * Reports an empty list to the page view and then finishes. hasNext is false and getNextPage does
 * nothing, so the view receives no rows and no further pages.
 */
package com.bj.boyu.page.zan;

import com.norbenor.page.PagePresenter;
import com.norbenor.page.PageView;

import java.util.ArrayList;
import java.util.List;

public class ZanPresenter extends PagePresenter {
    public ZanPresenter(PageView pageView) {
        super(pageView);
    }

    @Override
    public void getNextPage() {

    }

    @Override
    public void getList(Object... param) {
        List list = new ArrayList();
        getPageView().onSuccess(list, true);
        getPageView().onFinish();
    }

    @Override
    public boolean hasNext() {
        return false;
    }
}
