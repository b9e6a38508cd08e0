/*
 * Generic response envelope: a status code, message texts and a typed data payload.
 */
package com.bj.boyu.net.bean;

import com.norbenor.base.YBaseBean;

public class BaseBean<T> extends YBaseBean {
    private int status;//200 成功
    private String msg;
    private String des;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDes() {
        return des;
    }

    public T getData() {
        return data;
    }

    /**
     * Any status other than 200 is a failure, including 0 when the field is missing.
     */
    @Override
    public boolean isSuccess() {
        return status == 200;
    }
}
