/*
 * LiveData of ResultPojo results whose extra observe opens a loading dialog at once and closes it
 * on each delivered result, before the callback runs.
 */
package com.norbenor.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.norbenor.net.HttpCallBack;
import com.norbenor.net.ResultPojo;
import com.norbenor.utils.DialogUtils;

/**
 * 请求结果，observe(owner, HttpCallBack) 接收
 */
public class YLiveData<T extends YBaseBean> extends MutableLiveData<ResultPojo<T>> {

    /**
     * 等待结果期间显示加载框
     */
    public void observe(LifecycleOwner owner, HttpCallBack<T> callBack, String loadingText) {
        // owner must be a Fragment or itself a Context, such as an Activity; other owners fail the
        // cast.
        Context context = owner instanceof Fragment ? ((Fragment) owner).getContext() : (Context) owner;
        DialogUtils.showDialog(context, loadingText);
        observe(owner, result -> {
            DialogUtils.dismissDialog();
            callBack.onChanged(result);
        });
    }
}
