/*
 * Wraps a DownloadColumn as a list item with default type code 10. It can also hold a click
 * listener that setOnClick forwards row positions to.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.download.DownloadColumn;

/**
 * 描述：下载节目列表bean
 */

public class DownloadItemBean extends BaseListBean<DownloadColumn> {

    public DownloadItemBean(int type, DownloadColumn downloadItemBean) {
        super(type, downloadItemBean);
    }

    public DownloadItemBean(DownloadColumn downloadItemBean) {
        this(10, downloadItemBean);

    }

    private OnDownloadClickListener mListener = null;

    public void setListener(OnDownloadClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Passes the position to the listener; with no listener set, the call does nothing.
     */
    public void setOnClick(int pos) {
        if (mListener != null) {
            mListener.onClick(pos);
        }
    }

    public interface OnDownloadClickListener {
        /**
         * 点击事件
         *
         * @param pos
         */
        void onClick(int pos);
    }
}
