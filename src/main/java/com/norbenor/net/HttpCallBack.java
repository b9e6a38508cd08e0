/*
 * Dispatches each ResultPojo to the hooks below. Only onSuccess is required, and by default a
 * thrown error shows a toast with the message RetrofitException extracts.
 */
package com.norbenor.net;

import androidx.lifecycle.Observer;

import com.norbenor.base.BaseApp;
import com.norbenor.base.YBaseBean;
import com.norbenor.utils.YToast;

/**
 * 请求回调：成功 onSuccess，接口返回失败 onError(bean)，请求异常 onError(Throwable)，最后 onFinish
 */
public abstract class HttpCallBack<T extends YBaseBean> implements Observer<ResultPojo<T>> {

    @Override
    public void onChanged(ResultPojo<T> result) {
        // The error is checked first because data is null on failure.
        if (result.getError() != null) {
            onError(result.getError());
            if (RetrofitException.retrofitException(result.getError()).code == RetrofitException.ERROR.NETWORD_ERROR) {
                // Runs after onError, so a network failure triggers both.
                onNetError();
            }
        } else if (result.getData().isSuccess()) {
            onSuccess(result.getData());
        } else {
            onError(result.getData());
        }
        // Reached on all three branches.
        onFinish();
    }

    public abstract void onSuccess(T t);

    public void onError(T t) {
    }

    public void onError(Throwable e) {
        YToast.shortToast(BaseApp.getInstance(), RetrofitException.retrofitException(e).errorMsg);
    }

    public void onNetError() {
    }

    public void onFinish() {
    }
}
