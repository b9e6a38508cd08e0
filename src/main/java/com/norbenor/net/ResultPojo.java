/*
 * Holds one outcome of a request: success leaves error null and failure leaves data null, so
 * callers test getError first.
 */
package com.norbenor.net;

/**
 * 请求结果：成功时为数据，失败时为异常
 */
public class ResultPojo<T> {
    private final T data;
    private final Throwable error;

    private ResultPojo(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public static <T> ResultPojo<T> success(T data) {
        return new ResultPojo<>(data, null);
    }

    public static <T> ResultPojo<T> failure(Throwable error) {
        return new ResultPojo<>(null, error);
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
