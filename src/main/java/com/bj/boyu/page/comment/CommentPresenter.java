/*
 * Loads comments as one page that is always empty. getList ignores its arguments, sends an empty
 * list as a refresh and then finishes, and there is never a next page.
 */
package com.bj.boyu.page.comment;

import com.norbenor.page.PagePresenter;
import com.norbenor.page.PageView;

import java.util.ArrayList;
import java.util.List;

public class CommentPresenter extends PagePresenter {
    public CommentPresenter(PageView pageView) {
        super(pageView);
    }

    @Override
    public void getList(Object... args) {
        List<CommentBean> dataList = new ArrayList<>();
        getPageView().onSuccess(dataList, true);
        getPageView().onFinish();
    }

    @Override
    public void getNextPage() {

    }

    @Override
    public boolean hasNext() {
        return false;
    }
}
