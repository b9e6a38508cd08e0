/*
 * Wraps an AlbumBean as a list item with default type code 8. It carries a bought flag and an
 * optional listener that setOnClick reports row positions to.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.net.bean.album.AlbumBean;

/**
 * 描述：专辑条目bean
 */

public class SubItemBean extends BaseListBean<AlbumBean> {

    /**
     * Starts false and changes only through setBuy.
     */
    private boolean isBuy = false;

    public SubItemBean(int type, AlbumBean programsBean) {
        super(type, programsBean);
    }

    public SubItemBean(AlbumBean programsBean) {
        this(8, programsBean);

    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }


    private OnSubAlbumClickListener mListener = null;

    public void setListener(OnSubAlbumClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Forwards the position only when a listener has been set; otherwise the call does nothing.
     */
    public void setOnClick(int pos) {
        if (mListener != null) {
            mListener.onClick(pos);
        }
    }

    public interface OnSubAlbumClickListener {
        /**
         * 点击事件
         * @param pos
         */
        void onClick(int pos);
    }
}
