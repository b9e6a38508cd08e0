/*
 * Logs each OkHttp request and its response, skipping image URLs, and decrypts encrypted payloads
 * for the log only. intercept copies the request body into a string, proceeds with the chain, then
 * buffers the response and reads a clone of that buffer. Response text that does not look like
 * JSON goes through AES.decryptAES_oneUrlDecode. When the Retrofit method carries an AesEncry
 * annotation, each request parameter value is decrypted too. Decryption failures are printed and
 * logging continues with whatever text was obtained.
 */
package com.norbenor.net;

import android.text.TextUtils;

import com.norbenor.annotations.AesEncry;
import com.norbenor.utils.AES;
import com.norbenor.utils.HttpUtils;
import com.norbenor.utils.YLog;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 日志拦截器
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Charset UTF8 = Charset.forName("UTF-8");
        //请求
        Request request = chain.request();
        RequestBody requestBody = request.body();
        String Method = HttpUtils.getRetrofitMethod(request);//获取的Retrofit调用方法
        // A null result means the called API method is not marked for encryption, and the request
        // body is then logged only as sent.
        AesEncry aesEncry=HttpUtils.getAesEncry(Method);
        //请求body
        String bodyStr = null;
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // charset(UTF8) falls back to UTF-8 when the content type names no charset, e.g.
                // application/x-www-form-urlencoded without a charset parameter.
                charset = contentType.charset(UTF8);
            }
            bodyStr = buffer.readString(charset);
        }
        //图片不打印
        boolean isImg=isImg(request.url());
        // Image URLs are forwarded without any logging, although their request body has already
        // been read above.
        if(isImg){
            return chain.proceed(request);
        }
        YLog.n(String.format("发送请求\nheaders: %s\nbody：%s",
                request.headers(),bodyStr));
        //返回请求
        Response response = chain.proceed(request);
        String responseStr = null;
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // Reading from a clone leaves the buffered bytes in place, so whoever consumes
            // response.body() later still gets the full body.
            responseStr = buffer.clone().readString(charset);

            // 如果是json字符则不解密
            if (!isJson(responseStr) ) {
                try {
                    responseStr = AES.decryptAES_oneUrlDecode(responseStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        //解密后数据
        String bodyStrEncry = "";
        try {
            if (!TextUtils.isEmpty(bodyStr)) {
                //传输数据url解码
                String decodedBody = URLDecoder.decode(bodyStr);
                if(aesEncry!=null) {
                    //接口加密的话需要进行解码，反之则直接显示参数
                    String[] keyValues = decodedBody.split("&");
                    for (int i = 0; i < keyValues.length; i++) {
                        // Only pairs with a "=" and a non-empty value are decrypted; the value keeps
                        // any further "=" it contains. All other pairs are kept as they are.
                        String[] keyValue = keyValues[i].split("=", 2);
                        if (keyValue.length == 2 && !TextUtils.isEmpty(keyValue[1])) {
                            keyValue[1] = AES.decryptAES_oneUrlDecode(keyValue[1]);
                            keyValues[i] = (keyValue[0] + "=" + keyValue[1]);
                        }
                        if (i > 0) {
                            bodyStrEncry = bodyStrEncry + "&";
                        }
                        // Pairs are rejoined with &; if a decryption throws, the pairs joined
                        // before it remain and, if there are any, are still logged.
                        bodyStrEncry = bodyStrEncry + keyValues[i];
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Non-empty only for an annotated method with a non-empty body, which selects the longer
        // format showing both raw and decrypted request bodies.
        if (!TextUtils.isEmpty(bodyStrEncry)) {
            YLog.n(String.format("收到响应\n%s %s\n请求url：%s\n请求方式：%s\n请求body：%s\n请求body(解密)：%s\n响应body：%s",
                    response.code(),
                    response.message(),
                    response.request().url(),
                    request.method(),
                    bodyStr,
                    bodyStrEncry,
                    responseStr));
        } else {
            YLog.n( String.format("收到响应\n%s %s\n请求url：%s\n请求方式：%s\n请求body：%s\n响应body：%s",
                    response.code(),
                    response.message(),
                    response.request().url(),
                    request.method(),
                    bodyStr,
                    responseStr));
        }
        return response;
    }

    /**
     * 是否为json格式（以{}或[]包裹）
     */
    public boolean isJson(String s) {
        boolean b=false;
        if(s.startsWith("{")&&s.endsWith("}")){
            b=true;
        }else if(s.startsWith("[")&&s.endsWith("]")){
            b=true;
        }
        return b;
    }

    /**
     * Case-insensitive substring test on the whole URL, query included, e.g. .../a.PNG?x=1 matches
     * .png; any URL containing thirdqq is treated the same way.
     */
    private boolean isImg(HttpUrl url){
        boolean isImg=false;
        if(url.toString().toLowerCase().contains(".jpg")){
            isImg=true;
        }else if(url.toString().toLowerCase().contains(".gif")){
            isImg=true;
        }else if(url.toString().toLowerCase().contains(".png")){
            isImg=true;
        }else if(url.toString().toLowerCase().contains("thirdqq")){
            isImg=true;
        }
        return isImg;
    }
}
