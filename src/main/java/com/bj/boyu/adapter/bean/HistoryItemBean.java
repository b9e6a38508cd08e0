/*
 * Wraps a MyHistoryListBean as a list item with default type code 7. It holds an optional listener
 * that setOnClick reports row positions to.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.MyHistoryListBean;

/**
 * 描述：历史列表bean
 */

public class HistoryItemBean extends BaseListBean<MyHistoryListBean> {

    public HistoryItemBean(int type, MyHistoryListBean historyListBean) {
        super(type, historyListBean);
    }

    public HistoryItemBean(MyHistoryListBean historyListBean) {
        this(7, historyListBean);

    }

    private OnHisClickListener mlistener = null;

    public void setListener(OnHisClickListener mlistener) {
        this.mlistener = mlistener;
    }

    /**
     * With no listener set, the position is dropped without error.
     */
    public void setOnClick(int pos) {
        if (mlistener != null)
            mlistener.onClick(pos);
    }

    public interface OnHisClickListener {
        /**
         * 点击事件
         *
         * @param pos
         */
        void onClick(int pos);
    }
}
