package com.norbenor.page;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * 分页列表页面，由 PagePresenter 回调
 */
public interface PageView {
    void onSuccess(List<?> list, boolean isRefresh);

    void onError(String msg);

    //onSuccess 或 onError 之后调用
    void onFinish();

    LifecycleOwner getOwner();
}
