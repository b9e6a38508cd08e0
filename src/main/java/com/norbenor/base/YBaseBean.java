/*
 * HttpCallBack calls isSuccess to choose between onSuccess and onError(bean).
 */
package com.norbenor.base;

/**
 * 接口返回数据的基类，HttpCallBack据此区分成功与失败
 */
public abstract class YBaseBean {
    public abstract boolean isSuccess();
}
