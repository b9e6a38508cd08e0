/*
 * Holds one row of a multi-type list: an int view type and the row's payload. The payload is fixed
 * at construction, while the type can still be changed.
 */
package com.norbenor.base;

/**
 * 列表条目：type 决定条目的 ViewHolder，t 是条目的数据
 */
public class BaseListBean<T> {
    private int type;
    private T t;
    /**
     * Written only through setHomePage; nothing in this class reads it.
     */
    private boolean homePage;

    public BaseListBean(int type, T t) {
        this.type = type;
        this.t = t;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getT() {
        return t;
    }

    public void setHomePage(boolean homePage) {
        this.homePage = homePage;
    }
}
