package com.bj.boyu.net;

import okhttp3.Response;

/**
 * Callback set for one request; T is the parsed payload given to onResultOk and onResultError.
 */
public interface ResponseCall<T> {
    /**
     * Receives the raw response body as a JSON string.
     */
    void onResult(String json);
    /**
     * 结果正常
     * @param data
     */
    void onResultOk(T data);

    /**
     * 结果不正常
     * @param data
     */
    void onResultError(T data);

    /**
     * 结果为null--一般刷新时做相应的处理
     */
    void onNull();

    /**
     * 专门处理本地错误
     * @param httpCode
     */

    void onHttpError(int httpCode, Response response);


    /**
     * Takes no arguments, unlike onHttpError, which gets the status code and Response.
     */
    void onNetError();

}
