/*
 * Base callback with empty handlers, so a subclass overrides only the results it needs. It keeps
 * an optional Context through a WeakReference, so holding the callback does not keep that Context
 * alive. It also stores a decode flag.
 */
package com.bj.boyu.record;

import android.content.Context;

import com.bj.boyu.net.ResponseCall;

import java.lang.ref.WeakReference;

import okhttp3.Response;

public class CallBack<T> implements ResponseCall<T> {

    /**
     * Only stored and returned by shouldDecode; it is false unless the three-argument constructor
     * sets it.
     */
    private boolean shouldDecode = false;

    protected WeakReference<Context> mContext;

    public CallBack() {
    }

    public CallBack(Context context) {
        this(context, false);
    }

    public CallBack(Context context, boolean shouldDecode) {
        mContext = new WeakReference<>(context);
        this.shouldDecode = shouldDecode;
    }

    public boolean shouldDecode() {
        return shouldDecode;
    }

    public Context getContext() {
        // Returns null when the no-argument constructor was used or when the Context has since
        // been garbage collected.
        return mContext == null ? null : mContext.get();
    }

    @Override
    public void onResultOk(T data) {
    }

    @Override
    public void onResultError(T data) {
    }

    @Override
    public void onNetError() {
    }

    @Override
    public void onNull() {
    }

    @Override
    public void onHttpError(int code, Response response) {
    }

    @Override
    public void onResult(String json) {
    }

}
