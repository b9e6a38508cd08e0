/*
 * Maps a Throwable from a Retrofit call to a ResponeThrowable carrying one of the ERROR codes and
 * a localized message from BaseApp's string resources. The instanceof checks run in order and the
 * first match wins; anything unmatched falls into UNKNOWN.
 */
package com.norbenor.net;

import com.norbenor.R;
import com.norbenor.base.BaseApp;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 网络请求异常解析
 */
public class RetrofitException {
    //token无效
    private static final int UNAUTHORIZED = 401;
    //权限错误
    private static final int FORBIDDEN = 403;
    //请求路径错误
    private static final int NOT_FOUND = 404;
    //请求超时
    private static final int REQUEST_TIMEOUT = 408;
    //请求出现异常
    private static final int INTERNAL_SERVER_ERROR = 500;
    //请求出现异常
    private static final int BAD_GATEWAY = 502;
    //无法访问的服务器
    private static final int SERVICE_UNAVAILABLE = 503;
    //网关超时
    private static final int GATEWAY_TIMEOUT = 504;

    public static ResponeThrowable retrofitException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            // Every HTTP failure gets HTTP_ERROR and only the message differs, e.g. 401 gives the
            // token_error_per text plus " 401", while 404 gives the http_request_failed text plus
            // " 404".
            if(httpException.code()!=401){
                ex.errorMsg = BaseApp.getInstance().getString(R.string.http_request_failed)+" "+httpException.code();
            }else{
                ex.errorMsg = BaseApp.getInstance().getString(R.string.token_error_per)+" "+httpException.code();
            }
            return ex;
        } else if (e instanceof JsonSyntaxException) {
            // Gson's JsonSyntaxException is a subclass of JsonParseException, so testing it first
            // is what gives it REQUEST_ERROR; moving it after the next branch would turn it into
            // PARSE_ERROR.
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.REQUEST_ERROR);
            ex.errorMsg = BaseApp.getInstance().getString(R.string.http_request_not);
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //均视为解析错误
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.errorMsg = BaseApp.getInstance().getString(R.string.http_request_prase_error);
            return ex;
        } else if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.errorMsg = BaseApp.getInstance().getString(R.string.http_request_connection_error);
            return ex;
        } else if (e instanceof SSLHandshakeException) {//证书出错
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.errorMsg = BaseApp.getInstance().getString(R.string.http_request_ssl_error);
            return ex;
        } else {
            // Anything else, including IOExceptions other than those above, gets UNKNOWN with the
            // generic failure text.
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.errorMsg = BaseApp.getInstance().getString(R.string.http_request_failed);
            return ex;
        }
    }

    /**
     * 约定异常
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
        /**
         * 请求出错
         */
        public static final int REQUEST_ERROR = 1006;
    }

    public static class ResponeThrowable extends Exception {
        /**
         * One of the ERROR constants, set by the constructor.
         */
        public int code;
        /**
         * Initialized from string resources when the exception is constructed, so
         * BaseApp.getInstance() must already be available; retrofitException overwrites it in
         * every branch.
         */
        public String errorMsg = BaseApp.getInstance().getString(R.string.http_request_failed);

        public ResponeThrowable(Throwable throwable, int code) {
            // The original throwable is kept as the cause, so stack traces and getCause still
            // reach it.
            super(throwable);
            this.code = code;
        }
    }
}
