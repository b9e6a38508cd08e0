/*
 * Base for paged list loaders: it keeps the PageView given at construction, and subclasses fetch
 * pages and report through it.
 */
package com.norbenor.page;

/**
 * 分页列表的数据来源：getList 取第一页，getNextPage 取下一页
 */
public abstract class PagePresenter {
    private final PageView pageView;

    public PagePresenter(PageView pageView) {
        this.pageView = pageView;
    }

    public PageView getPageView() {
        return pageView;
    }

    public abstract void getList(Object... args);

    public abstract void getNextPage();

    public abstract boolean hasNext();
}
