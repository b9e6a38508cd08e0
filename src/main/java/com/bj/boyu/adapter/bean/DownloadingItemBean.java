/*
 * Wraps a DownloadTask as a list item; the one-argument constructor fixes the type code at 15.
 */
package com.bj.boyu.adapter.bean;

import com.norbenor.base.BaseListBean;
import com.bj.boyu.download.DownloadTask;

/**
 * 描述：下载中节目列表bean
 */

public class DownloadingItemBean extends BaseListBean<DownloadTask> {

    public DownloadingItemBean(int type, DownloadTask task) {
        super(type, task);
    }

    public DownloadingItemBean(DownloadTask task) {
        this(15, task);

    }
}
